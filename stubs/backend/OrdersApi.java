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
        JsonElement v = row == null ? null : row.get(field);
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

    /** An order with the list fields the screens read, whichever naming its row uses. */
    static JsonObject view(BackendServer s, JsonObject o) {
        JsonObject row = o.deepCopy();
        String[][] alias = {{"movetype", "MoveType"}, {"amount", "Amount"}, {"currencycode", "CurrencyCode"}, {"remarks_by_shipper", "Remarks"}};
        for (String[] a : alias) {
            if (text(row, a[0]).isEmpty()) {
                row.addProperty(a[0], text(o, a[1]));
            }
        }
        if (text(row, "statusdesc").isEmpty()) {
            row.addProperty("statusdesc", text(s.find("order_steps", "status", text(o, "status")), "statusdesc"));
        }
        String[] keys = {"trucktype", "goods_details", "goods_weight", "Typeofcommodity", "loading_time", "unloading_time",
                "source_country", "destination_country", "remarks_by_Vendor", "booked_from", "images_count", "NoOfTruck", "created_date"};
        for (String key : keys) {
            if (!row.has(key)) {
                row.addProperty(key, key.equals("images_count") ? "0" : key.equals("NoOfTruck") ? "1" : key.equals("created_date") ? text(o, "movedate") : "");
            }
        }
        JsonObject driver = s.find("users", "driver_id", text(o, "driver_id"));
        row.addProperty("driverName", driver == null ? "" : text(driver, "first_name") + " " + text(driver, "last_name"));
        return row;
    }

    /** An order as the vendor's order lists read it. */
    static JsonObject vendorOrder(BackendServer s, JsonObject order) {
        JsonObject o = view(s, order);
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

    /** The truck type code of an order's truck type (truck_types table). */
    static String truckCode(BackendServer s, JsonObject order) {
        return text(s.find("truck_types", "SizeTypeDesc", text(order, "trucktype")), "SizeTypeCode");
    }

    /** A list answer: status "1" and the rows in "message", or "2" when there are none. */
    static JsonObject list(JsonArray rows) {
        JsonObject answer = BackendServer.status(rows.size() == 0 ? "2" : "1", rows.size() == 0 ? "No record found" : "");
        if (rows.size() > 0) {
            answer.add("message", rows);
        }
        return answer;
    }

    /** The vendor's quotes on an inquiry, oldest first. */
    static JsonArray quotes(BackendServer s, String inquiry, String vendorId) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.table("quotes")) {
            JsonObject q = e.getAsJsonObject();
            if (text(q, "load_inquiry_no").equals(inquiry) && text(q, "owner_id").equals(vendorId)) {
                rows.add(q);
            }
        }
        return rows;
    }

    /** A load-board inquiry as the vendor's inquiry list reads it, with this vendor's quote state. */
    static JsonObject inquiry(BackendServer s, JsonObject i, String vendorId) {
        String no = text(i, "InquiryID");
        JsonArray mine = quotes(s, no, vendorId);
        JsonObject last = mine.size() == 0 ? new JsonObject() : mine.get(mine.size() - 1).getAsJsonObject();
        JsonObject row = new JsonObject();
        String[][] fields = {{"truck_body_desc", "TruckType"}, {"source_city_desc", "inquiry_source_city"},
                {"destination_city_desc", "inquiry_destination_city"}, {"source_country_desc", "source_country"},
                {"destination_country_desc", "destination_country"}, {"goods_details", "Commodity"}, {"remarks_by_shipper", "ClientRemarks"},
                {"Typeofcommodity", "Typeofcommodity"}, {"goods_weight", "Weight"}, {"loading_time", "loading_time"},
                {"unloading_time", "unloading_time"}, {"inquiry_max_amount", "MaxBidAmount"}, {"inquiry_source_addr", "SourceAdd"},
                {"inquiry_destination_addr", "DestinationAdd"}, {"booked_from", "booked_from"}, {"load_inquiry_no", "InquiryID"}};
        for (String[] f : fields) {
            row.addProperty(f[0], text(i, f[1]));
        }
        row.addProperty("created_date", usDate(text(i, "InquiryDate")));
        row.addProperty("load_inquiry_shipping_date", usDate(text(i, "MoveDate")));
        row.addProperty("load_inquiry_shipping_time", usDate(text(i, "MoveDate")));
        row.addProperty("expirydate", usDate(text(i, "BidCloseDate")));
        row.addProperty("inquiry_expiry_date", usDate(text(i, "BidCloseDate")));
        row.addProperty("inquiry_min_rate", String.valueOf(Math.max(0, i.get("MaxBidAmount").getAsInt() - i.get("BidMargin").getAsInt())));
        row.addProperty("NoOfTruck", "1");
        boolean expired = text(i, "BidCloseDate").compareTo(java.time.LocalDateTime.now().toString()) < 0;
        row.addProperty("order_status", expired ? "73" : "01");
        row.addProperty("status", mine.size() == 0 ? "-01" : "01");
        row.addProperty("statusdesc", expired ? "Expired" : mine.size() == 0 ? "New" : "Quoted");
        row.addProperty("quotation_total_cost", text(last, "asked_quot_cost"));
        row.addProperty("new_quote", text(last, "asked_quot_cost"));
        row.addProperty("remarks", text(last, "remarks"));
        row.addProperty("remarks_by_Vendor", text(last, "remarks"));
        row.addProperty("modified_date", usDate(text(last, "created_date")));
        return row;
    }

    /** Now as the server writes dates, "yyyy-MM-ddTHH:mm:ss". */
    static String now() {
        return java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    static void register(BackendServer s) {
        s.on("PostOrder/crossborder_truckattribute", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("truck_types")) {
                JsonObject t = e.getAsJsonObject();
                int total = 0;
                for (JsonElement o : s.table("orders")) {
                    total += truckCode(s, o.getAsJsonObject()).equals(text(t, "SizeTypeCode")) ? 1 : 0;
                }
                JsonObject row = new JsonObject();
                row.addProperty("total", String.valueOf(total));
                row.addProperty("sizetypecode", text(t, "SizeTypeCode"));
                row.addProperty("sizetypedesc", text(t, "SizeTypeDesc"));
                row.addProperty("SizeTypeDescKSA", text(t, "SizeTypeDescKSA"));
                rows.add(row);
            }
            return list(rows);
        });
        s.on("postorder/GetInquiryOrdersForVendor", r -> {
            JsonObject req = r.item("orders");
            String vendorId = text(req, "mover_id");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("load_inquiries")) {
                JsonObject i = e.getAsJsonObject();
                if (text(i, "InquiryID").toUpperCase().contains(text(req, "load_inquiry_no").toUpperCase())
                        && (text(req, "truckType").isEmpty() || text(i, "SizeTypeCode").equalsIgnoreCase(text(req, "truckType")))
                        && inRange(text(i, "MoveDate"), text(req, "fromdate"), text(req, "todate"))) {
                    rows.add(inquiry(s, i, vendorId));
                }
            }
            return list(rows);
        });
        s.on("postorder/save_quote_accepted_by_Transporter_new", r -> {
            JsonObject quote = r.json().getAsJsonObject("quote");
            if (s.find("load_inquiries", "InquiryID", text(quote, "load_inquiry_no")) == null) {
                return BackendServer.status("0", "Inquiry not found");
            }
            quote.addProperty("created_date", now());
            s.table("quotes").add(quote);
            return BackendServer.status("1", "Quotation submitted successfully");
        });
        s.on("postorder/Get_bid_history_details", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : quotes(s, r.param("load_inquiry_no"), r.param("vendor_id"))) {
                JsonObject q = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("created_date", text(q, "created_date"));
                row.addProperty("remarks", text(q, "remarks"));
                row.addProperty("asked_quot_cost", text(q, "asked_quot_cost"));
                rows.add(row);
            }
            return rows;
        });
        s.on("PostOrder/GetAllHistoryForTransporter", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("orders")) {
                JsonObject o = e.getAsJsonObject();
                if ((text(o, "vendor_id").equals(r.param("ownerid")) || text(o, "driver_id").equals(r.param("ownerid"))) && text(o, "status").equals("45")) {
                    JsonObject row = vendorOrder(s, o);
                    row.addProperty("load_inquiry_shipping_date1", text(row, "load_inquiry_shipping_date"));
                    row.addProperty("load_inquiry_shipping_time1", text(row, "load_inquiry_shipping_time"));
                    row.addProperty("destination_city", text(row, "destination_city_desc"));
                    row.addProperty("source_country", text(row, "source_country_desc"));
                    row.addProperty("destination_country", text(row, "destination_country_desc"));
                    row.addProperty("quotation_total_cost", text(row, "quotation_amount"));
                    row.addProperty("Remarks1", text(row, "remarks_by_shipper"));
                    row.addProperty("expirydate", text(row, "created_date"));
                    row.addProperty("status", text(row, "statusdesc"));
                    rows.add(row);
                }
            }
            return list(rows);
        });
        s.on("api/completed/orders", r -> {
            JsonObject req = r.json();
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (text(o, "vendor_id").equals(text(req, "mover_id")) && text(o, "status").equals(text(req, "status"))) {
                    JsonObject row = view(s, o);
                    row.addProperty("bookedFrom", text(row, "booked_from"));
                    rows.add(row);
                }
            }
            return list(page(rows, req.get("RowsPerPage").getAsInt(), req.get("PageNo").getAsInt()));
        });
        s.on("shipper/GetVendorsOrderCounts", r -> {
            int orders = 0, history = 0;
            for (JsonElement e : s.table("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (text(o, "vendor_id").equals(r.param("id"))) {
                    orders += text(o, "status").equals("45") ? 0 : 1;
                    history += text(o, "status").equals("45") ? 1 : 0;
                }
            }
            int inquiries = 0;
            for (JsonElement e : s.table("load_inquiries")) {
                inquiries += text(e.getAsJsonObject(), "BidCloseDate").compareTo(java.time.LocalDateTime.now().toString()) >= 0 ? 1 : 0;
            }
            JsonObject counts = new JsonObject();
            counts.addProperty("OrdersCount", String.valueOf(orders));
            counts.addProperty("InquiryCount", String.valueOf(inquiries));
            counts.addProperty("HistoryCount", String.valueOf(history));
            JsonArray rows = new JsonArray();
            rows.add(counts);
            return list(rows);
        });
        s.on("postorder/GetParameterDetails", r -> {
            JsonObject value = new JsonObject();
            value.addProperty("Value", text(s.find("app_info", "os", "Android"), "appversion"));
            JsonArray rows = new JsonArray();
            rows.add(value);
            JsonObject answer = new JsonObject();
            answer.add("message", rows);
            // answered double-encoded (a JSON string holding the JSON), as the app strips the quotes and backslashes
            return new com.google.gson.JsonPrimitive(answer.toString());
        });
        s.on("driver/GetDriverCrossBorderUploadfiles", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("order_uploads")) {
                JsonObject file = e.getAsJsonObject().deepCopy();
                if (text(file, "load_inquiry_no").equals(r.param("load_inquiry_no"))) {
                    for (String key : new String[]{"uploaded_date", "uploadby", "status", "remarks", "order_type"}) {
                        file.addProperty(key, text(file, key));
                    }
                    rows.add(file);
                }
            }
            return rows.size() == 0 ? "" : rows;
        });
        s.on("driver/Add_vendor_remarks", r -> {
            JsonObject row = s.find("order_uploads", "transaction_id", r.param("transaction_id"));
            if (row == null) {
                return BackendServer.status("0", "File not found");
            }
            row.addProperty("remarks", r.param("remarks"));
            return BackendServer.status("1", "Remarks updated successfully");
        });
        s.on("driver/Get_uploaded_files_details", r -> {
            JsonArray rows = new JsonArray();
            JsonObject row = s.find("order_uploads", "transaction_id", r.param("transaction_id"));
            if (row != null) {
                JsonObject file = new JsonObject();
                file.addProperty("filedata", text(row, "filedata"));
                rows.add(file);
            }
            return rows;
        });
        s.on("postorder/GetOrdersForVendor", r -> {
            JsonObject req = r.item("orders");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (text(o, "vendor_id").equals(text(req, "mover_id"))
                        && (text(req, "status").isEmpty() || text(o, "status").equals(text(req, "status")))
                        && text(o, "load_inquiry_no").toUpperCase().contains(text(req, "load_inquiry_no").toUpperCase())
                        && (text(req, "truckType").isEmpty() || truckCode(s, o).equalsIgnoreCase(text(req, "truckType")))
                        && inRange(text(o, "movedate"), text(req, "fromdate"), text(req, "todate"))) {
                    rows.add(vendorOrder(s, o));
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
        BackendServer.Endpoint driverTrips = s.endpoint("api/dashboard");
        s.on("api/dashboard", r -> {
            JsonObject req = r.json();
            JsonObject vendor = user(s, text(req, "mover_id"));
            JsonObject driver = user(s, text(req, "driver_id"));
            if (vendor == null && driverTrips != null && text(req, "status").equals("22")) {
                return driverTrips.handle(r);
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("orders")) {
                JsonObject order = e.getAsJsonObject();
                boolean mine = vendor != null ? text(order, "vendor_id").equals(text(vendor, "user_id"))
                        : driver != null && text(order, "driver_id").equals(text(driver, "user_id"));
                // "22" asks for the ongoing orders: a driver on the way, at any step of the trip before delivery
                boolean status = text(req, "status").equals("22") ? s.find("order_steps", "status", text(order, "status")) != null
                        && !text(order, "status").equals("45") : text(order, "status").equals(text(req, "status"));
                if (mine && status
                        && (text(req, "trucktype").isEmpty() || truckCode(s, order).equalsIgnoreCase(text(req, "trucktype")))
                        && (text(req, "fromdate").isEmpty() || text(order, "movedate").compareTo(text(req, "fromdate")) >= 0)
                        && (text(req, "todate").isEmpty() || text(order, "movedate").substring(0, 10).compareTo(text(req, "todate")) <= 0)
                        && text(order, "load_inquiry_no").toUpperCase().contains(text(req, "load_inquiry_no").toUpperCase())
                        && (text(req, "order_type_flag").isEmpty() || text(order, "movetype_code").equalsIgnoreCase(text(req, "order_type_flag")))) {
                    rows.add(view(s, DriverApi.withTripState(s, order)));
                }
            }
            JsonArray page = page(rows, Integer.parseInt(text(req, "RowsPerPage")), Integer.parseInt(text(req, "PageNo")));
            JsonObject answer = BackendServer.status(page.size() == 0 ? "2" : "1", page.size() == 0 ? "No record found" : "");
            answer.add("data", page);
            return answer;
        });
    }
}
