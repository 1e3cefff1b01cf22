/*
 * Lets a retailer look up an REB bill, either by bill number or by account number with month and
 * year, then passes the server's bill details to RebBillConfirmationActivity. onCreate binds views
 * and creates the month and year lists, which must exist before the populate methods fill them and
 * before the spinners get adapters. The checkbox switches which inputs are visible, and
 * validateAndSubmit reads the same checkbox to decide which fields to send. The send button is
 * disabled while a request runs. It comes back on errors, on any failure status and in onResume
 * when the user returns from the confirmation screen.
 */
package galrerel.teletalkretailerapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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

public class RebBillPaymentActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private ProgressBar progressBar;

    private CheckBox accountNumberCheckBox;
    private TextInputLayout accountNoLayout;
    private TextInputLayout billNoLayout;
    private TextInputEditText smsBillNumberEt;
    private TextInputEditText accountNumberEt;
    private RelativeLayout monthYearLayout;
    private Spinner monthSpinner;
    private Spinner yearSpinner;
    private MaterialButton sendButton;

    /**
     * Spinner contents. Index 0 of each list is a prompt label, so a selected position of 0 means
     * nothing was chosen.
     */
    private List<String> monthList;
    private List<String> yearList;

    private VolleyErrorHandler errorHandler;
    /**
     * Both are read from shared preferences in readStoredCredentials and sent with every lookup.
     */
    private String encryptedPhone;
    private String authToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters. bindViews creates the lists and looks up views, the populate methods fill
        // the lists, and bindSpinnerAdapters then hands the filled lists to the spinners.
        setContentView(R.layout.activity_reb_bill_payment);
        bindViews();
        readStoredCredentials();
        setupToolbar();
        setCheckBoxListener();
        populateMonths();
        populateYears();
        bindSpinnerAdapters();
        setupListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow arrives as android.R.id.home and is handled like the back key;
        // returning false leaves other items to default handling.
        if (item.getItemId() == android.R.id.home) {

            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // After a successful lookup the button stays disabled while the confirmation screen opens.
        // Re-enabling it here lets the user search again after coming back.
        sendButton.setEnabled(true);
    }

    private void bindViews() {

        toolbar = findViewById(R.id.toolbarId);
        progressBar = findViewById(R.id.progressBarId);
        monthList = new ArrayList<>();
        yearList = new ArrayList<>();
        errorHandler = new VolleyErrorHandler(this);

        accountNumberCheckBox = findViewById(R.id.accountNumberCkbId);
        accountNoLayout = findViewById(R.id.accountNoLLayoutId);
        billNoLayout = findViewById(R.id.billNoLLayoutId);
        smsBillNumberEt = findViewById(R.id.smsBillNumberEtId);
        accountNumberEt = findViewById(R.id.accountNumberEtId);
        monthYearLayout = findViewById(R.id.monthYearRLayoutId);
        monthSpinner = findViewById(R.id.monthSpinnerId);
        yearSpinner = findViewById(R.id.yearSpinnerId);
        sendButton = findViewById(R.id.sendBtnId);
    }

    private void readStoredCredentials() {

        // Missing preferences give empty strings, which are then sent unchanged as retailer_number
        // and in the Authorization header.
        encryptedPhone = AppUtils.getPreferences(this, "userDetails").getString("encryptedPhoneNumber", "");
        authToken = AppUtils.getPreferences(this, "authToken").getString("token", "");
    }

    private void setupToolbar() {

        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, hence the check before enabling the up arrow.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getString(R.string.reb_bill_payment));
    }

    private void setupListeners() {

        setSendButtonListener();
    }

    private void setCheckBoxListener() {

        accountNumberCheckBox.setOnCheckedChangeListener(this::onAccountCheckChanged);
    }

    private void onAccountCheckChanged(CompoundButton buttonView, boolean isChecked) {

        // Checked means search by account number: the bill number field is hidden and the account
        // field and month and year spinners are shown. Unchecked reverses this.
        if (isChecked) {
            billNoLayout.setVisibility(View.GONE);
            accountNoLayout.setVisibility(View.VISIBLE);
            monthYearLayout.setVisibility(View.VISIBLE);
        } else {
            billNoLayout.setVisibility(View.VISIBLE);
            accountNoLayout.setVisibility(View.GONE);
            monthYearLayout.setVisibility(View.GONE);
        }
    }

    private void populateMonths() {

        // The prompt takes position 0, so each month's position equals its calendar number, from 1
        // for January to 12 for December.
        monthList.add(0, (String) getText(R.string.month_text));
        monthList.add(1, (String) getText(R.string.january_text));
        monthList.add(2, (String) getText(R.string.february_text));
        monthList.add(3, (String) getText(R.string.march_text));
        monthList.add(4, (String) getText(R.string.april_text));
        monthList.add(5, (String) getText(R.string.may_text));
        monthList.add(6, (String) getText(R.string.june_text));
        monthList.add(7, (String) getText(R.string.july_text));
        monthList.add(8, (String) getText(R.string.august_text));
        monthList.add(9, (String) getText(R.string.september_text));
        monthList.add(10, (String) getText(R.string.october_text));
        monthList.add(11, (String) getText(R.string.november_text));
        monthList.add(12, (String) getText(R.string.december_text));
    }

    private void populateYears() {

        // Same layout as the month list: the prompt at 0 and the year labels after it. The
        // selected label's text is what goes out as bill_year.
        yearList.add(0, (String) getText(R.string.year_text));
        yearList.add(1, (String) getText(R.string.year2019_text));
        yearList.add(2, (String) getText(R.string.year2020_text));
        yearList.add(3, (String) getText(R.string.year2021_text));
        yearList.add(4, (String) getText(R.string.year2022_text));
        yearList.add(5, (String) getText(R.string.year2023_text));
        yearList.add(6, (String) getText(R.string.year2024_text));
        yearList.add(7, (String) getText(R.string.year2025_text));
        yearList.add(8, (String) getText(R.string.year2026_text));
        yearList.add(9, (String) getText(R.string.year2027_text));
        yearList.add(10, (String) getText(R.string.year2028_text));
        yearList.add(11, (String) getText(R.string.year2029_text));
        yearList.add(12, (String) getText(R.string.year2030_text));
    }

    private void bindSpinnerAdapters() {

        // Both spinners use the support dropdown item layout. The adapters read the lists, so the
        // lists must be filled first.
        ArrayAdapter monthAdapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, monthList);
        ArrayAdapter yearAdapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, yearList);
        monthSpinner.setAdapter(monthAdapter);
        yearSpinner.setAdapter(yearAdapter);
    }

    private void setSendButtonListener() {

        sendButton.setOnClickListener(this::onSendClicked);
    }

    private void onSendClicked(View view) {

        validateAndSubmit();
    }

    private void validateAndSubmit() {

        String billNumber = smsBillNumberEt.getText() != null ? smsBillNumberEt.getText().toString().trim() : "";
        String accountNumber = accountNumberEt.getText() != null ? accountNumberEt.getText().toString().trim() : "";
        // ArrayAdapter uses the position as the item id, so choosing March at position 3 sends
        // "3". The year is sent as its shown text.
        String month = String.valueOf(monthSpinner.getSelectedItemId());
        String year = yearSpinner.getSelectedItem().toString().trim();
        CharSequence errorMessage;

        // Unchecked: only a bill number is needed, and account, month and year go as empty
        // strings. Checked: account number, month and year are checked in that order, and the bill
        // number goes empty. Only the first failing check shows a toast.
        if (!accountNumberCheckBox.isChecked()) {
            if (billNumber.length() == 0) {

                errorMessage = getText(R.string.enter_bill_number_text);
            } else {

                requestBillInformation(encryptedPhone, "", billNumber, "", "");
                return;
            }
        } else if (accountNumber.length() == 0) {
            errorMessage = getText(R.string.enter_account_number_text);
        } else if (monthSpinner.getSelectedItemPosition() == 0) {
            errorMessage = getText(R.string.enter_bill_month_text);
        } else if (yearSpinner.getSelectedItemPosition() == 0) {
            errorMessage = getText(R.string.enter_bill_year_text);
        } else {

            requestBillInformation(encryptedPhone, accountNumber, "", month, year);
            return;
        }
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    private void requestBillInformation(String retailerPhone, String accountNo, String billNo, String month, String year) {

        // Disables send so a second tap can't queue a duplicate lookup while this one runs.
        progressBar.setVisibility(View.VISIBLE);
        sendButton.setEnabled(false);

        final Request<String> request = new StringRequest(Request.Method.POST, "https://api.retailer.example/reb/bill-information/v1/",
                this::handleResponse,
                error -> handleError(error)) {

            @Override
            public Map<String, String> getHeaders() {

                Map<String, String> params = new HashMap<>();
                params.put("Authorization", "Token " + authToken);
                return params;
            }

            @Override
            protected Map<String, String> getParams() {

                // All five keys are always sent; the fields of the search mode not in use are
                // empty strings.
                Map<String, String> params = new HashMap<>();
                params.put("retailer_number", retailerPhone);
                params.put("sms_account_number", accountNo);
                params.put("bill_number", billNo);
                params.put("bill_month", month);
                params.put("bill_year", year);
                return params;
            }
        };

        // Waits up to 60 s per attempt and keeps Volley's default retry count, unlike the payment
        // request on the confirmation screen, which sets zero retries.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request);
    }

    private void handleResponse(String responseString) {

        try {
            JSONObject response = new JSONObject(responseString);

            // Status comes from the JSON body. 200 opens the confirmation screen with send still
            // disabled. 404 and 406 show the server's message, 403 clears the token and goes to
            // login, and 400 or any other code shows a generic message.
            if (response.getInt("status") == 200) {

                progressBar.setVisibility(View.GONE);
                openConfirmation(response);
            } else {

                Toast errorToast;

                if (response.getInt("status") == 404) {

                    progressBar.setVisibility(View.GONE);
                    sendButton.setEnabled(true);
                    errorToast = Toast.makeText(this, "" + response.getString("message"), Toast.LENGTH_SHORT);
                } else if (response.getInt("status") == 406) {

                    progressBar.setVisibility(View.GONE);
                    sendButton.setEnabled(true);
                    errorToast = Toast.makeText(this, "" + response.getString("message"), Toast.LENGTH_SHORT);
                } else if (response.getInt("status") == 403) {

                    AppUtils.getPreferences(this, "authToken").edit().clear().apply();
                    startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    // Returns early because this branch builds no toast, and the task is cleared
                    // by the login intent anyway.
                    return;
                } else if (response.getInt("status") == 400) {

                    progressBar.setVisibility(View.GONE);
                    sendButton.setEnabled(true);
                    errorToast = Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT);
                } else {

                    progressBar.setVisibility(View.GONE);
                    sendButton.setEnabled(true);
                    errorToast = Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT);
                }
                errorToast.show();
            }

        } catch (JSONException e) {
            // Reached when the body isn't JSON, lacks "status", or openConfirmation finds a key
            // missing. The UI is restored, but no toast is shown.
            progressBar.setVisibility(View.GONE);
            sendButton.setEnabled(true);
            e.printStackTrace();
        }
    }

    private void handleError(VolleyError error) {

        // Restores the button and progress bar first, so the user can retry after errorHandler
        // reports the failure.
        progressBar.setVisibility(View.GONE);
        sendButton.setEnabled(true);
        errorHandler.handleError(error);
    }

    /**
     * Declares JSONException, so a missing key stops the method before startActivity and is
     * handled by the catch block in handleResponse.
     */
    private void openConfirmation(JSONObject response) throws JSONException {

        // Every key is read with getString, so the confirmation screen opens only when all ten are
        // present. totalInclTax comes from "bill_amount_without_lpc", and the confirmation
        // screen shows it as the bill amount.
        startActivity(new Intent(this, RebBillConfirmationActivity.class)
                .putExtra("billNumber", response.getString("bill_number"))
                .putExtra("accountNumber", response.getString("sms_account_number"))
                .putExtra("billMonth", response.getString("bill_month"))
                .putExtra("billYear", response.getString("bill_year"))
                .putExtra("totalInclTax", response.getString("bill_amount_without_lpc"))
                .putExtra("paymentStatus", response.getString("payment_status"))
                .putExtra("deductedAmount", response.getString("deducted_amount"))
                .putExtra("serviceCharge", response.getString("service_charge"))
                .putExtra("payableAmount", response.getString("payable_amount"))
                .putExtra("paymentDate", response.getString("payment_date"))
        );
    }
}
