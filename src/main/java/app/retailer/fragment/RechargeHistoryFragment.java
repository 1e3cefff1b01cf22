/*
 * Loads the recharge history and renders it by building a new adapter for each result.
 * onCreateView reads the number and token from preferences, then calls loadHistory, which shows
 * the progress bar and queues a RetailerRequest. onHistoryResponse turns the "history" array into
 * Recharge objects with Gson. Every path except a 403 hands a list, empty on failure, to
 * showHistory. Both callbacks check isAdded, because showHistory builds its adapter with
 * requireActivity.
 */
package app.retailer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import galrerel.teletalkretailerapp.R;
import galrerel.teletalkretailerapp.activity.LoginActivity;
import galrerel.teletalkretailerapp.common.AppController;

import app.adapter.TelechargeHistoryAdapter;

import app.recharge.AppUtils;
import app.recharge.VolleyErrorHandler;

import app.databinding.RecyclerListBinding;

import retail.model.Recharge;

import app.network.RetailerRequest;

/**
 * The retailer's telecharge history (receiver, amount and time of each recharge), fetched by POST
 * for the stored phone number and reloaded on swipe.
 */
public class RechargeHistoryFragment extends Fragment {

    private RecyclerListBinding binding;
    private VolleyErrorHandler errorHandler;
    /**
     * Read once in onCreateView; every refresh reuses these values.
     */
    private String phoneNumber = "", authToken = "";

    private void loadHistory() {
        binding.progressBar.setVisibility(View.VISIBLE);

        if (!AppUtils.isNetworkAvailable(requireActivity())) {
            // Offline shows the empty group, as with no records, plus a snackbar.
            showHistory(new ArrayList<>());
            AppUtils.showNoInternetSnackbar(binding.rootLayout);
            return;
        }

        AppController.getInstance().addToRequestQueue(new RetailerRequest(
                "https://history-api.example/product/recharge-history/v1/", authToken, phoneNumber,
                this::onHistoryResponse,
                error -> {
                    // A reply for a detached fragment is dropped, since requireActivity would
                    // throw.
                    if (isAdded()) {
                        showHistory(new ArrayList<>());
                        errorHandler.handleError(error);
                    }
                }));
    }

    private void onHistoryResponse(String response) {
        if (!isAdded()) {
            return;
        }
        // Stays empty unless the 200 branch replaces it, so a path that toasts still shows the
        // empty group.
        List<Recharge> records = new ArrayList<>();
        try {
            JSONObject jBody = new JSONObject(response);
            int status = jBody.getInt("status");

            // A 403 is checked first and returns before showHistory, because login replaces the
            // task.
            if (status == 403) {
                AppUtils.getPreferences(requireActivity(), "authToken").edit().clear().apply();
                startActivity(new Intent(requireActivity(), LoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                return;
            } else if (status == 200) {
                // Gson maps each history object onto a Recharge; "[]" gives an empty list.
                records = new Gson().fromJson(jBody.getJSONArray("history").toString(),
                        new TypeToken<List<Recharge>>() {}.getType());
            } else {
                // A missing "message" throws, and the catch shows the generic toast instead.
                Toast.makeText(requireActivity(), "" + jBody.getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            Toast.makeText(requireActivity(), getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
        }
        showHistory(records);
    }

    private void showHistory(List<Recharge> records) {
        binding.progressBar.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
        // The list and the empty group always take opposite visibility; for example, zero records
        // hide the list and show noHistoryGroup.
        binding.recyclerView.setVisibility(records.isEmpty() ? View.GONE : View.VISIBLE);
        binding.noHistoryGroup.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter per result means no list is kept between loads.
        binding.recyclerView.setAdapter(new TelechargeHistoryAdapter(requireActivity(), records));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_telecharge_history, container, false);
        errorHandler = new VolleyErrorHandler(requireActivity());
        // The history is asked for the number without its '+', as the other history tabs do.
        phoneNumber = AppUtils.getPreferences(requireActivity(), "userDetails")
                .getString("phoneNumber", "").replace("+", "");
        // Read before loadHistory, which sends both values with the first request.
        authToken = AppUtils.getPreferences(requireActivity(), "authToken").getString("token", "");

        AppUtils.setSwipeRefreshColors(requireActivity(), binding.swipeRefreshLayout);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.swipeRefreshLayout.setOnRefreshListener(this::loadHistory);

        loadHistory();
        return binding.getRoot();
    }
}
