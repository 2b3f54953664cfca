// Part of the backend stand-in: the user's profile, the profile documents and their upload (help contacts: LoadBoardApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Map;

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
        // multipart: "activity_from_id" (the unique id), "feature_list_data" (created by), one file per document type field
        // -> {"status":"1","data":[{"type","UploadStatus":"Success"}]}; the files join the profile documents
        s.on("api/upload/document", r -> {
            Map<String, BackendServer.Part> parts = r.parts();
            BackendServer.Part uniqueId = parts.get("activity_from_id");
            JsonObject user = uniqueId == null ? null : s.find("users", "unique_id", uniqueId.text());
            if (user == null) {
                return BackendServer.status("0", "No such user");
            }
            JsonArray documents = s.table("profile_documents");
            JsonArray data = new JsonArray();
            for (Map.Entry<String, BackendServer.Part> part : parts.entrySet()) {
                if (part.getValue().filename == null) {
                    continue;
                }
                String id = String.valueOf(5001 + documents.size());
                JsonObject document = new JsonObject();
                document.addProperty("transaction_id", id);
                document.addProperty("load_inquiry_no", "");
                document.addProperty("filename", part.getValue().filename);
                document.addProperty("created_by", parts.containsKey("feature_list_data") ? parts.get("feature_list_data").text() : "");
                document.addProperty("uploaded_date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
                document.addProperty("unique_id", user.get("unique_id").getAsString());
                document.addProperty("type", part.getKey());
                document.addProperty("Name", user.get("first_name").getAsString() + " " + user.get("last_name").getAsString());
                document.addProperty("filepath", s.url + s.keep("files/" + id + "_" + part.getValue().filename, part.getValue().bytes));
                document.addProperty("filedata", Base64.getEncoder().encodeToString(part.getValue().bytes));
                documents.add(document);
                JsonObject result = new JsonObject();
                result.addProperty("type", part.getKey());
                result.addProperty("UploadStatus", "Success");
                data.add(result);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "1");
            answer.add("data", data);
            return answer;
        });
    }
}
