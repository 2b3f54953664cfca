// Part of the backend stand-in: the vendor's load board (inquiries, submissions, bids, filter lists, approval status,
// support contacts) and Google Directions, answered from the two points it is given.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class LoadBoardApi {
    private static final DateTimeFormatter FILTER_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    static void register(BackendServer s) {
        s.on("loadboard/Getinquirystatus", r -> list(s.table("inquiry_statuses")));
        s.on("loadboard/GetMoveTypeList", r -> list(s.table("move_types")));
        s.on("api/approval/status", r -> {
            JsonObject user = s.find("users", "unique_id", r.param("id"));
            if (user == null) {
                return BackendServer.status("0", "No such user");
            }
            JsonObject approval = new JsonObject();
            approval.addProperty("IsApproved", user.get("is_approved").getAsString());
            approval.addProperty("contactus", "support@drabetor.example");
            approval.addProperty("contactNo", "+97145550100");
            return list(array(approval));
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
            return list(contacts);
        });
        s.on("api/loads/inquiries", r -> {
            String vendorId = r.param("vendorId");
            boolean submissions = "S".equals(r.param("Type"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement element : s.table("load_inquiries")) {
                JsonObject inquiry = element.getAsJsonObject().deepCopy();
                addBidFigures(s, inquiry, vendorId);
                boolean bidOn = !inquiry.get("LastBidPlaced").isJsonNull();
                if (submissions != bidOn || !submissions && !"Open".equals(inquiry.get("BidStatus").getAsString())
                        || !matches(r, inquiry)) {
                    continue;
                }
                inquiry.addProperty("ApprovedTrucks", count(s, "trucks", "mover_id", vendorId, "truckstatus", "2"));
                inquiry.addProperty("ApprovedDrivers", count(s, "users", "vendor_id", vendorId, "is_approved", "Y"));
                rows.add(inquiry);
            }
            String sortField = "I".equals(r.param("SortBy")) ? "InquiryDate" : "MoveDate";
            rows.sort(Comparator.comparing(row -> row.get(sortField).getAsString()));
            JsonArray answer = new JsonArray();
            rows.forEach(answer::add);
            return list(answer);
        });
        s.on("api/bid/details", r -> {
            JsonObject inquiry = openInquiry(s, r.param("InquiryTruckId"));
            if (inquiry == null) {
                return BackendServer.status("0", "Bidding is closed for this inquiry");
            }
            inquiry = inquiry.deepCopy();
            addBidFigures(s, inquiry, r.param("vendorId"));
            double margin = inquiry.get("BidMargin").getAsDouble();
            double amount = inquiry.get("MaxBidAmount").getAsDouble();
            if (!inquiry.get("LowestBid").isJsonNull()) {
                amount = Math.min(amount, inquiry.get("LowestBid").getAsDouble() - margin);
            }
            JsonArray amounts = new JsonArray();
            for (int i = 0; i < 5 && amount - i * margin > 0; i++) {
                JsonObject item = new JsonObject();
                item.addProperty("amount", String.valueOf((long) (amount - i * margin)));
                amounts.add(item);
            }
            JsonObject details = new JsonObject();
            details.addProperty("CurrencyCode", inquiry.get("CurrencyCode").getAsString());
            details.addProperty("LastBidPlaced", text(inquiry.get("LastBidPlaced")));
            details.addProperty("LowestBid", text(inquiry.get("LowestBid")));
            details.addProperty("Margin", String.valueOf((long) margin));
            details.addProperty("MaxBidAmount", inquiry.get("MaxBidAmount").getAsString());
            details.addProperty("MinBidAmount", amounts.size() == 0 ? "" : amounts.get(amounts.size() - 1).getAsJsonObject().get("amount").getAsString());
            JsonObject data = new JsonObject();
            data.add("amountlist", amounts);
            data.add("biddetails", array(details));
            JsonObject answer = BackendServer.status("1", "Bid details");
            answer.add("data", data);
            return answer;
        });
        s.on("api/place/bid", r -> {
            JsonObject inquiry = openInquiry(s, r.param("InquiryTruckId"));
            double amount;
            try {
                amount = Double.parseDouble(r.param("Amount"));
            } catch (RuntimeException e) {
                return BackendServer.status("0", "Please choose an amount");
            }
            if (inquiry == null) {
                return BackendServer.status("0", "Bidding is closed for this inquiry");
            }
            if (amount <= 0 || amount > inquiry.get("MaxBidAmount").getAsDouble()) {
                return BackendServer.status("0", "The amount is above the maximum bid");
            }
            JsonObject bid = new JsonObject();
            bid.addProperty("InquiryTruckId", inquiry.get("InquiryTruckId").getAsInt());
            bid.addProperty("vendorId", r.param("vendorId"));
            bid.addProperty("Amount", amount);
            s.table("bids").add(bid);
            return BackendServer.status("1", "Your quote has been submitted");
        });
        // Unlike Google's Directions API, which follows roads and also gives distances, durations
        // and an overview polyline, this stub answers with one route, one leg and one step whose
        // polyline is the straight line from origin to destination, split into ten equal parts,
        // and it ignores any API key.
        s.on("maps/api/directions/json", r -> {
            // Origin and destination must be "lat,lng" pairs here, and anything else throws;
            // Google's API also accepts addresses and place IDs.
            String[] from = r.param("origin").split(","), to = r.param("destination").split(",");
            StringBuilder points = new StringBuilder();
            long lastLat = 0, lastLng = 0;
            for (int i = 0; i <= 10; i++) {
                long lat = Math.round(1e5 * (Double.parseDouble(from[0]) + i * (Double.parseDouble(to[0]) - Double.parseDouble(from[0])) / 10));
                long lng = Math.round(1e5 * (Double.parseDouble(from[1]) + i * (Double.parseDouble(to[1]) - Double.parseDouble(from[1])) / 10));
                encode(points, lat - lastLat);
                encode(points, lng - lastLng);
                lastLat = lat;
                lastLng = lng;
            }
            JsonObject polyline = new JsonObject();
            polyline.addProperty("points", points.toString());
            JsonObject step = new JsonObject();
            step.add("polyline", polyline);
            JsonObject leg = new JsonObject();
            leg.add("steps", array(step));
            JsonObject route = new JsonObject();
            route.add("legs", array(leg));
            JsonObject answer = new JsonObject();
            answer.add("routes", array(route));
            answer.addProperty("status", "OK");
            return answer;
        });
    }

    private static JsonObject list(JsonArray rows) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "1");
        answer.add("message", rows);
        return answer;
    }

    private static JsonArray array(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private static String text(JsonElement value) {
        return value.isJsonNull() ? "" : String.valueOf(value.getAsLong());
    }

    private static JsonObject openInquiry(BackendServer s, String inquiryTruckId) {
        JsonObject inquiry = s.find("load_inquiries", "InquiryTruckId", inquiryTruckId);
        return inquiry != null && "Open".equals(inquiry.get("BidStatus").getAsString()) ? inquiry : null;
    }

    /** NoOfBids and LowestBid over all vendors, LastBidPlaced of this vendor (null when it has not bid). */
    private static void addBidFigures(BackendServer s, JsonObject inquiry, String vendorId) {
        int bids = 0;
        Double lowest = null, last = null;
        for (JsonElement element : s.table("bids")) {
            JsonObject bid = element.getAsJsonObject();
            if (bid.get("InquiryTruckId").getAsInt() == inquiry.get("InquiryTruckId").getAsInt()) {
                double amount = bid.get("Amount").getAsDouble();
                bids++;
                lowest = lowest == null ? amount : Math.min(lowest, amount);
                last = bid.get("vendorId").getAsString().equals(vendorId) ? Double.valueOf(amount) : last;
            }
        }
        inquiry.addProperty("NoOfBids", bids);
        inquiry.addProperty("LowestBid", lowest);
        inquiry.addProperty("LastBidPlaced", last);
    }

    /** The load filter: move date range (dd-MM-yyyy), move type, truck type and bid status, each when given. */
    private static boolean matches(BackendServer.Request r, JsonObject inquiry) {
        LocalDate moveDate = LocalDate.parse(inquiry.get("MoveDate").getAsString().substring(0, 10));
        String from = r.param("FromDate"), to = r.param("ToDate");
        return (empty(from) || !moveDate.isBefore(LocalDate.parse(from, FILTER_DATE)))
                && (empty(to) || !moveDate.isAfter(LocalDate.parse(to, FILTER_DATE)))
                && (empty(r.param("MoveType")) || r.param("MoveType").equals(inquiry.get("MoveType").getAsString()))
                && (empty(r.param("TruckType")) || r.param("TruckType").equals(inquiry.get("SizeTypeCode").getAsString()))
                && (empty(r.param("InquiryStatus")) || r.param("InquiryStatus").equals(inquiry.get("BidStatus").getAsString()));
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    /** Approved trucks (status "2") or drivers ("Y") of the vendor. */
    private static int count(BackendServer s, String table, String vendorField, String vendorId, String approvalField, String approved) {
        int n = 0;
        for (JsonElement element : s.table(table)) {
            JsonObject row = element.getAsJsonObject();
            if (row.has(vendorField) && row.get(vendorField).getAsString().equals(vendorId)
                    && approved.equals(row.get(approvalField).getAsString())) {
                n++;
            }
        }
        return n;
    }

    /** One number of Google's encoded polyline format. */
    private static void encode(StringBuilder out, long value) {
        value = value < 0 ? ~(value << 1) : value << 1;
        while (value >= 0x20) {
            out.append((char) ((0x20 | (value & 0x1f)) + 63));
            value >>= 5;
        }
        out.append((char) (value + 63));
    }
}
