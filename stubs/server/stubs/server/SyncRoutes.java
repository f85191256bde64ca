package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

import static stubs.server.Store.s;

/**
 * Master-data sync: every seed record becomes a row of its app table (values in col1..colN in the
 * order the app's entity reads them), kept in a change log that api/book/sync pages through after
 * lastRowNum, ending with a LastSyncRecNumber row; also the permissions and the employees of one
 * location.
 */
final class SyncRoutes {
    private SyncRoutes() {
    }

    /** Column order of each master table: col1, col2, ... ("" = a column the app does not read). */
    static final Map<String, String[]> TABLES = new LinkedHashMap<>();

    static {
        TABLES.put("MstOrganization", new String[]{"id", "accessId", "orgName", "contactPerson", "workPhone", "contactEmail", "status", "editMissedTask", "expireSoonMinutes", "maxVideoSize", "editMissedBookTaskLimit", "dateFormat", "twelveHoursFormat", "maxPdfSize", "", "showTaskRange"});
        TABLES.put("MstLocation", new String[]{"id", "locationName", "locationAbbr", "locationDesc", "pcNumber", "address1", "address2", "city", "state", "zip", "phone", "email", "status", "latitude", "longitude", "sequence", "geoEnable", "geoRadius", "editMissedTask", "regionName"});
        TABLES.put("MstRegion", new String[]{"id", "orgId", "accessId", "regionName"});
        TABLES.put("MstRegionLocation", new String[]{"id", "regionId", "locationId", "accessId"});
        TABLES.put("MstEmployee", new String[]{"id", "firstName", "lastName", "managerId", "address", "city", "state", "zip", "contactNumber", "title", "pin", "", "homeLocationId", "status", "", "titleId", "", "noteBadgeCount", "", "", "", "", "", "", "", "email", "guestUser"});
        TABLES.put("MstEmpLocationAccess", new String[]{"id", "empId", "locationId"});
        TABLES.put("MstEmpNotification", new String[]{"id", "empId", "notificationId"});
        TABLES.put("MstShift", new String[]{"id", "accessId", "shiftName", "startTime", "endTime"});
        TABLES.put("MstBookUnit", new String[]{"id", "unitName"});
        TABLES.put("MstBookInputType", new String[]{"id", "unitId", "inputName", "inputType", "decimalValue"});
        TABLES.put("MstBookQuestion", new String[]{"id", "questionName", "instructions"});
        TABLES.put("MstQueLabel", new String[]{"id", "questionId", "formId", "queLabelDesc", "queLabelType", "sequence"});
        TABLES.put("MstBookEquipment", new String[]{"id", "equipmentTypeId", "equipmentName", "sequence"});
        TABLES.put("MstBookLocationEquipment", new String[]{"id", "locationId", "equipmentId", "equipmentName"});
        TABLES.put("MstBookTask", new String[]{"id", "taskName", "equipmentTypeId", "formType", "formId", "status", "helpString"});
        TABLES.put("MstBookTaskDetail", new String[]{"id", "taskId", "questionId", "readingTypeId", "minRange", "maxRange", "generateCorrAction", "inputTypeId", "target", "sequence", "attachImage", "active", "bookTaskGroupId", "allowNA"});
        TABLES.put("MstBookTaskEmpTitles", new String[]{"id", "empTitleId", "taskId"});
        TABLES.put("MstJournalNote", new String[]{"id", "accessId", "noteName", "shiftEnabled", "scopeId", "accessEmployee", "accessManagement", "accessEditable", "status"});
        TABLES.put("MstJournalNoteShift", new String[]{"id", "accessId", "journalNoteId", "shiftId"});
        TABLES.put("MstJournalNotePermission", new String[]{"id", "accessId", "journalNoteId", "titleId"});
        TABLES.put("MstAppendix", new String[]{"id", "appId", "appendixName", "url", "sequence", "status"});
        TABLES.put("MstAppDynaReports", new String[]{"id", "appId", "reportName", "reportPath", "mobileOS", "reportFormFactor", "sequence", "status"});
        TABLES.put("MstPlanStatus", new String[]{"id", "statusName", "statusColor", "", "sequence"});
        TABLES.put("MstBookComplianceLevel", new String[]{"id", "decimalPercentage", "colorName", "colorCode"});
        TABLES.put("MstAppContentDetail", new String[]{"id", "label", "labelDescription"});
        TABLES.put("MstDeviceInfo", new String[]{"id", "deviceId", "locationId", "deviceToken"});
    }

    /** Seed lists that are plain tables (list name -> table). */
    private static final String[][] PLAIN = {
            {"locations", "MstLocation"}, {"regions", "MstRegion"}, {"regionLocations", "MstRegionLocation"},
            {"shifts", "MstShift"}, {"units", "MstBookUnit"}, {"inputTypes", "MstBookInputType"},
            {"questions", "MstBookQuestion"}, {"questionLabels", "MstQueLabel"}, {"equipment", "MstBookEquipment"},
            {"locationEquipment", "MstBookLocationEquipment"}, {"noteTypes", "MstJournalNote"},
            {"noteTypeShifts", "MstJournalNoteShift"}, {"noteTypePermissions", "MstJournalNotePermission"},
            {"appendix", "MstAppendix"}, {"reports", "MstAppDynaReports"}, {"planStatuses", "MstPlanStatus"},
            {"complianceLevels", "MstBookComplianceLevel"}, {"appContent", "MstAppContentDetail"},
            {"employeeNotifications", "MstEmpNotification"}};

    static void register(BackendStandIn server, Store store) {
        server.on("POST", "api/book/sync", r -> sync(store, r.json()));
        server.on("GET", "api/book/appPermissions", r -> {
            JsonObject emp = store.employee(r.q("empId") != null ? r.q("empId") : r.session.empId);
            if (emp == null) return Reply.error(404, "not_found", "No such employee");
            JsonObject permissions = emp.getAsJsonObject("permissions").deepCopy();
            int count = 0;
            for (Map.Entry<String, JsonElement> e : permissions.entrySet()) if (e.getValue().getAsBoolean()) count++;
            permissions.addProperty("count", count);
            return permissions;
        });
        server.on("POST", "api/book/syncLocation", r -> {
            String locationId = s(r.json(), "locationId");
            JsonArray rows = new JsonArray();
            for (JsonElement e : store.list("employees")) {
                JsonObject emp = e.getAsJsonObject();
                if (!Store.strings(emp, "locationIds").contains(locationId)) continue;
                rows.add(row("MstEmployee", "Insert", employeeView(store, emp)));
                for (String loc : Store.strings(emp, "locationIds")) rows.add(row("MstEmpLocationAccess", "Insert", access(emp, loc)));
            }
            return rows;
        });
    }

    /** The first rows of the log: the whole seed, as inserts. */
    static void seedLog(Store store) {
        log(store, "MstOrganization", "Insert", store.organization());
        for (String[] plain : PLAIN) for (JsonElement e : store.list(plain[0])) log(store, plain[1], "Insert", e.getAsJsonObject());
        for (JsonElement e : store.list("employees")) {
            JsonObject emp = e.getAsJsonObject();
            log(store, "MstEmployee", "Insert", emp);
            for (String loc : Store.strings(emp, "locationIds")) log(store, "MstEmpLocationAccess", "Insert", access(emp, loc));
        }
        for (JsonElement e : store.list("tasks")) {
            JsonObject task = e.getAsJsonObject();
            log(store, "MstBookTask", "Insert", task);
            for (JsonElement d : task.getAsJsonArray("details")) {
                JsonObject detail = d.getAsJsonObject().deepCopy();
                detail.addProperty("taskId", s(task, "id"));
                log(store, "MstBookTaskDetail", "Insert", detail);
            }
            for (String titleId : Store.strings(task, "titleIds")) {
                JsonObject t = new JsonObject();
                t.addProperty("id", s(task, "id") + titleId);
                t.addProperty("empTitleId", titleId);
                t.addProperty("taskId", s(task, "id"));
                log(store, "MstBookTaskEmpTitles", "Insert", t);
            }
        }
    }

    /** Removes a record of a plain master list (as the organisation's administration does) and logs its Delete. */
    static void delete(Store store, String list, String id) {
        for (String[] plain : PLAIN) {
            JsonObject record = plain[0].equals(list) ? store.find(list, "id", id) : null;
            if (record == null) continue;
            store.list(list).remove(record);
            log(store, plain[1], "Delete", record);
        }
    }

    /** Appends a change of one record to the log, so the next sync after it carries it. */
    static void log(Store store, String table, String action, JsonObject record) {
        store.syncLog.add(row(table, action, "MstEmployee".equals(table) ? employeeView(store, record) : record));
    }

    static JsonObject row(String table, String action, JsonObject record) {
        JsonObject row = new JsonObject();
        row.addProperty("tableName", table);
        row.addProperty("action", action);
        String[] columns = TABLES.get(table);
        for (int i = 0; i < columns.length; i++) {
            if (!columns[i].isEmpty() && record.has(columns[i])) row.addProperty("col" + (i + 1), s(record, columns[i]));
        }
        return row;
    }

    private static JsonObject employeeView(Store store, JsonObject emp) {
        JsonObject v = emp.deepCopy();
        v.addProperty("status", Store.b(emp, "active") ? 1 : 0);
        v.addProperty("noteBadgeCount", NoteRoutes.unread(store, s(emp, "id")));
        v.addProperty("guestUser", false);
        return v;
    }

    static String accessRowId(JsonObject emp, String locationId) {
        return String.valueOf(Integer.parseInt(s(emp, "id")) * 1000 + Integer.parseInt(locationId) % 1000);
    }

    private static JsonObject access(JsonObject emp, String locationId) {
        JsonObject a = new JsonObject();
        a.addProperty("id", accessRowId(emp, locationId));
        a.addProperty("empId", s(emp, "id"));
        a.addProperty("locationId", locationId);
        return a;
    }

    private static Object sync(Store store, JsonObject request) {
        int after;
        try {
            after = Integer.parseInt(String.valueOf(s(request, "lastRowNum")).trim());
        } catch (NumberFormatException e) {
            after = 0;
        }
        JsonArray rows = new JsonArray();
        for (int i = Math.max(after, 0); i < store.syncLog.size(); i++) rows.add(store.syncLog.get(i));
        JsonObject server = new JsonObject();
        server.addProperty("tableName", "ServerData");
        server.addProperty("action", "Update");
        server.addProperty("col1", "1");
        server.addProperty("col3", s(store.organization(), "deviceDateSetting"));
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        server.addProperty("col5", utc.format(new Date()));
        rows.add(server);
        JsonObject last = new JsonObject();
        last.addProperty("tableName", "LastSyncRecNumber");
        last.addProperty("action", "Update");
        last.addProperty("col1", String.valueOf(store.syncLog.size()));
        rows.add(last);
        return rows;
    }
}
