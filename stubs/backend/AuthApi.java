// Part of the backend stand-in: sign-in, password, device and app-info endpoints.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

class AuthApi {
    private static final Random random = new Random();

    static void register(BackendServer s) {
        s.on("login/ChangePassword", r -> {
            JsonObject req = r.item("User");
            JsonObject user = s.find("users", "user_id", req.get("user_id").getAsString());
            if (user == null || !user.get("password").getAsString().equals(req.get("old_password").getAsString())) {
                return BackendServer.status("0", "Old password is incorrect");
            }
            user.addProperty("password", req.get("password").getAsString());
            return BackendServer.status("1", "Password changed successfully");
        });
        s.on("login/CheckInNew", r -> {
            JsonObject req = r.json().getAsJsonObject("Login");
            JsonObject user = s.find("users", "mobile", req.get("user_id").getAsString());
            if (user == null || !user.get("password").getAsString().equals(req.get("password").getAsString())) {
                return BackendServer.status("0", "Invalid mobile number or password");
            }
            String approved = text(user, "is_approved");
            if (approved.equals("P") || approved.equals("R")) {
                JsonObject answer = BackendServer.status("2", approved.equals("R")
                        ? "Your account has been rejected. Please contact us." : "Your account is waiting for approval.");
                JsonObject app = s.table("app_info").get(0).getAsJsonObject();
                JsonObject data = new JsonObject();
                data.addProperty("contactus", text(app, "contactus"));
                data.addProperty("contactNo", text(app, "contactNo"));
                data.addProperty("IsApproved", approved);
                answer.add("data", data);
                return answer;
            }
            boolean driver = text(user, "role").equals("Driver");
            int drivers = 0, trucks = 0;
            for (JsonElement row : s.table("users")) {
                drivers += text(row.getAsJsonObject(), "vendor_id").equals(text(user, "user_id")) ? 1 : 0;
            }
            for (JsonElement row : s.table("trucks")) {
                trucks += text(row.getAsJsonObject(), "vendor_id").equals(text(user, "user_id")) ? 1 : 0;
            }
            JsonObject row = new JsonObject();
            row.addProperty("user_id", text(user, "user_id"));
            row.addProperty("Driver_id", text(user, "driver_id"));
            row.addProperty("role_id", driver ? "DR" : "TR");
            row.addProperty("unique_id", text(user, "unique_id"));
            row.addProperty("password", text(user, "password"));
            row.addProperty("first_name", text(user, "first_name"));
            row.addProperty("middle_name", "");
            row.addProperty("last_name", text(user, "last_name"));
            row.addProperty("FullName", text(user, "first_name") + " " + text(user, "last_name"));
            row.addProperty("email_id", text(user, "email"));
            row.addProperty("driver_photo", text(user, "photo"));
            row.addProperty("IsOwnerDriver", text(user, "owner_driver").isEmpty() ? "N" : text(user, "owner_driver"));
            row.addProperty("IsVednorAvailable", driver ? "0" : "1");
            row.addProperty("transporter_countryIn", text(user, "country").isEmpty() ? "null" : text(user, "country"));
            row.addProperty("CountryIN", text(user, "country"));
            row.addProperty("IsOnDuty", text(user, "on_duty"));
            row.addProperty("IsApproved", approved);
            row.addProperty("NoofTrucks", String.valueOf(trucks));
            row.addProperty("NoofDrivers", String.valueOf(drivers));
            row.addProperty("client_type", text(user, "client_type"));
            row.addProperty("IsApprovalNotified", "Y");
            JsonObject message = new JsonObject();
            JsonArray table = new JsonArray();
            table.add(row);
            message.add("Table", table);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "1");
            answer.add("message", message);
            return answer;
        });
        s.on("Login/Notification_RegisterDevice", r -> {
            JsonObject req = r.json();
            if (s.find("users", "unique_id", text(req, "uniqueid")) == null || text(req, "tokenid").isEmpty()) {
                return BackendServer.status("0", "Unknown user or token");
            }
            JsonArray devices = s.table("devices");
            for (int i = devices.size() - 1; i >= 0; i--) {
                if (text(devices.get(i).getAsJsonObject(), "deviceid").equals(text(req, "deviceid"))) {
                    devices.remove(i);
                }
            }
            devices.add(req);
            return BackendServer.status("1", "Device registered");
        });
        s.on("api/login/forgotpassword", r -> {
            JsonObject req = r.item("User");
            JsonObject user = s.find("users", "mobile", text(req, "user_id"));
            if (user == null) {
                return BackendServer.status("0", "This mobile number is not registered");
            }
            String otp = String.valueOf(1000 + random.nextInt(9000));
            user.addProperty("otp", otp);
            System.out.println("[backend] SMS to +" + text(req, "country_code") + " " + text(req, "user_id") + ": your OTP is " + otp);
            JsonObject answer = BackendServer.status("1", "An OTP has been sent to your mobile");
            JsonObject data = new JsonObject();
            data.addProperty("user_id", text(user, "user_id"));
            answer.add("data", data);
            return answer;
        });
        s.on("api/login/resetpassword", r -> {
            JsonObject req = r.item("User");
            JsonObject user = s.find("users", "user_id", text(req, "user_id"));
            if (user == null || text(user, "otp").isEmpty() || !text(user, "otp").equals(text(req, "otp"))) {
                return BackendServer.status("0", "The OTP is not valid");
            }
            user.remove("otp");
            user.addProperty("password", text(req, "password"));
            return BackendServer.status("1", "Your password has been reset");
        });
        s.on("api/app/info", r -> appInfo(s, r.json()));
        s.on("user/getinfo", r -> appInfo(s, r.json()));
        s.on("api/ip/info", r -> {
            JsonObject place = s.find("ip_locations", "ip", r.remoteAddress);
            JsonObject answer = place == null ? new JsonObject() : place.deepCopy();
            answer.addProperty("status", place == null ? "fail" : "success");
            answer.addProperty("query", r.remoteAddress);
            return answer;
        });
    }

    /** The app's current version and force-logout rules, as the splash and the dashboards read them. */
    private static JsonObject appInfo(BackendServer s, JsonObject req) {
        JsonObject app = s.find("app_info", "appname", text(req, "appname"));
        String user = text(req, "uniqueid");
        if (app == null) {
            return BackendServer.status("0", "Unknown app");
        } else if (!user.isEmpty() && s.find("users", "unique_id", user) == null && s.find("users", "user_id", user) == null) {
            return BackendServer.status("3", "This account no longer exists");
        }
        JsonObject item = new JsonObject();
        for (String key : new String[] {"appname", "appversion", "os", "forcefullylogout", "lastForceLoggedoutAppVersion"}) {
            item.addProperty(key, text(app, key));
        }
        item.addProperty("tokenid", text(req, "tokenid"));
        item.addProperty("uniqueid", text(req, "uniqueid"));
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "1");
        JsonArray data = new JsonArray();
        data.add(item);
        answer.add("data", data);
        return answer;
    }

    private static String text(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
