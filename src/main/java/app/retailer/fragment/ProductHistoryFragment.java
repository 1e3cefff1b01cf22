/*
 * Fetches the purchase history of the stored number and shows it as a list. onCreateView reads the
 * number and token, hands the shared purchases list to the adapter and calls loadHistory, which
 * queues a RetailerRequest. onHistoryResponse rebuilds purchases in place and notifies the
 * adapter. showHistory is the single place that ends loading and chooses between the list and the
 * empty group, and every path except a 403 reaches it.
 */
package app.retailer.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import galrerel.teletalkretailerapp.R;
import galrerel.teletalkretailerapp.activity.LoginActivity;
import galrerel.teletalkretailerapp.common.AppController;

import app.adapter.ProductHistoryAdapter;

import app.recharge.AppUtils;
import app.recharge.VolleyErrorHandler;

import app.databinding.ProductHistoryBinding;

import retail.model.ProductPurchase;

import com.android.volley.VolleyError;
import app.network.RetailerRequest;

/**
 * Shows the products the stored phone number bought, fetched by POST and reloaded on swipe. The
 * "status" field in the JSON body decides which UI state is shown.
 */
public class ProductHistoryFragment extends Fragment {

    private String phoneNumber = "", authToken = "";
    /**
     * The adapter holds this list, so it is cleared and refilled, never replaced.
     */
    private final List<ProductPurchase> purchases = new ArrayList<>();
    private ProductHistoryBinding binding;
    private VolleyErrorHandler errorHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_history, container, false);
        errorHandler = new VolleyErrorHandler(getActivity());
        // The number goes out without its "+", as the other history screens send it.
        phoneNumber = AppUtils.getPreferences(requireActivity(), "userDetails").getString("phoneNumber", "").replace("+", "");
        authToken = AppUtils.getPreferences(requireActivity(), "authToken").getString("token", "");
        AppUtils.setSwipeRefreshColors(requireActivity(), binding.swipeRefreshLayout);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(new ProductHistoryAdapter(getActivity(), purchases));
        binding.swipeRefreshLayout.setOnRefreshListener(this::loadHistory);
        loadHistory();
        return binding.getRoot();
    }

    private void loadHistory() {
        // Offline: any old purchases stay in the list, but the list is hidden behind the empty
        // group.
        if (!AppUtils.isNetworkAvailable(requireActivity())) {
            showHistory(false);
            AppUtils.showNoInternetSnackbar(binding.rootLayout);
            return;
        }
        // Only the swipe indicator is turned on here; showHistory only ever hides the progress
        // bar.
        binding.swipeRefreshLayout.setRefreshing(true);
        AppController.getInstance().addToRequestQueue(new RetailerRequest(
                "https://history-api.example/telepay/product-history/v1/", authToken, phoneNumber,
                this::onHistoryResponse, this::onHistoryError));
    }

    @SuppressLint("NotifyDataSetChanged")
    private void onHistoryResponse(String response) {
        // A reply that lands after the tab is gone has nothing to show.
        if (getActivity() == null) {
            return;
        }
        try {
            JSONObject body = new JSONObject(response);
            if (body.getInt("status") == 200) {
                JSONArray history = body.getJSONArray("history");
                purchases.clear();
                for (int i = 0; i < history.length(); i++) {
                    JSONObject item = history.getJSONObject(i);
                    // All four fields are kept as strings, including price and time; a missing
                    // field throws and lands in the catch.
                    purchases.add(new ProductPurchase(item.getString("receiver"), item.getString("product"),
                            item.getString("product_price"), item.getString("purchase_time")));
                }
                binding.recyclerView.getAdapter().notifyDataSetChanged();
                // A 200 with an empty history shows the empty group with no toast, the same as
                // having no purchases.
                showHistory(!purchases.isEmpty());
            } else if (body.getInt("status") == 403) {
                // Clears the token, then starts login in a fresh task, so back cannot return to
                // this screen.
                AppUtils.getPreferences(getActivity(), "authToken").edit().clear().apply();
                startActivity(new Intent(getActivity(), LoginActivity.class).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else {
                showHistory(false);
                // Prefixing "" forces a String; a missing "message" throws instead, and the catch
                // shows the generic text.
                Toast.makeText(getActivity(), "" + body.getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // The list is hidden, so any rows parsed before the failure stay out of sight.
            showHistory(false);
            Toast.makeText(getActivity(), "" + getString(R.string.sorry_something_went_wrong),
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void onHistoryError(VolleyError error) {
        // The empty group is shown before VolleyErrorHandler reports the error.
        showHistory(false);
        errorHandler.handleError(error);
    }

    /**
     * Stops both indicators and shows either the list or the empty group.
     */
    private void showHistory(boolean found) {
        binding.progressBar.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
        // The list and the empty group always take opposite visibility, so exactly one of them is
        // shown.
        binding.recyclerView.setVisibility(found ? View.VISIBLE : View.GONE);
        binding.emptyGroup.setVisibility(found ? View.GONE : View.VISIBLE);
    }
}
