/*
 * Shows up to five phone-number and amount rows passed in as intent extras, locked read-only, and
 * on confirmation posts them with the entered PIN as one batch recharge request. onCreate reads
 * the extras into the phoneNumberN and amountN fields. validateAndShowRows then fills each row
 * that passes the number check, hides the rest and counts the passes in validNumberCount.
 * confirmRecharge later reads the row text back, refreshes the location and calls submitRecharge.
 * The progress bar and recharge button are the shared busy state: submitRecharge shows the bar and
 * disables the button, and every failure path except 403 hides the bar and re-enables the button.
 * A 200 reply instead opens a success dialog that cannot be cancelled and whose OK button leads to
 * the dashboard.
 */
package galrerel.teletalkretailerapp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import galrerel.teletalkretailerapp.R;
import galrerel.teletalkretailerapp.common.AppController;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.DefaultRetryPolicy;

import app.recharge.AppUtils;
import app.recharge.RechargeRowController;
import app.recharge.VolleyErrorHandler;

import app.network.StringRequest;

import app.databinding.ActivityTelechargeConfirmationBinding;
import app.databinding.SuccessLayoutBinding;

public class TelechargeConfirmationActivity extends AppCompatActivity {

    private ActivityTelechargeConfirmationBinding binding;
    private VolleyErrorHandler errorHandler;

    /**
     * Number of the five extras rows that passed validateAndShowRows, sent as total_number. It
     * starts at zero and is only ever incremented, once per passing row, so it ends between 0 and
     * 5.
     */
    private int validNumberCount = 0;
    /**
     * Read from the userDetails preferences and sent unchanged as retailer_number; empty if the
     * key is absent.
     */
    private String encryptedPhoneNumber = "";
    /**
     * Token from the authToken preferences, sent as the header value "Token <token>". The 403 path
     * clears this preference store.
     */
    private String authToken = "";
    private String imeiDeviceId = "";
    /**
     * Set by loadDeviceLocation just before each submit, from the deviceLocation preferences. They
     * stay empty strings when nothing is stored.
     */
    private String latitude = "", longitude = "";

    // Original Input Recharge
    private String phoneNumber1 = "", phoneNumber2 = "", phoneNumber3 = "", phoneNumber4 = "", phoneNumber5 = "";
    /**
     * Amounts are held as text and converted with AppUtils.parseIntSafe only when confirmRecharge
     * builds the request.
     */
    private String amount1 = "", amount2 = "", amount3 = "", amount4 = "", amount5 = "";

    /**
     * Overwrites all ten row fields from the intent. getStringExtra returns null for a missing
     * key, which is why validateAndShowRows tests for null before anything else.
     */
    private void readRechargeExtras() {
        phoneNumber1 = getIntent().getStringExtra("rechargePhoneNumber1");
        phoneNumber2 = getIntent().getStringExtra("rechargePhoneNumber2");
        phoneNumber3 = getIntent().getStringExtra("rechargePhoneNumber3");
        phoneNumber4 = getIntent().getStringExtra("rechargePhoneNumber4");
        phoneNumber5 = getIntent().getStringExtra("rechargePhoneNumber5");
        amount1 = getIntent().getStringExtra("rechargeAmount1");
        amount2 = getIntent().getStringExtra("rechargeAmount2");
        amount3 = getIntent().getStringExtra("rechargeAmount3");
        amount4 = getIntent().getStringExtra("rechargeAmount4");
        amount5 = getIntent().getStringExtra("rechargeAmount5");
    }

    /**
     * Each value defaults to an empty string when its preference is absent, so later requests
     * carry an empty number, IMEI or token rather than failing here.
     */
    private void loadUserDetails() {
        encryptedPhoneNumber = AppUtils.getPreferences(this, "userDetails")
                .getString("encryptedPhoneNumber", "");
        imeiDeviceId = AppUtils.getPreferences(this, "userDetails")
                .getString("imeiDeviceId", "");
        authToken = AppUtils.getPreferences(this, "authToken")
                .getString("token", "");
    }

    /**
     * Dismisses the success dialog, then opens the dashboard. With FLAG_ACTIVITY_CLEAR_TOP, if a
     * dashboard is already in the task it is brought forward and the activities above it are
     * finished.
     */
    private void navigateToDashboard(AlertDialog dialog, View view) {
        dialog.dismiss();
        startActivity(new Intent(this, DashboardActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    private void onConfirmButtonClicked(View view) {
        confirmRecharge();
    }

    /**
     * Branches on the JSON status field rather than the HTTP code. The row values are passed
     * through only so the success dialog can list them. Example: {"status":406,"message":"x"}
     * hides the spinner, re-enables the button and toasts "x". A body that is not JSON or lacks a
     * numeric status throws JSONException, which restores the button without any toast.
     */
    private void handleRechargeResponse(
            String phoneNumber1,
            int amount1,
            String phoneNumber2,
            int amount2,
            String phoneNumber3,
            int amount3,
            String phoneNumber4,
            int amount4,
            String phoneNumber5,
            int amount5,
            String response
    ) {
        try {
            JSONObject object = new JSONObject(response);

            Toast toast;

            // On success the button stays disabled, so the same batch cannot be sent again from
            // this screen.
            if (object.getInt("status") == 200) {
                binding.progressBar.setVisibility(View.GONE);
                AppUtils.hideKeyboard(this);
                showSuccessDialog(
                        phoneNumber1, amount1,
                        phoneNumber2, amount2,
                        phoneNumber3, amount3,
                        phoneNumber4, amount4,
                        phoneNumber5, amount5
                );
                // Built here but shown after the branch chain, so the server message appears
                // alongside the dialog.
                toast = Toast.makeText(this, "" + object.getString("message"), Toast.LENGTH_SHORT);
            } else if (object.getInt("status") == 400) {
                binding.progressBar.setVisibility(View.GONE);
                binding.rechargeBtn.setEnabled(true);
                toast = Toast.makeText(this, "" + object.getString("message"), Toast.LENGTH_SHORT);
            } else if (object.getInt("status") == 406) {
                binding.progressBar.setVisibility(View.GONE);
                binding.rechargeBtn.setEnabled(true);
                toast = Toast.makeText(this, "" + object.getString("message"), Toast.LENGTH_SHORT);
            } else if (object.getInt("status") == 403) {
                // 403 clears the whole authToken store and restarts at login with CLEAR_TASK,
                // which removes this activity from the back stack. The return skips the shared
                // toast.show(), since no toast was assigned on this path.
                AppUtils.getPreferences(this, "authToken").edit().clear().apply();
                startActivity(new Intent(this, LoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                return;
            } else {
                // Any other status restores the button so the batch can be sent again.
                binding.progressBar.setVisibility(View.GONE);
                binding.rechargeBtn.setEnabled(true);
                toast = Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT);
            }

            toast.show();

        } catch (JSONException e) {
            binding.progressBar.setVisibility(View.GONE);
            binding.rechargeBtn.setEnabled(true);
            e.printStackTrace();
        }
    }

    /**
     * Volley error path (timeout, no connection or an HTTP error status). The UI is unlocked
     * first, then the error goes to VolleyErrorHandler.
     */
    private void handleRechargeError(VolleyError error) {
        binding.progressBar.setVisibility(View.GONE);
        binding.rechargeBtn.setEnabled(true);
        errorHandler.handleError(error);
    }

    /**
     * Must run after validateAndShowRows. When all five groups are GONE, no extras row passed, so
     * the heading is replaced with an error text and the password prompt is hidden.
     */
    private void showInvalidInputIfNoRows() {
        if (
                binding.phoneNumberAmountLayout1Group.getVisibility() == View.GONE &&
                        binding.phoneNumberAmountLayout2Group.getVisibility() == View.GONE &&
                        binding.phoneNumberAmountLayout3Group.getVisibility() == View.GONE &&
                        binding.phoneNumberAmountLayout4Group.getVisibility() == View.GONE &&
                        binding.phoneNumberAmountLayout5Group.getVisibility() == View.GONE
        ) {
            binding.telecharge5TimesTv.setText(getString(R.string.sorry_something_went_wrong));
            binding.telechargeEnterPasswordTv.setVisibility(View.GONE);

            Toast.makeText(
                    this,
                    "" + getString(R.string.entered_input_data_incorrect),
                    Toast.LENGTH_SHORT
            ).show();
        }
    }


    private void setupListeners() {
        setConfirmButtonListener();
    }

    /**
     * Handles actions once a recharge is successful.
     */
    @SuppressLint("SetTextI18n")
    private void showSuccessDialog(
            String phoneNumber1, int amount1,
            String phoneNumber2, int amount2,
            String phoneNumber3, int amount3,
            String phoneNumber4, int amount4,
            String phoneNumber5, int amount5
    ) {

        // The success layout is inflated with no parent and then handed to the dialog through
        // setView.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        SuccessLayoutBinding successLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.recharge_success_pop_up, null, false);
        // RechargeRowController writes the summary of the five number and amount pairs into the
        // dialog's text view.
        RechargeRowController.buildRechargeSummary(
                this,
                successLayoutBinding.rechargeSuccessText,
                phoneNumber1, amount1,
                phoneNumber2, amount2,
                phoneNumber3, amount3,
                phoneNumber4, amount4,
                phoneNumber5, amount5
        );
        successLayoutBinding.okButton.setOnClickListener(view -> navigateToDashboard(dialog, view));
        dialog.setView(successLayoutBinding.getRoot());
        // Not cancelable, so back presses and outside taps leave it open and OK is the only exit.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void setConfirmButtonListener() {

        binding.rechargeBtn.setOnClickListener(view -> onConfirmButtonClicked(view));

    }

    /**
     * Sends the batch as a form POST. All five slots are sent whatever totalNumber is. Each
     * recharge number and the PIN go through encryptValue, while the retailer number, IMEI and
     * location go as they are. The screen is marked busy before the connectivity check, and this
     * method undoes that itself when offline.
     */
    private void submitRecharge(
            String retailerNumber,
            int totalNumber,
            String rechargeNumber1, int rechargeAmount1,
            String rechargeNumber2, int rechargeAmount2,
            String rechargeNumber3, int rechargeAmount3,
            String rechargeNumber4, int rechargeAmount4,
            String rechargeNumber5, int rechargeAmount5,
            String pinNumber
    ) {

        binding.progressBar.setVisibility(View.VISIBLE);
        binding.rechargeBtn.setEnabled(false);

        if (AppUtils.isNetworkAvailable(this)) {
            Request<String> request = new StringRequest(
                    Request.Method.POST,
                    "https://api.retailer.example/product/app/recharge/multiple/number/v1/",
                    response -> handleRechargeResponse(
                            rechargeNumber1,
                            rechargeAmount1,
                            rechargeNumber2,
                            rechargeAmount2,
                            rechargeNumber3,
                            rechargeAmount3,
                            rechargeNumber4,
                            rechargeAmount4,
                            rechargeNumber5,
                            rechargeAmount5,
                            response
                    ),
                    error -> handleRechargeError(error)
            ) {

                @Override
                public Map<String, String> getHeaders() {
                    // Returns only the Authorization header built from the token loaded in
                    // onCreate.
                    Map<String, String> params = new HashMap<>();
                    params.put("Authorization", "Token " + authToken);
                    return params;
                }

                @Override
                protected Map<String, String> getParams() {
                    // Called when Volley builds the body, so latitude and longitude are read at
                    // send time, after loadDeviceLocation has set them.
                    Map<String, String> params = new HashMap<>();
                    params.put("retailer_number", retailerNumber);
                    params.put("total_number", String.valueOf(totalNumber));
                    params.put("recharge_number_1", encryptValue(rechargeNumber1));
                    params.put("amount_1", String.valueOf(rechargeAmount1));
                    params.put("recharge_number_2", encryptValue(rechargeNumber2));
                    params.put("amount_2", String.valueOf(rechargeAmount2));
                    params.put("recharge_number_3", encryptValue(rechargeNumber3));
                    params.put("amount_3", String.valueOf(rechargeAmount3));
                    params.put("recharge_number_4", encryptValue(rechargeNumber4));
                    params.put("amount_4", String.valueOf(rechargeAmount4));
                    params.put("recharge_number_5", encryptValue(rechargeNumber5));
                    params.put("amount_5", String.valueOf(rechargeAmount5));
                    params.put("pin_number", encryptValue(pinNumber));
                    params.put("retailer_imei", imeiDeviceId);
                    params.put("latitude", latitude);
                    params.put("longitude", longitude);
                    return params;
                }
            };

            // A 60000 ms timeout with 0 retries sends the request once; a recharge that times out
            // is reported through the error path, not resent.
            request.setRetryPolicy(
                    new DefaultRetryPolicy(
                            60000,
                            0,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                    )
            );

            // Volley delivers responses on the main thread, which is why the handlers can change
            // views directly.
            AppController.getInstance().addToRequestQueue(request);
        } else {
            // Offline: the busy state set above is reverted at once and a no-internet snackbar is
            // shown on the root layout.
            binding.progressBar.setVisibility(View.GONE);
            binding.rechargeBtn.setEnabled(true);

            AppUtils.showNoInternetSnackbar(binding.rootLayout);
        }
    }

    /**
     * Hides the add/remove icon of the included rows in all five slots. validateAndShowRows then
     * fills the fields and hides the whole group for each slot that fails.
     */
    private void hideRowIcons() {
        // Only the imageView of each included row is hidden; the fields in the same row stay
        // visible until validation decides.
        binding.phoneNumberAmountLayout1.imageView.setVisibility(View.GONE);
        binding.phoneNumberAmountLayout2.imageView.setVisibility(View.GONE);
        binding.phoneNumberAmountLayout3.imageView.setVisibility(View.GONE);
        binding.phoneNumberAmountLayout4.imageView.setVisibility(View.GONE);
        binding.phoneNumberAmountLayout5.imageView.setVisibility(View.GONE);
    }

    /**
     * Each slot is checked the same way. Both values must be present and non-empty, and the number
     * must be exactly 11 digits: 01, then a digit from 3 to 9, then eight digits. It must also
     * start with 015. Example: "01512345678" fills row 1 and raises validNumberCount to 1.
     * "01712345678" matches the pattern but fails the 015 test, so that whole row group is hidden.
     * The amount is only checked for being non-empty.
     */
    private void validateAndShowRows() {
        if (
                phoneNumber1 != null &&
                        amount1 != null &&
                        !phoneNumber1.isEmpty() &&
                        !amount1.isEmpty() &&
                        phoneNumber1.matches("(01){1}[3-9]{1}[0-9]{8}") &&
                        phoneNumber1.startsWith("015")
        ) {
            validNumberCount += 1;
            binding.phoneNumberAmountLayout1.rechargePhoneNumberEditText.setText(phoneNumber1);
            binding.phoneNumberAmountLayout1.rechargeAmountEditText.setText(amount1);
        } else {
            binding.phoneNumberAmountLayout1Group.setVisibility(View.GONE);
        }

        if (
                phoneNumber2 != null &&
                        amount2 != null && !phoneNumber2.isEmpty() &&
                        !amount2.isEmpty() &&
                        phoneNumber2.matches("(01){1}[3-9]{1}[0-9]{8}") &&
                        phoneNumber2.startsWith("015")
        ) {
            validNumberCount += 1;
            binding.phoneNumberAmountLayout2.rechargePhoneNumberEditText.setText(phoneNumber2);
            binding.phoneNumberAmountLayout2.rechargeAmountEditText.setText(amount2);
        } else {
            binding.phoneNumberAmountLayout2Group.setVisibility(View.GONE);
        }

        if (
                phoneNumber3 != null &&
                        amount3 != null &&
                        !phoneNumber3.isEmpty() &&
                        !amount3.isEmpty() &&
                        phoneNumber3.matches("(01){1}[3-9]{1}[0-9]{8}") &&
                        phoneNumber3.startsWith("015")
        ) {
            validNumberCount += 1;
            binding.phoneNumberAmountLayout3.rechargePhoneNumberEditText.setText(phoneNumber3);
            binding.phoneNumberAmountLayout3.rechargeAmountEditText.setText(amount3);
        } else {
            binding.phoneNumberAmountLayout3Group.setVisibility(View.GONE);
        }

        if (phoneNumber4 != null &&
                amount4 != null &&
                !phoneNumber4.isEmpty() &&
                !amount4.isEmpty() &&
                phoneNumber4.matches("(01){1}[3-9]{1}[0-9]{8}") &&
                phoneNumber4.startsWith("015")
        ) {
            validNumberCount += 1;
            binding.phoneNumberAmountLayout4.rechargePhoneNumberEditText.setText(phoneNumber4);
            binding.phoneNumberAmountLayout4.rechargeAmountEditText.setText(amount4);
        } else {
            binding.phoneNumberAmountLayout4Group.setVisibility(View.GONE);
        }

        if (
                phoneNumber5 != null &&
                        amount5 != null &&
                        !phoneNumber5.isEmpty() &&
                        !amount5.isEmpty() &&
                        phoneNumber5.matches("(01){1}[3-9]{1}[0-9]{8}") &&
                        phoneNumber5.startsWith("015")
        ) {
            validNumberCount += 1;
            binding.phoneNumberAmountLayout5.rechargePhoneNumberEditText.setText(phoneNumber5);
            binding.phoneNumberAmountLayout5.rechargeAmountEditText.setText(amount5);
        } else {
            binding.phoneNumberAmountLayout5Group.setVisibility(View.GONE);
        }

    }

    /**
     * Locks all ten fields, so the text confirmRecharge reads back is what validateAndShowRows set
     * from the extras.
     */
    private void disableEditing() {
        binding.phoneNumberAmountLayout1.rechargePhoneNumberEditText.setEnabled(false);
        binding.phoneNumberAmountLayout2.rechargePhoneNumberEditText.setEnabled(false);
        binding.phoneNumberAmountLayout3.rechargePhoneNumberEditText.setEnabled(false);
        binding.phoneNumberAmountLayout4.rechargePhoneNumberEditText.setEnabled(false);
        binding.phoneNumberAmountLayout5.rechargePhoneNumberEditText.setEnabled(false);
        binding.phoneNumberAmountLayout1.rechargeAmountEditText.setEnabled(false);
        binding.phoneNumberAmountLayout2.rechargeAmountEditText.setEnabled(false);
        binding.phoneNumberAmountLayout3.rechargeAmountEditText.setEnabled(false);
        binding.phoneNumberAmountLayout4.rechargeAmountEditText.setEnabled(false);
        binding.phoneNumberAmountLayout5.rechargeAmountEditText.setEnabled(false);
    }

    /**
     * Reads the ten row fields back over the extras, trimmed. Rows in hidden groups were never
     * filled here, so their text is whatever the layout holds. Only the password is required: an
     * empty one ends with a toast and no request.
     */
    private void confirmRecharge() {

        if (binding.phoneNumberAmountLayout1.rechargePhoneNumberEditText.getText() != null) {
            phoneNumber1 = binding.phoneNumberAmountLayout1.rechargePhoneNumberEditText.getText().toString().trim();
        }
        if (binding.phoneNumberAmountLayout1.rechargeAmountEditText.getText() != null) {
            amount1 = binding.phoneNumberAmountLayout1.rechargeAmountEditText.getText().toString().trim();
        }

        if (binding.phoneNumberAmountLayout2.rechargePhoneNumberEditText.getText() != null) {
            phoneNumber2 = binding.phoneNumberAmountLayout2.rechargePhoneNumberEditText.getText().toString().trim();
        }
        if (binding.phoneNumberAmountLayout2.rechargeAmountEditText.getText() != null) {
            amount2 = binding.phoneNumberAmountLayout2.rechargeAmountEditText.getText().toString().trim();
        }

        if (binding.phoneNumberAmountLayout3.rechargePhoneNumberEditText.getText() != null) {
            phoneNumber3 = binding.phoneNumberAmountLayout3.rechargePhoneNumberEditText.getText().toString().trim();
        }
        if (binding.phoneNumberAmountLayout3.rechargeAmountEditText.getText() != null) {
            amount3 = binding.phoneNumberAmountLayout3.rechargeAmountEditText.getText().toString().trim();
        }

        if (binding.phoneNumberAmountLayout4.rechargePhoneNumberEditText.getText() != null) {
            phoneNumber4 = binding.phoneNumberAmountLayout4.rechargePhoneNumberEditText.getText().toString().trim();
        }
        if (binding.phoneNumberAmountLayout4.rechargeAmountEditText.getText() != null) {
            amount4 = binding.phoneNumberAmountLayout4.rechargeAmountEditText.getText().toString().trim();
        }

        if (binding.phoneNumberAmountLayout5.rechargePhoneNumberEditText.getText() != null) {
            phoneNumber5 = binding.phoneNumberAmountLayout5.rechargePhoneNumberEditText.getText().toString().trim();
        }
        if (binding.phoneNumberAmountLayout5.rechargeAmountEditText.getText() != null) {
            amount5 = binding.phoneNumberAmountLayout5.rechargeAmountEditText.getText().toString().trim();
        }

        String rechargePassword = "";
        if (binding.rechargePasswordEt.getText() != null) {
            rechargePassword = binding.rechargePasswordEt.getText().toString().trim();
        }

        if (rechargePassword.length() == 0) {
            Toast.makeText(this, "" + getString(R.string.enter_reb_password_toast_text), Toast.LENGTH_SHORT).show();
            return;
        }

        // Must run before submitRecharge, because getParams reads the latitude and longitude
        // fields this sets.
        loadDeviceLocation();

        submitRecharge(
                encryptedPhoneNumber,
                validNumberCount,
                phoneNumber1, AppUtils.parseIntSafe(amount1),
                phoneNumber2, AppUtils.parseIntSafe(amount2),
                phoneNumber3, AppUtils.parseIntSafe(amount3),
                phoneNumber4, AppUtils.parseIntSafe(amount4),
                phoneNumber5, AppUtils.parseIntSafe(amount5),
                rechargePassword
        );
    }

    private void initErrorHandler() {
        errorHandler = new VolleyErrorHandler(this);
    }

    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_telecharge_confirmation);
    }

    private void requestLocationSettings() {
        AppUtils.requestLocationSettings(this);
    }

    private void loadDeviceLocation() {
        AppUtils.saveLastKnownLocation(this);
        latitude = AppUtils.getPreferences(this, "deviceLocation")
                .getString("latitude", "");
        longitude = AppUtils.getPreferences(this, "deviceLocation")
                .getString("longitude", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come first, since every later step, setupToolbar included, reads binding.
        bindLayout();
        initErrorHandler();
        loadUserDetails();
        setupToolbar();
        // Order matters: row icons are hidden and rows locked, extras read, rows validated, then the
        // no-row check runs on the result.
        hideRowIcons();
        disableEditing();

        // Get input data
        readRechargeExtras();

        validateAndShowRows();

        showInvalidInputIfNoRows();

        // check location settings
        requestLocationSettings();

        setupListeners();

    }

    /**
     * The toolbar up arrow acts as back; other items return false so they are left unconsumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * Needs binding.toolbar, so it can only run after bindLayout.
     */
    public void setupToolbar() {
        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getString(R.string.telecharge_text));
    }

    /**
     * Returns the public-key encrypted value. It is used for the numbers and the PIN.
     */
    private String encryptValue(String value) {
        // Uses this activity as the context; in getParams only the recharge numbers and the PIN
        // pass through here, never the amounts.
        return AppUtils.encryptWithPublicKey(this, value);
    }

}
