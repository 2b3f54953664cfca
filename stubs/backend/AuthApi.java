// Part of the backend stand-in: sign-in and password endpoints.
package backend;

import com.google.gson.JsonObject;

class AuthApi {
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
    }
}
