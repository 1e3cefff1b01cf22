/*
 * Chains two GET requests through the get helper: first the material list, then, from inside that
 * request's success handler, the requisition history for the number and userType. Both results are
 * refilled into final lists that the adapter received once in onCreate, and handleHistory notifies
 * the adapter when the second list is complete. get turns each reply's status into data, the empty
 * view, a toast, or a jump to login. showRequisitions is the one place that ends loading.
 */
package galrerel.teletalkretailerapp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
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

import app.recharge.AppUtils;
import app.recharge.VolleyErrorHandler;

import app.databinding.ListScreenBinding;

import retail.model.Material;
import retail.model.Requisition;

import app.adapter.RequisitionHistoryAdapter;

/**
 * The requisitions of a dealer or a sales representative (extra userType "dealer" or "sr"): the
 * retailer screen's list without its add button. A card opens the update screen for that role.
 */
public class DealerProductRequisitionActivity extends AppCompatActivity {
    private ListScreenBinding binding;
    private VolleyErrorHandler errorHandler;
    /**
     * Filled by the first request and read by the adapter to show product names.
     */
    private final List<Material> products = new ArrayList<>();
    /**
     * Filled by handleHistory; it is the same list instance the adapter holds.
     */
    private final List<Requisition> requisitions = new ArrayList<>();
    private String userType = "", phoneNumber = "", authToken = "";

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dealer_product_requisition);
        errorHandler = new VolleyErrorHandler(this);
        // Sent as user_type and passed to the adapter.
        userType = getIntent().getStringExtra("userType");
        // Sent without its "+", as the retailer screen sends it.
        phoneNumber = AppUtils.getPreferences(this, "userDetails").getString("phoneNumber", "").replace("+", "");
        authToken = AppUtils.getPreferences(this, "authToken").getString("token", "");

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.product_requisition);
        }
        AppUtils.setSwipeRefreshColors(this, binding.swipeRefreshLayout);
        // Only a label; this screen applies no filter.
        binding.titleFilterTv.setText(getString(R.string.title_filter_by) + " " + getString(R.string.all));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives both lists and userType once; later loads change the lists'
        // contents, not the lists themselves.
        binding.recyclerView.setAdapter(new RequisitionHistoryAdapter(this, requisitions, products, userType));
        binding.swipeRefreshLayout.setOnRefreshListener(this::loadRequisitions);
        loadRequisitions();
    }

    /**
     * Loads the materials first, because the rows show product names looked up by material code.
     */
    private void loadRequisitions() {
        if (!AppUtils.isNetworkAvailable(this)) {
            // Offline: the empty view and a snackbar, and no request is sent.
            showRequisitions(false);
            AppUtils.showNoInternetSnackbar(binding.rootLayout);
            return;
        }
        // Only showRequisitions turns this off again.
        binding.swipeRefreshLayout.setRefreshing(true);
        get("https://retail-api.example/telepay/material/list/?phone_number=" + phoneNumber, data -> {
            // Cleared on every refresh, so repeated loads do not duplicate materials.
            products.clear();
            for (int i = 0; i < data.length(); i++) {
                JSONObject material = data.getJSONObject(i);
                products.add(new Material(material.getString("name"), material.getInt("material_code")));
            }
            get("https://retail-api.example/telepay/retailer_product_requisition_history/?phone_number="
                    + phoneNumber + "&user_type=" + userType, this::handleHistory);
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void handleHistory(JSONArray data) throws JSONException {
        requisitions.clear();
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.getJSONObject(i);
            requisitions.add(new Requisition(item.getInt("requisition_id"), item.getString("retailer"),
                    item.getString("sr"), item.getString("dealer"), item.getInt("material"),
                    item.getInt("quantity"), item.getString("requisition_date"), item.getString("status")));
        }
        // Notified only after both lists are complete.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        showRequisitions(!requisitions.isEmpty());
    }

    /**
     * Lets handlers throw JSONException, so parse errors inside them fall into get's catch.
     */
    private interface DataHandler {
        void handle(JSONArray data) throws JSONException;
    }

    /**
     * GETs the url with the token and hands the "data" array of a 200 reply on. A 404 shows the
     * empty view, a 403 goes to login, and anything else shows the empty view with a toast.
     */
    private void get(String url, DataHandler handler) {
        // Exceptions from the handler are caught below too. For example, a material without
        // material_code shows the empty view and the generic toast, and the history request is
        // never queued.
        Response.Listener<String> listener = response -> {
            try {
                JSONObject responseJson = new JSONObject(response);
                int status = responseJson.getInt("status");
                if (status == 200) {
                    handler.handle(responseJson.getJSONArray("data"));
                } else if (status == 403) {
                    AppUtils.getPreferences(this, "authToken").edit().clear().apply();
                    startActivity(new Intent(this, LoginActivity.class).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                } else {
                    showRequisitions(false);
                    // A 404 counts as nothing found and shows the empty view without a toast; any
                    // other status also toasts its message.
                    if (status != 404) {
                        Toast.makeText(this, "" + responseJson.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (JSONException e) {
                showRequisitions(false);
                Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        };
        // Network or HTTP errors show the empty view, then go to VolleyErrorHandler.
        Request<String> request = new StringRequest(Request.Method.GET, url, listener, error -> {
            showRequisitions(false);
            errorHandler.handleError(error);
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> map = new HashMap<>();
                // Both requests carry the token header.
                map.put("Authorization", "Token " + authToken);
                return map;
            }
        };
        // A 60 000 ms timeout, with Volley's default retries and backoff.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request);
    }

    private void showRequisitions(boolean found) {
        binding.progressBar.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.emptyGroup.setVisibility(found ? View.GONE : View.VISIBLE);
        // The filter row is shown only together with the list.
        binding.requisitionHistoryFilterGroup.setVisibility(found ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(found ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up acts as back; other items return false, so they are not consumed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }
}
