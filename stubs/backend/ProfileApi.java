// Part of the backend stand-in: the user's profile, the profile documents, help contacts.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class ProfileApi {
    static void register(BackendServer s) {
        // GET ?uniqueid=  -> {"status":"1","message":{"VendorDetails":[..],"destinations":[..],"Origin":[..],"ActivitiesOfTradeLisence":[..]}}
        s.on("api/get/vendor/profile", r -> {
            JsonObject user = s.find("users", "unique_id", r.param("uniqueid"));
            if (user == null) {
                return BackendServer.status("0", "No such user");
            }
            JsonObject detail = user.deepCopy();
            detail.addProperty("Name", user.get("first_name").getAsString() + " " + user.get("last_name").getAsString());
            detail.add("mobile_no", user.get("mobile"));
            detail.add("email_id", user.get("email"));
            for (String key : new String[] {"transporter_movetype_details", "transporter_country_details"}) {
                if (!detail.has(key)) {
                    detail.addProperty(key, "");
                }
            }
            JsonArray details = new JsonArray();
            details.add(detail);
            JsonObject message = new JsonObject();
            message.add("VendorDetails", details);
            for (String key : new String[] {"destinations", "Origin", "ActivitiesOfTradeLisence"}) {
                message.add(key, user.has(key) ? user.get(key) : new JsonArray());
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "1");
            answer.add("message", message);
            return answer;
        });
        // POST {"uniqueid"} -> {"status":"1","message":{"Table":[documents of that user]}}
        s.on("api/get/profile/documents", r -> {
            String uniqueId = r.param("uniqueid");
            if (s.find("users", "unique_id", uniqueId) == null) {
                return BackendServer.status("0", "No such user");
            }
            JsonArray table = new JsonArray();
            for (JsonElement row : s.table("profile_documents")) {
                if (row.getAsJsonObject().get("unique_id").getAsString().equalsIgnoreCase(uniqueId)) {
                    table.add(row);
                }
            }
            JsonObject message = new JsonObject();
            message.add("Table", table);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "1");
            answer.add("message", message);
            return answer;
        });
        // GET ?country=ae|sa|eg -> {"status":"1","message":[{"name","mobile","email"}]}; no country: every contact
        s.on("api/help/contacts", r -> {
            String country = r.param("country") == null ? "" : r.param("country");
            JsonArray contacts = new JsonArray();
            for (JsonElement row : s.table("help_contacts")) {
                if (country.isEmpty() || row.getAsJsonObject().get("country").getAsString().equalsIgnoreCase(country)) {
                    contacts.add(row);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "1");
            answer.add("message", contacts);
            return answer;
        });
    }
}
