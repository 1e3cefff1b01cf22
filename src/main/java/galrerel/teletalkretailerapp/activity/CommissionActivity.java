package galrerel.teletalkretailerapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import app.network.StringRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import galrerel.teletalkretailerapp.R;
import galrerel.teletalkretailerapp.common.AppController;

import app.adapter.CommissionAdapter;
import app.databinding.AbstractActivationSummaryBinding;
import app.recharge.AppUtils;
import app.recharge.VolleyErrorHandler;
import retail.model.PaymentSummary;

/**
 * The retailer's commission payments, one row per paid date; the twin of SimSellActivity.
 */
public class CommissionActivity extends AppCompatActivity {

    private AbstractActivationSummaryBinding binding;
    private VolleyErrorHandler errorHandler;

    private void fetchCommissions() {
        binding.progressBar.setVisibility(View.VISIBLE);

        if (!AppUtils.isNetworkAvailable(this)) {
            showCommissions(Collections.emptyList());
            AppUtils.showNoInternetSnackbar(binding.rootLayout);
            return;
        }

        String phoneNumber = AppUtils.getPreferences(this, "userDetails").getString("phoneNumber", "");
        String token = AppUtils.getPreferences(this, "authToken").getString("token", "");

        AppController.getInstance().addToRequestQueue(new StringRequest(
                Request.Method.POST,
                "https://service.example/telepay/retailer-commission/v1/",
                this::handleResponse,
                this::handleError
        ) {
            @Override
            public Map<String, String> getHeaders() {
                return Collections.singletonMap("Authorization", "Token " + token);
            }

            @Override
            protected Map<String, String> getParams() {
                return Collections.singletonMap("phone_number", phoneNumber.replace("+", ""));
            }
        });
    }

    private void handleResponse(final String response) {
        List<PaymentSummary> commissions = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(response);
            int status = jsonObject.getInt("status");

            if (status == 200) {
                JSONArray successArray = jsonObject.getJSONObject("data").getJSONArray("success");

                for (int i = 0; i < successArray.length(); i++) {
                    JSONObject item = successArray.getJSONObject(i);
                    commissions.add(new PaymentSummary(item.getString("PAID_DATE"), item.getString("TOTAL_COMM")));
                }
            } else if (status == 403) {
                AppUtils.getPreferences(this, "authToken").edit().clear().apply();

                startActivity(new Intent(this, LoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            } else {
                Toast.makeText(this, "" + jsonObject.getString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        showCommissions(commissions);
    }

    private void handleError(final VolleyError error) {
        showCommissions(Collections.emptyList());
        errorHandler.handleError(error);
    }

    private void showCommissions(final List<PaymentSummary> commissions) {
        binding.progressBar.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.noDataFoundGroup.setVisibility(commissions.isEmpty() ? View.VISIBLE : View.GONE);
        binding.tvBottomViewGroup.setVisibility(commissions.isEmpty() ? View.GONE : View.VISIBLE);
        binding.recyclerView.setAdapter(new CommissionAdapter(this, commissions));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_commission);
        errorHandler = new VolleyErrorHandler(this);

        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.commission);
        }

        AppUtils.setSwipeRefreshColors(this, binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this::fetchCommissions);

        fetchCommissions();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }
}
