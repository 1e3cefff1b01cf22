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

import app.adapter.CampaignAdapter;
import app.databinding.ListScreenBaseBinding;
import app.recharge.AppUtils;
import app.recharge.VolleyErrorHandler;
import retail.model.StringPair;

/**
 * The running campaigns, each a title and a banner image, as the server lists them.
 */
public class CampaignActivity extends AppCompatActivity {

    private ListScreenBaseBinding binding;
    private VolleyErrorHandler errorHandler;

    private void fetchCampaigns() {
        binding.progressBar.setVisibility(View.VISIBLE);

        if (!AppUtils.isNetworkAvailable(this)) {
            showCampaigns(Collections.emptyList());
            AppUtils.showNoInternetSnackbar(binding.rootLayout);
            return;
        }

        String token = AppUtils.getPreferences(this, "authToken").getString("token", "");

        AppController.getInstance().addToRequestQueue(new StringRequest(
                Request.Method.GET,
                "https://service.example/telepay/campaign/v1/",
                this::handleResponse,
                this::handleError
        ) {
            @Override
            public Map<String, String> getHeaders() {
                return Collections.singletonMap("Authorization", "Token " + token);
            }
        });
    }

    private void handleResponse(final String response) {
        List<StringPair> campaigns = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(response);

            if (jsonObject.getInt("status") == 403) {
                AppUtils.getPreferences(this, "authToken").edit().clear().apply();

                startActivity(new Intent(this, LoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }

            JSONArray data = jsonObject.optJSONArray("data");

            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                campaigns.add(new StringPair(item.getString("title"), item.getString("image")));
            }
        } catch (JSONException e) {
            Toast.makeText(this, R.string.sorry_something_went_wrong, Toast.LENGTH_SHORT).show();
        }

        showCampaigns(campaigns);
    }

    private void handleError(final VolleyError error) {
        showCampaigns(Collections.emptyList());
        errorHandler.handleError(error);
    }

    private void showCampaigns(final List<StringPair> campaigns) {
        binding.progressBar.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.emptyGroup.setVisibility(campaigns.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setAdapter(new CampaignAdapter(this, campaigns));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_campaign);
        errorHandler = new VolleyErrorHandler(this);

        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.campaign);
        }

        AppUtils.setSwipeRefreshColors(this, binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this::fetchCampaigns);

        fetchCampaigns();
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
