// Part of the backend stand-in: the vendor's fleet (trucks, drivers, their orders) and an order's driver details.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class FleetApi {
    private static int nextId = 9000;

    static void register(BackendServer s) {
        s.on("postorder/Get_vendor_uploads_driver_details", r -> {
            String inquiry = r.param("loadinqno");
            JsonObject answer = new JsonObject();
            answer.add("order_additional_details", rows(s, "order_driver_details", "load_inquiry_no", inquiry));
            answer.add("Order_upload_files", rows(s, "order_uploads", "load_inquiry_no", inquiry));
            return answer;
        });
        s.on("postorder/add_driver_details_by_vendor", r -> {
            JsonObject req = r.json();
            if (req.get("driver_name").getAsString().trim().isEmpty()) {
                return BackendServer.status("0", "Driver name is required");
            }
            JsonObject row = s.find("order_driver_details", "transaction_id", req.get("transaction_id").getAsString());
            if (row == null) {
                row = new JsonObject();
                s.table("order_driver_details").add(row);
                req.addProperty("transaction_id", String.valueOf(nextId++));
            }
            for (String key : req.keySet()) {
                row.add(key, req.get(key));
            }
            return BackendServer.status("1", "Driver details saved successfully");
        });
        s.on("driver/delete_uploded_files", r -> {
            int removed = 0;
            for (JsonElement order : r.json().getAsJsonArray("orders")) {
                JsonObject row = s.find("order_uploads", "transaction_id", order.getAsJsonObject().get("transaction_id").getAsString());
                if (row != null && s.table("order_uploads").remove(row)) {
                    removed++;
                }
            }
            return removed > 0 ? BackendServer.status("1", "File deleted successfully") : BackendServer.status("0", "File not found");
        });
    }

    /** The rows of a table whose field equals the value. */
    static JsonArray rows(BackendServer s, String table, String field, String value) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : s.table(table)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equalsIgnoreCase(value)) {
                rows.add(row);
            }
        }
        return rows;
    }
}
