/*
 * Part of the stand-in retailer backend (see RetailerServer): recharges, offers and the recharge history.
 * Offers and each retailer's recharges are seeded from stubs/data/recharge.json; a recharge or an offer
 * is paid from the retailer's "balance" in state.json. The PIN the app sends (its "REB password") is
 * checked against the retailer's password.
 */
package stubs;

import static stubs.RetailerServer.reply;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.json.JSONArray;
import org.json.JSONObject;

final class RechargeRoutes {

    private static final String NUMBER = "015[0-9]{8}";

    static void register(RetailerServer server) throws Exception {
        JSONObject data = server.load("recharge.json");
        JSONObject offers = data.getJSONObject("offers");
        JSONObject recharges = data.getJSONObject("recharges");

        server.route("/product/app/offer/list/v1/", call -> {
            if (server.caller(call) == null) return reply(403, "Session expired");
            JSONArray products = offers.optJSONArray(call.param("offer_type"));
            return reply(200, "Offers").put("products", products == null ? new JSONArray() : products);
        });
        server.route("/product/app/recharge/multiple/number/v1/", call -> {
            JSONObject retailer = server.caller(call);
            JSONObject refused = refuse(server, call, retailer);
            if (refused != null) return refused;
            JSONArray batch = new JSONArray();
            int total = 0;
            for (int i = 1; i <= 5; i++) {
                // Unused rows carry an encrypted empty number and amount 0.
                String number = server.decrypt(call.param("recharge_number_" + i));
                int amount = toInt(call.param("amount_" + i));
                if (number == null || number.isEmpty()) continue;
                if (!number.matches(NUMBER) || amount <= 0) return reply(400, "Row " + i + ": wrong number or amount");
                batch.put(new JSONObject().put("receiver", number).put("recharge_amount", amount).put("recharge_time", now()));
                total += amount;
            }
            if (batch.length() == 0 || batch.length() != toInt(call.param("total_number"))) {
                return reply(400, "The numbers do not match the total");
            }
            if (!pay(retailer, total)) return reply(400, "Insufficient balance");
            for (int i = 0; i < batch.length(); i++) append(recharges, retailer, batch.getJSONObject(i));
            return reply(200, batch.length() + " numbers recharged");
        });
        server.route("/product/app/recharge/product/v1/", call -> {
            JSONObject retailer = server.caller(call);
            JSONObject refused = refuse(server, call, retailer);
            if (refused != null) return refused;
            String number = server.decrypt(call.param("recharge_to_number"));
            JSONObject offer = null;
            for (int t = 0; t < offers.names().length(); t++) {
                JSONArray list = offers.getJSONArray(offers.names().getString(t));
                for (int i = 0; i < list.length(); i++) {
                    if (list.getJSONObject(i).getString("url").equals(call.param("url"))) offer = list.getJSONObject(i);
                }
            }
            if (offer == null) return reply(404, "This offer is no longer sold");
            if (number == null || !number.matches(NUMBER)) return reply(400, "Wrong number");
            int price = (int) offer.getJSONObject("price").getDouble("incl_tax");
            if (toInt(call.param("amount")) != price) return reply(400, "The offer costs " + price);
            if (!pay(retailer, price)) return reply(400, "Insufficient balance");
            // The product history tab lists these purchases.
            append(server.state().getJSONObject("product_purchases"), retailer, new JSONObject().put("receiver", number)
                    .put("product", offer.getString("title")).put("product_price", price).put("purchase_time", now()));
            return reply(200, offer.getString("title") + " sent to " + number);
        });
        server.route("/product/recharge-history/v1/", call -> {
            JSONObject retailer = server.caller(call);
            if (retailer == null) return reply(403, "Session expired");
            JSONArray recorded = recharges.optJSONArray(retailer.getString("phone"));
            JSONArray history = new JSONArray();
            // Newest first.
            for (int i = recorded == null ? -1 : recorded.length() - 1; i >= 0; i--) history.put(recorded.get(i));
            return reply(200, "History").put("history", history);
        });
    }

    /** The answer for a missing session (403) or a wrong PIN (406), or null when the call may go on. */
    private static JSONObject refuse(RetailerServer server, RetailerServer.Call call, JSONObject retailer) throws Exception {
        if (retailer == null) return reply(403, "Session expired");
        if (!retailer.getString("password").equals(server.decrypt(call.param("pin_number")))) {
            return reply(406, "The password is wrong");
        }
        return null;
    }

    private static void append(JSONObject perRetailer, JSONObject retailer, JSONObject row) throws Exception {
        String phone = retailer.getString("phone");
        if (!perRetailer.has(phone)) perRetailer.put(phone, new JSONArray());
        perRetailer.getJSONArray(phone).put(row);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS"));
    }

    private static boolean pay(JSONObject retailer, int amount) throws Exception {
        double balance = retailer.getDouble("balance");
        if (balance < amount) return false;
        retailer.put("balance", balance - amount);
        return true;
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
