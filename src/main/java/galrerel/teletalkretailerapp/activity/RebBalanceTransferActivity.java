/*
 * Collects a recipient number, amount and PIN for an REB balance transfer, checks them locally,
 * and POSTs them with the sender's stored number and auth token. validateAndSend stops at the
 * first rule that fails and toasts it, so only fully valid input reaches sendTransfer.
 * sendTransfer disables the send button and shows the spinner until handleTransferResponse or
 * handleTransferError runs. A 200 answer shows a dialog that cannot be cancelled, whose OK button
 * restarts at the dashboard. A 403 clears the token and restarts at login, and any other answer
 * re-enables the button for another try.
 */
package galrerel.teletalkretailerapp.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import galrerel.teletalkretailerapp.R;
import galrerel.teletalkretailerapp.common.AppController;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import app.recharge.AppUtils;
import app.recharge.VolleyErrorHandler;

import app.network.StringRequest;

public class RebBalanceTransferActivity extends AppCompatActivity {

    private static final String TRANSFER_URL = "https://api.retailer.example/reb/balance-transfer/v1/";

    private VolleyErrorHandler errorHandler;

    private Toolbar toolbar;
    private ProgressBar progressBar;
    private TextInputEditText recipientPhoneField;
    private TextInputEditText amountField;
    private TextInputEditText pinField;
    private MaterialButton sendButton;

    /**
     * Both are read once in onCreate and fall back to empty strings when nothing is saved; they
     * are then sent as they are.
     */
    private String senderPhoneNumber = "";
    private String authToken = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reb_balance_transfer);
        bindViews();
        loadUserDetails();
        setupToolbar();
        setupListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    private void bindViews() {
        // The error helper is created here as well, so bindViews must run before any request can
        // fail.
        errorHandler = new VolleyErrorHandler(this);
        toolbar = findViewById(R.id.toolbarId);
        progressBar = findViewById(R.id.progressBarId);
        recipientPhoneField = findViewById(R.id.recipientPhoneNumberEtId);
        amountField = findViewById(R.id.transferAmountEtId);
        pinField = findViewById(R.id.telechargePasswordEtId);
        sendButton = findViewById(R.id.sendBalanceBtnId);
    }

    private void loadUserDetails() {
        senderPhoneNumber = AppUtils.getPreferences(this, "userDetails")
                .getString("encryptedPhoneNumber", "");
        authToken = AppUtils.getPreferences(this, "authToken")
                .getString("token", "");
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getString(R.string.reb_balance_transfer));
    }

    private void setupListeners() {
        setupSendClick();
    }

    private void setupSendClick() {
        sendButton.setOnClickListener(this::onSendClicked);
    }

    private void onSendClicked(View v) {
        validateAndSend();
    }

    /**
     * A null field text reads as an empty string, and surrounding spaces are trimmed before any
     * rule is checked.
     */
    private void validateAndSend() {
        String recipientPhone = recipientPhoneField.getText() != null
                ? recipientPhoneField.getText().toString().trim()
                : "";
        String amount = amountField.getText() != null
                ? amountField.getText().toString().trim()
                : "";
        String password = pinField.getText() != null
                ? pinField.getText().toString().trim()
                : "";

        int messageRes;

        // Rules are checked in order and only the first failure is shown. For example, 01712345678
        // passes the length and 01 checks but fails the 015 check, while an empty phone with a
        // filled amount gets the recipient-number message.
        if (recipientPhone.length() == 0 && amount.length() == 0 && password.length() == 0) {
            messageRes = R.string.fill_all_fields_toast_text;
        } else if (recipientPhone.length() == 0) {
            messageRes = R.string.enter_recipient_number_text;
        } else if (recipientPhone.length() != 11 || !recipientPhone.startsWith("01")) {
            messageRes = R.string.phone_number_not_correct_text;
        } else if (!recipientPhone.startsWith("015")) {
            messageRes = R.string.enter_galrerel_phone_number_toast_text;
        } else if (amount.length() == 0) {
            messageRes = R.string.enter_transfer_amount_text;
        } else if (amount.startsWith("0")) {
            // A leading zero is refused, which rejects 0 itself as well as padded values such as
            // 050.
            messageRes = R.string.remove_transfer_0_text;
        } else if (password.length() == 0) {
            messageRes = R.string.enter_reb_password_toast_text;
        } else {
            // Because the earlier checks require a leading 015, the 88 prefix is always added
            // here: 01512345678 is sent as 8801512345678.
            if (!recipientPhone.startsWith("88")) {
                recipientPhone = "88" + recipientPhone;
            }
            // Only the value returned by encryptWithPublicKey is sent as pin_number; the typed
            // text is not.
            String encryptedPin = encryptPin(password);
            sendTransfer(
                    senderPhoneNumber,
                    recipientPhone,
                    amount,
                    encryptedPin
            );
            return;
        }
        Toast.makeText(this, getText(messageRes), Toast.LENGTH_SHORT).show();
    }

    private String encryptPin(String pin) {
        return AppUtils.encryptWithPublicKey(this, pin);
    }

    private void sendTransfer(String senderNumber, String receiverNumber, String amount, String pin) {
        progressBar.setVisibility(View.VISIBLE);
        // The button stays disabled for the whole request so that a second tap cannot start
        // another transfer. Every failure path re-enables it, while success and 403 leave it
        // disabled because the user is sent elsewhere.
        sendButton.setEnabled(false);

        Request<String> request = new StringRequest(Request.Method.POST, TRANSFER_URL,
                this::handleTransferResponse, this::handleTransferError) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Token " + authToken);
                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("sender_number", senderNumber);
                params.put("receiver_number", receiverNumber);
                params.put("amount", amount);
                params.put("pin_number", pin);
                return params;
            }
        };
        // 60-second timeout and no retry, so a slow answer never sends the transfer twice.
        request.setRetryPolicy(new DefaultRetryPolicy(60_000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request);
    }

    private void handleTransferResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            // The status is read from the JSON body; a missing or non-integer value throws and is
            // handled below as a generic failure.
            int status = object.getInt("status");
            if (status == 200) {
                progressBar.setVisibility(View.GONE);
                // The button is not re-enabled on success, so the transfer cannot be sent again
                // before the dialog takes the user away.
                AppUtils.hideKeyboard(this);
                showSuccessDialog(object);
            } else {
                if (status == 404 || status == 406) {
                    progressBar.setVisibility(View.GONE);
                    sendButton.setEnabled(true);
                    Toast.makeText(this, object.getString("message"), Toast.LENGTH_SHORT).show();
                } else if (status == 403) {
                    // A 403 ends the session: the token is cleared, and login starts in a fresh
                    // task that replaces this one.
                    AppUtils.getPreferences(this, "authToken").edit().clear().apply();
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK));
                } else if (status == 400) {
                    progressBar.setVisibility(View.GONE);
                    sendButton.setEnabled(true);
                    Toast.makeText(this, getString(R.string.sorry_something_went_wrong),
                            Toast.LENGTH_SHORT).show();
                } else {
                    progressBar.setVisibility(View.GONE);
                    sendButton.setEnabled(true);
                    Toast.makeText(this, getString(R.string.sorry_something_went_wrong),
                            Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            progressBar.setVisibility(View.GONE);
            sendButton.setEnabled(true);
            Toast.makeText(this, getString(R.string.sorry_something_went_wrong),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Network-level failures end the request in the same way as a bad status: the spinner is
     * hidden and the button re-enabled, with VolleyErrorHandler choosing the message.
     */
    private void handleTransferError(VolleyError error) {
        progressBar.setVisibility(View.GONE);
        sendButton.setEnabled(true);
        errorHandler.handleError(error);
    }

    @SuppressLint("SetTextI18n")
    private void showSuccessDialog(JSONObject object) {
        // The dialog is built before its fields are filled. If message, receiver_number or
        // transfer_amount is missing, a toast appears, but the dialog still shows with the fields
        // filled up to that point.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View dialogView = getLayoutInflater().inflate(R.layout.balance_transfer_success_pop_up, null);

        TextView messageView = dialogView.findViewById(R.id.balanceTransferSuccessMessageTvId);
        TextView receiverNumberView = dialogView.findViewById(R.id.receiverNumberTvId);
        TextView transferAmountView = dialogView.findViewById(R.id.transferAmountTvId);
        MaterialButton okButton = dialogView.findViewById(R.id.okBtnId);

        try {
            messageView.setText(object.getString("message"));
            receiverNumberView.setText(getString(R.string.receiver_number) + ": "
                    + object.getString("receiver_number"));
            transferAmountView.setText(getString(R.string.history_transfer_amount) + ": "
                    + getString(R.string.taka_icon_txt) + object.getString("transfer_amount"));
        } catch (JSONException e) {
            Toast.makeText(this, getString(R.string.sorry_something_went_wrong),
                    Toast.LENGTH_SHORT).show();
        }

        okButton.setOnClickListener(this::goToDashboard);
        dialog.setView(dialogView);
        // The dialog cannot be cancelled, so the OK button is the only way out of it.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void goToDashboard(View view) {
        // Clearing the task finishes every activity in it, including this form, so Back cannot
        // return to a completed transfer.
        startActivity(new Intent(RebBalanceTransferActivity.this, DashboardActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

}
