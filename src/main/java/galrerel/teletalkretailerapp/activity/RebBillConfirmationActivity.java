/*
 * Shows one REB bill passed in as intent extras. When the bill is unpaid, it also takes the
 * customer's phone number and a password so the bill can be paid. onCreate binds views, reads the
 * stored retailer phone and auth token, then reads the bill extras before drawing either the paid
 * summary or the payment form, so each step relies on the ones before it. A confirm tap validates
 * the inputs and posts one payment request. handleResponse and handleError restore the progress
 * bar and confirm button unless the payment succeeded or the session was rejected. A success opens
 * a dialog that can't be cancelled, whose button leads to the dashboard.
 */
package galrerel.teletalkretailerapp.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import galrerel.teletalkretailerapp.R;
import galrerel.teletalkretailerapp.common.AppController;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import app.network.StringRequest;

import app.recharge.AppUtils;
import app.recharge.VolleyErrorHandler;

public class RebBillConfirmationActivity extends Activity {

    /**
     * Screen widgets, all looked up in bindViews, which must run before any method below touches
     * them.
     */
    private TextView accountNumberTv;
    private TextView billMonthTv;
    private TextView billYearTv;
    private TextView billNumberTv;
    private TextView totalInclTaxTv;
    private TextView billAlreadyPaidTv;
    private TextView payableAmountTv;
    private TextView paymentDateTv;
    private TextView deductedAmountTv;
    private TextView serviceChargeTv;
    private TextView clickConfirmTv;
    private TextInputLayout customerPhoneLayout;
    private TextInputLayout telechargePasswordLayout;
    private TextInputEditText customerPhoneEt;
    private TextInputEditText telechargePasswordEt;
    private ProgressBar progressBar;
    private MaterialButton confirmButton;
    private MaterialButton backButton;
    private VolleyErrorHandler errorHandler;

    /**
     * Bill values from the previous screen; readIntentExtras replaces these empty defaults with
     * whatever the intent carries under each key.
     */
    private String billNumber = "";
    private String billMonth = "";
    private String billYear = "";
    private String accountNumber = "";
    private String totalInclTax = "";

    /**
     * encryptedPhone and authToken come from shared preferences in loadStoredCredentials; the rest
     * are extras, and paymentStatus decides which layout displayBillDetails shows.
     */
    private String encryptedPhone = "";
    private String authToken = "";
    private String paymentStatus = "";
    private String deductedAmount = "";
    private String serviceCharge = "";
    private String payableAmount = "";
    private String paymentDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView must come before bindViews, since findViewById only finds views of the
        // inflated layout. readIntentExtras must come before displayBillDetails, which reads the
        // fields it fills.
        setContentView(R.layout.activity_reb_bill_confirmation);
        bindViews();
        loadStoredCredentials();
        readIntentExtras();
        displayBillDetails();
        setupListeners();
    }

    /**
     * An empty override, so the system back key leaves this screen open; only the back button
     * below closes it, through finish.
     */
    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    private void bindViews() {

        progressBar = findViewById(R.id.progressBarId);
        accountNumberTv = findViewById(R.id.accountNumberTvId);
        billMonthTv = findViewById(R.id.billingMonthTvId);
        billYearTv = findViewById(R.id.billingYearTvId);
        billNumberTv = findViewById(R.id.billNumberTvId);
        totalInclTaxTv = findViewById(R.id.totalInclTaxTvId);
        billAlreadyPaidTv = findViewById(R.id.billAlreadyPaidTvId);
        payableAmountTv = findViewById(R.id.payableAmountTvId);
        paymentDateTv = findViewById(R.id.paymentDateTvId);
        deductedAmountTv = findViewById(R.id.deductedAmountTvId);
        serviceChargeTv = findViewById(R.id.serviceChargeTvId);
        clickConfirmTv = findViewById(R.id.clickConfirmTvId);
        customerPhoneLayout = findViewById(R.id.customerPhoneNumberLayoutId);
        telechargePasswordLayout = findViewById(R.id.telechargePasswordLayoutId);
        customerPhoneEt = findViewById(R.id.customerPhoneNumberEtId);
        telechargePasswordEt = findViewById(R.id.telechargePasswordEtId);
        confirmButton = findViewById(R.id.confirmBtnId);
        backButton = findViewById(R.id.backBtnId);
        // errorHandler turns Volley failures into user messages in handleError.
        errorHandler = new VolleyErrorHandler(this);
    }

    private void loadStoredCredentials() {

        // Missing preferences give empty strings, which are then sent unchanged as the retailer
        // number and in the Authorization header.
        encryptedPhone = AppUtils.getPreferences(this, "userDetails").getString("encryptedPhoneNumber", "");
        authToken = AppUtils.getPreferences(this, "authToken").getString("token", "");
    }

    private void readIntentExtras() {

        // getStringExtra returns null for a key the intent lacks; these keys match the ones
        // RebBillPaymentActivity.openConfirmation puts.
        accountNumber = getIntent().getStringExtra("accountNumber");
        billMonth = getIntent().getStringExtra("billMonth");
        billYear = getIntent().getStringExtra("billYear");
        billNumber = getIntent().getStringExtra("billNumber");
        totalInclTax = getIntent().getStringExtra("totalInclTax");
        paymentStatus = getIntent().getStringExtra("paymentStatus");
        deductedAmount = getIntent().getStringExtra("deductedAmount");
        serviceCharge = getIntent().getStringExtra("serviceCharge");
        payableAmount = getIntent().getStringExtra("payableAmount");
        paymentDate = getIntent().getStringExtra("paymentDate");
    }

    private void setupListeners() {

        setConfirmButtonListener();
        setBackButtonListener();
    }

    @SuppressLint("SetTextI18n")
    private void displayBillDetails() {

        accountNumberTv.setText(getString(R.string.account_no_text) + ": " + accountNumber);
        billMonthTv.setText(getString(R.string.bill_month_text) + ": " + billMonth);
        billYearTv.setText(getString(R.string.bill_year_text) + ": " + billYear);
        billNumberTv.setText(getString(R.string.bill_no_text) + ": " + billNumber);
        // The amount shown after the bill-amount label and taka sign is totalInclTax.
        totalInclTaxTv.setText(getString(R.string.bill_amount) + ": " + getString(R.string.taka_icon_txt) + totalInclTax);

        // Only the exact strings "paid" and "unpaid" change visibility; any other status leaves
        // each view as the layout declares it. A paid bill shows payable amount and date and hides
        // the phone, password and confirm controls, so no payment can be started from it.
        if (paymentStatus.equals("paid")) {

            billAlreadyPaidTv.setVisibility(View.VISIBLE);
            payableAmountTv.setVisibility(View.VISIBLE);
            payableAmountTv.setText(getString(R.string.payable_amount) + ": " + payableAmount);
            paymentDateTv.setVisibility(View.VISIBLE);
            paymentDateTv.setText(getString(R.string.payment_date) + ": " + paymentDate);

            customerPhoneLayout.setVisibility(View.GONE);
            telechargePasswordLayout.setVisibility(View.GONE);
            clickConfirmTv.setVisibility(View.GONE);
            confirmButton.setVisibility(View.GONE);
        } else if (paymentStatus.equals("unpaid")) {

            // For an unpaid bill, the charge breakdown is shown along with the inputs that
            // validateAndPay reads.
            billAlreadyPaidTv.setVisibility(View.GONE);

            deductedAmountTv.setVisibility(View.VISIBLE);
            deductedAmountTv.setText(getString(R.string.deducted_amount) + ": " + deductedAmount);

            serviceChargeTv.setVisibility(View.VISIBLE);
            serviceChargeTv.setText(getString(R.string.service_charge) + ": " + serviceCharge);

            customerPhoneLayout.setVisibility(View.VISIBLE);
            telechargePasswordLayout.setVisibility(View.VISIBLE);
            clickConfirmTv.setVisibility(View.VISIBLE);
            confirmButton.setVisibility(View.VISIBLE);
        }
    }

    private void setConfirmButtonListener() {

        confirmButton.setOnClickListener(this::onConfirmClicked);
    }

    private void setBackButtonListener() {

        backButton.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {

        // onBackPressed is empty here, so finish is what actually closes the screen.
        onBackPressed();
        this.finish();
    }

    private void onConfirmClicked(View view) {

        validateAndPay();
    }

    private void validateAndPay() {

        // getText on an EditText can be null, so the code falls back to an empty string. Both
        // values are trimmed, so input of only spaces counts as empty.
        String phone = customerPhoneEt.getText() != null ? customerPhoneEt.getText().toString().trim() : "";
        String password = telechargePasswordEt.getText() != null ? telechargePasswordEt.getText().toString().trim() : "";
        CharSequence errorMessage;

        // Checks run in order, and only the first failing one produces a toast: empty phone, then
        // a number that isn't exactly 11 characters starting with "01", then an empty password.
        if (phone.length() == 0) {
            errorMessage = getText(R.string.enter_customer_phone_number_text);
        } else if (phone.length() != 11 || !phone.startsWith("01")) {
            errorMessage = getText(R.string.phone_number_not_correct_text);
        } else if (password.length() == 0) {
            errorMessage = "" + getString(R.string.enter_reb_password_toast_text);
        } else {
            // Prefix the country code
            String fullPhone = phone.startsWith("88") ? phone : "88" + phone;
            // For an entered "01234567890", fullPhone becomes "8801234567890". The stored retailer
            // phone goes as the retailer number, and the password is encrypted before it is sent.
            requestBillPayment(encryptedPhone, fullPhone, encryptPassword(password), billNumber);
            return;
        }
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    private void requestBillPayment(String retailerPhone, String customerPhone, String password, String billNo) {

        // The button is disabled while the request is in flight, so a second tap cannot queue a
        // second payment. Every outcome except success and a 403 re-enables it.
        progressBar.setVisibility(View.VISIBLE);
        confirmButton.setEnabled(false);

        final Request<String> request = new StringRequest(Request.Method.POST, "https://api.retailer.example/reb/bill-pay/v1/",
                this::handleResponse,
                error -> handleError(error)) {

            @Override
            public Map<String, String> getHeaders() {

                // Token-style Authorization header built from the stored authToken each time
                // Volley asks for headers.
                Map<String, String> params = new HashMap<>();
                params.put("Authorization", "Token " + authToken);
                return params;
            }

            @Override
            protected Map<String, String> getParams() {

                // Sent as form parameters; retailer_pin carries the encrypted password, not the
                // typed one.
                Map<String, String> params = new HashMap<>();
                params.put("retailer_number", retailerPhone);
                params.put("retailer_pin", password);
                params.put("customer_number", customerPhone);
                params.put("bill_number", billNo);
                return params;
            }
        };

        // The request waits up to 60 s and is not retried, so a slow answer never sends the same
        // payment twice.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The call returns at once; the result arrives later in handleResponse or handleError.
        AppController.getInstance().addToRequestQueue(request);
    }

    private void handleResponse(String responseString) {

        try {
            // The outcome is read from the "status" field of the JSON body, not from the HTTP
            // code. A body that isn't JSON or lacks "status" lands in the catch block.
            JSONObject response = new JSONObject(responseString);

            // On 200 the confirm button is left disabled, so the same bill can't be paid a second
            // time from this screen.
            if (response.getInt("status") == 200) {

                progressBar.setVisibility(View.GONE);
                showPaymentSuccessDialog(response);
            } else if (response.getInt("status") == 406) {

                progressBar.setVisibility(View.GONE);
                confirmButton.setEnabled(true);
                // On 406 the server's own message is shown and the user may correct the input and
                // try again.
                Toast.makeText(this, "" + response.getString("message"), Toast.LENGTH_SHORT).show();
            } else if (response.getInt("status") == 403) {

                // On 403 the stored token is cleared and login opens with NEW_TASK and CLEAR_TASK,
                // which removes this screen and everything beneath it from the task. The progress
                // bar is left as is because the screen goes away.
                AppUtils.getPreferences(this, "authToken").edit().clear().apply();
                startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else {

                progressBar.setVisibility(View.GONE);
                confirmButton.setEnabled(true);
                Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            progressBar.setVisibility(View.GONE);
            confirmButton.setEnabled(true);
            Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Network or HTTP-level failures from Volley: the UI is restored before errorHandler reports
     * the error, so the user can retry.
     */
    private void handleError(VolleyError error) {

        progressBar.setVisibility(View.GONE);
        confirmButton.setEnabled(true);
        errorHandler.handleError(error);
    }

    /**
     * Fills a custom layout from the success response and shows it in a dialog. If a key is
     * missing, getString throws partway. Fields set before that keep their new text and the rest
     * keep the layout's text. A toast appears and the dialog is still shown.
     */
    @SuppressLint("SetTextI18n")
    private void showPaymentSuccessDialog(JSONObject response) {

        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View popupView = getLayoutInflater().inflate(R.layout.reb_bill_payment_success_pop_up, null);

        TextView successMessageTv = popupView.findViewById(R.id.billSuccessMessageTvId);
        TextView billNumberTv = popupView.findViewById(R.id.billNumberTvId);
        TextView smsAccountTv = popupView.findViewById(R.id.smsAccountNumberTvId);
        TextView billAmountTv = popupView.findViewById(R.id.billAmountTvId);
        TextView deductedAmountTv = popupView.findViewById(R.id.deductedAmountTvId);
        TextView serviceChargeTv = popupView.findViewById(R.id.serviceChargeTvId);
        MaterialButton okButton = popupView.findViewById(R.id.okBtnId);

        try {
            successMessageTv.setText(response.getString("message"));
            billNumberTv.setText(getString(R.string.bill_no_text) + ": " + response.getString("bill_number"));
            smsAccountTv.setText(getString(R.string.account_no_text) + ": " + response.getString("sms_account_number"));
            billAmountTv.setText(getString(R.string.bill_amount) + ": " + getString(R.string.taka_icon_txt) + response.getString("bill_amount"));
            deductedAmountTv.setText(getString(R.string.deducted_amount) + ": " + getString(R.string.taka_icon_txt) + response.getString("deducted_amount"));
            serviceChargeTv.setText(getString(R.string.service_charge) + ": " + getString(R.string.taka_icon_txt) + response.getString("service_charge"));
        } catch (JSONException e) {

            Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
        }

        // The OK button is the only way out of the dialog, because setCancelable(false) blocks
        // back presses and outside taps.
        okButton.setOnClickListener(this::onDashboardClicked);

        dialog.setView(popupView);
        dialog.setCancelable(false);
        dialog.show();
    }

    private void onDashboardClicked(View view) {

        // NEW_TASK with CLEAR_TASK leaves the dashboard as the only screen, so back from it can't
        // return to this paid bill.
        startActivity(new Intent(this, DashboardActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    private String encryptPassword(String plainPassword) {

        // Delegates to AppUtils.encryptWithPublicKey; the plain password is never kept in a field.
        return AppUtils.encryptWithPublicKey(this, plainPassword);
    }
}
