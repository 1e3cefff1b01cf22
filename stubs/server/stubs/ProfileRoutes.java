/*
 * Part of the stand-in retailer backend (see RetailerServer): the profile and the store tabs, and the
 * media they upload. Seeded from stubs/data/profile.json: per retailer its "profile" (the
 * fields the profile tab reads) and its "shop". Uploaded photos are served back under their /media/...
 * paths; the seeded ones and the store tab's fixed fallback icon are plain one-colour PNGs.
 */
package stubs;

import static stubs.RetailerServer.png;
import static stubs.RetailerServer.reply;

import java.awt.Color;
import java.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;

final class ProfileRoutes {

    private static final String[] PROFILE_FIELDS = {"first_name", "last_name", "gender", "birthday",
            "alternet_phone_number", "email", "address"};

    static void register(RetailerServer server) throws Exception {
        JSONObject seed = server.load("profile.json");
        JSONArray retailers = server.state().getJSONArray("retailers");
        for (int i = 0; i < retailers.length(); i++) {
            JSONObject retailer = retailers.getJSONObject(i);
            String phone = retailer.getString("phone");
            if (!seed.has(phone)) seed.put(phone, new JSONObject().put("profile", new JSONObject()).put("shop", new JSONObject()));
            JSONObject own = seed.getJSONObject(phone);
            retailer.put("profile", own.getJSONObject("profile"));
            serve(server, own.getJSONObject("profile").optString("image"), png(new Color(0x1E88E5)));
            serve(server, own.getJSONObject("shop").optString("shop_image"), png(new Color(0x43A047)));
            server.route("/auth/app/update/profile/" + phone.substring(1) + "/", call -> {
                if (server.caller(call) != retailer) return reply(403, "Session expired");
                JSONObject profile = own.getJSONObject("profile");
                if (call.method.equals("GET")) {
                    // a retailer seeded without a profile has none to show
                    if (profile.length() == 0) return reply(404, "No profile found");
                    return new JSONObject(profile.toString()).put("status", 200).put("phone_number", phone);
                }
                String email = call.param("email");
                if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return reply(400, "Enter a valid email address");
                for (String field : PROFILE_FIELDS) profile.put(field, call.param(field));
                if (!call.param("image").isEmpty()) {
                    String path = "/media/profile_image/" + phone.substring(1) + "_" + System.nanoTime() + ".png";
                    serve(server, path, Base64.getMimeDecoder().decode(call.param("image")));
                    profile.put("image", path);
                }
                return reply(200, "Profile updated successfully");
            });
        }
        serve(server, "/store-png-transparent-icon-sell-store-icon-clip-art-library-store-icon-png-920_668.png",
                png(new Color(0xFB8C00)));

        server.route("/auth/app/user/logout/", call -> {
            JSONObject caller = server.caller(call);
            if (caller != null) server.endSessions(caller);
            // the app reads 403 (no session any more) as logged out
            return reply(403, "Logged out");
        });

        server.route("/telepay/retailer-shop-info/", call -> {
            JSONObject caller = server.caller(call);
            if (caller == null) return reply(403, "Session expired");
            JSONObject retailer = server.retailer(call.param("retailer_number"));
            if (retailer == null) return reply(406, "No retailer with this number");
            JSONObject shop = seed.getJSONObject(retailer.getString("phone")).getJSONObject("shop");
            if (call.method.equals("GET")) {
                if (shop.optString("shop_name").isEmpty()) return reply(404, "Please update your store information");
                return new JSONObject(shop.toString()).put("status", 200);
            }
            byte[] photo = call.files.get("shop_image");
            if (retailer != caller || photo == null || call.param("shop_name").isEmpty()) {
                return reply(406, "A photo and a store name are needed");
            }
            String path = "/media/shop_image/" + call.param("retailer_number") + "_" + System.nanoTime() + ".jpg";
            serve(server, path, photo);
            shop.put("shop_image", path).put("shop_name", call.param("shop_name"))
                    .put("current_location", call.param("latitude") + ", " + call.param("longitude"));
            return reply(200, "Store information updated");
        });
    }

    /** Answers the bytes at a /media/... path; the bare "/media/" means no photo. */
    private static void serve(RetailerServer server, String path, byte[] bytes) {
        if (path.startsWith("/") && !path.equals("/media/")) server.route(path, call -> bytes);
    }
}
