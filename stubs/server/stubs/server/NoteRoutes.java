package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static stubs.server.Store.s;

/**
 * Journal notes: the notes an employee may see (paged, filtered by type, employee, location, shift,
 * dates and text), one note with its comments (reading it marks it read), adding and deleting
 * notes and comments, and the employees below someone.
 */
final class NoteRoutes {
    private NoteRoutes() {
    }

    static void register(BackendStandIn server, Store store) {
        server.on("GET", "api/journalnote/appnotes", r -> {
            String emp = r.q("empId") != null ? r.q("empId") : r.session.empId;
            int size = r.q("pageSize") == null ? 40 : Integer.parseInt(r.q("pageSize"));
            int pageNo = r.q("pageNo") == null ? 1 : Integer.parseInt(r.q("pageNo"));
            JsonArray out = new JsonArray();
            int index = 0;
            for (int i = store.list("notes").size() - 1; i >= 0; i--) {
                JsonObject note = store.list("notes").get(i).getAsJsonObject();
                if (!visible(store, note, emp) || !matches(note, r)) continue;
                if (index++ >= (pageNo - 1) * size && out.size() < size) out.add(view(store, note, emp, Boolean.parseBoolean(r.q("showComment"))));
            }
            return out;
        });
        server.on("GET", "api/journalnote/{id}/details", r -> {
            JsonObject note = store.find("notes", "id", r.path.get("id"));
            String emp = r.q("empid") != null ? r.q("empid") : r.session.empId;
            if (note == null || !visible(store, note, emp)) return Reply.error(404, "not_found", "No such note");
            if (!Store.strings(note, "readBy").contains(emp)) {
                if (!note.has("readBy")) note.add("readBy", new JsonArray());
                note.getAsJsonArray("readBy").add(emp);
                SyncRoutes.log(store, "MstEmployee", "Update", store.employee(emp));
            }
            return view(store, note, emp, true);
        });
        server.on("POST", "api/journalnote/add", r -> {
            JsonObject body = r.json();
            if (store.find("noteTypes", "id", s(body, "journalNoteId")) == null || s(body, "notes") == null) return Reply.error(400, "invalid_request", "A note type and a text are needed");
            JsonObject note = new JsonObject();
            note.addProperty("id", store.newId());
            note.addProperty("journalNoteId", s(body, "journalNoteId"));
            note.addProperty("notes", s(body, "notes"));
            note.addProperty("empId", r.session.empId);
            note.addProperty("dateTime", now());
            for (String k : new String[]{"locationIds", "employeeIds", "regionIds", "shiftIds"}) note.add(k, body.has(k) && body.get(k).isJsonArray() ? body.get(k) : new JsonArray());
            JsonArray attachments = new JsonArray();
            if (body.has("AttachedImages") && body.get("AttachedImages").isJsonArray()) for (JsonElement a : body.getAsJsonArray("AttachedImages")) attachments.add(s(a.getAsJsonObject(), "imageId"));
            note.add("attachments", attachments);
            note.add("comments", new JsonArray());
            store.list("notes").add(note);
            // the next sync carries the unread count of each one who can see it, as reading does
            for (JsonElement e : store.list("employees")) {
                String emp = s(e.getAsJsonObject(), "id");
                if (!emp.equals(r.session.empId) && visible(store, note, emp)) SyncRoutes.log(store, "MstEmployee", "Update", e.getAsJsonObject());
            }
            return s(note, "id");
        });
        server.on("POST", "api/journalnote/comment", r -> {
            JsonObject body = r.json();
            JsonObject note = store.find("notes", "id", s(body, "trnJournalNoteId"));
            if (note == null || s(body, "comment") == null) return Reply.error(400, "invalid_request", "A note and a comment are needed");
            JsonObject comment = s(body, "id") == null ? null : find(note.getAsJsonArray("comments"), s(body, "id"));
            if (comment == null) {
                comment = new JsonObject();
                comment.addProperty("id", store.newId());
                comment.addProperty("empId", r.session.empId);
                note.getAsJsonArray("comments").add(comment);
            } else if (!r.session.empId.equals(s(comment, "empId"))) {
                return Reply.error(403, "forbidden", "Only its writer edits a comment");
            }
            comment.addProperty("comment", s(body, "comment"));
            comment.addProperty("dateTime", now());
            return s(comment, "id");
        });
        server.on("DELETE", "api/journalnote/{id}", r -> {
            JsonObject note = store.find("notes", "id", r.path.get("id"));
            if (note == null) return Reply.error(404, "not_found", "No such note");
            if (!r.session.empId.equals(s(note, "empId"))) return Reply.error(403, "forbidden", "Only its writer deletes a note");
            store.list("notes").remove(note);
            return "deleted";
        });
        server.on("DELETE", "api/journalnote/{id}/removecomment", r -> {
            for (JsonElement e : store.list("notes")) {
                JsonArray comments = e.getAsJsonObject().getAsJsonArray("comments");
                JsonObject comment = find(comments, r.path.get("id"));
                if (comment == null) continue;
                if (!r.session.empId.equals(s(comment, "empId"))) return Reply.error(403, "forbidden", "Only its writer deletes a comment");
                comments.remove(comment);
                return "deleted";
            }
            return Reply.error(404, "not_found", "No such comment");
        });
        server.on("GET", "api/employee/childrens", r -> {
            JsonArray out = new JsonArray();
            collectChildren(store, r.q("empId") != null ? r.q("empId") : r.session.empId, out);
            return out;
        });
    }

    private static void collectChildren(Store store, String managerId, JsonArray out) {
        for (JsonElement e : store.list("employees")) {
            JsonObject emp = e.getAsJsonObject();
            if (!managerId.equals(s(emp, "managerId"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", s(emp, "id"));
            o.addProperty("fullName", Store.fullName(emp));
            o.addProperty("title", s(emp, "title"));
            o.addProperty("locationAbbr", s(store.find("locations", "id", s(emp, "homeLocationId")), "locationAbbr"));
            out.add(o);
            collectChildren(store, s(emp, "id"), out);
        }
    }

    private static JsonObject find(JsonArray list, String id) {
        for (JsonElement e : list) if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static boolean visible(Store store, JsonObject note, String empId) {
        return empId.equals(s(note, "empId")) || Store.strings(note, "employeeIds").contains(empId)
                || !Collections.disjoint(Store.strings(note, "locationIds"), Store.strings(store.employee(empId), "locationIds"));
    }

    /** Notes visible to an employee that they have not opened yet. */
    static int unread(Store store, String empId) {
        int n = 0;
        for (JsonElement e : store.list("notes")) {
            JsonObject note = e.getAsJsonObject();
            if (visible(store, note, empId) && !empId.equals(s(note, "empId")) && !Store.strings(note, "readBy").contains(empId)) n++;
        }
        return n;
    }

    private static boolean matches(JsonObject note, Request r) {
        if (!in(r.q("noteIds"), s(note, "journalNoteId"))) return false;
        if (r.q("employeeIds") != null && !r.q("employeeIds").isEmpty() && !Arrays.asList(r.q("employeeIds").split(",")).contains(s(note, "empId"))) return false;
        if (!any(r.q("locationIds"), Store.strings(note, "locationIds")) || !any(r.q("shiftIds"), Store.strings(note, "shiftIds"))) return false;
        String day = s(note, "dateTime").substring(0, 10);
        if (r.q("startDate") != null && !r.q("startDate").isEmpty() && day.compareTo(r.q("startDate").substring(0, 10)) < 0) return false;
        if (r.q("endDate") != null && !r.q("endDate").isEmpty() && day.compareTo(r.q("endDate").substring(0, 10)) > 0) return false;
        return r.q("searchBy") == null || s(note, "notes").toLowerCase().contains(r.q("searchBy").toLowerCase());
    }

    private static boolean in(String csv, String value) {
        return csv == null || csv.isEmpty() || Arrays.asList(csv.split(",")).contains(value);
    }

    private static boolean any(String csv, List<String> values) {
        return csv == null || csv.isEmpty() || !Collections.disjoint(Arrays.asList(csv.split(",")), values);
    }

    private static JsonObject person(Store store, String empId) {
        JsonObject emp = store.employee(empId), o = new JsonObject();
        o.addProperty("empId", empId);
        o.addProperty("empName", Store.fullName(emp));
        o.addProperty("empTitle", s(emp, "title"));
        o.addProperty("empImageId", s(emp, "imageId"));
        o.addProperty("empImageUrl", s(LoginRoutes.profileImage(store, emp), "imageUrl"));
        o.addProperty("locationAbbr", s(store.find("locations", "id", s(emp, "homeLocationId")), "locationAbbr"));
        return o;
    }

    private static JsonObject view(Store store, JsonObject note, String empId, boolean withComments) {
        String id = s(note, "id");
        JsonObject type = store.find("noteTypes", "id", s(note, "journalNoteId"));
        boolean mine = empId.equals(s(note, "empId"));
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("journalNoteId", s(note, "journalNoteId"));
        o.addProperty("notes", s(note, "notes"));
        o.addProperty("noteType", s(type, "noteName"));
        o.addProperty("noteName", s(type, "noteName"));
        o.addProperty("noteTypeId", Integer.parseInt(s(note, "journalNoteId")));
        o.addProperty("journalNoteDateTime", s(note, "dateTime").replace(' ', 'T'));
        o.addProperty("allowDelete", mine);
        o.addProperty("allowModify", mine);
        o.addProperty("commentCount", note.getAsJsonArray("comments").size());
        o.add("createdBy", person(store, s(note, "empId")));
        JsonArray locations = new JsonArray(), shifts = new JsonArray(), employees = new JsonArray(), regions = new JsonArray(), media = new JsonArray();
        for (String l : Store.strings(note, "locationIds")) {
            JsonObject loc = store.find("locations", "id", l), x = new JsonObject();
            x.addProperty("id", id + l);
            x.addProperty("trnJournalNoteId", id);
            x.addProperty("locationId", l);
            x.addProperty("locationName", s(loc, "locationName"));
            x.addProperty("locationAbbr", s(loc, "locationAbbr"));
            x.addProperty("address", s(loc, "address1"));
            x.addProperty("pcNumber", s(loc, "pcNumber"));
            locations.add(x);
        }
        for (String sh : Store.strings(note, "shiftIds")) {
            JsonObject x = new JsonObject();
            x.addProperty("id", id + sh);
            x.addProperty("trnJournalNoteId", id);
            x.addProperty("shiftId", sh);
            x.addProperty("shiftName", s(store.find("shifts", "id", sh), "shiftName"));
            shifts.add(x);
        }
        for (String e : Store.strings(note, "employeeIds")) {
            JsonObject p = person(store, e), x = new JsonObject();
            x.addProperty("id", id + e);
            x.addProperty("trnJournalNoteId", id);
            x.addProperty("empId", e);
            x.addProperty("employeeName", s(p, "empName"));
            x.addProperty("title", s(p, "empTitle"));
            x.addProperty("avtar", s(p, "empImageUrl"));
            x.addProperty("locationAbbr", s(p, "locationAbbr"));
            employees.add(x);
        }
        for (String g : Store.strings(note, "regionIds")) {
            JsonObject x = new JsonObject();
            x.addProperty("id", id + g);
            x.addProperty("trnJournalNoteId", id);
            x.addProperty("regionId", g);
            x.addProperty("regionName", s(store.find("regions", "id", g), "regionName"));
            regions.add(x);
        }
        for (String f : Store.strings(note, "attachments")) {
            Store.Upload upload = store.uploads.get(f);
            JsonObject x = new JsonObject();
            x.addProperty("fileType", upload == null ? "image/png" : upload.contentType);
            x.addProperty("url", store.fileUrl(f));
            x.addProperty("imageId", f);
            media.add(x);
        }
        o.add("locations", locations);
        o.add("shifts", shifts);
        o.add("employees", employees);
        o.add("regions", regions);
        o.add("attachedMedias", media);
        JsonArray comments = new JsonArray();
        if (withComments) for (JsonElement e : note.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject(), x = new JsonObject();
            x.addProperty("id", s(c, "id"));
            x.addProperty("trnJournalNoteId", id);
            x.addProperty("comment", s(c, "comment"));
            x.addProperty("commentDateTime", s(c, "dateTime").replace(' ', 'T'));
            x.addProperty("allowModify", empId.equals(s(c, "empId")));
            x.add("createdBy", person(store, s(c, "empId")));
            comments.add(x);
        }
        o.add("comments", comments);
        return o;
    }
}
