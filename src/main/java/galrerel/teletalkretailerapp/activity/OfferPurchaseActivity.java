/*
 * Screen where a retailer buys an internet or bundle offer for a customer's number. onCreate binds
 * the layout, loads the retailer's stored phone, device id and token, reads the offer from the
 * intent extras, and fills the icon, price and title from them. A buy click validates the
 * recipient number and password, reads the saved location, then posts the purchase with the token
 * header. handleRechargeResponse routes on the JSON status to a success dialog, a toast, or a
 * return to login. The progress bar and buy button are switched together: busy while a request is
 * in flight, restored when the form can be used again.
 */
package galrerel.teletalkretailerapp.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;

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

import app.databinding.AbstractFormBinding;
import app.databinding.SuccessLayoutBinding;

public class OfferPurchaseActivity extends AppCompatActivity {

    private AbstractFormBinding binding;
    private VolleyErrorHandler errorHandler;
    /**
     * Filled from the userDetails preferences by loadUserDetails; the empty-string default stays
     * when nothing is stored.
     */
    private String encryptedPhoneNumber = "";
    private String authToken = "";
    /**
     * offerType through productUrl are overwritten by readIntentExtras and become null when an
     * extra is missing, which is why their readers check for null.
     */
    private String offerType = "";
    private String productTitle = "";
    private String productAmount = "";
    private String productCurrency = "";
    private String productUrl = "";
    /**
     * imeiDeviceId is loaded with the user details. latitude and longitude stay empty until
     * fetchDeviceLocation runs just before a purchase request.
     */
    private String imeiDeviceId = "";
    private String latitude = "";
    private String longitude = "";

    //************************* All Activity Lifecycle are Here ****************************//

    // Purpose : in this method we set layout and call all single method here
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, since every later step reaches its views through binding.
        bindViews();
        initErrorHandler();
        setupBuyIcon();
        // User details and extras are loaded before setupProductView and setupPageTitle, because
        // both read offerType and the product fields.
        loadUserDetails();
        readIntentExtras();
        setupProductView();
        setupPageTitle();
        hideKeyboard();
        setupListeners();
    }


    //************************ All Single Methods Are Here **********************************//

    // Purpose : in this method we encrypt the value before it is sent to the server
    private String encryptValue(String value) {
        // Called from getParams, so the recipient number and password are encrypted when Volley
        // builds the request body, not when the request object is created.
        return AppUtils.encryptWithPublicKey(OfferPurchaseActivity.this, value);
    }

    // Purpose : in this method we read extra value
    private void readIntentExtras() {
        offerType = getIntent().getStringExtra("offerType");
        productTitle = getIntent().getStringExtra("productTitle");
        productAmount = getIntent().getStringExtra("productAmount");
        productCurrency = getIntent().getStringExtra("productCurrency");
        productUrl = getIntent().getStringExtra("productUrl");
    }

    // Purpose : load user details
    private void loadUserDetails() {
        // Each value falls back to an empty string when not stored. The token read here is the one
        // the 403 branch of handleRechargeResponse clears.
        encryptedPhoneNumber = AppUtils.getPreferences(OfferPurchaseActivity.this, "userDetails").getString("encryptedPhoneNumber", "");
        imeiDeviceId = AppUtils.getPreferences(OfferPurchaseActivity.this, "userDetails").getString("imeiDeviceId", "");
        authToken = AppUtils.getPreferences(OfferPurchaseActivity.this, "authToken").getString("token", "");
    }

    // Purpose : validate the inputs and recharge when buy is clicked
    private void onBuyClicked(View view) {
        validateAndRecharge();
    }

    // Purpose : go to dashboard by clicking ok button from popup
    private void onDashboardClicked(View view) {
        // With CLEAR_TOP, if a DashboardActivity is already in the task, the activities above it,
        // this screen included, are finished and the dashboard comes forward.
        startActivity(new Intent(OfferPurchaseActivity.this, DashboardActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    // Purpose : handle recharge response
    private void handleRechargeResponse(String rechargeNumber, String response) {
        try {
            // A body that is not JSON, or that lacks status or message, throws JSONException and
            // is handled in the catch below.
            JSONObject parentObj = new JSONObject(response);

            if (parentObj.getInt("status") == 200) {
                // On success the progress bar is hidden but the buy button stays disabled, so the
                // same offer cannot be sent again from this screen. The dialog is the way onward.
                binding.progressBar.setVisibility(View.GONE);

                AppUtils.hideKeyboard(OfferPurchaseActivity.this);
                showSuccessDialog(rechargeNumber);
                Toast.makeText(OfferPurchaseActivity.this, "" + parentObj.getString("message"), Toast.LENGTH_SHORT).show();

            } else if (parentObj.getInt("status") == 400) {
                // 400 and 406 are handled alike: the form is restored and the server's own message
                // is shown.
                binding.progressBar.setVisibility(View.GONE);
                binding.submitButton.setEnabled(true);

                Toast.makeText(OfferPurchaseActivity.this, "" + parentObj.getString("message"), Toast.LENGTH_SHORT).show();

            } else if (parentObj.getInt("status") == 406) {
                binding.progressBar.setVisibility(View.GONE);
                binding.submitButton.setEnabled(true);

                Toast.makeText(OfferPurchaseActivity.this, "" + parentObj.getString("message"), Toast.LENGTH_SHORT).show();

            } else if (parentObj.getInt("status") == 403) {
                // 403 clears the stored token and opens LoginActivity in a new, cleared task,
                // which removes this screen together with the rest of the back stack.
                AppUtils.getPreferences(OfferPurchaseActivity.this, "authToken").edit().clear().apply();
                startActivity(new Intent(OfferPurchaseActivity.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

            } else {
                // Any other status restores the form and shows a generic message instead of the
                // server text.
                binding.progressBar.setVisibility(View.GONE);
                binding.submitButton.setEnabled(true);

                Toast.makeText(OfferPurchaseActivity.this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            // A parse failure restores the form but shows nothing to the user. The stack trace
            // only goes to the log.
            binding.progressBar.setVisibility(View.GONE);
            binding.submitButton.setEnabled(true);
            e.printStackTrace();
        }
    }

    // Purpose : handle recharge error
    private void handleRechargeError(VolleyError error) {
        // The form is restored before the shared handler reports the network or server error.
        binding.progressBar.setVisibility(View.GONE);
        binding.submitButton.setEnabled(true);
        errorHandler.handleError(error);
    }

    // Purpose : all listeners handle are here
    private void setupListeners() {
        setupBuyButton();
    }

    @SuppressLint("SetTextI18n")
    private void showSuccessDialog(String rechargeNumber) {
        AlertDialog dialog = new AlertDialog.Builder(OfferPurchaseActivity.this).create();
        SuccessLayoutBinding successLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(OfferPurchaseActivity.this),
                R.layout.recharge_success_pop_up, null, false);

        // The text is the success string, then the recipient number as typed, then the second
        // string, joined by single spaces.
        successLayoutBinding.rechargeSuccessText.setText(getString(R.string.recharge_successful_text)
                + " " + rechargeNumber + " " + getString(R.string.recharge_to_phone_number_text));
        successLayoutBinding.okButton.setOnClickListener(view -> onDashboardClicked(view));

        dialog.setView(successLayoutBinding.getRoot());
        // Back presses and outside taps cannot dismiss the dialog, so OK, which leads to the
        // dashboard, is the only exit.
        dialog.setCancelable(false);
        dialog.show();
    }

    // Purpose : in this method we validate all fields and then perform recharge
    private void validateAndRecharge() {
        // Null text becomes an empty string so the length checks never throw. Trimming makes a
        // field of only spaces count as empty.
        String rechargeNumber = binding.rechargePhoneNumberEt.getText() != null ? binding.rechargePhoneNumberEt.getText().toString().trim() : "";
        String rebPassword = binding.rechargePasswordEt.getText() != null ? binding.rechargePasswordEt.getText().toString().trim() : "";

        // Checks run in order and only the first failing one shows a toast. Both fields being
        // empty is checked first, so a blank form gets one combined message.
        if (rechargeNumber.length() == 0 && rebPassword.length() == 0) {
            Toast.makeText(OfferPurchaseActivity.this, getText(R.string.fill_all_fields_toast_text), Toast.LENGTH_SHORT).show();

        } else if (rechargeNumber.length() == 0) {
            Toast.makeText(OfferPurchaseActivity.this, getText(R.string.enter_recipient_number_text), Toast.LENGTH_SHORT).show();

        } else if (!rechargeNumber.matches("(01){1}[3-9]{1}[0-9]{8}")) {
            Toast.makeText(OfferPurchaseActivity.this, getText(R.string.phone_number_not_correct_text), Toast.LENGTH_SHORT).show();

        } else if (!rechargeNumber.startsWith("015")) {
            Toast.makeText(OfferPurchaseActivity.this, getText(R.string.enter_galrerel_phone_number_toast_text), Toast.LENGTH_SHORT).show();

        } else if (rebPassword.length() == 0) {
            Toast.makeText(OfferPurchaseActivity.this, getText(R.string.enter_reb_password_toast_text), Toast.LENGTH_SHORT).show();

        } else {
            // Location is refreshed into the fields before the request, because getParams reads
            // latitude and longitude when the body is built.
            fetchDeviceLocation();
            // The int cast drops any fraction, so an amount parsed as 49.99 is sent as 49.
            sendRechargeRequest(encryptedPhoneNumber, rechargeNumber, (int) AppUtils.parseDoubleSafe(productAmount), rebPassword, productUrl);
        }
    }

    // Purpose : in thiss method we send all the data to server and handle response
    private void sendRechargeRequest(final String mobileNumber, final String rechargeNumber,
                                     final int amount, final String pinNumber, final String url) {
        // The busy state is set before the network check, and the offline branch below undoes it.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.submitButton.setEnabled(false);

        if (AppUtils.isNetworkAvailable(OfferPurchaseActivity.this)) {
            // Replies go to handleRechargeResponse and failures to handleRechargeError. Both
            // restore the form except after status 200 or 403.
            Request<String> stringRequest = new StringRequest(Request.Method.POST, "https://api.retailer.example/product/app/recharge/product/v1/",
                    response -> handleRechargeResponse(rechargeNumber, response),
                    error -> handleRechargeError(error)
            ) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> authHeaders = new HashMap<String, String>();
                    // The stored token is sent after a Token prefix on every purchase request.
                    authHeaders.put("Authorization", "Token " + authToken);
                    return authHeaders;
                }

                @Override
                protected Map<String, String> getParams() {
                    // Quantity is always "1". mobile_number is sent as stored, while the recipient
                    // number and pin pass through encryptValue first.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("mobile_number", mobileNumber);
                    params.put("recharge_to_number", encryptValue(rechargeNumber));
                    params.put("amount", String.valueOf(amount));
                    params.put("quantity", "1");
                    params.put("pin_number", encryptValue(pinNumber));
                    // url is the productUrl extra passed through unchanged. retailer_imei,
                    // latitude and longitude are sent as stored and may be empty.
                    params.put("url", url);
                    params.put("retailer_imei", imeiDeviceId);
                    params.put("latitude", latitude);
                    params.put("longitude", longitude);
                    return params;
                }
            };

            // 60 second timeout with no retry, so a slow answer never buys the offer twice
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // A failure reaches handleRechargeError after at most 60 s while the progress bar is
            // showing.
            AppController.getInstance().addToRequestQueue(stringRequest);

        } else {
            // With no network nothing is queued, so the form is restored at once and a snackbar is
            // shown on the root layout.
            binding.progressBar.setVisibility(View.GONE);
            binding.submitButton.setEnabled(true);
            AppUtils.showNoInternetSnackbar(binding.rootLayout);
        }
    }

    // Purpose : in this method we view detail all of product
    private void setupProductView() {
        setProductIcon();
        setProductDetails();
    }

    // Purpose : in this method we set product icon accornding to product type
    private void setProductIcon() {

        // A null offerType shows an error toast and keeps the layout's own icon. Any other
        // unrecognised value gets the arrows icon without a toast.
        if (offerType != null) {
            switch (offerType) {
                case "internet":
                    binding.includedLayout.imageView.setImageResource(R.drawable.internet_icon);
                    break;
                case "bundle":
                    binding.includedLayout.imageView.setImageResource(R.drawable.bundle_offer_icon);
                    break;
                default:
                    binding.includedLayout.imageView.setImageResource(R.drawable.ic_baseline_compare_arrows);
                    break;
            }
        } else {
            Toast.makeText(OfferPurchaseActivity.this,
                    "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    // Purpose : in this method we set product details
    @SuppressLint("SetTextI18n")
    private void setProductDetails() {
        // A missing or empty title leaves whatever text the layout already has.
        if (productTitle != null && !productTitle.isEmpty()) {
            binding.includedLayout.modelTitleTv.setText(productTitle);
        }

        // The price line is shown only when an amount exists. Amount 120 with currency BDT shows
        // the taka symbol, then 120 BDT. A null or empty currency shows the taka symbol, then 120.
        if (productAmount != null && !productAmount.isEmpty()) {
            if (productCurrency != null) {
                if (!productCurrency.isEmpty()) {
                    binding.includedLayout.modelTaxTv.setVisibility(View.VISIBLE);
                    binding.includedLayout.modelTaxTv.setText(getString(R.string.taka_icon_txt) + productAmount + " " + productCurrency);
                } else {
                    binding.includedLayout.modelTaxTv.setVisibility(View.VISIBLE);
                    binding.includedLayout.modelTaxTv.setText(getString(R.string.taka_icon_txt) + productAmount);
                }

            } else {
                binding.includedLayout.modelTaxTv.setVisibility(View.VISIBLE);
                binding.includedLayout.modelTaxTv.setText(getString(R.string.taka_icon_txt) + productAmount);
            }
        }
    }

    // Purpose : in this method we set toolbar title
    private void setupToolbarTitle(String offerType) {
        // The toolbar becomes the action bar only here, and setupPageTitle calls this only for
        // internet or bundle offers, so other types never get the up arrow.
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        if (offerType.equals("internet")) {
            setTitle(getString(R.string.buy_internet));

        } else if (offerType.equals("bundle")) {
            setTitle(getString(R.string.buy_bundle));

        } else {
            Toast.makeText(OfferPurchaseActivity.this,
                    "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    // Purpose : in this method we set done icon before text
    private void setupBuyIcon() {
        // The done drawable goes at the start of the text, left of it, at its own intrinsic size.
        binding.selectedOfferTv.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(OfferPurchaseActivity.this, R.drawable.ic_baseline_done),
                null, null, null);
    }

    // Purpose : create the handler for request errors
    private void initErrorHandler() {
        errorHandler = new VolleyErrorHandler(OfferPurchaseActivity.this);
    }

    // Purpose : in this method we set the layout and bind the views
    private void bindViews() {
        binding = DataBindingUtil.setContentView(OfferPurchaseActivity.this, R.layout.activity_offer_purchase);
    }

    // Purpose : in this method we set buy clicked listener for buying offer
    private void setupBuyButton() {
        binding.submitButton.setOnClickListener(view -> onBuyClicked(view));
    }

    // Purpose : in this method we check offer type and setup page title
    public void setupPageTitle() {
        // The null checks come before equals, so a missing extra falls through to the toast. A
        // null offerType therefore shows this toast and also the one from setProductIcon.
        if (offerType != null && offerType.equals("internet")) {
            setupToolbarTitle("internet");

        } else if (offerType != null && offerType.equals("bundle")) {
            setupToolbarTitle("bundle");

        } else {
            Toast.makeText(OfferPurchaseActivity.this,
                    "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    // Purpose : in this method we hide the keyboard
    private void hideKeyboard() {
        AppUtils.hideKeyboard(OfferPurchaseActivity.this);
    }

    // Purpose : fetch device location
    private void fetchDeviceLocation() {
        // The values are read back from the deviceLocation preferences right after
        // saveLastKnownLocation. When nothing is stored there they become empty strings.
        AppUtils.saveLastKnownLocation(OfferPurchaseActivity.this);
        latitude = AppUtils.getPreferences(OfferPurchaseActivity.this, "deviceLocation").getString("latitude", "");
        longitude = AppUtils.getPreferences(OfferPurchaseActivity.this, "deviceLocation").getString("longitude", "");
    }

    //************************ All Override Method Are Here *********************************//

    // Purpose : finish the activity by clicking at back button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here. Returning false leaves every other item to its
        // default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return false;
        }
    }
}
