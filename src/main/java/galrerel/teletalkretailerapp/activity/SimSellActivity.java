/*
 * Shows the stored phone number's SIM activation summaries in a refreshable list, fetched from a
 * web service. onCreate binds the layout, creates the error handler and empty list, and reads the
 * phone number and token from preferences. It then wires pull-to-refresh and starts the first
 * load. loadData removes '+' and hands the number to fetchSimActivations, which posts it with the
 * token header. The request queue then calls handleResponse or handleError, and both switch
 * between the list, the empty group and the progress views. A body status of 403 clears the stored
 * token and restarts at LoginActivity.
 */
package galrerel.teletalkretailerapp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import app.network.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import galrerel.teletalkretailerapp.R;
import galrerel.teletalkretailerapp.common.AppController;

import app.adapter.SimSellAdapter;
import app.databinding.ContentListBaseBinding;
import app.recharge.AppUtils;
import app.recharge.VolleyErrorHandler;
import retail.model.ActivationSummary;

public class SimSellActivity extends AppCompatActivity {

    private ContentListBaseBinding binding;
    private VolleyErrorHandler errorHandler;

    /**
     * Filled by loadUserPrefs during onCreate; either stays empty when nothing is stored, and an
     * empty token is still sent as "Token ".
     */
    private String phoneNumber = "";
    private String authToken = "";

    /**
     * Shared by handleResponse and every adapter it builds; a successful non-empty response clears
     * and refills it before a new adapter is attached.
     */
    private List<ActivationSummary> activations;

    private void applySwipeStyle() {
        AppUtils.setSwipeRefreshColors(this, binding.swipeRefreshLayout);
    }

    /**
     * Must run before the first fetch, because handleResponse clears activations and handleError
     * calls errorHandler.
     */
    private void initHelpers() {
        errorHandler = new VolleyErrorHandler(this);

        activations = new ArrayList<>();
    }

    /**
     * Runs first in onCreate because every later step reads views through binding.
     */
    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sim_sell);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.sim_sell_details);
        }
    }

    /**
     * The lint warning is suppressed because handleResponse refreshes the whole adapter with
     * notifyDataSetChanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void fetchSimActivations(final String phoneNumber) {
        // Before the request starts, the empty state is hidden and both spinners are shown; every
        // result path hides the spinners again.
        binding.emptyGroup.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.swipeRefreshLayout.setRefreshing(true);

        // When offline, no request is queued and the empty state plus a snackbar are shown at
        // once.
        if (AppUtils.isNetworkAvailable(SimSellActivity.this)) {
            String url = "https://service.example/telepay/retailer-sim-activation/v1/";

            Request<String> stringRequest = new StringRequest(
                    Request.Method.POST,
                    url,
                    this::handleResponse,
                    this::handleError
            ) {
                // Request headers: the auth token.
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Token " + authToken);
                    return headers;
                }

                // Form parameters: the retailer's phone number.
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    // This is the method parameter, already stripped of '+' by loadData, not the
                    // field.
                    params.put("phone_number", phoneNumber);
                    return params;
                }
            };

            // The timeout is 60000 ms with one retry and backoff multiplier 1. Volley grows the
            // timeout by timeout × multiplier on each retry, so the second attempt waits 60000 +
            // 60000 = 120000 ms.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    1,
                    1f
            ));

            AppController.getInstance().addToRequestQueue(stringRequest);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.tvBottomViewGroup.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyGroup.setVisibility(View.VISIBLE);
            AppUtils.showNoInternetSnackbar(binding.rootLayout);
        }
    }

    private void loadUserPrefs() {
        // Both values fall back to an empty string when the preference key is missing.
        phoneNumber = AppUtils.getPreferences(SimSellActivity.this, "userDetails")
                .getString("phoneNumber", "");

        authToken = AppUtils.getPreferences(SimSellActivity.this, "authToken")
                .getString("token", "");
    }

    private void setupRefresh(final String phoneNumber) {
        // The lambda captures the number passed in here, so later refreshes reuse it and do not
        // reread preferences.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> refreshData(phoneNumber));

        loadData(phoneNumber);
    }

    private void loadData(final String phoneNumber) {
        // replace removes every '+', not only the leading one; for example "+123" becomes "123".
        String formattedNumber = phoneNumber.startsWith("+")
                ? phoneNumber.replace("+", "")
                : phoneNumber;

        fetchSimActivations(formattedNumber);
    }

    private void handleResponse(final String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);

            // The status is read from the JSON body's "status" field, not from the HTTP code; a
            // missing field throws into the catch block.
            if (jsonObject.getInt("status") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                // A missing "data" or "success" key throws JSONException and ends in the catch
                // block's empty state.
                JSONArray successArray = data.getJSONArray("success");

                // An empty array shows the empty state without clearing activations; the old rows
                // stay in the list but hidden.
                if (successArray != null && successArray.length() > 0) {
                    activations.clear();

                    for (int i = 0; i < successArray.length(); i++) {
                        // These visibility calls repeat on every pass, with the same result as
                        // running them once.
                        binding.progressBar.setVisibility(View.GONE);
                        binding.swipeRefreshLayout.setRefreshing(false);
                        binding.emptyGroup.setVisibility(View.GONE);
                        binding.tvBottomViewGroup.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.VISIBLE);

                        JSONObject item = (JSONObject) successArray.get(i);

                        // Each row keeps ACTIVATE_DTTM and TOTAL_ACTIVATION as strings; if either
                        // key is missing, parsing stops in the catch block.
                        ActivationSummary activation = new ActivationSummary(
                                item.getString("ACTIVATE_DTTM"),
                                item.getString("TOTAL_ACTIVATION")
                        );

                        activations.add(activation);
                    }

                    // A new adapter and layout manager are attached on every successful load, over
                    // the same shared list.
                    SimSellAdapter adapter = new SimSellAdapter(this, activations);

                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    binding.recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.tvBottomViewGroup.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.emptyGroup.setVisibility(View.VISIBLE);
                }
            } else {
                // 404 shows the empty state and toasts the server's own "message" text.
                if (jsonObject.getInt("status") == 404) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.tvBottomViewGroup.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.emptyGroup.setVisibility(View.VISIBLE);

                    Toast.makeText(SimSellActivity.this, "" + jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                } else if (jsonObject.getInt("status") == 403) {
                    // Clears the whole "authToken" preference store. CLEAR_TASK with NEW_TASK
                    // makes LoginActivity the only activity in the task, so back cannot return
                    // here.
                    AppUtils.getPreferences(SimSellActivity.this, "authToken").edit().clear().apply();

                    Intent intent = new Intent(SimSellActivity.this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.tvBottomViewGroup.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.emptyGroup.setVisibility(View.VISIBLE);

                    Toast.makeText(SimSellActivity.this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_LONG).show();
                }
            }
        } catch (JSONException e) {
            // A malformed body is handled like a failure: empty state plus a generic toast.
            binding.progressBar.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.tvBottomViewGroup.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyGroup.setVisibility(View.VISIBLE);

            Toast.makeText(SimSellActivity.this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    private void handleError(final VolleyError error) {
        binding.progressBar.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);

        binding.tvBottomViewGroup.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyGroup.setVisibility(View.VISIBLE);

        // Once the views are reset, the VolleyErrorHandler decides what to tell the user.
        errorHandler.handleError(error);
    }

    private void refreshData(final String phoneNumber) {
        // Re-runs the same path as the first load, including the '+' stripping.
        loadData(phoneNumber);
    }

    private void setProgressBarElevation() {
        ViewCompat.setElevation(binding.progressBar, 2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: binding must exist before any view access, and loadUserPrefs must fill
        // phoneNumber before setupRefresh captures it.
        bindLayout();
        initHelpers();
        loadUserPrefs();
        setupToolbar();
        applySwipeStyle();
        setProgressBarElevation();
        setupRefresh(phoneNumber);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as back; other items are left unhandled by returning false.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }
}
