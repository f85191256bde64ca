package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static stubs.server.Store.s;

/**
 * Corrective actions: the inbox (all / mine, filtered and paged), the ones raised on a location's
 * tasks, one plan with its activity, flags, comments, assignment, sharing, closing (with a retaken
 * reading) and tickets raised on them, plus the lists their screens pick from.
 */
final class CaRoutes {
    private CaRoutes() {
    }

    static final int CLOSED = 3;
    private static final int PAGE = 10;

    static void register(BackendStandIn server, Store store) {
        server.on("POST", "api/inbox/plans", r -> inbox(store, r.json(), r.session.empId));
        server.on("GET", "api/book/trntask/correctiveActions", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.list("correctiveActions")) {
                JsonObject ca = e.getAsJsonObject();
                String date = s(ca, "createdDate").substring(0, 10);
                if (r.q("locationId") != null && !r.q("locationId").equals(s(ca, "locationId"))) continue;
                if (r.q("taskType") != null && !r.q("taskType").equals(s(ca, "taskTypeId"))) continue;
                if (r.q("startDate") != null && date.compareTo(r.q("startDate").substring(0, 10)) < 0) continue;
                if (r.q("endDate") != null && date.compareTo(r.q("endDate").substring(0, 10)) > 0) continue;
                // open is every plan not closed, as a task's counts have it; the app asks for 1 or 3
                if (r.q("planStatus") != null && closed(ca) != String.valueOf(CLOSED).equals(r.q("planStatus"))) continue;
                found.add(ca);
            }
            return page(store, found, found.size(), 0, 1, r.session.empId);
        });
        server.on("GET", "api/inbox/planInfo", r -> {
            JsonObject ca = plan(store, r.q("planId"));
            return ca == null ? Reply.error(404, "not_found", "No such plan") : view(store, ca, r.session.empId);
        });
        server.on("POST", "api/inbox/{id}/flag", r -> {
            JsonObject ca = plan(store, r.path.get("id"));
            if (ca == null) return Reply.error(404, "not_found", "No such plan");
            JsonArray flaggedBy = ca.has("flaggedBy") ? ca.getAsJsonArray("flaggedBy") : new JsonArray();
            String emp = r.q("empid") != null ? r.q("empid") : r.session.empId;
            flaggedBy.remove(new com.google.gson.JsonPrimitive(emp));
            if (Store.b(r.json(), "flag")) flaggedBy.add(emp);
            ca.add("flaggedBy", flaggedBy);
            return Reply.ok();
        });
        server.on("GET", "api/desk/details/{ticketId}", r -> {
            JsonObject ticket = store.find("tickets", "id", r.path.get("ticketId"));
            return ticket == null ? Reply.error(404, "not_found", "No such ticket") : ticket;
        });
        server.on("GET", "api/desk/activity/{caId}", r -> {
            JsonObject ca = plan(store, r.path.get("caId"));
            if (ca == null) return Reply.error(404, "not_found", "No such plan");
            JsonArray out = new JsonArray();
            for (JsonElement e : activities(ca)) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.addProperty("myActivity", r.session.empId.equals(s(a, "empId")));
                a.addProperty("notesDate", s(a, "notesDate").replace(' ', 'T')); // as DateService.getCreationDateString reads it
                out.add(a);
            }
            return out;
        });
        server.on("GET", "api/book/ca/question", r -> question(store, plan(store, r.q("planId"))));
        server.on("POST", "api/note", r -> {
            JsonObject body = r.json();
            JsonObject ca = plan(store, s(body, "noteActivityID"));
            if (ca == null) return Reply.error(404, "not_found", "No such plan");
            addActivity(store, ca, r.session.empId, s(body, "notes"), body);
            return Reply.ok();
        });
        server.on("GET", "api/employee/employeeList", r -> employees(store, r));
        server.on("GET", "api/employee/locationsAndRegions", r -> {
            JsonObject emp = store.employee(r.q("empId") != null ? r.q("empId") : r.session.empId);
            JsonArray out = new JsonArray();
            for (String id : Store.strings(emp, "locationIds")) {
                JsonObject loc = store.find("locations", "id", id);
                JsonObject l = new JsonObject();
                l.addProperty("id", id);
                l.addProperty("name", s(loc, "locationName"));
                l.addProperty("regionName", s(loc, "regionName"));
                l.addProperty("state", s(loc, "state"));
                l.addProperty("sequence", loc.get("sequence").getAsInt());
                l.addProperty("status", true);
                l.addProperty("ids", id);
                l.addProperty("locationAbbr", s(loc, "locationAbbr"));
                out.add(l);
            }
            return out;
        });
        server.on("POST", "api/book/ca/assign", r -> {
            JsonObject body = r.json();
            JsonObject ca = plan(store, s(body, "planId"));
            JsonObject to = store.employee(s(body, "newEmpId"));
            if (ca == null || to == null) return Reply.error(400, "invalid_request", "Unknown plan or employee");
            ca.addProperty("resEmpId", s(to, "id"));
            addActivity(store, ca, r.session.empId, "Assigned to " + Store.fullName(to), new JsonObject());
            return Reply.ok();
        });
        server.on("POST", "api/book/closeplan", r -> {
            JsonObject body = r.json();
            JsonObject ca = plan(store, s(body, "planId"));
            if (ca == null) return Reply.error(404, "not_found", "No such plan");
            if (closed(ca)) return Reply.error(400, "closed", "This plan is closed already");
            JsonObject answer = store.answers.get(s(ca, "trnBookTaskDetailId"));
            if (s(body, "taskValue") != null && answer != null) {
                for (String k : new String[]{"taskValue", "firstReading", "secondReading", "thirdReading", "recordedByDevice", "recordDateTime"}) {
                    if (body.has(k)) answer.add(k, body.get(k));
                }
            }
            ca.addProperty("statusId", CLOSED);
            ca.addProperty("completedDate", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            addActivity(store, ca, r.session.empId, s(body, "notes"), body);
            return Reply.ok();
        });
        server.on("POST", "api/book/ca/sendonmail", r -> {
            JsonObject body = r.json();
            if (!body.has("toEmails") || body.getAsJsonArray("toEmails").size() == 0) return Reply.error(400, "invalid_request", "No recipient");
            store.list("sentMails").add(body);
            return Reply.ok();
        });
        server.on("GET", "api/book/ca/raiseTicketInfo", r -> {
            JsonObject o = new JsonObject();
            JsonObject detail = detail(store, r.q("bookTaskDetailId"));
            JsonObject question = store.find("questions", "id", s(detail, "questionId"));
            JsonObject category = store.list("categories").get(0).getAsJsonObject();
            JsonObject priority = store.list("priorities").get(0).getAsJsonObject();
            o.addProperty("categoryId", category.get("id").getAsInt());
            o.addProperty("categoryName", s(category, "categoryName"));
            o.addProperty("priorityId", priority.get("id").getAsInt());
            o.addProperty("priorityName", s(priority, "priorityName"));
            o.addProperty("title", s(question, "questionName"));
            o.addProperty("description", "Follow-up on: " + s(question, "questionName"));
            return o;
        });
        server.on("GET", "api/desk/priorities", r -> store.list("priorities"));
        server.on("GET", "api/desk/category", r -> store.list("categories"));
        server.on("GET", "api/desk/subcategory", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("subCategories")) if (s(e.getAsJsonObject(), "categoryId").equals(r.q("categoryId"))) out.add(e);
            return out;
        });
        server.on("POST", "api/desk/raiseTicket", r -> raiseTicket(store, r.json(), r.session.empId));
    }

    /** The time now in UTC, as the plans are stored; the app reads creation times as UTC. */
    private static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static JsonObject plan(Store store, String id) {
        return store.find("correctiveActions", "id", id);
    }

    private static JsonObject detail(Store store, String bookTaskDetailId) {
        for (JsonElement t : store.list("tasks")) {
            for (JsonElement d : t.getAsJsonObject().getAsJsonArray("details")) {
                if (s(d.getAsJsonObject(), "id").equals(bookTaskDetailId)) return d.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray activities(JsonObject ca) {
        if (!ca.has("activities")) ca.add("activities", new JsonArray());
        return ca.getAsJsonArray("activities");
    }

    /** {open, closed} counts of the plans raised on one task. */
    static int[] counts(Store store, String trnBookTaskId) {
        int[] counts = new int[2];
        for (JsonElement e : store.list("correctiveActions")) {
            JsonObject ca = e.getAsJsonObject();
            if (trnBookTaskId.equals(s(ca, "trnBookTaskId"))) counts[closed(ca) ? 1 : 0]++;
        }
        return counts;
    }

    /** Closed plans are status 3; every other status counts as open. */
    private static boolean closed(JsonObject ca) {
        return ca.get("statusId").getAsInt() == CLOSED;
    }

    private static boolean statusMatches(JsonObject ca, String planStatus) {
        if (planStatus == null || planStatus.isEmpty()) return true;
        String p = planStatus.toLowerCase();
        if (p.contains("close")) return closed(ca);
        if (p.contains("open")) return !closed(ca);
        return Arrays.asList(planStatus.split(",")).contains(s(ca, "statusId"));
    }

    private static Object inbox(Store store, JsonObject request, String empId) {
        JsonObject filter = request.has("filter") && request.get("filter").isJsonObject() ? request.getAsJsonObject("filter") : new JsonObject();
        List<String> locations = Store.strings(filter, "locationIds"), assignees = Store.strings(filter, "assignee");
        String status = s(filter, "status"), search = s(filter, "searchBy");
        List<String> myLocations = Store.strings(store.employee(empId), "locationIds");
        List<JsonObject> all = new ArrayList<>();
        int mine = 0;
        for (JsonElement e : store.list("correctiveActions")) {
            JsonObject ca = e.getAsJsonObject();
            if (!myLocations.contains(s(ca, "locationId"))) continue;
            if (!locations.isEmpty() && !locations.contains(s(ca, "locationId"))) continue;
            if (!assignees.isEmpty() && !assignees.contains(s(ca, "resEmpId"))) continue;
            if (status != null && !status.isEmpty() && !statusMatches(ca, status)) continue;
            if (Store.b(filter, "flagged") && !Store.strings(ca, "flaggedBy").contains(empId)) continue;
            if (search != null && !search.isEmpty() && !(s(ca, "actionItem") + " " + s(ca.getAsJsonObject("questionInfo"), "questionName")).toLowerCase().contains(search.toLowerCase())) continue;
            boolean isMine = empId.equals(s(ca, "resEmpId"));
            if (isMine) mine++;
            if (!Store.b(request, "myItems") || isMine) all.add(ca);
        }
        int allCount = Store.b(request, "myItems") ? countAll(store, empId) : all.size();
        return page(store, all, allCount, mine, Math.max(1, request.has("pageNo") ? request.get("pageNo").getAsInt() : 1), empId);
    }

    private static int countAll(Store store, String empId) {
        int n = 0;
        List<String> myLocations = Store.strings(store.employee(empId), "locationIds");
        for (JsonElement e : store.list("correctiveActions")) if (myLocations.contains(s(e.getAsJsonObject(), "locationId"))) n++;
        return n;
    }

    private static JsonObject page(Store store, List<JsonObject> found, int allCount, int myCount, int pageNo, String empId) {
        JsonArray data = new JsonArray();
        int from = (pageNo - 1) * PAGE;
        for (int i = from; i < Math.min(found.size(), from + PAGE); i++) data.add(view(store, found.get(i), empId));
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("allCount", allCount);
        o.addProperty("myCount", myCount);
        o.addProperty("hasMoreData", from + PAGE < found.size());
        return o;
    }

    /** A plan as the app's CaListResponse.CorrectiveAction reads it, with the caller's actions. */
    static JsonObject view(Store store, JsonObject ca, String empId) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(ca, "id"));
        o.addProperty("trnTaskId", s(ca, "ticketId"));
        o.addProperty("flagged", Store.strings(ca, "flaggedBy").contains(empId));
        o.addProperty("noteCount", activities(ca).size());
        JsonObject status = store.find("planStatuses", "id", s(ca, "statusId"));
        JsonObject plan = new JsonObject();
        for (String k : new String[]{"id", "dueDate", "completedDate", "actionItem"}) plan.addProperty(k, s(ca, k));
        plan.addProperty("createdDate", s(ca, "createdDate").replace(' ', 'T')); // as DateService.getCreationDateString reads it
        JsonObject st = new JsonObject();
        st.addProperty("name", s(status, "statusName"));
        st.addProperty("color", s(status, "statusColor"));
        plan.add("status", st);
        JsonObject location = new JsonObject();
        location.addProperty("id", s(ca, "locationId"));
        location.addProperty("locationAbbr", s(store.find("locations", "id", s(ca, "locationId")), "locationAbbr"));
        plan.add("location", location);
        JsonObject res = store.employee(s(ca, "resEmpId"));
        JsonObject resEmp = new JsonObject();
        resEmp.addProperty("id", s(res, "id"));
        resEmp.addProperty("name", Store.fullName(res));
        resEmp.addProperty("title", s(res, "title"));
        resEmp.addProperty("imageUrl", LoginRoutes.profileImage(store, res).get("imageUrl").isJsonNull() ? null : s(LoginRoutes.profileImage(store, res), "imageUrl"));
        plan.add("resEmp", resEmp);
        JsonObject info = ca.getAsJsonObject("questionInfo").deepCopy();
        JsonObject answer = store.answers.get(s(ca, "trnBookTaskDetailId"));
        if (answer != null) info.addProperty("taskValue", s(answer, "taskValue"));
        JsonObject detail = detail(store, s(info, "bookTaskDetailId"));
        info.addProperty("inRange", detail == null || TaskRoutes.inRange(detail, s(info, "taskValue")));
        JsonObject settings = new JsonObject();
        settings.add("questionInfo", info);
        plan.add("planSettings", settings);
        o.add("plan", plan);
        o.add("permissions", permissions(store, ca, empId));
        return o;
    }

    private static JsonArray permissions(Store store, JsonObject ca, String empId) {
        JsonObject p = store.employee(empId).getAsJsonObject("permissions");
        boolean open = !closed(ca), basic = Store.b(p, "basicCA"), advance = Store.b(p, "advanceCA");
        boolean numeric = Store.b(ca.getAsJsonObject("questionInfo"), "isNumeric");
        Object[][] actions = {
                {15, "Add comment", "Add a comment, a voice note or pictures", basic},
                {16, "Assign", "Give this action to someone else", open && advance},
                {17, "Share", "Send this action by e-mail", basic},
                {18, "Retake and close", "Take the reading again and close", open && basic && numeric},
                {19, "Close", "Close this action with a comment", open && basic && !numeric},
                {20, "Raise ticket", "Raise a maintenance ticket", open && advance && !ca.has("ticketId")}};
        JsonArray out = new JsonArray();
        int sequence = 0;
        for (Object[] a : actions) {
            if (!(Boolean) a[3]) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", (Integer) a[0]);
            o.addProperty("name", (String) a[1]);
            o.addProperty("description", (String) a[2]);
            o.addProperty("sequence", ++sequence);
            out.add(o);
        }
        return out;
    }

    private static Object question(Store store, JsonObject ca) {
        if (ca == null) return Reply.error(404, "not_found", "No such plan");
        JsonObject info = ca.getAsJsonObject("questionInfo");
        JsonObject detail = detail(store, s(info, "bookTaskDetailId"));
        JsonObject answer = store.answers.get(s(ca, "trnBookTaskDetailId"));
        JsonObject o = new JsonObject();
        for (String k : new String[]{"questionName", "equipmentName", "unitName", "target", "itemValue"}) o.addProperty(k, s(info, k));
        o.addProperty("isNumeric", Store.b(info, "isNumeric"));
        for (String k : new String[]{"minRange", "maxRange", "questionId", "unitId", "equipmentId", "inputTypeId"}) if (detail != null && detail.has(k)) o.add(k, detail.get(k));
        o.addProperty("decimalPlaces", 1);
        o.addProperty("bookTaskDetailId", s(info, "bookTaskDetailId"));
        o.addProperty("multipleReading", detail == null ? 1 : detail.get("readingTypeId").getAsInt());
        o.addProperty("correctivePlanId", s(ca, "id"));
        o.addProperty("correctivePlanStatus", s(ca, "statusId"));
        o.addProperty("locationId", s(ca, "locationId"));
        if (answer != null) {
            for (String k : new String[]{"empId", "firstReading", "secondReading", "thirdReading"}) o.addProperty(k, s(answer, k));
            o.addProperty("isNA", Store.b(answer, "isNA"));
            o.addProperty("recordedByDevice", Store.b(answer, "recordedByDevice"));
        }
        return o;
    }

    static void addActivity(Store store, JsonObject ca, String empId, String notes, JsonObject body) {
        JsonObject emp = store.employee(empId);
        JsonObject a = new JsonObject();
        a.addProperty("id", store.newId());
        a.addProperty("empId", empId);
        a.addProperty("empName", Store.fullName(emp));
        a.addProperty("empTitle", s(emp, "title"));
        a.addProperty("notes", notes);
        a.addProperty("notesDate", now());
        a.addProperty("noteId", s(body, "noteId"));
        a.addProperty("noteColor", "#455A64");
        a.addProperty("noteActivityId", s(ca, "id"));
        a.addProperty("pdfId", s(body, "pdfId"));
        a.addProperty("enabled", true);
        JsonArray attachments = new JsonArray();
        List<String> ids = new ArrayList<>(Store.strings(body, "attachments"));
        if (s(body, "voiceId") != null) ids.add(s(body, "voiceId"));
        if (s(body, "pdfId") != null) ids.add(s(body, "pdfId"));
        for (String id : ids) {
            Store.Upload upload = store.uploads.get(id);
            if (upload == null) continue;
            JsonObject f = new JsonObject();
            f.addProperty("id", id);
            f.addProperty("name", upload.fileName);
            f.addProperty("contentType", upload.contentType);
            f.addProperty("url", store.fileUrl(id));
            attachments.add(f);
        }
        a.addProperty("hasImage", attachments.size() > 0);
        a.add("attachments", attachments);
        activities(ca).add(a);
    }

    /** Raises a plan on an answer that missed its range or target. */
    static void raise(Store store, TaskRoutes.Occurrence o, JsonObject detail, JsonObject answer) {
        if (answer.has("correctivePlanId") && !closed(plan(store, s(answer, "correctivePlanId")))) return;
        JsonObject question = store.find("questions", "id", s(detail, "questionId"));
        JsonObject unit = store.find("units", "id", s(detail, "unitId"));
        JsonObject equipment = store.find("equipment", "id", s(detail, "equipmentId"));
        JsonObject ca = new JsonObject();
        ca.addProperty("id", store.newId());
        ca.addProperty("locationId", s(o.schedule, "locationId"));
        ca.addProperty("taskTypeId", s(o.schedule, "taskTypeId"));
        ca.addProperty("trnBookTaskId", String.valueOf(o.id));
        ca.addProperty("trnBookTaskDetailId", s(answer, "trnBookTaskDetailId"));
        ca.addProperty("resEmpId", s(store.find("locations", "id", s(o.schedule, "locationId")), "managerId"));
        ca.addProperty("statusId", 1);
        ca.addProperty("createdDate", now());
        ca.addProperty("dueDate", LocalDate.now().plusDays(1) + " 00:00:00");
        ca.addProperty("actionItem", "Correct: " + s(question, "questionName"));
        JsonObject info = new JsonObject();
        info.addProperty("bookTaskDetailId", Integer.parseInt(s(detail, "id")));
        info.addProperty("questionName", s(question, "questionName"));
        info.addProperty("equipmentName", s(equipment, "equipmentName"));
        info.addProperty("isNumeric", detail.has("minRange"));
        info.addProperty("itemValue", s(answer, "itemValue"));
        info.addProperty("target", s(detail, "target"));
        info.addProperty("unitName", s(unit, "unitName"));
        info.addProperty("range", detail.has("minRange") ? s(detail, "minRange") + " - " + s(detail, "maxRange") + " " + s(unit, "unitName") : null);
        info.addProperty("instructionMediaWebViewUrl", s(detail, "correctiveActionInsUrl"));
        ca.add("questionInfo", info);
        store.list("correctiveActions").add(ca);
        answer.addProperty("correctivePlanId", s(ca, "id"));
    }

    private static Object employees(Store store, Request r) {
        List<String> locations = r.q("locationIds") == null ? null : Arrays.asList(r.q("locationIds").split(","));
        String search = r.q("search");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list("employees")) {
            JsonObject emp = e.getAsJsonObject();
            boolean inLocation = locations == null ? !java.util.Collections.disjoint(Store.strings(emp, "locationIds"), Store.strings(store.employee(r.session.empId), "locationIds"))
                    : !java.util.Collections.disjoint(Store.strings(emp, "locationIds"), locations);
            if (!inLocation || !Store.b(emp.getAsJsonObject("permissions"), "basicCA")) continue;
            if (search != null && !Store.fullName(emp).toLowerCase().contains(search.toLowerCase())) continue;
            found.add(emp);
        }
        int size = r.q("pageSize") == null ? found.size() : Integer.parseInt(r.q("pageSize"));
        int pageNo = r.q("pageNo") == null ? 1 : Integer.parseInt(r.q("pageNo"));
        JsonArray employees = new JsonArray();
        for (int i = (pageNo - 1) * size; i < Math.min(found.size(), pageNo * size); i++) {
            JsonObject emp = found.get(i), o = new JsonObject();
            o.addProperty("id", Integer.parseInt(s(emp, "id")));
            o.addProperty("fullName", Store.fullName(emp));
            o.addProperty("title", s(emp, "title"));
            o.addProperty("locationAbbr", s(store.find("locations", "id", s(emp, "homeLocationId")), "locationAbbr"));
            o.addProperty("imageUrl", s(LoginRoutes.profileImage(store, emp), "imageUrl"));
            employees.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("employees", employees);
        out.addProperty("hasMore", pageNo * size < found.size());
        return out;
    }

    /** Raises the ticket that a task answer carries (RaiseTicket's names) on the plan the answer raised. */
    static void raiseTicket(Store store, String planId, JsonObject ticket, String empId) {
        JsonObject body = new JsonObject();
        body.addProperty("correctivePlanId", planId);
        String[][] names = {{"taskName", "title"}, {"taskDesc", "description"}, {"taskTypeId", "categoryId"}, {"categoryName", "categoryName"},
                {"subCategoryId", "subCategoryId"}, {"subCategoryName", "subCategoryName"}, {"taskPriorityID", "priorityId"}};
        for (String[] n : names) body.add(n[0], ticket.get(n[1]));
        raiseTicket(store, body, empId);
    }

    private static Object raiseTicket(Store store, JsonObject body, String empId) {
        JsonObject ca = plan(store, s(body, "correctivePlanId"));
        String title = s(body, "taskName");
        if (ca == null || title == null || title.trim().isEmpty()) return Reply.error(400, "invalid_request", "A plan and a title are needed");
        JsonObject loc = store.find("locations", "id", s(ca, "locationId"));
        JsonObject creator = store.employee(empId), res = store.employee(s(ca, "resEmpId"));
        JsonObject t = new JsonObject();
        t.addProperty("id", store.newId());
        t.addProperty("appId", s(body, "appId"));
        t.addProperty("taskName", title);
        t.addProperty("taskDesc", s(body, "taskDesc"));
        t.addProperty("subCategoryId", s(body, "subCategoryId"));
        t.addProperty("subCategoryName", s(body, "subCategoryName"));
        t.addProperty("taskPriorityId", s(body, "taskPriorityID"));
        t.addProperty("taskTypeId", s(body, "taskTypeId"));
        t.addProperty("taskTypeName", s(body, "categoryName"));
        t.addProperty("createdById", empId);
        t.addProperty("createdByEmpName", Store.fullName(creator));
        t.addProperty("resEmpID", s(res, "id"));
        t.addProperty("resEmpName", Store.fullName(res));
        t.addProperty("resEmpEmail", s(res, "email"));
        // the ticket details read it as DateService.DATE_FORMAT_WITH_Z, in UTC
        t.addProperty("createdDate", LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")));
        t.addProperty("dueDate", LocalDate.now().plusDays(3) + " 00:00:00");
        t.addProperty("status", "Open");
        t.addProperty("statusName", "Open");
        t.addProperty("statusColor", "#1565C0");
        t.addProperty("locationId", s(loc, "id"));
        t.addProperty("pcNumber", s(loc, "pcNumber"));
        t.addProperty("locationAddress", s(loc, "address1"));
        t.addProperty("activityCount", 0);
        JsonObject l = new JsonObject();
        for (String k : new String[]{"id", "locationName", "pcNumber", "locationAbbr", "address1", "address2", "city", "state", "zip"}) l.addProperty(k, s(loc, k));
        l.addProperty("status", true);
        t.add("location", l);
        store.list("tickets").add(t);
        ca.addProperty("ticketId", s(t, "id"));
        addActivity(store, ca, empId, "Ticket raised: " + title, new JsonObject());
        return Reply.ok();
    }
}
