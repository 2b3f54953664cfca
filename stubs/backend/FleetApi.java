// Part of the backend stand-in: the vendor's fleet (trucks, drivers, their orders) and an order's driver details.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

class FleetApi {
    private static int nextId = 9000;

    static void register(BackendServer s) {
        s.on("LoadBoard/GetTruckTypes", r -> {
            JsonObject answer = BackendServer.status("1", "");
            answer.add("message", s.table("truck_types"));
            return answer;
        });
        s.on("Truck/getbyMoverID", r -> {
            JsonObject req = r.json();
            String status = req.get("status").getAsString(), type = req.get("trucktype").getAsString();
            String from = date(req.get("fromdate").getAsString()), to = date(req.get("todate").getAsString());
            JsonArray matches = new JsonArray();
            for (JsonElement element : rows(s, "trucks", "mover_id", req.get("mover_id").getAsString())) {
                JsonObject truck = element.getAsJsonObject();
                String created = truck.get("created_date").getAsString();
                if ((status.isEmpty() || status.equals(truck.get("truckstatus").getAsString()))
                        && (type.isEmpty() || type.equals(truck.get("SizeTypeCode").getAsString()))
                        && contains(truck, "Name", req.get("name").getAsString())
                        && contains(truck, "vehicle_reg_no", req.get("vehicle_reg_no").getAsString())
                        && (from.isEmpty() || created.compareTo(from) >= 0) && (to.isEmpty() || created.compareTo(to) <= 0)) {
                    matches.add(truck);
                }
            }
            JsonArray page = page(matches, req.get("PageNo").getAsInt(), req.get("RowsPerPage").getAsInt());
            if (page.size() == 0) {
                return BackendServer.status("2", " Details not found ");
            }
            JsonObject answer = BackendServer.status("1", "");
            answer.add("message", page);
            return answer;
        });
        s.on("truck/GetTruckById", r -> {
            JsonObject truck = s.find("trucks", "truck_id", r.param("TrukId"));
            if (truck == null) {
                return "0";
            }
            JsonObject answer = new JsonObject();
            answer.add("Table", one(truck));
            answer.add("Table1", truck.get("insurances"));
            answer.add("Table2", truck.get("maintenances"));
            answer.add("Table3", one(truck.get("checklist")));
            answer.add("Table4", new JsonArray());
            answer.add("Table5", rows(s, "uploaded_files", "truck_id", truck.get("truck_id").getAsString()));
            return answer;
        });
        s.on("Truck/SaveTruck", r -> {
            JsonObject req = r.json();
            String reg = req.get("vehicle_reg_no").getAsString();
            JsonObject same = s.find("trucks", "vehicle_reg_no", reg);
            JsonObject truck = s.find("trucks", "truck_id", req.get("truck_id").getAsString());
            if (same != null && same != truck) {
                return BackendServer.status("0", "A truck with this registration number exists");
            }
            if (truck == null) {
                truck = s.table("trucks").get(0).getAsJsonObject().deepCopy();
                for (String key : new String[]{"Name", "driver_id", "vehice_photo", "truck_subcategory_desc", "SizeTypeCode"}) {
                    truck.addProperty(key, "");
                }
                truck.add("insurances", new JsonArray());
                truck.add("maintenances", new JsonArray());
                truck.addProperty("truck_id", String.valueOf(nextId++));
                truck.addProperty("truckstatus", "1");
                truck.addProperty("is_approved", "N");
                truck.addProperty("vendor_id", req.get("mover_id").getAsString());
                truck.addProperty("Isfree", "Y");
                truck.addProperty("created_date", java.time.LocalDate.now().toString());
                s.table("trucks").add(truck);
            }
            req.remove("truck_id");
            for (String key : req.keySet()) {
                truck.add(key, req.get(key));
            }
            truck.addProperty("body_type", truck.get("truck_body_desc").getAsString());
            return BackendServer.status("1", "Truck saved successfully");
        });
        s.on("driver/Get_driver_uploaded_files_details", r -> {
            JsonObject file = s.find("uploaded_files", "transaction_id", r.param("transaction_id"));
            JsonObject answer = new JsonObject();
            answer.add("filedata", file == null ? null : file.get("filedata"));
            return file == null ? new JsonArray() : one(answer);
        });
        s.on("driver/GetDriverdetailsForEdit", r -> {
            JsonObject driver = s.find("drivers", "driver_id", r.param("driverID"));
            JsonObject truck = driver == null ? null : s.find("trucks", "truck_id", driver.get("truck_id").getAsString());
            JsonObject answer = new JsonObject();
            answer.add("driverdetails", driver == null ? new JsonArray() : one(driver));
            answer.add("TruckAddionalDetails", truck == null ? new JsonArray() : one(truck.get("checklist")));
            answer.add("driver_uploads", rows(s, "uploaded_files", "driver_id", r.param("driverID")));
            answer.add("driver_attribute", driver == null ? new JsonArray() : driver.get("attributes"));
            return answer;
        });
        s.on("api/truck/view/orders", r -> orders(s, r.json(), "truck_id"));
        s.on("api/driver/orders", r -> orders(s, r.json(), "driver_id"));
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
        s.on("driver/UploadFilesByDriver_OnChangeStatus", r -> {
            BackendServer.Part photo = r.parts().get("photo");
            if (photo == null || photo.bytes.length == 0) {
                return "\"\"";
            }
            JsonObject row = new JsonObject();
            row.addProperty("transaction_id", String.valueOf(nextId++));
            for (String field : new String[]{"load_inquiry_no", "order_type", "driver_id", "remarks"}) {
                row.addProperty(field, r.part(field));
            }
            row.addProperty("filename", photo.filename);
            row.addProperty("filedata", java.util.Base64.getEncoder().encodeToString(photo.bytes));
            s.table("order_uploads").add(row);
            return "\"File uploaded sucessfully\"";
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

    /** The orders of the truck or driver named in the request, a page of them, each with the total count. */
    private static JsonObject orders(BackendServer s, JsonObject req, String field) {
        JsonArray mine = new JsonArray();
        for (JsonElement order : rows(s, "truck_orders", field, req.get(field).getAsString())) {
            if (order.getAsJsonObject().get("mover_id").getAsString().equals(req.get("mover_id").getAsString())) {
                mine.add(order);
            }
        }
        JsonArray page = page(mine, req.get("PageNo").getAsInt(), req.get("RowsPerPage").getAsInt());
        JsonObject answer = BackendServer.status(page.size() == 0 ? "2" : "1", page.size() == 0 ? "No orders found" : "");
        if (page.size() > 0) {
            answer.add("message", page);
        }
        return answer;
    }

    /** Rows of one page, each with TotalRowCount. */
    private static JsonArray page(JsonArray all, int pageNo, int rowsPerPage) {
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * rowsPerPage; i < Math.min(all.size(), pageNo * rowsPerPage); i++) {
            JsonObject row = all.get(i).getAsJsonObject().deepCopy();
            row.addProperty("TotalRowCount", String.valueOf(all.size()));
            page.add(row);
        }
        return page;
    }

    private static JsonArray one(JsonElement row) {
        JsonArray array = new JsonArray();
        array.add(row);
        return array;
    }

    private static boolean contains(JsonObject row, String field, String part) {
        return row.get(field).getAsString().toLowerCase(Locale.ROOT).contains(part.trim().toLowerCase(Locale.ROOT));
    }

    /** The app's filter date yyyy/MM/dd as yyyy-MM-dd. */
    private static String date(String date) {
        return date.replace('/', '-');
    }
}
