/*
 * Part of the stand-in retailer backend (see RetailerServer): SIM sell, rewards, free offers, campaigns and commission.
 * Seeded from stubs/data/reward.json: per retailer its daily SIM activations, reward status and points,
 * free offers (each with the points it needs), campaigns (title and image) and commission payments.
 * The campaign and offer images are served under /media/ as plain one-colour PNGs.
 */
package stubs;

import static stubs.RetailerServer.png;
import static stubs.RetailerServer.reply;

import java.awt.Color;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

final class RewardRoutes {

    /** Answers a call of a logged-in retailer from that retailer's seed entry (empty when it has none). */
    private interface Answer {
        Object answer(JSONObject own, RetailerServer.Call call) throws Exception;
    }

    static void register(RetailerServer server) throws Exception {
        JSONObject seed = server.load("reward.json");
        for (Iterator<String> phones = seed.keys(); phones.hasNext(); ) {
            JSONObject own = seed.getJSONObject(phones.next());
            serveImages(server, own.optJSONArray("campaigns"), new Color(0x8E24AA));
            serveImages(server, own.optJSONArray("free_offers"), new Color(0x00897B));
        }

        route(server, seed, "/telepay/retailer-sim-activation/v1/", (own, call) ->
                summary(server, own, call, "sim_activations", "No SIM activation found"));
        route(server, seed, "/telepay/retailer-commission/v1/", (own, call) ->
                summary(server, own, call, "commissions", "No commission paid yet"));

        route(server, seed, "/telepay/retailer_status/v1/", (own, call) -> own.has("reward")
                ? new JSONObject().put("status", 200).put("data", own.getJSONObject("reward"))
                : reply(404, "No reward found"));

        // Only the offers the retailer's points cover.
        route(server, seed, "/telepay/free_offers/v1/", (own, call) -> {
            int points = own.has("reward") ? own.getJSONObject("reward").getInt("total_points") : 0;
            JSONArray offers = new JSONArray();
            JSONArray all = own.optJSONArray("free_offers");
            for (int i = 0; all != null && i < all.length(); i++) {
                if (all.getJSONObject(i).getInt("points") <= points) offers.put(all.getJSONObject(i));
            }
            return new JSONObject().put("status", 200)
                    .put("data", new JSONObject().put("total_points", points).put("offers", offers));
        });

        route(server, seed, "/telepay/campaign/v1/", (own, call) ->
                new JSONObject().put("status", 200).put("data", own.optJSONArray("campaigns") == null ? new JSONArray() : own.getJSONArray("campaigns")));
    }

    private static void route(RetailerServer server, JSONObject seed, String path, Answer answer) {
        server.route(path, call -> {
            JSONObject caller = server.caller(call);
            if (caller == null) return reply(403, "Session expired");
            JSONObject own = seed.optJSONObject(caller.getString("phone"));
            return answer.answer(own == null ? new JSONObject() : own, call);
        });
    }

    /** A daily summary in the shape SimSellActivity reads: data.success[], or 404 with a message when empty. */
    private static JSONObject summary(RetailerServer server, JSONObject own, RetailerServer.Call call,
                                      String key, String none) throws Exception {
        if (server.retailer(call.param("phone_number")) != server.caller(call)) return reply(403, "Session expired");
        JSONArray rows = own.optJSONArray(key);
        if (rows == null || rows.length() == 0) return reply(404, none);
        return new JSONObject().put("status", 200).put("data", new JSONObject().put("success", rows));
    }

    private static void serveImages(RetailerServer server, JSONArray items, Color color) throws Exception {
        byte[] image = png(color);
        for (int i = 0; items != null && i < items.length(); i++) {
            server.route("/media/" + items.getJSONObject(i).getString("image"), call -> image);
        }
    }
}
