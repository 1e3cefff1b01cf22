/*
 * Part of the stand-in retailer backend (see RetailerServer): REB balance, transfers, bills and their histories.
 * The REB balance is each retailer's "balance" in state.json (the home tab and recharges use the same number).
 * Bills, payments and the bill queue are seeded from reb.json: "bills" (every REB bill, paid or unpaid) and, per
 * retailer phone, "payments" and "queue" (bill_number + status: 0 waiting, 1 success, 2 failed).
 * The PIN of a transfer and the password of a bill payment are the retailer's login password.
 */
package stubs;

import static stubs.RetailerServer.reply;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class RebRoutes {

    static void register(RetailerServer server) throws Exception {
        JSONObject reb = server.load("reb.json");
        JSONArray bills = reb.getJSONArray("bills");

        server.route("/reb/user-balance/v1/", call -> {
            JSONObject retailer = owner(server, call, server.decrypt(call.param("phone_number")));
            if (retailer == null) return reply(403, "Session expired");
            return reply(200, "Balance").put("balance", taka(retailer.getDouble("balance")));
        });
        server.route("/reb/balance-transfer/v1/", call -> {
            JSONObject sender = owner(server, call, server.decrypt(call.param("sender_number")));
            if (sender == null) return reply(403, "Session expired");
            if (!sender.getString("password").equals(server.decrypt(call.param("pin_number")))) return reply(406, "Wrong PIN");
            JSONObject receiver = server.retailer(call.param("receiver_number"));
            if (receiver == null || receiver == sender) return reply(404, "No other retailer with this number");
            double amount = number(call.param("amount"));
            if (!(amount > 0)) return reply(400, "Wrong amount");
            if (!take(sender, amount)) return reply(406, "Insufficient balance");
            receiver.put("balance", receiver.getDouble("balance") + amount);
            return reply(200, "Balance transferred successfully")
                    .put("receiver_number", call.param("receiver_number")).put("transfer_amount", taka(amount));
        });
        server.route("/reb/bill-information/v1/", call -> {
            if (owner(server, call, server.decrypt(call.param("retailer_number"))) == null) return reply(403, "Session expired");
            JSONObject bill = call.param("bill_number").isEmpty()
                    ? find(bills, call, "sms_account_number", "bill_month", "bill_year") : find(bills, call, "bill_number");
            if (bill == null) return reply(404, "No bill found");
            return new JSONObject(bill.toString()).put("status", 200).put("message", "Bill found");
        });
        server.route("/reb/bill-pay/v1/", call -> {
            JSONObject retailer = owner(server, call, server.decrypt(call.param("retailer_number")));
            if (retailer == null) return reply(403, "Session expired");
            if (!retailer.getString("password").equals(server.decrypt(call.param("retailer_pin")))) return reply(406, "Wrong password");
            if (!call.param("customer_number").matches("8801[3-9][0-9]{8}")) return reply(400, "Wrong customer number");
            JSONObject bill = find(bills, call, "bill_number");
            if (bill == null) return reply(406, "No bill found");
            if (bill.getString("payment_status").equals("paid")) return reply(406, "This bill is paid already");
            if (!take(retailer, bill.getDouble("deducted_amount"))) return reply(406, "Insufficient balance");
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
            bill.put("payment_status", "paid").put("payment_date", now.substring(0, 10)).put("customer_number", call.param("customer_number"));
            JSONObject book = book(reb, retailer);
            JSONArray payments = book.getJSONArray("payments");
            payments.put(new JSONObject().put("transaction_id", "RB" + (1001 + payments.length()))
                    .put("bill_no", bill.getString("bill_number"))
                    .put("retailer_deduction_amount", bill.getString("deducted_amount"))
                    .put("retailer_commission", bill.getString("retailer_commission"))
                    .put("bill_month", bill.getString("bill_month")).put("payment_time", now));
            book.getJSONArray("queue").put(new JSONObject().put("bill_number", bill.getString("bill_number")).put("status", 0));
            return reply(200, "Bill paid successfully").put("bill_number", bill.getString("bill_number"))
                    .put("sms_account_number", bill.getString("sms_account_number")).put("bill_amount", bill.getString("payable_amount"))
                    .put("deducted_amount", bill.getString("deducted_amount")).put("service_charge", bill.getString("service_charge"));
        });
        server.route("/reb/bill-payment-history/v1/", call -> history(server, reb, call, "payments", false));
        server.route("/reb/bill-queue-history/v1/", call -> history(server, reb, call, "queue", true));
        server.route("/reb/bill-queue-log/v1/", call -> history(server, reb, call, "queue", false));
    }

    /** The caller of a valid token when the number it sends is its own, else null. */
    private static JSONObject owner(RetailerServer server, RetailerServer.Call call, String phone) throws JSONException {
        JSONObject retailer = server.caller(call);
        return retailer != null && retailer == server.retailer(phone) ? retailer : null;
    }

    /** Newest first; the queue history holds only the bills still waiting (status 0). */
    private static JSONObject history(RetailerServer server, JSONObject reb, RetailerServer.Call call, String list,
                                      boolean waitingOnly) throws JSONException {
        JSONObject retailer = owner(server, call, call.param("phone_number"));
        if (retailer == null) return reply(403, "Session expired");
        JSONArray all = book(reb, retailer).getJSONArray(list);
        JSONArray history = new JSONArray();
        for (int i = all.length() - 1; i >= 0; i--) {
            if (!waitingOnly || all.getJSONObject(i).getInt("status") == 0) history.put(all.getJSONObject(i));
        }
        return reply(200, "History").put("history", history);
    }

    private static JSONObject book(JSONObject reb, JSONObject retailer) throws JSONException {
        String phone = retailer.getString("phone");
        if (!reb.has(phone)) reb.put(phone, new JSONObject().put("payments", new JSONArray()).put("queue", new JSONArray()));
        return reb.getJSONObject(phone);
    }

    private static JSONObject find(JSONArray bills, RetailerServer.Call call, String... keys) throws JSONException {
        for (int i = 0; i < bills.length(); i++) {
            JSONObject bill = bills.getJSONObject(i);
            boolean match = true;
            for (String key : keys) match &= bill.getString(key).equals(call.param(key));
            if (match) return bill;
        }
        return null;
    }

    /** Takes the amount from the retailer's balance; false when the balance is too low. */
    private static boolean take(JSONObject retailer, double amount) throws JSONException {
        double balance = retailer.getDouble("balance");
        if (amount > balance) return false;
        retailer.put("balance", balance - amount);
        return true;
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static String taka(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }
}
