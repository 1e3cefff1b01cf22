/*
 * Loads the bill queue log into a list that the adapter holds by reference. onCreateView reads the
 * phone number and token from preferences, wires the adapter and swipe listener, then calls
 * loadLog, which resets the screen to its loading look and queues a RetailerRequest. The reply
 * goes to onLogResponse or onLogError. Each path ends in the visible list, the empty state through
 * showEmpty, or a jump to login. The records list is refilled in place, so the adapter must be set
 * before the first reply arrives.
 */
package app.retailer.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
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

import app.adapter.BillQueueLogAdapter;

import app.recharge.AppUtils;
import app.recharge.VolleyErrorHandler;

import app.databinding.FragmentBillQueueLogHistoryBinding;

import retail.model.BillStatus;

import com.android.volley.VolleyError;
import app.network.RetailerRequest;

/**
 * Shows the bill queue log for the stored phone number: each queued bill with its result (success,
 * failed, or still waiting), fetched by POST and reloaded on swipe. The "status" field in the JSON
 * body decides which UI state is shown.
 */
public class BillQueueFragment extends Fragment {

    /**
     * Address of the log, posted through RetailerRequest together with the token and the phone
     * number.
     */
    private static final String LOG_URL = "https://history-api.example/reb/bill-queue-log/v1/";

    /**
     * Both stay "" when onCreateView runs without an attached activity.
     */
    private String phoneNumber = "", authToken = "";
    /**
     * Handed to the adapter once, so it is cleared and refilled rather than replaced; a new list
     * would leave the adapter showing the old rows.
     */
    private final List<BillStatus> records = new ArrayList<>();
    private FragmentBillQueueLogHistoryBinding binding;
    private VolleyErrorHandler errorHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bill_queue_log_history, container, false);
        if (getActivity() != null) {
            errorHandler = new VolleyErrorHandler(getActivity());
            // The history server takes the plain number without '+'.
            phoneNumber = AppUtils.getPreferences(getActivity(), "userDetails").getString("phoneNumber", "").replace("+", "");
            authToken = AppUtils.getPreferences(getActivity(), "authToken").getString("token", "");
            AppUtils.setSwipeRefreshColors(getActivity(), binding.swipeRefreshLayout);
        }
        // Raises the progress bar's elevation so it draws above sibling views at lower elevation,
        // such as the list.
        ViewCompat.setElevation(binding.progressBar, 2f);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(new BillQueueLogAdapter(getActivity(), records));
        // The container from onCreateView is captured so a refresh started later can still anchor
        // the no-internet snackbar.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> loadLog(container));
        loadLog(container);
        return binding.getRoot();
    }

    /**
     * Puts the screen into its loading look first: empty group hidden, spinner and refresh
     * indicator on. Every outcome below must then end in showEmpty, the list branch of
     * onLogResponse, or login.
     */
    private void loadLog(ViewGroup container) {
        binding.noHistoryFoundGroup.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.swipeRefreshLayout.setRefreshing(true);
        if (getActivity() == null) {
            return;
        }
        if (!AppUtils.isNetworkAvailable(getActivity())) {
            // null means no toast, since the snackbar below already tells the user there is no
            // connection.
            showEmpty(null);
            AppUtils.showNoInternetSnackbar(container);
            return;
        }
        // Only queues the request; the loading look stays until one of the two callbacks runs.
        AppController.getInstance().addToRequestQueue(new RetailerRequest(LOG_URL, authToken, phoneNumber,
                this::onLogResponse, this::onLogError));
    }

    /**
     * The branch follows the "status" field inside the body, not the HTTP code. For example,
     * {"status":200,"history":[]} clears the records, notifies the adapter and ends in the empty
     * state with no toast. Each history item becomes one BillStatus built from its bill_number and
     * its integer status.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void onLogResponse(String response) {
        try {
            JSONObject body = new JSONObject(response);
            int status = body.getInt("status");
            if (status == 200) {
                JSONArray history = body.getJSONArray("history");
                records.clear();
                for (int i = 0; i < history.length(); i++) {
                    JSONObject item = history.getJSONObject(i);
                    records.add(new BillStatus(item.getString("bill_number"), item.getInt("status")));
                }
                // Notified only after the whole history is parsed, so the adapter sees one
                // complete rebuild.
                binding.recyclerView.getAdapter().notifyDataSetChanged();
                if (records.isEmpty()) {
                    showEmpty(null);
                } else {
                    // Non-empty list: both indicators stop and the list is shown; loadLog already
                    // hid the empty group.
                    binding.progressBar.setVisibility(View.GONE);
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
            } else if (status == 403) {
                // Session rejected: the stored token is dropped and login replaces this task.
                if (getActivity() != null) {
                    AppUtils.getPreferences(getActivity(), "authToken").edit().clear().apply();
                    startActivity(new Intent(getActivity(), LoginActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
            } else {
                // 404 and 406 carry the server's message; 400 and the rest show the generic one.
                showEmpty(status == 404 || status == 406 ? body.getString("message") : "");
            }
        } catch (JSONException e) {
            // Reached on a non-JSON body or on a missing or mistyped field, including a 404 or 406
            // that has no "message".
            showEmpty("");
        }
    }

    private void onLogError(VolleyError error) {
        // No toast from showEmpty here; the error goes to VolleyErrorHandler instead.
        showEmpty(null);
        errorHandler.handleError(error);
    }

    /** Shows the empty state; a message of "" means the generic error, null means no toast. */
    private void showEmpty(String message) {
        binding.progressBar.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.recyclerView.setVisibility(View.GONE);
        binding.noHistoryFoundGroup.setVisibility(View.VISIBLE);
        // Both the Toast context and the string lookup need an attached activity; a detached
        // fragment only has its views updated.
        if (message != null && getActivity() != null) {
            // For example, "" becomes the sorry_something_went_wrong string, while "Not found" is
            // shown as given.
            Toast.makeText(getActivity(), message.isEmpty()
                    ? getActivity().getString(R.string.sorry_something_went_wrong) : message, Toast.LENGTH_SHORT).show();
        }
    }
}
