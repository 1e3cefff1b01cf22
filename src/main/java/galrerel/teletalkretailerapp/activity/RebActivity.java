/*
 * Shows the REB landing screen. It reads the saved token, phone number and user type, shows the
 * actions that type may use, and opens the transfer, bill payment or history screens. Its one
 * network call is a balance check. A tap disables the balance row and shows a spinner, then a POST
 * goes to the balance endpoint. The response or error handler writes a result into the row, and
 * scheduleReset restores the prompt and re-enables the row 7 seconds later. A 403 answer instead
 * clears the token and restarts at login.
 */
package galrerel.teletalkretailerapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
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

import app.databinding.BillPaymentLayoutBinding;

public class RebActivity extends AppCompatActivity {
    private BillPaymentLayoutBinding binding;
    private VolleyErrorHandler errorHandler;

    /**
     * How long a balance result or failure message stays on screen before resetBalanceButton
     * restores the prompt: 7000 ms, so 7 seconds.
     */
    private static final int RESET_DELAY_MS = 7000;
    private static final String BALANCE_URL = "https://api.retailer.example/reb/user-balance/v1/";

    /**
     * Sent as phone_number in the balance request, and captured by the click listener when
     * setupListeners runs, so it must be loaded before that.
     */
    private String phoneNumber = "";
    private String authToken = "";
    /**
     * Only the values 1, 2 and 3 change the layout in showUserTypeViews; the default 0 from
     * loadUserDetails reveals none of the optional rows.
     */
    private int userType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: bindLayout must run first because every later step reads binding, and
        // loadUserDetails must come before showUserTypeViews and setupListeners, which read
        // userType and capture phoneNumber.
        bindLayout();
        initErrorHelper();
        setupToolbar();
        loadUserDetails();
        setupViewElevation();
        showUserTypeViews();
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

    @Override
    public void onResume() {
        super.onResume();
        // Both rows are disabled when tapped so that a second tap cannot launch a second screen;
        // returning here makes them tappable again.
        binding.rebBillPaymentLayout.setEnabled(true);
        binding.rebBalanceTransferLayout.setEnabled(true);
    }

    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reb);
    }

    private void initErrorHelper() {
        errorHandler = new VolleyErrorHandler(this);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.reb);
        }
    }

    private void setupViewElevation() {
        ViewCompat.setElevation(binding.progressBar, 2);
    }

    private void loadUserDetails() {
        // The token and the user details are kept in two separate preference groups; only the
        // token group is cleared on a 403 answer.
        authToken = AppUtils.getPreferences(this, "authToken").getString("token", "");
        phoneNumber = AppUtils.getPreferences(this, "userDetails").getString("encryptedPhoneNumber", "");
        userType = AppUtils.getPreferences(this, "userDetails").getInt("userType", 0);
    }


    private void showUserTypeViews() {
        // Types 1 and 2 get balance transfer and transfer history, while type 3 gets bill payment
        // and both history rows; any other value leaves these rows as the layout defines them.
        if (userType == 1 || userType == 2) {
            binding.rebBalanceTransferLayout.setVisibility(View.VISIBLE);
            binding.balanceTransferHistoryLayout.setVisibility(View.VISIBLE);
        }
        if (userType == 3) {
            binding.rebBillPaymentLayout.setVisibility(View.VISIBLE);
            binding.billPaymentHistoryLayout.setVisibility(View.VISIBLE);
            binding.balanceTransferHistoryLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setupListeners() {
        setupBalanceCheckClick(phoneNumber);
        setupTransferClick();
        setupBillPaymentClick();
        setupHistoryClick();
        setupComingSoonClick();
    }

    private void setupBalanceCheckClick(String phoneNumber) {

        // The lambda captures the phoneNumber argument as it was when setupListeners ran, not any
        // later value of the field.
        binding.accountBalanceLayout.setOnClickListener(view -> onBalanceClick(phoneNumber, view));
    }

    private void setupTransferClick() {
        binding.rebBalanceTransferLayout.setOnClickListener(this::openBalanceTransfer);
    }

    private void openBalanceTransfer(View view) {
        binding.rebBalanceTransferLayout.setEnabled(false);
        Intent intent = new Intent(RebActivity.this, RebBalanceTransferActivity.class);
        startActivity(intent);

    }

    private void setupBillPaymentClick() {
        binding.rebBillPaymentLayout.setOnClickListener(this::openBillPayment);
    }

    private void openBillPayment(View view) {
        binding.rebBillPaymentLayout.setEnabled(false);
        Intent intent = new Intent(RebActivity.this, RebBillPaymentActivity.class);
        startActivity(intent);
    }

    private void setupHistoryClick() {
        binding.billPaymentHistoryLayout.setOnClickListener(this::openBillPaymentHistory);
    }

    private void setupComingSoonClick() {
        // The transfer history row has no screen of its own; tapping it only shows the coming-soon
        // toast.
        binding.balanceTransferHistoryLayout.setOnClickListener(this::onComingSoonClick);
    }

    private void onComingSoonClick(View view) {
        Toast.makeText(this, "" + getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
    }

    private void openBillPaymentHistory(View view) {
        startActivity(new Intent(this, TabActivity.class).putExtra("isRebBillPaymentHistory", true));
    }

    private void onBalanceClick(String phoneNumber, View view) {
        checkBalance(phoneNumber);
    }

    private void checkBalance(String phoneNumber) {
        // The row stays disabled until scheduleReset fires, which blocks repeat requests both
        // while one is in flight and while its result is shown.
        binding.accountBalanceLayout.setEnabled(false);
        binding.accountBalanceImageView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.accountBalanceTv.setText(getString(R.string.checking_balance));
        // Without a connection no request is made; the failure text is shown at once and the same
        // 7-second reset applies.
        if (AppUtils.isNetworkAvailable(this)) {
            Request<String> request = new StringRequest(Request.Method.POST, BALANCE_URL,
                    this::handleBalanceResponse, this::handleBalanceError) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Token " + authToken);
                    return headers;
                }

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("phone_number", phoneNumber);
                    return params;
                }
            };
            // A 60-second timeout, with Volley's default retry count and backoff multiplier.
            request.setRetryPolicy(new DefaultRetryPolicy(60000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppController.getInstance().addToRequestQueue(request);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.accountBalanceImageView.setVisibility(View.VISIBLE);
            binding.accountBalanceTv.setText(getString(R.string.balance_inquiry_failed));
            AppUtils.showNoInternetSnackbar(binding.rootLayout);
            scheduleReset();
        }

    }


    /**
     * Branches on the status field of the JSON body, not on the HTTP code. For example,
     * {"status":406,"message":...} hides the spinner, shows the failed text and toasts the server
     * message; the shared scheduleReset below then restores the prompt 7 seconds later.
     */
    private void handleBalanceResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.getInt("status") == 200) {
                showBalance(object);

            } else {
                if (object.getInt("status") == 404) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.accountBalanceImageView.setVisibility(View.VISIBLE);
                    binding.accountBalanceTv.setText(getString(R.string.balance_inquiry_failed));
                    Toast.makeText(this, "" + object.getString("message"), Toast.LENGTH_SHORT).show();

                } else if (object.getInt("status") == 406) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.accountBalanceImageView.setVisibility(View.VISIBLE);
                    binding.accountBalanceTv.setText(getString(R.string.balance_inquiry_failed));
                    Toast.makeText(this, "" + object.getString("message"), Toast.LENGTH_SHORT).show();

                } else if (object.getInt("status") == 403) {
                    // A 403 ends the session: the token is cleared and login starts in a fresh
                    // task, and the early return skips scheduleReset because this screen is
                    // finished.
                    AppUtils.getPreferences(this, "authToken").edit().clear().apply();
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    return;

                } else if (object.getInt("status") == 400) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.accountBalanceImageView.setVisibility(View.VISIBLE);
                    binding.accountBalanceTv.setText(getString(R.string.balance_inquiry_failed));
                    Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();

                } else {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.accountBalanceImageView.setVisibility(View.VISIBLE);
                    binding.accountBalanceTv.setText(getString(R.string.balance_inquiry_failed));
                    Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();

                }
                scheduleReset();

            }
        } catch (JSONException e) {
            // A body that is not JSON, or that lacks an integer status or a message for 404/406,
            // lands here and is treated like any other failure.
            binding.progressBar.setVisibility(View.GONE);
            binding.accountBalanceImageView.setVisibility(View.VISIBLE);
            binding.accountBalanceTv.setText(getString(R.string.balance_inquiry_failed));
            Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
            scheduleReset();
        }
    }

    /**
     * Only a 200 answer reaches here, and the balance string is put into the balance_taka format.
     * On success the row stays disabled until the reset, while a missing balance field re-enables
     * it at once and shows the failure text.
     */
    private void showBalance(JSONObject object) {
        binding.progressBar.setVisibility(View.GONE);
        binding.accountBalanceImageView.setVisibility(View.VISIBLE);
        try {
            binding.accountBalanceTv.setText(getString(R.string.balance_taka, object.getString("balance")));
            scheduleReset();
        } catch (Exception e) {
            binding.accountBalanceLayout.setEnabled(true);
            binding.progressBar.setVisibility(View.GONE);
            binding.accountBalanceImageView.setVisibility(View.VISIBLE);
            binding.accountBalanceTv.setText(getString(R.string.balance_inquiry_failed));
            Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
            scheduleReset();

        }
    }

    /**
     * Volley sends transport failures such as timeouts and HTTP error codes here;
     * VolleyErrorHandler chooses the user message, and the row gets the same failed state as a bad
     * status.
     */
    private void handleBalanceError(VolleyError error) {
        binding.progressBar.setVisibility(View.GONE);
        binding.accountBalanceImageView.setVisibility(View.VISIBLE);
        binding.accountBalanceTv.setText(getString(R.string.balance_inquiry_failed));
        errorHandler.handleError(error);
        scheduleReset();
    }

    private void scheduleReset() {
        // Posted on the main looper so that resetBalanceButton runs on the UI thread after
        // RESET_DELAY_MS.
        new Handler(Looper.getMainLooper()).postDelayed(
                this::resetBalanceButton, RESET_DELAY_MS);
    }

    /**
     * The final step of every balance path except 403: it restores the prompt text and makes the
     * row tappable again.
     */
    private void resetBalanceButton() {
        binding.accountBalanceTv.setText(getString(R.string.reb_balance_see));
        binding.accountBalanceLayout.setEnabled(true);

    }


}
