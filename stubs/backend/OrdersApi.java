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

    /** "2026-12-14T09:00:00" as the app's list dates, "12/14/2026 09:00:00 AM". */
    static String usDate(String iso) {
        if (iso.length() < 19) {
            return iso;
        }
        int hour = Integer.parseInt(iso.substring(11, 13));
        return iso.substring(5, 7) + "/" + iso.substring(8, 10) + "/" + iso.substring(0, 4) + " "
                + String.format("%02d", hour % 12 == 0 ? 12 : hour % 12) + iso.substring(13, 19) + (hour < 12 ? " AM" : " PM");
    }

    /** Whether an ISO date lies within the list filter's dd-MM-yyyy range (empty bounds are open). */
    static boolean inRange(String iso, String from, String to) {
        String day = iso.length() < 10 ? "" : iso.substring(0, 10);
        return (from.length() != 10 || day.compareTo(from.substring(6) + "-" + from.substring(3, 5) + "-" + from.substring(0, 2)) >= 0)
                && (to.length() != 10 || day.compareTo(to.substring(6) + "-" + to.substring(3, 5) + "-" + to.substring(0, 2)) <= 0);
    }

    /** An order as the vendor's order lists read it. */
    static JsonObject vendorOrder(JsonObject o) {
        JsonObject row = o.deepCopy();
        row.addProperty("truck_body_desc", text(o, "trucktype"));
        row.addProperty("created_date", usDate(text(o, "created_date")));
        row.addProperty("load_inquiry_shipping_date", usDate(text(o, "movedate")));
        row.addProperty("load_inquiry_shipping_time", usDate(text(o, "movedate")));
        row.addProperty("source_city_desc", text(o, "inquiry_source_city"));
        row.addProperty("destination_city_desc", text(o, "inquiry_destination_city"));
        row.addProperty("source_country_desc", text(o, "source_country"));
        row.addProperty("destination_country_desc", text(o, "destination_country"));
        row.addProperty("quotation_amount", text(o, "amount"));
        row.addProperty("statusDesc", text(o, "statusdesc"));
        return row;
    }

    static void register(BackendServer s) {
        s.on("postorder/GetOrdersForVendor", r -> {
            JsonObject req = r.item("orders");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (text(o, "vendor_id").equals(text(req, "mover_id"))
                        && (text(req, "status").isEmpty() || text(o, "status").equals(text(req, "status")))
                        && text(o, "load_inquiry_no").toUpperCase().contains(text(req, "load_inquiry_no").toUpperCase())
                        && (text(req, "truckType").isEmpty() || text(o, "truck_type_code").equalsIgnoreCase(text(req, "truckType")))
                        && inRange(text(o, "movedate"), text(req, "fromdate"), text(req, "todate"))) {
                    rows.add(vendorOrder(o));
                }
            }
            String rowsPerPage = text(req, "RowsPerPage");
            if (!rowsPerPage.isEmpty()) {
                rows = page(rows, Integer.parseInt(rowsPerPage), Integer.parseInt(text(req, "PageNo")));
            }
            if (rows.size() == 0) {
                return BackendServer.status("2", "No record found");
            }
            JsonObject answer = BackendServer.status("1", "");
            answer.add("message", rows);
            return answer;
        });
        s.on("driver/OrderDriverMappingByMoverID", r -> {
            JsonArray drivers = new JsonArray();
            for (JsonElement e : s.table("users")) {
                JsonObject u = e.getAsJsonObject();
                if (text(u, "role").equals("Driver") && text(u, "vendor_id").equals(r.param("Mover_Id"))) {
                    JsonObject d = new JsonObject();
                    d.addProperty("driver_id", text(u, "driver_id"));
                    d.addProperty("truck_id", text(u, "truck_id"));
                    d.addProperty("mobile_no", text(u, "mobile"));
                    d.addProperty("country_code", "971");
                    d.addProperty("Name", text(u, "first_name") + " " + text(u, "last_name"));
                    drivers.add(d);
                }
            }
            if (drivers.size() == 0) {
                return BackendServer.status("0", "No drivers found");
            }
            JsonObject answer = BackendServer.status("1", "");
            answer.add("message", drivers);
            return answer;
        });
        s.on("driver/OrderDriverTruckDetailsgetybid", r -> {
            JsonObject order = s.find("orders", "load_inquiry_no", r.param("load_inquiry_no"));
            JsonArray trucks = new JsonArray();
            for (int i = 0; i < Integer.parseInt(text(order, "NoOfTruck")); i++) {
                JsonObject t = new JsonObject();
                t.addProperty("status", text(order, "status"));
                t.addProperty("DriverName", "");
                trucks.add(t);
            }
            int i = 0;
            for (JsonElement e : s.table("order_trucks")) {
                JsonObject a = e.getAsJsonObject();
                if (text(a, "load_inquiry_no").equals(text(order, "load_inquiry_no")) && i < trucks.size()) {
                    JsonObject t = trucks.get(i++).getAsJsonObject();
                    JsonObject driver = s.find("users", "driver_id", text(a, "driver_id"));
                    t.addProperty("DriverName", text(driver, "first_name") + " " + text(driver, "last_name"));
                    t.addProperty("driver_id", text(a, "driver_id"));
                    t.addProperty("truck_id", text(a, "truck_id"));
                }
            }
            JsonObject answer = BackendServer.status("1", "");
            answer.add("message", trucks);
            return answer;
        });
        s.on("driver/OrderDriverTruckDetailsInsert", r -> {
            JsonArray rows = com.google.gson.JsonParser.parseString(r.text()).getAsJsonArray();
            java.util.Set<String> drivers = new java.util.HashSet<>();
            for (JsonElement e : rows) {
                if (!drivers.add(text(e.getAsJsonObject(), "driver_id"))) {
                    return BackendServer.status("0", "Similar driver not allowed");
                }
            }
            String no = text(rows.get(0).getAsJsonObject(), "load_inquiry_no");
            JsonArray kept = new JsonArray();
            for (JsonElement e : s.table("order_trucks")) {
                if (!text(e.getAsJsonObject(), "load_inquiry_no").equals(no)) {
                    kept.add(e);
                }
            }
            kept.addAll(rows);
            s.data.add("order_trucks", kept);
            JsonObject order = s.find("orders", "load_inquiry_no", no);
            order.addProperty("driver_id", text(rows.get(0).getAsJsonObject(), "driver_id"));
            order.addProperty("driver_assigned", "Y");
            return BackendServer.status("1", "Drivers assigned successfully");
        });
        s.on("api/dashboard", r -> {
            JsonObject req = r.json();
            JsonObject vendor = user(s, text(req, "mover_id"));
            JsonObject driver = user(s, text(req, "driver_id"));
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("orders")) {
                JsonObject order = e.getAsJsonObject();
                boolean mine = vendor != null ? text(order, "vendor_id").equals(text(vendor, "user_id"))
                        : driver != null && text(order, "driver_id").equals(text(driver, "user_id"));
                // "22" asks for the ongoing orders: a driver on the way, at any step of the trip before delivery
                boolean status = text(req, "status").equals("22") ? s.find("order_steps", "status", text(order, "status")) != null
                        && !text(order, "status").equals("45") : text(order, "status").equals(text(req, "status"));
                if (mine && status
                        && (text(req, "trucktype").isEmpty() || text(order, "trucktype").equalsIgnoreCase(text(req, "trucktype")))
                        && (text(req, "order_type_flag").isEmpty() || text(order, "movetype_code").equalsIgnoreCase(text(req, "order_type_flag")))) {
                    rows.add(DriverApi.withTripState(s, order));
                }
            }
            JsonArray page = page(rows, Integer.parseInt(text(req, "RowsPerPage")), Integer.parseInt(text(req, "PageNo")));
            JsonObject answer = BackendServer.status(page.size() == 0 ? "2" : "1", page.size() == 0 ? "No record found" : "");
            answer.add("data", page);
            return answer;
        });
    }
}
