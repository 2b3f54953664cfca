// Part of the backend stand-in: the driver's app - dashboard, duty, trip detail and status steps, proof uploads
// (signature, photos), deleting them, the driver's photo, notifications.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;

class DriverApi {
    /** Fields of the trip detail that an order may lack; they are answered as "null", as the app expects. */
    private static final String[] DETAIL_FIELDS = {"truck_id", "source_full_add", "destination_full_add", "goods_weightUOM",
            "shipper_number", "shipper_name", "Remarks", "order_type_flag"};

    static void register(BackendServer s) {
        s.on("api/duty", r -> {
            JsonObject item = r.item("UpdateDriver");
            JsonObject driver = s.find("users", "user_id", text(item, "driver_id"));
            if (driver == null) {
                return BackendServer.status("3", "Unknown driver");
            }
            if (text(item, "IsOnDuty").equals("N")) {
                for (JsonElement e : s.table("orders")) {
                    String status = text(e.getAsJsonObject(), "status");
                    if (text(e.getAsJsonObject(), "driver_id").equals(driver.get("user_id").getAsString())
                            && !status.equals("22") && !status.equals("45")) {
                        return BackendServer.status("0", "You cannot go off duty during a trip");
                    }
                }
            }
            driver.addProperty("on_duty", text(item, "IsOnDuty"));
            return BackendServer.status("1", "Duty status updated");
        });
        // The driver's tracking job: the fix is stored on the driver's truck, where the vendor's truck rows read it.
        s.on("api/driver/location", r -> {
            JsonObject truck = s.find("trucks", "driver_id", r.param("driver_id"));
            if (truck == null) {
                return BackendServer.status("0", "No truck for this driver");
            }
            truck.addProperty("truck_lat", r.param("truck_lat"));
            truck.addProperty("truck_lng", r.param("truck_lng"));
            return BackendServer.status("1", "Location updated");
        });
        s.on("loadboard/GetOrderDetailsByVendorDriverIDs", r -> {
            JsonObject order = order(s, r.param("load_inquiry_no"));
            String driver = r.param("driver_id"), vendor = r.param("mover_id");
            if (order == null || !(text(order, "driver_id").equals(driver) || text(order, "vendor_id").equals(vendor))) {
                return BackendServer.status("0", "Order not found");
            }
            JsonObject row = order.deepCopy();
            row.addProperty("MoveType", text(order, "movetype"));
            row.addProperty("Amount", text(order, "amount"));
            row.addProperty("CurrencyCode", text(order, "currencycode"));
            for (String field : DETAIL_FIELDS) {
                if (!row.has(field)) {
                    row.addProperty(field, "null");
                }
            }
            JsonObject step = s.find("order_steps", "status", text(order, "status"));
            row.addProperty("statusdesc", text(step, "statusdesc"));
            row.addProperty("next_status_value", text(step, "next_status_value"));
            row.addProperty("next_status_name", text(step, "next_status_name"));
            row.addProperty("current_status_doc_required", text(step, "doc_required"));
            JsonObject message = new JsonObject();
            message.add("Table", new JsonArray());
            message.getAsJsonArray("Table").add(row);
            JsonObject answer = BackendServer.status("1", "");
            answer.add("message", message);
            return answer;
        });
        // A step that ends loading (07) or unloading (45) needs the driver's proof first: signature and the photo of
        // the person signing; without it the answer is "11" (loading proof) or "10" (unloading proof).
        s.on("driver/SaveDriverNotificationNew", r -> {
            JsonObject item = r.item("orders");
            JsonObject order = order(s, text(item, "load_inquiry_no"));
            if (order == null || !text(order, "driver_id").equals(text(item, "driver_id"))) {
                return BackendServer.status("0", "Order not found");
            }
            String next = text(item, "status");
            if (next.equals("null") || !next.equals(text(s.find("order_steps", "status", text(order, "status")), "next_status_value"))) {
                return BackendServer.status("0", "This status can't follow the trip's current status");
            }
            if ((next.equals("07") || next.equals("45")) && !(hasDocument(s, order, "SIGN", next) && hasDocument(s, order, "PROOF" + next, next))) {
                return BackendServer.status(next.equals("07") ? "11" : "10", "Please upload the " + (next.equals("07") ? "loading" : "unloading") + " proof");
            }
            order.addProperty("status", next);
            if (!text(item, "notes").isEmpty()) {
                order.addProperty("notes", text(item, "notes"));
            }
            if (!text(item, "rating").isEmpty()) {
                order.addProperty("rating", text(item, "rating"));
            }
            JsonObject step = s.find("order_steps", "status", next);
            JsonObject nextStep = new JsonObject();
            nextStep.addProperty("next_status_value", text(step, "next_status_value"));
            nextStep.addProperty("next_status_name", text(step, "next_status_name"));
            nextStep.addProperty("next_status_doc_required", text(step, "doc_required"));
            JsonObject answer = BackendServer.status("1", text(step, "statusdesc"));
            answer.add("data", new JsonArray());
            answer.getAsJsonArray("data").add(nextStep);
            return answer;
        });
        s.on("api/order/documents", r -> {
            JsonArray data = new JsonArray();
            String status = r.param("status") == null ? "" : r.param("status");
            for (JsonElement e : s.table("order_documents")) {
                JsonObject doc = e.getAsJsonObject();
                if (text(doc, "load_inquiry_no").equals(r.param("load_inquiry_no")) && (status.isEmpty() || text(doc, "status").equals(status))) {
                    data.add(doc);
                }
            }
            JsonObject answer = BackendServer.status(data.size() == 0 ? "0" : "1", data.size() + " document(s)");
            answer.add("data", data);
            return answer;
        });
        s.on("driver/UploadSignatureNewV1", r -> {
            JsonObject order = order(s, r.part("load_inquiry_no"));
            byte[] file = r.file("image_upload ");
            if (order == null || file == null || file.length == 0) {
                return BackendServer.status("0", "Signature not received");
            }
            String status = r.part("status") == null ? "" : r.part("status");
            JsonObject doc = store(s, order, "SIGN", status, r.part("driver_id"), "signature.png", file);
            JsonObject row = new JsonObject();
            row.addProperty(status.equals("45") ? "signature" : "signature_loading", text(doc, "filepath_thumb"));
            JsonObject answer = BackendServer.status("1", "Signature uploaded");
            answer.add("data", new JsonArray());
            answer.getAsJsonArray("data").add(row);
            return answer;
        });
        s.on("FileUpload/orderdocsV1", r -> {
            JsonObject order = order(s, r.part("load_inquiry_no"));
            byte[] file = r.file("signing_photo");
            if (order == null || file == null || file.length == 0 || r.part("order_type") == null) {
                return BackendServer.status("0", "File not received");
            }
            JsonObject doc = store(s, order, r.part("order_type"), r.part("status"), r.part("driver_id"), "photo.jpg", file);
            JsonObject answer = BackendServer.status("1", "File uploaded");
            answer.addProperty("data", text(doc, "transaction_id"));
            return answer;
        });
        s.on("driver/delete_driver_uploded_files", r -> {
            String id = text(r.item("orders"), "transaction_id");
            for (Iterator<JsonElement> it = s.table("order_documents").iterator(); it.hasNext(); ) {
                if (text(it.next().getAsJsonObject(), "transaction_id").equals(id)) {
                    it.remove();
                    return BackendServer.status("1", "File deleted");
                }
            }
            return BackendServer.status("0", "File not found");
        });
        // The app strips the first and last character and the backslashes: the answer is a JSON string holding JSON.
        s.on("driver/PostFileDriver", r -> {
            JsonObject driver = s.find("users", "user_id", r.part("driver_id"));
            byte[] photo = r.file("driver_photo");
            String answer = driver == null || photo == null || photo.length == 0 ? BackendServer.status("0", "Photo not received").toString()
                    : BackendServer.status("1", "Photo updated").toString();
            if (driver != null && photo != null && photo.length > 0) {
                driver.addProperty("photo", s.keep("files/driver_" + driver.get("user_id").getAsString() + ".jpg", photo));
            }
            return new com.google.gson.JsonPrimitive(answer);
        });
        s.on("api/notification/list", r -> {
            JsonObject user = s.find("users", "unique_id", r.param("UniqueId"));
            if (user == null) {
                return BackendServer.status("3", "Session expired");
            }
            JsonArray data = new JsonArray();
            for (JsonElement e : s.table("notifications")) {
                if (text(e.getAsJsonObject(), "user_id").equals(user.get("user_id").getAsString())) {
                    data.add(e);
                }
            }
            JsonObject answer = BackendServer.status(data.size() == 0 ? "0" : "1", data.size() == 0 ? "No notifications" : "");
            answer.add("data", data);
            return answer;
        });
        s.on("api/mark/as/read", r -> {
            JsonObject user = s.find("users", "unique_id", r.param("UniqueId"));
            if (user == null) {
                return BackendServer.status("3", "Session expired");
            }
            for (JsonElement e : s.table("notifications")) {
                if (text(e.getAsJsonObject(), "user_id").equals(user.get("user_id").getAsString())) {
                    e.getAsJsonObject().addProperty("Status", "1");
                }
            }
            return BackendServer.status("1", "Marked as read");
        });
    }

    private static String text(JsonObject row, String field) {
        JsonElement value = row == null ? null : row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject order(BackendServer s, String loadInquiryNo) {
        return loadInquiryNo == null ? null : s.find("orders", "load_inquiry_no", loadInquiryNo);
    }

    private static boolean hasDocument(BackendServer s, JsonObject order, String type, String status) {
        return count(s, order, type, status) > 0;
    }

    private static int count(BackendServer s, JsonObject order, String type, String status) {
        int n = 0;
        for (JsonElement e : s.table("order_documents")) {
            JsonObject doc = e.getAsJsonObject();
            if (text(doc, "load_inquiry_no").equals(text(order, "load_inquiry_no")) && text(doc, "type").equals(type)
                    && (status == null || text(doc, "status").equals(status))) {
                n++;
            }
        }
        return n;
    }

    private static JsonObject store(BackendServer s, JsonObject order, String type, String status, String driverId, String name, byte[] file) {
        int n = s.table("order_documents").size() + 1;
        while (s.find("order_documents", "transaction_id", "TX" + n) != null) {
            n++;
        }
        String id = "TX" + n;
        JsonObject doc = new JsonObject();
        doc.addProperty("transaction_id", id);
        doc.addProperty("load_inquiry_no", text(order, "load_inquiry_no"));
        doc.addProperty("type", type);
        doc.addProperty("status", status == null ? "" : status);
        doc.addProperty("driver_id", driverId == null ? "" : driverId);
        doc.addProperty("size", file.length);
        doc.addProperty("filepath_thumb", s.url + s.keep("files/" + id + "_" + name, file));
        s.table("order_documents").add(doc);
        return doc;
    }

    /** An order as the dashboard lists it, with its trip state: the step's description, the loading signature and
     * the counts of loading and unloading photos. */
    static JsonObject withTripState(BackendServer s, JsonObject order) {
        JsonObject step = s.find("order_steps", "status", text(order, "status"));
        JsonObject row = order.deepCopy();
        if (step == null) {
            return row;
        }
        row.addProperty("statusdesc", text(step, "statusdesc"));
        row.addProperty("drAtualSatus", text(order, "status"));
        row.addProperty("drAtualSatusDesc", text(step, "statusdesc"));
        JsonObject sign = null;
        for (JsonElement e : s.table("order_documents")) {
            JsonObject doc = e.getAsJsonObject();
            if (text(doc, "load_inquiry_no").equals(text(order, "load_inquiry_no")) && text(doc, "type").equals("SIGN") && text(doc, "status").equals("07")) {
                sign = doc;
            }
        }
        row.addProperty("signature_loading", text(sign, "filepath_thumb"));
        row.addProperty("LoadingPhotoCount", count(s, order, "PROOF07", "07") + count(s, order, "POD", "07"));
        row.addProperty("UnloadingPhotoCount", count(s, order, "PROOF45", "45") + count(s, order, "POD", "45"));
        return row;
    }
}
