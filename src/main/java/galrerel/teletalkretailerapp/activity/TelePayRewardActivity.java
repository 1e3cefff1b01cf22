/*
 * A rewards profile screen showing the stored phone number, the user's name and the reward status
 * with its point total. onCreate reads the number and token and shows the number. loadData then
 * wires pull-to-refresh and starts two requests at once: a cached GET for the profile, handled by
 * handleProfileResponse and showName, and a POST for the reward status, handled by
 * handleStatusResponse and showPoints. Both requests share the one progress bar and refresh
 * spinner, so the first to finish hides them while the other may still be running. A 403 from
 * either clears the stored token and restarts at LoginActivity.
 */
package galrerel.teletalkretailerapp.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import app.network.StringRequest;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import galrerel.teletalkretailerapp.R;
import galrerel.teletalkretailerapp.common.AppController;

import app.databinding.ProfileBinding;
import app.recharge.AppUtils;
import app.recharge.CacheRequest;
import app.recharge.VolleyErrorHandler;

public class TelePayRewardActivity extends AppCompatActivity {

    private ProfileBinding binding;
    private VolleyErrorHandler errorHandler;

    /**
     * Holds the stored number with every '+' removed by loadUserPrefs; empty when none is stored.
     */
    private String phoneNumber = "";
    private String authToken = "";

    /**
     * fetchRewardStatus passes ISO-8859-1 as fromCharset and UTF-8 as toCharset. For example, the
     * UTF-8 bytes C3 A9 arrive as "Ã©"; getBytes(ISO-8859-1) restores C3 A9, and decoding them as
     * UTF-8 yields "é".
     */
    private void handleStatusResponse(
            final Charset fromCharset,
            final Charset toCharset,
            final String response
    ) {
        // The spinners are hidden before parsing, so every outcome below leaves them hidden.
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.progressBar.setVisibility(View.GONE);

        try {
            // The body arrives decoded as ISO-8859-1; decode its bytes again as UTF-8.
            String parsedResponse = new String(response.getBytes(fromCharset), toCharset);
            JSONObject jsonObject = new JSONObject(parsedResponse);

            if (jsonObject.getInt("status") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");

                String status = data.getString("status");
                // total_points is read as a string and passed unchanged to the points format.
                String totalPoints = data.getString("total_points");

                showPoints(status, totalPoints);

            } else if (jsonObject.getInt("status") == 403) {
                AppUtils.getPreferences(TelePayRewardActivity.this, "authToken")
                        .edit()
                        .clear()
                        .apply();

                Intent intent = new Intent(TelePayRewardActivity.this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            } else if (jsonObject.getInt("status") == 404) {
                // 404 shows zero points and an empty status, with no toast.
                showPoints("", "0");

            } else {
                showPoints("", "0");

                Toast.makeText(TelePayRewardActivity.this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A malformed body or missing field resets the points to zero and shows a generic
            // toast.
            showPoints("", "0");

            Toast.makeText(TelePayRewardActivity.this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    private void handleStatusError(final VolleyError error) {
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.progressBar.setVisibility(View.GONE);
        // A network failure also resets the points to zero before VolleyErrorHandler reports the
        // error.
        showPoints("", "0");

        errorHandler.handleError(error);
    }

    private void handleProfileResponse(
            final Charset utf8Charset,
            final NetworkResponse response
    ) {
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.progressBar.setVisibility(View.GONE);

        try {
            // The profile response gives raw bytes, so they are decoded straight as UTF-8 with no
            // second conversion.
            String jsonString = new String(response.data, utf8Charset);

            JSONObject jsonObject = new JSONObject(jsonString);

            if (jsonObject.getInt("status") == 200) {
                String firstName = jsonObject.getString("first_name");
                String lastName = jsonObject.getString("last_name");

                String name;

                // Only both names empty falls back to the generic user string; one empty name
                // leaves a stray space, e.g. "Ann" + " " + "" gives "Ann ".
                if (firstName.isEmpty() && lastName.isEmpty()) {
                    name = getString(R.string.user);
                } else {
                    name = firstName + " " + lastName;
                }

                showName(name);

            } else if (jsonObject.getInt("status") == 403) {
                AppUtils.getPreferences(TelePayRewardActivity.this, "authToken")
                        .edit()
                        .clear()
                        .apply();

                Intent intent = new Intent(TelePayRewardActivity.this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            } else {
                // Any other status leaves the name already on screen and shows a generic toast.
                Toast.makeText(TelePayRewardActivity.this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            Toast.makeText(TelePayRewardActivity.this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    private void handleProfileError(final VolleyError error) {
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.progressBar.setVisibility(View.GONE);
        errorHandler.handleError(error);
    }

    /**
     * The View parameter is unused but is needed for the method reference to match
     * View.OnClickListener.
     */
    private void openFreeOffer(View v) {
        Intent intent = new Intent(TelePayRewardActivity.this, FreeOfferActivity.class);
        startActivity(intent);
    }

    private void initListeners() {
        setupRewardClick();
    }

    private void fetchRewardStatus(String phoneNumber) {
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.progressBar.setVisibility(View.VISIBLE);

        if (!AppUtils.isNetworkAvailable(TelePayRewardActivity.this)) {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.progressBar.setVisibility(View.GONE);

            AppUtils.showNoInternetSnackbar(binding.rootLayout);
            return;
        }

        // StandardCharsets exists only from API 19 (KITKAT), so older devices look the charsets up
        // by name.
        Charset utf8Charset;
        Charset isoCharset;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            utf8Charset = Charset.forName("UTF-8");
            isoCharset = Charset.forName("ISO-8859-1");
        } else {
            utf8Charset = StandardCharsets.UTF_8;
            isoCharset = StandardCharsets.ISO_8859_1;
        }

        // The number goes in the query string; this POST sends no form parameters.
        String url = "https://service.example/telepay/retailer_status/v1/?phone_number=" + phoneNumber;

        Request<String> stringRequest = new StringRequest(
                Request.Method.POST,
                url,
                response -> handleStatusResponse(isoCharset, utf8Charset, response),
                this::handleStatusError
        ) {
            // Request headers: the auth token.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Token " + authToken);
                return headers;
            }
        };

        // The 60000 ms timeout uses Volley's defaults of one retry and multiplier 1f, so the retry
        // waits 120000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));

        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    private void showPoints(String status, String totalPoints) {
        // The same formatted point count fills both the card and the detail view.
        binding.cardPointsTv.setText(getString(R.string.points_0, totalPoints));
        binding.rewardTypeTv.setText(status);
        binding.pointsTv.setText(getString(R.string.points_0, totalPoints));
    }

    private void showName(final String name) {
        binding.nameTv.setText(name);
    }

    private void showPhoneNumber(final String phoneNumber) {
        String displayNumber = phoneNumber;

        // Drop the leading country code.
        if (phoneNumber.startsWith("88")) {
            // For example, "88012" is shown as "012"; any number that starts with "88" loses those
            // two digits.
            displayNumber = phoneNumber.substring(2);
        }

        binding.phoneNumberTv.setText(displayNumber);
        // The user type label is always the retailer string.
        binding.userTypeTv.setText(getString(R.string.retailer));
    }

    private void initErrorHandler() {
        errorHandler = new VolleyErrorHandler(TelePayRewardActivity.this);
    }

    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tele_pay_reward);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.telepay_rewards);
        }
    }

    private void setupRewardClick() {
        binding.actionButton.setOnClickListener(this::openFreeOffer);
    }

    private void onRefresh(final String phoneNumber) {
        // A refresh repeats both requests for the number captured by loadData.
        fetchProfile(phoneNumber);
        fetchRewardStatus(phoneNumber);
    }

    private void loadUserPrefs() {
        phoneNumber = AppUtils.getPreferences(TelePayRewardActivity.this, "userDetails")
                .getString("phoneNumber", "");

        authToken = AppUtils.getPreferences(TelePayRewardActivity.this, "authToken")
                .getString("token", "");

        // getString falls back to "", and replace removes every '+', not only a leading one.
        if (phoneNumber != null && phoneNumber.startsWith("+")) {
            phoneNumber = phoneNumber.replace("+", "");
        }
    }

    private void loadData(final String phoneNumber) {
        // The refresh lambda captures the number passed in, so it does not reread the field.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> onRefresh(phoneNumber));

        fetchProfile(phoneNumber);
        fetchRewardStatus(phoneNumber);
    }

    private void fetchProfile(String phoneNumber) {
        // These are the same views that fetchRewardStatus toggles, so the two requests race over
        // showing and hiding them.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.progressBar.setVisibility(View.VISIBLE);

        if (!AppUtils.isNetworkAvailable(TelePayRewardActivity.this)) {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.progressBar.setVisibility(View.GONE);

            AppUtils.showNoInternetSnackbar(binding.rootLayout);
            return;
        }

        Charset utf8Charset = Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT
                ? Charset.forName("UTF-8")
                : StandardCharsets.UTF_8;

        // The number forms a path segment, ending with a trailing slash.
        String url = "https://service.example/auth/app/update/profile/" +
                phoneNumber + "/";

        // CacheRequest delivers a NetworkResponse, whose raw bytes handleProfileResponse decodes
        // itself.
        Request<NetworkResponse> profileRequest = new CacheRequest(
                Request.Method.GET,
                url,
                response -> handleProfileResponse(utf8Charset, response),
                this::handleProfileError
        ) {
            // Request headers: the auth token.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Token " + authToken);
                return headers;
            }
        };

        profileRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));

        AppController.getInstance().addToRequestQueue(profileRequest);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding must exist before any view access, and loadUserPrefs must run before
        // showPhoneNumber and loadData read phoneNumber.
        bindLayout();
        initErrorHandler();
        loadUserPrefs();
        setupToolbar();
        showPhoneNumber(phoneNumber);
        loadData(phoneNumber);
        initListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as back; other items return false.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }
}
