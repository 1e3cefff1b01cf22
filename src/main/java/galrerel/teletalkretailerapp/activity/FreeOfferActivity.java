package galrerel.teletalkretailerapp.activity;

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

import app.adapter.CampaignAdapter;
import app.databinding.FreeOffersBinding;
import app.recharge.AppUtils;
import app.recharge.VolleyErrorHandler;
import retail.model.StringPair;

/**
 * The retailer's reward points and the free offers they can take with them (title and image).
 */
public class FreeOfferActivity extends AppCompatActivity {

    private FreeOffersBinding binding;
    private VolleyErrorHandler errorHandler;

    private String phoneNumber = "";
    private String authToken = "";

    private void fetchFreeOffers() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.swipeRefreshLayout.setRefreshing(true);

        if (!AppUtils.isNetworkAvailable(this)) {
            showOffers(new ArrayList<>());
            AppUtils.showNoInternetSnackbar(binding.rootLayout);
            return;
        }

        String url = "https://service.example/telepay/free_offers/v1/?phone_number=" + phoneNumber;

        Request<String> stringRequest = new StringRequest(
                Request.Method.GET,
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
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));

        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    private void handleResponse(final String response) {
        List<StringPair> offers = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(response);

            if (jsonObject.getInt("status") == 403) {
                AppUtils.getPreferences(this, "authToken").edit().clear().apply();

                Intent intent = new Intent(this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return;
            }

            if (jsonObject.getInt("status") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                JSONArray offerArray = data.getJSONArray("offers");

                binding.pointsTv.setText(getString(R.string.points_0, data.getString("total_points")));

                for (int i = 0; i < offerArray.length(); i++) {
                    JSONObject item = offerArray.getJSONObject(i);
                    offers.add(new StringPair(item.getString("title"), item.getString("image")));
                }
            } else {
                Toast.makeText(this, "" + jsonObject.getString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
        }

        showOffers(offers);
    }

    private void handleError(final VolleyError error) {
        showOffers(new ArrayList<>());

        errorHandler.handleError(error);
    }

    private void showOffers(final List<StringPair> offers) {
        binding.progressBar.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.noOfferFoundGroup.setVisibility(offers.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setAdapter(new CampaignAdapter(this, offers));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_free_offer);
        errorHandler = new VolleyErrorHandler(this);

        phoneNumber = AppUtils.getPreferences(this, "userDetails")
                .getString("phoneNumber", "").replace("+", "");
        authToken = AppUtils.getPreferences(this, "authToken").getString("token", "");

        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.get_free_offers);
        }

        AppUtils.setSwipeRefreshColors(this, binding.swipeRefreshLayout);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.swipeRefreshLayout.setOnRefreshListener(this::fetchFreeOffers);

        fetchFreeOffers();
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
