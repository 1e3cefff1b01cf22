/*
 * Lets a user change the status of one product requisition whose details arrive as intent extras.
 * onCreate loads the token and phone number from preferences, reads the extras and fills the
 * detail views. It then shows the status choices for the user type: retailers get completed,
 * others get approved and delivered, and canceled is never hidden here. The radio group sets
 * selectedStatus, and the update button posts the phone number, requisition id and that status. A
 * 200 reply opens the requisition list for the user type, while other replies and errors re-enable
 * the button, which acts as the busy flag.
 */
package galrerel.teletalkretailerapp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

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
import app.recharge.VolleyErrorHandler;

import app.network.StringRequest;

import app.databinding.ActivityUpdateProductRequisitionBinding;

public class UpdateProductRequisitionActivity extends AppCompatActivity {

    private ActivityUpdateProductRequisitionBinding binding;
    private VolleyErrorHandler errorHandler;

    /**
     * getIntExtra returns 0 for a missing extra, so 0 here means "not supplied" and is not
     * displayed.
     */
    private Integer requisitionId = 0, quantity = 0;
    /**
     * selectedStatus stays empty until a radio button is checked, and onUpdateClicked refuses to
     * send while it is empty.
     */
    private String
            phoneNumber = "",
            authToken = "",
            retailer = "",
            sr = "",
            dealer = "",
            product = "",
            requisitionDate = "",
            status = "",
            selectedStatus = "",
            userType = "";

    /**
     * Only non-empty or non-zero values overwrite the layout text, so missing extras leave the
     * layout's own text visible. Example: requisitionId 42 shows the R.string.hash_symbol text
     * followed by 42.
     */
    @SuppressLint("SetTextI18n")
    private void showRequisitionDetails() {
        if (requisitionId != null && requisitionId != 0) {
            binding.requisitionIdTv.setText(getString(R.string.hash_symbol) + requisitionId);
        }
        if (retailer != null && !retailer.isEmpty()) {
            binding.retailerTv.setText(retailer);
        }
        if (sr != null && !sr.isEmpty()) {
            binding.srTv.setText(sr);
        }
        if (dealer != null && !dealer.isEmpty()) {
            binding.dealerTv.setText(dealer);
        }
        if (product != null && !product.isEmpty()) {
            binding.productTv.setText(product);
        }
        if (quantity != null && quantity != 0) {
            binding.quantityTv.setText(String.valueOf(quantity));
        }
        if (requisitionDate != null && !requisitionDate.isEmpty()) {
            binding.requisitionDateTv.setText(requisitionDate);
        }
        if (status != null && !status.isEmpty()) {
            AppUtils.setStatusColor(this, binding.statusTv, status);
            binding.statusTv.setText(AppUtils.capitalizeFirst(status));
        }
        // Only the exact value "retailer" gets the completed option; any other userType gets
        // approved and delivered.
        if (userType.equals("retailer")) {
            binding.approvedStatusRb.setVisibility(View.GONE);
            binding.deliveredStatusRb.setVisibility(View.GONE);
            binding.completedStatusRb.setVisibility(View.VISIBLE);
        } else {
            binding.completedStatusRb.setVisibility(View.GONE);
            binding.approvedStatusRb.setVisibility(View.VISIBLE);
            binding.deliveredStatusRb.setVisibility(View.VISIBLE);
        }
    }

    private void setupStatusListener() {
        binding.statusRadioGroup.setOnCheckedChangeListener(this::onStatusChanged);
    }

    /**
     * Needs a chosen status first. Every "+" in the number is removed, not only the leading one;
     * for example "+123" is sent as "123".
     */
    private void onUpdateClicked(String phoneNumber) {
        if (selectedStatus.isEmpty()) {
            Toast.makeText(this, "" +
                            getString(R.string.please_select_status),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        if (requisitionId != null) {
            if (phoneNumber.startsWith("+")) {
                phoneNumber = phoneNumber.replace("+", "");
            }
            submitStatusUpdate(phoneNumber, requisitionId, selectedStatus);
        } else {
            Toast.makeText(this, "" +
                            getString(R.string.sorry_something_went_wrong),
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void setupListeners() {
        setupStatusListener();
    }

    private void setConfirmListener(String phoneNumber) {

        // The phone number is captured when this listener is set in onCreate, so the click sends
        // the value loaded from preferences then.
        binding.updateBtn.setOnClickListener(view -> onUpdateButtonClick(phoneNumber, view));

    }

    private void submitStatusUpdate(String phoneNumber, int requisitionId, String status) {

        // Disabled before the connectivity check and re-enabled here only when offline; otherwise
        // the response or error handlers restore it on failure.
        binding.updateBtn.setEnabled(false);

        if (AppUtils.isNetworkAvailable(this)) {
            Request<String> request = new StringRequest(
                    Request.Method.POST,
                    "https://api.retailer.example/telepay/update_product_requisition_status/",
                    response -> handleUpdateResponse(response),
                    error -> handleUpdateError(error)
            ) {

                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Token " + authToken);
                    return headers;
                }

                @Override
                protected Map<String, String> getParams() {
                    // Form fields are the phone number without "+", the requisition id as decimal
                    // text and the chosen status word.
                    Map<String, String> params = new HashMap<>();
                    params.put("phone_number", phoneNumber);
                    params.put("requisition_id", String.valueOf(requisitionId));
                    params.put("status", status);

                    return params;
                }
            };

            // No retries: Volley would resend the update after the 60 s timeout, so the same
            // update could reach the server more than once.
            request.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppController.getInstance().addToRequestQueue(request);
        } else {
            binding.updateBtn.setEnabled(true);
            AppUtils.showNoInternetSnackbar(binding.scrollView);
        }
    }

    private void initErrorHandler() {
        errorHandler = new VolleyErrorHandler(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindLayout comes first because every later step uses binding. readIntentExtras must
        // precede showRequisitionDetails, which displays those fields, and setupScreen runs last
        // so the click listener captures the loaded phoneNumber.
        bindLayout();
        initErrorHandler();
        loadUserDetails();
        readIntentExtras();
        showRequisitionDetails();
        setupToolbar();
        setupScreen(phoneNumber);
    }

    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_update_product_requisition);
    }

    private void setupScreen(String phoneNumber) {
        setupListeners();
        setConfirmListener(phoneNumber);
    }

    private void readIntentExtras() {
        userType = getIntent().getStringExtra("userType");
        requisitionId = getIntent().getIntExtra("requisitionId", 0);
        retailer = getIntent().getStringExtra("retailer");
        sr = getIntent().getStringExtra("sr");
        dealer = getIntent().getStringExtra("dealer");
        product = getIntent().getStringExtra("product");
        quantity = getIntent().getIntExtra("quantity", 0);
        requisitionDate = getIntent().getStringExtra("requisitionDate");
        status = getIntent().getStringExtra("status");
    }

    private void loadUserDetails() {
        phoneNumber = AppUtils.getPreferences(this, "userDetails")
                .getString("phoneNumber", "");
        authToken = AppUtils.getPreferences(this, "authToken")
                .getString("token", "");
    }

    /**
     * Branches on the JSON status field. 200 opens the list screen for userType, leaves the button
     * disabled and toasts the server message. An unknown userType shows the error toast and then
     * the server message, without leaving. 406 and any other status re-enable the button. 403
     * clears the token store and restarts at login, returning before the shared toast.show().
     */
    private void handleUpdateResponse(String response) {
        try {
            JSONObject responseJson = new JSONObject(response);

            Toast toast;

            if (responseJson.getInt("status") == 200) {

                Intent intent;

                // "sr" and "dealer" open the same dealer list screen, told apart by the userType
                // extra; "retailer" opens its own screen with no extra.
                switch (userType) {
                    case "sr":
                        intent = new Intent(this, DealerProductRequisitionActivity.class)
                                .putExtra("userType", "sr")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    case "dealer":
                        intent = new Intent(this, DealerProductRequisitionActivity.class)
                                .putExtra("userType", "dealer")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    case "retailer":
                        intent = new Intent(this, RetailerProductRequisitionActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    default:
                        Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
                        break;
                }

                toast = Toast.makeText(this, "" + responseJson.getString("message"), Toast.LENGTH_SHORT);

            } else if (responseJson.getInt("status") == 406) {
                binding.updateBtn.setEnabled(true);
                toast = Toast.makeText(this, "" + responseJson.getString("message"), Toast.LENGTH_SHORT);
            } else if (responseJson.getInt("status") == 403) {
                AppUtils.getPreferences(this, "authToken").edit().clear().apply();
                startActivity(new Intent(this, LoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                return;
            }else {
                // Any other status re-enables submit and tells the user the update failed.
                binding.updateBtn.setEnabled(true);
                toast = Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT);
            }
            toast.show();
        } catch (JSONException e) {
            // A reply that is not JSON or lacks status or message re-enables the button and shows
            // the generic error.
            binding.updateBtn.setEnabled(true);
            Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    private void handleUpdateError(VolleyError error) {
        binding.updateBtn.setEnabled(true);
        errorHandler.handleError(error);
    }

    /**
     * Maps the checked radio id to the status word sent to the server. Any other id, including -1
     * when the selection is cleared, leaves selectedStatus unchanged.
     */
    private void onStatusChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.approved_status_rb) {
            selectedStatus = "approved";
        } else if (checkedId == R.id.delivered_status_rb) {
            selectedStatus = "delivered";
        } else if (checkedId == R.id.canceled_status_rb) {
            selectedStatus = "canceled";
        } else if (checkedId == R.id.completed_status_rb) {
            selectedStatus = "completed";
        }
    }

    private void onUpdateButtonClick(String phoneNumber, View view) {
        onUpdateClicked(phoneNumber);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts as back; other items return false.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    public void setupToolbar() {
        setSupportActionBar(binding.toolbar);

        // The title is set only when an action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.update_requisition);
        }
    }
}
