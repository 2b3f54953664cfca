// Part of the backend stand-in: the vendor's and driver's orders (dashboard lists, history, assignment, documents).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class OrdersApi {
    /** The user a request names, by user id or user code. */
    static JsonObject user(BackendServer s, String idOrCode) {
        if (idOrCode == null || idOrCode.isEmpty()) {
            return null;
        }
        JsonObject user = s.find("users", "user_id", idOrCode);
        return user != null ? user : s.find("users", "unique_id", idOrCode);
    }

    static String text(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** One page of rows, each carrying TotalRowCount. */
    static JsonArray page(JsonArray rows, int rowsPerPage, int pageNo) {
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * rowsPerPage; i < rows.size() && i < pageNo * rowsPerPage; i++) {
            JsonObject row = rows.get(i).getAsJsonObject().deepCopy();
            row.addProperty("TotalRowCount", rows.size());
            page.add(row);
        }
        return page;
    }

    static void register(BackendServer s) {
        s.on("api/dashboard", r -> {
            JsonObject req = r.json();
            JsonObject vendor = user(s, text(req, "mover_id"));
            JsonObject driver = user(s, text(req, "driver_id"));
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("orders")) {
                JsonObject order = e.getAsJsonObject();
                boolean mine = vendor != null ? text(order, "vendor_id").equals(text(vendor, "user_id"))
                        : driver != null && text(order, "driver_id").equals(text(driver, "user_id"));
                if (mine && text(order, "status").equals(text(req, "status"))
                        && (text(req, "trucktype").isEmpty() || text(order, "trucktype").equalsIgnoreCase(text(req, "trucktype")))
                        && (text(req, "order_type_flag").isEmpty() || text(order, "movetype_code").equalsIgnoreCase(text(req, "order_type_flag")))) {
                    rows.add(order);
                }
            }
            JsonArray page = page(rows, Integer.parseInt(text(req, "RowsPerPage")), Integer.parseInt(text(req, "PageNo")));
            JsonObject answer = BackendServer.status(page.size() == 0 ? "2" : "1", page.size() == 0 ? "No record found" : "");
            answer.add("data", page);
            return answer;
        });
    }
}
