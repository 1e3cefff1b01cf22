/*
 * Part of the stand-in retailer backend (see RetailerServer): login, device ids, SMS codes,
 * sessions, password reset and the alternative number. A retailer marked "blocked" is refused at login.
 */
package stubs;

import static stubs.RetailerServer.reply;

import org.json.JSONArray;
import org.json.JSONObject;

final class AuthRoutes {

    static void register(RetailerServer server) {
        server.route("/auth/app/user/telepay/login/", call -> {
            JSONObject retailer = server.retailer(server.decrypt(call.param("phone_number")));
            String password = server.decrypt(call.param("password"));
            if (retailer == null || !retailer.getString("password").equals(password)) {
                return reply(401, "Phone number or password is wrong");
            }
            if (retailer.optBoolean("blocked")) return reply(406, "This account is blocked");
            return reply(200, "Login successful")
                    .put("type", retailer.getInt("type"))
                    .put("token", server.issueToken(retailer))
                    .put("evc_permission", retailer.getBoolean("evc_permission"))
                    .put("reb_permission", retailer.getBoolean("reb_permission"))
                    .put("balance_transfer_permission", retailer.getBoolean("balance_transfer_permission"));
        });
        server.route("/auth/app/user/get/imei/", call -> {
            JSONObject retailer = server.retailer(call.param("phone_number"));
            if (retailer == null) return reply(404, "No retailer with this number");
            JSONArray data = new JSONArray();
            JSONArray devices = retailer.getJSONArray("devices");
            for (int i = 0; i < devices.length(); i++) {
                data.put(new JSONObject().put("imei_number", devices.getString(i)));
            }
            return reply(200, "Devices").put("data", data);
        });
        server.route("/auth/app/generate/otp/", call -> {
            JSONObject retailer = server.retailer(server.decrypt(call.param("phone_number")));
            if (retailer == null) return reply(406, "No retailer with this number");
            server.newCode(retailer);
            return reply(200, "A code was sent to your phone by SMS");
        });
        server.route("/auth/app/validate/otp/", call -> {
            JSONObject retailer = server.retailer(call.param("phone_number"));
            if (retailer == null) return reply(404, "No retailer with this number");
            return reply(200, "Checked").put("otp_match", server.takeCode(retailer, call.param("otp")));
        });
        server.route("/auth/app/user/logout/v1/", call -> {
            JSONObject retailer = server.retailer(call.param("phone_number"));
            if (retailer == null) return reply(406, "No retailer with this number");
            return server.endSessions(retailer) ? reply(200, "Logged out") : reply(404, "No active session");
        });
        server.route("/auth/app/user/store/imei/", call -> {
            JSONObject retailer = server.caller(call);
            if (retailer == null) return reply(403, "Session expired");
            JSONArray devices = retailer.getJSONArray("devices");
            String device = call.param("imei_number");
            if (!devices.toString().contains("\"" + device + "\"")) devices.put(device);
            retailer.put("latitude", call.param("latitude")).put("longitude", call.param("longitude"));
            return reply(200, "Device saved");
        });
        server.route("/auth/app/telepay/forget/password/", call -> {
            JSONObject retailer = server.retailer(server.decrypt(call.param("phone_number")));
            if (retailer == null) return reply(404, "No retailer with this number");
            String password = server.decrypt(call.param("new_password"));
            if (password == null || !password.equals(server.decrypt(call.param("new_password_confirm")))) {
                return reply(406, "Passwords do not match");
            }
            if (!server.takeCode(retailer, server.decrypt(call.param("otp")))) return reply(400, "The code is wrong");
            retailer.put("password", password);
            server.endSessions(retailer);
            return reply(200, "Password changed");
        });
        server.route("/auth/app/telepay/alternative/number/", call -> {
            JSONObject retailer = server.retailer(server.decrypt(call.param("phone_number")));
            if (retailer == null) return reply(404, "No retailer with this number");
            retailer.getJSONObject("profile").put("alternet_phone_number", call.param("alternative_number"));
            return reply(200, "Alternative number saved");
        });
    }
}
