// Part of the backend stand-in: the register path (pending account), its look-up lists, the transporter and
// owner-driver registrations (their documents arrive at ProfileApi's api/upload/document).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class RegistrationApi {
    static void register(BackendServer s) {
        s.on("api/register/mobile", r -> {
            String mobile = r.param("mobile"), dialCode = r.param("country_code");
            JsonObject user = s.find("users", "mobile", mobile);
            if (user != null && !"pending".equals(user.get("status").getAsString())) {
                return BackendServer.status("0", "This mobile number is already registered");
            }
            if (user == null) {
                user = new JsonObject();
                for (String key : new String[]{"first_name", "last_name", "emirates_id", "emirates_id_exp_date", "passport_id", "passport_exp_date",
                        "visa_id", "visa_exp_date", "visa_issuers_name", "whatsapp_no", "License_no", "Valid_upto", "vehicle_reg_no",
                        "vehicle_reg_exp_date", "vehicle_tail_exp_date", "vehicle_tail_no", "body_type", "truck_subcategory"}) {
                    user.addProperty(key, "");
                }
                user.addProperty("unique_id", "REG" + (1000 + s.table("users").size()));
                user.addProperty("user_id", String.valueOf(1000 + s.table("users").size()));
                user.addProperty("mobile", mobile);
                user.addProperty("country_code", dialCode);
                user.addProperty("status", "pending");
                s.table("users").add(user);
            }
            JsonObject answer = BackendServer.status("1", "Pending registration created");
            answer.add("data", user);
            return answer;
        });
        s.on("api/countries", r -> list(s, "countries", "type", r.param("type")));
        s.on("api/trade/activities", r -> list(s, "trade_activities", "countryin", r.param("countryin")));
        BackendServer.Endpoint truckTypes = r -> {
            JsonArray types = new JsonArray();
            for (JsonElement row : s.table("truck_types")) {
                JsonObject type = row.getAsJsonObject();
                if (type.get("countries").getAsString().contains(r.param("CountryIn"))) {
                    JsonObject answer = new JsonObject();
                    answer.add("sizetypecode", type.get("SizeTypeCode"));
                    answer.add("SizeTypeDescKSA", type.get("SizeTypeDescKSA"));
                    answer.add("truck_body_desc", type.get("SizeTypeDesc"));
                    answer.addProperty("sr_no", String.valueOf(types.size() + 1));
                    answer.addProperty("SubtypeCnt", "1");
                    types.add(answer);
                }
            }
            return types;
        };
        s.on("api/truck/details", truckTypes);
        s.on("api/truck/type", truckTypes);
        s.on("api/register/transporter", r -> completeRegistration(s, r.json(), "Vendor"));
        s.on("api/register/single/driver", r -> completeRegistration(s, r.json(), "Driver"));
    }

    /** {"status":"1","message":[rows whose field contains the value]}. */
    private static JsonObject list(BackendServer s, String table, String field, String value) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : s.table(table)) {
            if (value != null && row.getAsJsonObject().get(field).getAsString().contains(value)) {
                rows.add(row);
            }
        }
        JsonObject answer = BackendServer.status(rows.size() == 0 ? "0" : "1", null);
        answer.add("message", rows);
        return answer;
    }

    /** Completes the pending account with what the wizard sent; the whole request is kept as the account's registration. */
    private static JsonObject completeRegistration(BackendServer s, JsonObject body, String role) {
        JsonObject details = body.getAsJsonArray("userDetails").get(0).getAsJsonObject();
        JsonObject user = s.find("users", "unique_id", details.get("unique_id").getAsString());
        if (user == null || !user.get("status").getAsString().equals("pending")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "0");
            answer.addProperty("Message", "No pending registration for this account");
            return answer;
        }
        user.addProperty("first_name", details.get("first_name").getAsString());
        user.addProperty("email", details.get("email_id").getAsString());
        user.addProperty("password", details.get("password").getAsString());
        user.addProperty("role", role);
        user.addProperty("driver_id", role.equals("Driver") ? user.get("user_id").getAsString() : "0");
        user.addProperty("is_approved", "N");
        user.addProperty("status", "registered");
        user.add("registration", body);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "1");
        answer.addProperty("data", user.get("unique_id").getAsString());
        return answer;
    }
}
