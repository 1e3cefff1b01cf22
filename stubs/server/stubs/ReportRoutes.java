/*
 * Part of the stand-in retailer backend (see RetailerServer): visit reports and zones.
 * Seeded from stubs/data/report.json: the zones, and per retailer its own zone, route and numbers
 * (given to the reports it files) and the reports it can see, newest first. Uploaded photos are
 * served back under their /media/... paths.
 */
package stubs;

import static stubs.RetailerServer.reply;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

final class ReportRoutes {

    private static final int PAGE_SIZE = 10;
    private static final String[][] FILTERS = {{"incharge_number", "zonal_incharge_number"},
            {"officer_number", "officer_number"}, {"dealer_number", "dealer_number"}, {"sr_number", "sr_number"}};

    static void register(RetailerServer server) throws Exception {
        JSONObject seed = server.load("report.json");
        JSONArray zones = seed.getJSONArray("zones");
        JSONObject retailers = seed.getJSONObject("retailers");
        server.state().put("visit_reports", retailers);

        server.route("/telepay/zone/list/v1/", call -> server.caller(call) == null
                ? reply(403, "Session expired") : reply(200, "Zones").put("data", zones));

        server.route("/telepay/activity_report/list/v1/", call -> {
            JSONObject caller = server.caller(call);
            if (caller == null || caller != server.retailer(call.param("phone_number"))) return reply(403, "Session expired");
            JSONObject own = retailers.optJSONObject(caller.getString("phone"));
            JSONArray all = own == null ? null : own.optJSONArray("reports");
            JSONArray found = new JSONArray();
            for (int i = 0; all != null && i < all.length(); i++) {
                JSONObject report = all.getJSONObject(i);
                boolean keep = call.param("zone_id").isEmpty() || call.param("zone_id").equals(report.optString("zone_id"));
                for (String[] filter : FILTERS) {
                    keep &= digits(report.optString(filter[1])).startsWith(digits(call.param(filter[0])));
                }
                if (keep) found.put(new JSONObject(report.toString()).put("get_zone", zoneName(zones, report.optInt("zone_id"))));
            }
            int pages = (found.length() + PAGE_SIZE - 1) / PAGE_SIZE;
            int page = call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"));
            if (page < 1 || page > pages) return reply(404, "No activity report found");
            JSONArray data = new JSONArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.length(), page * PAGE_SIZE); i++) {
                data.put(found.get(i));
            }
            return reply(200, "Activity reports").put("total_pages", pages).put("data", data);
        });

        server.route("/telepay/activity_report/create/v1/", call -> {
            JSONObject caller = server.caller(call);
            if (caller == null) return reply(403, "Session expired");
            if (call.files.isEmpty() || call.param("description").isEmpty()) {
                return reply(406, "Add a description and at least one photo");
            }
            String phone = caller.getString("phone");
            if (!retailers.has(phone)) retailers.put(phone, new JSONObject());
            JSONObject profile = retailers.getJSONObject(phone);
            String id = phone.substring(1) + "_" + System.nanoTime();
            JSONArray documents = new JSONArray();
            for (byte[] photo : call.files.values()) {
                String path = "/media/activity_report/" + id + "_" + documents.length() + ".jpg";
                server.route(path, c -> photo);
                documents.put(new JSONObject().put("document_url", "https://api.example" + path));
            }
            JSONObject report = new JSONObject(profile.toString()).put("full_name", caller.getString("name"))
                    .put("user_number", call.param("user_number")).put("user_type", "Retailer")
                    .put("address", call.param("latitude") + ", " + call.param("longitude"))
                    .put("latitude", call.param("latitude")).put("longitude", call.param("longitude"))
                    .put("description", call.param("description")).put("activity_documents", documents)
                    .put("created_at", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
            report.remove("reports");
            // newest first, as the list is read
            JSONArray reports = new JSONArray().put(report);
            JSONArray old = profile.optJSONArray("reports");
            for (int i = 0; old != null && i < old.length(); i++) reports.put(old.get(i));
            profile.put("reports", reports);
            return reply(201, "Report submitted");
        });
    }

    private static String digits(String number) {
        return number.replaceAll("[^0-9]", "");
    }

    private static String zoneName(JSONArray zones, int id) throws Exception {
        for (int i = 0; i < zones.length(); i++) {
            if (zones.getJSONObject(i).getInt("id") == id) return zones.getJSONObject(i).getString("name");
        }
        return "";
    }
}
