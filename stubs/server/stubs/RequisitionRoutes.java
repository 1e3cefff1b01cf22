/*
 * Part of the stand-in retailer backend (see RetailerServer): product requisitions and product history.
 * Materials, requisitions, each retailer's dealer and sales rep (SR), the names of people who are not
 * retailers in state.json, and each retailer's product purchases are seeded from stubs/data/requisition.json.
 * A list answers for the role the app sends (user_type). A status change must be one that the caller's
 * role on that requisition (its retailer, or its dealer / SR) may make from its current status.
 * The shared state holds "requisitions" and "product_purchases" (phone -> list; an offer purchase may add to it).
 */
package stubs;

import static stubs.RetailerServer.reply;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class RequisitionRoutes {

    private static final List<String> ROLES = List.of("retailer", "sr", "dealer");
    /** "role status" -> the statuses that role may set next; a dealer and an SR are both "supplier". */
    private static final Map<String, List<String>> MOVES = Map.of(
            "retailer pending", List.of("canceled"),
            "retailer delivered", List.of("completed"),
            "supplier pending", List.of("approved", "canceled"),
            "supplier processing", List.of("approved", "canceled"),
            "supplier approved", List.of("delivered", "canceled"));

    static void register(RetailerServer server) throws Exception {
        JSONObject data = server.load("requisition.json");
        JSONArray materials = data.getJSONArray("materials");
        JSONArray requisitions = data.getJSONArray("requisitions");
        server.state().put("requisitions", requisitions).put("product_purchases", data.getJSONObject("product_purchases"));

        server.route("/telepay/material/list/", call -> server.caller(call) == null
                ? reply(403, "Session expired") : reply(200, "Materials").put("data", materials));
        server.route("/telepay/retailer_product_requisition_history/", call -> list(server, data, call));
        server.route("/telepay/filter_product_requisition/", call -> list(server, data, call));
        server.route("/telepay/retailer_product_requisition/", call -> {
            JSONObject retailer = server.caller(call);
            if (retailer == null) return reply(403, "Session expired");
            JSONObject team = data.getJSONObject("assignments").optJSONObject(retailer.getString("phone"));
            int quantity = toInt(call.param("quantity"));
            if (team == null) return reply(406, "No dealer serves this retailer");
            if (material(materials, toInt(call.param("material"))) == null || quantity <= 0) {
                return reply(406, "Choose a product and a quantity above 0");
            }
            int id = requisitions.length() == 0 ? 1 : requisitions.getJSONObject(requisitions.length() - 1).getInt("requisition_id") + 1;
            requisitions.put(new JSONObject().put("requisition_id", id).put("retailer", retailer.getString("phone"))
                    .put("sr", team.getString("sr")).put("dealer", team.getString("dealer"))
                    .put("material", toInt(call.param("material"))).put("quantity", quantity)
                    .put("requisition_date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS")))
                    .put("status", "pending").put("retailer_imei", call.param("retailer_imei"))
                    .put("latitude", call.param("latitude")).put("longitude", call.param("longitude")));
            return reply(200, "Requisition #" + id + " sent");
        });
        server.route("/telepay/update_product_requisition_status/", call -> {
            JSONObject caller = server.caller(call);
            if (caller == null) return reply(403, "Session expired");
            JSONObject requisition = null;
            for (int i = 0; i < requisitions.length(); i++) {
                if (requisitions.getJSONObject(i).getInt("requisition_id") == toInt(call.param("requisition_id"))) {
                    requisition = requisitions.getJSONObject(i);
                }
            }
            String phone = caller.getString("phone");
            String status = call.param("status");
            if (requisition == null) return reply(406, "No such requisition");
            String role = phone.equals(requisition.getString("retailer")) ? "retailer "
                    : phone.equals(requisition.getString("sr")) || phone.equals(requisition.getString("dealer")) ? "supplier " : "";
            if (!MOVES.getOrDefault(role + requisition.getString("status"), List.of()).contains(status)) {
                return reply(406, "You may not set requisition #" + requisition.getInt("requisition_id") + " to " + status);
            }
            requisition.put("status", status);
            return reply(200, "Requisition #" + requisition.getInt("requisition_id") + " is " + status);
        });
        server.route("/telepay/product-history/v1/", call -> {
            JSONObject retailer = server.caller(call);
            if (retailer == null) return reply(403, "Session expired");
            JSONArray history = server.state().getJSONObject("product_purchases").optJSONArray(retailer.getString("phone"));
            return reply(200, "History").put("history", history == null ? new JSONArray() : history);
        });
    }

    /** The caller's requisitions in the role the app sends, narrowed by material_id or status when given. */
    private static JSONObject list(RetailerServer server, JSONObject data, RetailerServer.Call call) throws Exception {
        JSONObject caller = server.caller(call);
        if (caller == null) return reply(403, "Session expired");
        String role = call.param("user_type");
        if (!ROLES.contains(role)) return reply(406, "Unknown user type");
        JSONArray requisitions = data.getJSONArray("requisitions");
        JSONArray found = new JSONArray();
        // Newest first.
        for (int i = requisitions.length() - 1; i >= 0; i--) {
            JSONObject requisition = requisitions.getJSONObject(i);
            if (!requisition.getString(role).equals(caller.getString("phone"))
                    || !call.param("material_id").isEmpty() && requisition.getInt("material") != toInt(call.param("material_id"))
                    || !call.param("status").isEmpty() && !requisition.getString("status").equals(call.param("status"))) {
                continue;
            }
            JSONObject row = new JSONObject(requisition, new String[]{"requisition_id", "material", "quantity", "requisition_date", "status"});
            for (String party : ROLES) row.put(party, name(server, data, requisition.getString(party)));
            found.put(row);
        }
        return reply(200, "Requisitions").put("data", found);
    }

    /** A retailer's name from state.json, else a dealer's or SR's from requisition.json. */
    private static String name(RetailerServer server, JSONObject data, String phone) throws Exception {
        JSONObject retailer = server.retailer(phone);
        return retailer != null ? retailer.getString("name") : data.getJSONObject("people").optString(phone, phone);
    }

    private static JSONObject material(JSONArray materials, int code) throws Exception {
        for (int i = 0; i < materials.length(); i++) {
            if (materials.getJSONObject(i).getInt("material_code") == code) return materials.getJSONObject(i);
        }
        return null;
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
