package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static stubs.server.Store.s;

/**
 * Files and news: multipart uploads (one answer per part, keyed by the part's name), the uploaded
 * files served back, the verification report of a task as a small PDF made here, and the news
 * counts (the unread number, and the id of the first unread critical item) and read marks.
 */
final class MediaRoutes {
    private MediaRoutes() {
    }

    static void register(BackendStandIn server, Store store) {
        server.on("POST", "api/images", r -> {
            JsonArray out = new JsonArray();
            for (Request.Part part : r.parts()) {
                Store.Upload upload = new Store.Upload();
                upload.name = part.name;
                upload.fileName = part.fileName;
                upload.contentType = part.contentType == null ? "application/octet-stream" : part.contentType;
                upload.bytes = part.bytes;
                String id = store.newId();
                store.uploads.put(id, upload);
                JsonObject o = new JsonObject();
                o.addProperty("name", part.name);
                o.addProperty("imageId", id);
                o.addProperty("fileType", upload.contentType);
                o.addProperty("fileName", part.fileName);
                o.addProperty("mediaUrl", store.fileUrl(id));
                out.add(o);
            }
            return out;
        });
        server.open("GET", "files/{id}", r -> {
            String id = r.path.get("id");
            if (id.startsWith("report-")) return report(store, id.replaceAll("\\D", ""));
            Store.Upload upload = store.uploads.get(id);
            return upload == null ? Reply.error(404, "not_found", "No such file") : Reply.bytes(upload.contentType, upload.bytes);
        });
        server.on("GET", "api/trnBookTask/verificationReport/{id}", r -> {
            JsonObject o = new JsonObject();
            // An occurrence the store doesn't know has no report: the answer holds no reportUrl.
            if (TaskRoutes.occurrence(store, r.path.get("id")) != null) o.addProperty("reportUrl", store.fileUrl("report-" + r.path.get("id") + ".pdf"));
            return o;
        });
        server.on("GET", "api/communication/notificationCounts", r -> {
            String emp = r.q("empId") != null ? r.q("empId") : r.session.empId;
            int unread = 0, critical = 0;
            for (JsonElement e : store.list("news")) {
                JsonObject news = e.getAsJsonObject();
                if (Store.strings(news, "readBy").contains(emp)) continue;
                unread++;
                // The app opens news/content/{totalCritical}: the first unread critical item's id.
                if (critical == 0 && Store.b(news, "critical")) critical = Integer.parseInt(s(news, "id"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("totalUnRead", unread);
            o.addProperty("totalCritical", critical);
            return o;
        });
        server.on("DELETE", "api/communication/readNotifications", r -> {
            JsonObject news = store.find("news", "id", r.q("communicationid"));
            if (news == null) return Reply.error(404, "not_found", "No such news");
            String emp = r.q("empId") != null ? r.q("empId") : r.session.empId;
            if (!news.has("readBy")) news.add("readBy", new JsonArray());
            if (!Store.strings(news, "readBy").contains(emp)) news.getAsJsonArray("readBy").add(emp);
            return "read";
        });
    }

    /** A one-page PDF listing a task's questions and their answers. */
    private static Reply report(Store store, String trnBookTaskId) {
        TaskRoutes.Occurrence o = TaskRoutes.occurrence(store, trnBookTaskId);
        if (o == null) return Reply.error(404, "not_found", "No such task");
        List<String> lines = new ArrayList<>();
        lines.add("Verification report: " + s(o.task, "taskName") + " - " + o.date);
        for (int i = 0; i < o.details().size(); i++) {
            JsonObject detail = o.details().get(i).getAsJsonObject();
            JsonObject answer = store.answers.get(o.detailId(i));
            lines.add(s(store.find("questions", "id", s(detail, "questionId")), "questionName") + ": "
                    + (answer == null ? "-" : Store.b(answer, "isNA") ? "N/A" : s(answer, "taskValue") + " (" + s(answer, "recordedBy") + ")"));
        }
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 800 Td 14 TL");
        for (String line : lines) text.append(" (").append(line.replaceAll("[()\\\\]", "")).append(") '");
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        write(pdf, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.size()));
            write(pdf, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int start = pdf.size();
        write(pdf, xref + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return Reply.bytes("application/pdf", pdf.toByteArray());
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }
}
