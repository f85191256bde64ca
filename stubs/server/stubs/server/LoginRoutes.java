package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;

import static stubs.server.Store.s;

/**
 * Sign-in and the employee's own data: password grant (also the support admin's sign-in as
 * another user), app services, employee info, device registration, logout, forgotten password
 * and PIN, profile image and e-mail, and the lookup by PIN.
 */
final class LoginRoutes {
    private LoginRoutes() {
    }

    static void register(BackendStandIn server, Store store) {
        server.open("POST", "core/connect/token", r -> token(store, r.form()));
        server.open("GET", "api/organization/appservices", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("apiUrl", store.baseUrl);
            return o;
        });
        server.on("GET", "api/employee/info", r -> employeeInfo(store, r.session));
        server.on("POST", "api/device/register", r -> {
            JsonObject body = r.json();
            JsonObject device = new JsonObject();
            device.addProperty("id", store.newId());
            device.addProperty("deviceId", device.get("id").getAsString());
            device.addProperty("deviceName", s(body, "deviceName"));
            device.addProperty("deviceToken", s(body, "token"));
            device.addProperty("hardwareId", s(body, "deviceID"));
            device.addProperty("empId", r.session.empId);
            store.devices.add(device);
            SyncRoutes.log(store, "MstDeviceInfo", "Insert", device);
            JsonObject o = new JsonObject();
            o.addProperty("deviceId", s(device, "deviceId"));
            return o;
        });
        server.on("POST", "api/account/logout", r -> {
            store.revoke(r.sessionHeader());
            return Reply.ok();
        });
        server.open("POST", "api/account/forgotpassword", r -> {
            JsonObject emp = store.find("employees", "email", s(r.json(), "email"));
            return emp == null ? Reply.error(400, "invalid_email", "No employee has this e-mail address") : Reply.ok();
        });
        server.open("POST", "api/account/forgotpin", r -> forgotPin(store, r.json()));
        server.on("POST", "api/employee/images", r -> {
            JsonArray out = new JsonArray();
            for (String id : String.valueOf(r.form().get("empIds")).split(",")) {
                JsonObject emp = store.employee(id.trim());
                if (emp != null) out.add(profileImage(store, emp));
            }
            return out;
        });
        server.on("POST", "api/employee/email", r -> {
            Map<String, String> form = r.form();
            JsonObject emp = store.employee(form.getOrDefault("empId", r.session.empId));
            String email = form.containsKey("email") ? form.get("email") : form.get("emailId");
            if (emp == null || email == null || !email.contains("@")) return Reply.error(400, "invalid_email", "A valid e-mail address is needed");
            emp.addProperty("email", email);
            SyncRoutes.log(store, "MstEmployee", "Update", emp);
            return Reply.ok();
        });
        server.on("POST", "api/employee/{empId}/image", r -> {
            JsonObject emp = store.employee(r.path.get("empId"));
            String imageId = s(r.json(), "imageId");
            if (emp == null || !store.uploads.containsKey(imageId)) return Reply.error(400, "invalid_image", "Unknown employee or image");
            emp.addProperty("imageId", imageId);
            return profileImage(store, emp);
        });
        server.on("GET", "api/employee/pin", r -> {
            String pin = r.q("pin") != null ? r.q("pin") : r.q("pinNumber");
            JsonObject emp = store.find("employees", "pin", pin);
            if (emp == null || !s(emp, "accessId").equals(r.session.accessId)) return Reply.error(404, "invalid_pin", "No employee has this PIN");
            return employeeByPin(store, emp);
        });
    }

    private static Object token(Store store, Map<String, String> form) {
        String[] acr = String.valueOf(form.get("acr_values")).replaceFirst("^tenant:", "").split(",");
        String userId = form.get("username"), password = form.get("password"), accessId = acr[0];
        if (!"password".equals(form.get("grant_type"))) return Reply.error(400, "unsupported_grant_type", "Only the password grant is served");
        JsonObject admin = store.seed.getAsJsonObject("supportAdmin");
        JsonObject emp;
        if (s(admin, "userId").equalsIgnoreCase(userId) && s(admin, "accessId").equalsIgnoreCase(accessId)) {
            if (!s(admin, "password").equals(password)) return invalid();
            if (acr.length < 3) return Reply.error(400, "invalid_request", "The support user signs in as an intended user");
            emp = employeeByUser(store, acr[2], acr[1]);
        } else {
            emp = employeeByUser(store, userId, accessId);
            if (emp != null && !s(emp, "password").equals(password)) emp = null;
        }
        if (emp == null || !Store.b(emp, "active")) return invalid();
        JsonObject o = new JsonObject();
        o.addProperty("access_token", store.issueToken(s(emp, "id"), s(emp, "accessId")));
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", Store.TOKEN_SECONDS);
        return o;
    }

    private static Reply invalid() {
        return Reply.error(400, "invalid_grant", "The user name, password or access id is wrong");
    }

    private static JsonObject employeeByUser(Store store, String userId, String accessId) {
        for (JsonElement e : store.list("employees")) {
            JsonObject emp = e.getAsJsonObject();
            if (s(emp, "userId").equalsIgnoreCase(userId) && s(emp, "accessId").equalsIgnoreCase(accessId)) return emp;
        }
        return null;
    }

    private static Object employeeInfo(Store store, Store.Session session) {
        JsonObject emp = store.employee(session.empId);
        JsonObject o = new JsonObject();
        o.addProperty("accessID", session.accessId);
        o.addProperty("empID", s(emp, "id"));
        o.addProperty("homeLocationID", s(emp, "homeLocationId"));
        o.addProperty("userName", s(emp, "userId"));
        o.addProperty("firstName", s(emp, "firstName"));
        o.addProperty("lastName", s(emp, "lastName"));
        for (JsonObject device : store.devices) {
            if (session.empId.equals(s(device, "empId"))) {
                o.addProperty("deviceId", s(device, "deviceId"));
                o.addProperty("deviceName", s(device, "deviceName"));
                o.addProperty("deviceToken", s(device, "deviceToken"));
            }
        }
        return o;
    }

    private static Object forgotPin(Store store, JsonObject body) {
        JsonObject emp = null;
        for (JsonElement e : store.list("employees")) {
            JsonObject c = e.getAsJsonObject();
            if (s(c, "userId").equalsIgnoreCase(s(body, "username")) && s(c, "password").equals(s(body, "password"))) emp = c;
        }
        if (emp == null) return invalid();
        if (Store.b(body, "createNew")) {
            Random random = new Random();
            String pin;
            do pin = String.format("%04d", random.nextInt(10000)); while (store.find("employees", "pin", pin) != null);
            emp.addProperty("pin", pin);
            SyncRoutes.log(store, "MstEmployee", "Update", emp);
        }
        JsonObject o = new JsonObject();
        o.addProperty("empId", s(emp, "id"));
        o.addProperty("pin", s(emp, "pin"));
        return o;
    }

    static JsonObject profileImage(Store store, JsonObject emp) {
        JsonObject o = new JsonObject();
        o.addProperty("empId", s(emp, "id"));
        o.addProperty("imageId", s(emp, "imageId"));
        o.addProperty("imageUrl", emp.has("imageId") ? store.fileUrl(s(emp, "imageId")) : null);
        return o;
    }

    private static JsonObject employeeByPin(Store store, JsonObject emp) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "firstName", "lastName", "address", "city", "state", "zip", "title", "titleId", "homeLocationId", "email"}) {
            o.addProperty(k, s(emp, k));
        }
        o.addProperty("cellPhone", s(emp, "contactNumber"));
        o.addProperty("pinNumber", s(emp, "pin"));
        o.addProperty("status", Store.b(emp, "active"));
        o.addProperty("noteBadgeCount", NoteRoutes.unread(store, s(emp, "id")));
        o.addProperty("guestUser", false);
        JsonArray locations = new JsonArray();
        for (String loc : Store.strings(emp, "locationIds")) {
            JsonObject l = new JsonObject();
            l.addProperty("id", SyncRoutes.accessRowId(emp, loc));
            l.addProperty("empId", s(emp, "id"));
            l.addProperty("locationId", loc);
            locations.add(l);
        }
        o.add("locations", locations);
        return o;
    }
}
