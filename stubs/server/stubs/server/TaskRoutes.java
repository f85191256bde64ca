package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static stubs.server.Store.s;

/**
 * Tasks and answers: the task rows a location's schedules give for each day of a range (task,
 * groups, equipment, questions), their progress and counts computed from the stored answers, the
 * answers of one task, and the submission of answers (an out-of-range reading on a question that
 * asks for it raises a corrective action).
 */
final class TaskRoutes {
    private TaskRoutes() {
    }

    private static final DateTimeFormatter ROOM = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");

    /** One task of one schedule on one day. */
    static final class Occurrence {
        JsonObject schedule, task;
        LocalDate date;
        long id;

        String groupId(int g) {
            return String.valueOf(id * 10 + g);
        }

        String detailId(int d) {
            return String.valueOf(id * 100 + d);
        }

        JsonArray groups() {
            return task.getAsJsonArray("groups");
        }

        JsonArray details() {
            return task.getAsJsonArray("details");
        }
    }

    static void register(BackendStandIn server, Store store) {
        server.on("GET", "api/trnbooktask/sync", r -> {
            JsonArray rows = new JsonArray();
            boolean tickets = Store.b(store.employee(r.session.empId).getAsJsonObject("permissions"), "advanceCA");
            for (Occurrence o : occurrences(store, r.q("locationId"), r.q("type"), r.q("startDate"), r.q("endDate"))) rows(store, o, tickets).forEach(rows::add);
            return rows;
        });
        server.on("GET", "api/trnbooktask/v2/status", r -> status(store, r));
        server.on("GET", "api/trnbooktask/v2/openTaskCount", r -> {
            String today = LocalDate.now().toString();
            JsonObject counts = new JsonObject();
            counts.addProperty("id", 1);
            String[] names = {"shiftTasks", "generalTasks", "managementTasks"};
            String[] asked = {r.q("shift"), r.q("general"), r.q("management")};
            for (int type = 1; type <= 3; type++) {
                int open = 0;
                for (Occurrence o : occurrences(store, r.q("locationId"), String.valueOf(type), today, today)) if (done(store, o) < o.details().size()) open++;
                counts.addProperty(names[type - 1], "false".equals(asked[type - 1]) ? 0 : open);
            }
            return counts;
        });
        server.on("GET", "api/trnbooktask/details/{trnBookTaskId}", r -> {
            JsonArray details = new JsonArray();
            for (JsonObject answer : store.answers.values()) {
                if (r.path.get("trnBookTaskId").equals(s(answer, "trnBookTaskId"))) details.add(answerDetails(store, answer));
            }
            JsonObject o = new JsonObject();
            o.add("details", details);
            return o;
        });
        server.on("POST", "api/trnbooktask/v2/saveTasks", r -> {
            for (JsonElement e : r.json().getAsJsonArray("taskDetails")) save(store, e.getAsJsonObject(), r.session.empId);
            return Reply.ok();
        });
    }

    static List<Occurrence> occurrences(Store store, String locationId, String type, String from, String to) {
        List<Occurrence> list = new ArrayList<>();
        if (from == null || to == null) return list;
        LocalDate start = LocalDate.parse(from.substring(0, 10)), end = LocalDate.parse(to.substring(0, 10));
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            for (JsonElement e : store.list("schedules")) {
                JsonObject schedule = e.getAsJsonObject();
                if (locationId != null && !locationId.equals(s(schedule, "locationId"))) continue;
                if (type != null && !type.equals(s(schedule, "taskTypeId"))) continue;
                Occurrence o = new Occurrence();
                o.schedule = schedule;
                o.task = store.find("tasks", "id", s(schedule, "taskId"));
                o.date = d;
                o.id = Long.parseLong(s(schedule, "id")) * 100000 + d.toEpochDay() % 100000;
                list.add(o);
            }
        }
        return list;
    }

    static Occurrence occurrence(Store store, String trnBookTaskId) {
        long id = Long.parseLong(trnBookTaskId);
        JsonObject schedule = store.find("schedules", "id", String.valueOf(id / 100000));
        if (schedule == null) return null;
        LocalDate today = LocalDate.now();
        for (long back = 0; back < 100000; back++) {
            LocalDate d = today.minusDays(back);
            if (d.toEpochDay() % 100000 == id % 100000) {
                return occurrences(store, s(schedule, "locationId"), s(schedule, "taskTypeId"), d.toString(), d.toString()).stream()
                        .filter(o -> o.id == id).findFirst().orElse(null);
            }
        }
        return null;
    }

    private static String at(LocalDate date, String time) {
        return date.atTime(LocalTime.parse(time)).format(ROOM);
    }

    /** The sync rows of an occurrence; a question that raises a corrective action lets one who may also raise a ticket. */
    private static List<JsonObject> rows(Store store, Occurrence o, boolean tickets) {
        List<JsonObject> rows = new ArrayList<>();
        JsonObject schedule = o.schedule, task = o.task;
        String id = String.valueOf(o.id);
        LocalDate endDate = LocalTime.parse(s(schedule, "endTime")).isAfter(LocalTime.parse(s(schedule, "startTime"))) ? o.date : o.date.plusDays(1);
        String start = at(o.date, s(schedule, "startTime")), end = at(endDate, s(schedule, "endTime"));
        rows.add(row("TrnBookTask", id, s(task, "id"), s(task, "taskName"), s(schedule, "locationId"), "0", null,
                s(schedule, "inputTypeLabel"), s(schedule, "sequence"), s(schedule, "taskTypeId"), s(schedule, "inputTypeId"),
                s(schedule, "critical"), start, end, "#FFFFFF", "#2E7D32"));
        JsonArray groups = o.groups();
        for (int g = 0; g < groups.size(); g++) {
            JsonObject group = groups.get(g).getAsJsonObject();
            rows.add(row("TrnBookTaskGroup", o.groupId(g), id, s(group, "id"), s(group, "groupName"), start, end));
            Set<String> equipment = new LinkedHashSet<>();
            for (JsonElement d : o.details()) if (s(group, "id").equals(s(d.getAsJsonObject(), "bookTaskGroupId"))) equipment.add(s(d.getAsJsonObject(), "equipmentId"));
            for (String eq : equipment) rows.add(row("TrnBookTaskEquipment", id, eq, o.groupId(g), s(group, "id")));
        }
        JsonArray details = o.details();
        for (int i = 0; i < details.size(); i++) {
            JsonObject d = details.get(i).getAsJsonObject();
            int g = groupIndex(o, s(d, "bookTaskGroupId"));
            rows.add(row("TrnBookTaskDetail", o.detailId(i), id, s(d, "id"), s(d, "equipmentId"), s(d, "questionId"), s(d, "unitId"),
                    s(d, "readingTypeId"), o.groupId(g), "0", String.valueOf(tickets && "1".equals(s(d, "generateCorrAction"))), d.has("items") ? "1" : "0", s(d, "correctiveActionInsUrl"),
                    d.has("items") ? d.getAsJsonArray("items").toString() : null));
        }
        return rows;
    }

    static int groupIndex(Occurrence o, String bookTaskGroupId) {
        for (int g = 0; g < o.groups().size(); g++) if (s(o.groups().get(g).getAsJsonObject(), "id").equals(bookTaskGroupId)) return g;
        return 0;
    }

    private static JsonObject row(String table, String... values) {
        JsonObject row = new JsonObject();
        row.addProperty("tableName", table);
        row.addProperty("action", "Insert");
        for (int i = 0; i < values.length; i++) if (values[i] != null) row.addProperty("col" + (i + 1), values[i]);
        return row;
    }

    /** How many of an occurrence's questions have an answer. */
    static int done(Store store, Occurrence o) {
        int done = 0;
        for (int i = 0; i < o.details().size(); i++) if (store.answers.containsKey(o.detailId(i))) done++;
        return done;
    }

    private static Object status(Store store, Request r) {
        JsonObject out = new JsonObject();
        out.addProperty("lastSeqNo", String.valueOf(store.answers.size()));
        JsonArray taskList = new JsonArray();
        int totalGroups = 0, completedGroups = 0, open = 0, closed = 0;
        for (Occurrence o : occurrences(store, r.q("locationId"), r.q("type"), r.q("startDate"), r.q("endDate"))) {
            JsonObject t = new JsonObject();
            t.addProperty("taskId", s(o.task, "id"));
            t.addProperty("taskName", s(o.task, "taskName"));
            t.add("empTitleIds", o.task.get("titleIds"));
            t.addProperty("trnBookTaskId", String.valueOf(o.id));
            JsonArray groups = new JsonArray();
            for (int g = 0; g < o.groups().size(); g++) {
                int all = 0, answered = 0;
                for (int i = 0; i < o.details().size(); i++) {
                    if (groupIndex(o, s(o.details().get(i).getAsJsonObject(), "bookTaskGroupId")) != g) continue;
                    all++;
                    if (store.answers.containsKey(o.detailId(i))) answered++;
                }
                JsonObject schedule = new JsonObject();
                schedule.addProperty("trnBookTaskGroupId", o.groupId(g));
                schedule.addProperty("progress", all == 0 ? 0 : 100.0 * answered / all);
                schedule.addProperty("completed", answered == all);
                JsonArray schedules = new JsonArray();
                schedules.add(schedule);
                JsonObject group = new JsonObject();
                group.addProperty("bookTaskGroupId", s(o.groups().get(g).getAsJsonObject(), "id"));
                group.add("schedules", schedules);
                groups.add(group);
                totalGroups++;
                if (answered == all) completedGroups++;
            }
            t.add("groups", groups);
            int done = done(store, o);
            t.addProperty("completed", done == o.details().size());
            t.addProperty("progress", o.details().size() == 0 ? 0 : 100.0 * done / o.details().size());
            int[] ca = CaRoutes.counts(store, String.valueOf(o.id));
            t.addProperty("openCA", ca[0]);
            t.addProperty("closedCA", ca[1]);
            open += ca[0];
            closed += ca[1];
            taskList.add(t);
        }
        JsonObject date = new JsonObject();
        date.addProperty("date", r.q("startDate"));
        date.addProperty("totalGroups", totalGroups);
        date.addProperty("completedGroups", completedGroups);
        date.addProperty("progress", totalGroups == 0 ? 0 : 100.0 * completedGroups / totalGroups);
        date.addProperty("openCA", open);
        date.addProperty("closedCA", closed);
        out.add("date", date);
        out.add("taskList", taskList);
        return out;
    }

    private static void save(Store store, JsonObject item, String empId) {
        String detailId = s(item, "trnBookTaskDetailId");
        Occurrence o = occurrence(store, s(item, "trnBookTaskId"));
        if (o == null || detailId == null) return;
        JsonObject detail = o.details().get((int) (Long.parseLong(detailId) % 100)).getAsJsonObject();
        JsonObject answer = item.deepCopy();
        JsonObject previous = store.answers.get(detailId);
        JsonArray images = previous == null || !previous.has("attachedImages") ? new JsonArray() : previous.getAsJsonArray("attachedImages");
        if (item.has("attachedImageIds")) for (JsonElement id : item.getAsJsonArray("attachedImageIds")) images.add(id);
        if (item.has("deletedImageIds")) for (JsonElement id : item.getAsJsonArray("deletedImageIds")) images.remove(id);
        answer.add("attachedImages", images);
        answer.addProperty("bookTaskDetailId", s(detail, "id"));
        answer.addProperty("bookTaskGroupId", s(detail, "bookTaskGroupId"));
        answer.addProperty("empId", empId);
        answer.addProperty("recordedBy", Store.fullName(store.employee(empId)));
        if (previous != null && previous.has("correctivePlanId")) answer.add("correctivePlanId", previous.get("correctivePlanId"));
        store.answers.put(detailId, answer);
        if (!Store.b(item, "isNA") && "1".equals(s(detail, "generateCorrAction")) && !inRange(detail, s(item, "taskValue"))) {
            CaRoutes.raise(store, o, detail, answer);
            if (item.has("ticket") && item.get("ticket").isJsonObject()) CaRoutes.raiseTicket(store, s(answer, "correctivePlanId"), item.getAsJsonObject("ticket"), empId);
        }
    }

    /** Whether an answer meets its question: within min..max for a reading, equal to the target otherwise. */
    static boolean inRange(JsonObject detail, String value) {
        if (value == null) return true;
        if (detail.has("minRange") && detail.has("maxRange")) {
            try {
                double v = Double.parseDouble(value);
                return v >= detail.get("minRange").getAsDouble() && v <= detail.get("maxRange").getAsDouble();
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return s(detail, "target") == null || s(detail, "target").equalsIgnoreCase(value);
    }

    private static JsonObject answerDetails(Store store, JsonObject a) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"bookTaskDetailId", "bookTaskGroupId", "trnBookTaskId", "trnBookTaskDetailId", "trnBookTaskGroupId",
                "taskValue", "itemValue", "comment", "isNA", "firstReading", "secondReading", "thirdReading", "recordedByDevice",
                "correctivePlanId", "empId", "recordedBy", "recordDateTime"}) {
            if (a.has(k)) o.add(k, a.get(k));
        }
        JsonObject ca = CaRoutes.plan(store, s(a, "correctivePlanId"));
        o.addProperty("correctivePlanStatus", ca == null ? 0 : ca.get("statusId").getAsInt());
        o.addProperty("raisedTicket", ca != null && ca.has("ticketId"));
        if (a.has("image") && a.get("image").isJsonObject() && s(a.getAsJsonObject("image"), "imageId") != null) {
            o.add("image", image(store, s(a.getAsJsonObject("image"), "imageId")));
        }
        JsonArray attached = new JsonArray();
        for (JsonElement id : a.getAsJsonArray("attachedImages")) attached.add(image(store, id.getAsString()));
        o.add("attachedImages", attached);
        return o;
    }

    private static JsonObject image(Store store, String id) {
        JsonObject image = new JsonObject();
        image.addProperty("id", Integer.parseInt(id));
        image.addProperty("url", store.fileUrl(id));
        return image;
    }
}
