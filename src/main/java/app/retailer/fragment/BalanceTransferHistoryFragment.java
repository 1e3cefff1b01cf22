/*
 * Shows a retailer's past transactions as a pull-to-refresh list loaded from a history endpoint.
 * onCreateView inflates the layout, reads the stored phone number and token, then calls
 * setupRefresh, which wires the swipe gesture and also starts the first load. Each load strips '+'
 * from the phone, posts it with a token header, and hands the reply to onHistoryResponse or to
 * onHistoryError. Those callbacks read the fields set during onCreateView, so those fields must be
 * filled before the first request is queued. Most outcomes hide the spinner and show either the
 * list or the empty state; a 403 instead wipes the token and opens the login screen in a fresh
 * task.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import galrerel.teletalkretailerapp.R;
import galrerel.teletalkretailerapp.activity.LoginActivity;
import galrerel.teletalkretailerapp.common.AppController;

import app.adapter.BillPaymentHistoryAdapter;

import app.recharge.AppUtils;
import app.recharge.VolleyErrorHandler;

import app.databinding.AbstractBalanceHistoryBinding;

import retail.model.CommissionPayment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import app.network.StringRequest;

/**
 * None of the fields are written to savedInstanceState, so every new view reads preferences again
 * and fetches the history from scratch.
 */
public class BalanceTransferHistoryFragment
        extends Fragment {

    /**
     * Both default to empty strings, so the '+' check and the header code never see null before
     * readPreferences runs. If the fragment is detached at that point, they stay empty and the
     * request goes out with an empty phone and a bare 'Token ' header.
     */
    private String
            phoneNumber = "",
            authToken = "";

    /**
     * Rows handed to the adapter. The list is created in initHelpers and cleared at the start of
     * every status-200 reply, so repeated refreshes replace the rows instead of appending
     * duplicates.
     */
    private List<CommissionPayment> records;

    /**
     * Assigned by inflateBinding; every other method uses it, so inflateBinding has to run first
     * in onCreateView.
     */
    private AbstractBalanceHistoryBinding
            binding;

    /**
     * Created in initHelpers only when an activity is attached; onHistoryError passes every Volley
     * failure to it.
     */
    private VolleyErrorHandler
            errorHandler;


    /**
     * Inflates this fragment's view binding.
     */
    private void inflateBinding(
            LayoutInflater inflater,
            ViewGroup container
    ) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.
                        fragment_balance_transfer_history,
                container,
                false
        );
    }


    /**
     * Loads the commission transaction history for the given phone number
     * and displays it in a RecyclerView.
     * Handles UI states such as loading, errors, empty results, and session expiration.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void loadHistory(
            ViewGroup container,
            String phone
    ) {
        // Both are assigned once below, and a fresh request object is built for every load,
        // including each swipe refresh.
        final String url;
        final Request<String> request;

        // Hide empty state while loading
        binding.noHistoryFoundGroup.setVisibility(View.GONE);

        // Show loading indicators
        binding.progressBar.setVisibility(View.VISIBLE);
        // These indicators are switched on before the attachment check, so they take effect even
        // when the method returns early just below.
        binding.swipeRefreshLayout.setRefreshing(true);

        // Ensure fragment is attached
        if (getActivity() == null) {
            // Without an activity there is no context for the network check, the snackbar or the
            // toasts, so nothing is requested.
            return;
        }

        // Check network availability
        if (!AppUtils.isNetworkAvailable(
                getActivity())) {

            // Hide progress indicators
            binding.progressBar.setVisibility(View.GONE);
            // No request is built on this path, so no callback will switch the indicators off; it
            // has to happen here.
            binding.swipeRefreshLayout.setRefreshing(false);

            // Show no-history state
            binding.recyclerView.setVisibility(View.GONE);
            binding.noHistoryFoundGroup.setVisibility(View.VISIBLE);

            // Show snackbar for no network
            AppUtils.showNoInternetSnackbar(container);
            // Returning here means neither callback runs, and the empty state set above is the
            // final UI for this attempt.
            return;
        }

        // API endpoint for commission history
        url =
                "https://history-api.example/reb/bill-payment-history/v1/";

        // Build POST request to fetch the history
        request =
                new StringRequest(
                        Request.Method.POST,
                        url,
                        this::onHistoryResponse,
                        this::onHistoryError
                ) {
                    // The authToken field is read when Volley asks for headers at send time, not
                    // when the request is built. A stored token abc goes out as 'Authorization:
                    // Token abc'.
                    @Override
                    public Map<String, String> getHeaders() {

                        Map<String, String> headers =
                                new HashMap<>();

                        headers.put(
                                "Authorization",
                                "Token " + authToken
                        );
                        return headers;
                    }

                    @Override
                    protected Map<String, String> getParams() {

                        // phone is the already-stripped value captured by this anonymous class; a
                        // stored '+123' is sent as phone_number=123.
                        Map<String, String> params =
                                new HashMap<>();

                        params.put(
                                "phone_number",
                                phone
                        );
                        return params;
                    }
                };

        // Sixty-second timeout with one retry
        request.setRetryPolicy(
                new DefaultRetryPolicy(
                        60000,
                        1,
                        1f
                )
        );

        // Under the policy above (60000 ms, 1 retry, multiplier 1f), a timed-out attempt is
        // retried once with its timeout grown to 60000 + 60000 × 1 = 120000 ms. An unresponsive
        // server can therefore take about three minutes before onHistoryError fires.
        AppController.getInstance()
                .addToRequestQueue(request);
    }


    // Removes the '+' before calling the API
    private void loadHistoryForPhone(
            ViewGroup container,
            String phone
    ) {

        // Only a leading '+' triggers the strip, but replace removes every '+' in the string, so
        // '+12+3' becomes '123'. An empty phone passes through unchanged.
        if (phone.startsWith("+")) {
            phone = phone.replace("+", "");
        }

        loadHistory(container, phone);
    }


    private void setupRefresh(
            ViewGroup container,
            String phone
    ) {
        // The lambda captures the phone passed in now, so later swipes reuse this value even if
        // the stored number changes while the view exists.
        binding.swipeRefreshLayout
                .setOnRefreshListener(
                        () -> onRefresh(
                                container,
                                phone
                        )
                );

        // The first load starts here, so calling setupRefresh is what queues the initial request.
        loadHistoryForPhone(
                container,
                phone
        );
    }


    /**
     * Reads from two separate preference files, 'userDetails' and 'authToken'. When the fragment
     * is detached, both fields keep their empty defaults.
     */
    private void readPreferences() {
        if (getActivity() != null) {

            phoneNumber =
                    AppUtils.getPreferences(
                            getActivity(),
                            "userDetails"
                    ).getString(
                            "phoneNumber",
                            ""
                    );

            // The 403 branch of onHistoryResponse wipes this same 'authToken' file, so the next
            // read after a rejected session returns the empty default.
            authToken =
                    AppUtils.getPreferences(
                            getActivity(),
                            "authToken"
                    ).getString(
                            "token",
                            ""
                    );
        }
    }

    /**
     * Must run before any request is queued, because onHistoryResponse writes into records and
     * onHistoryError calls errorHandler.
     */
    private void initHelpers() {

        if (getActivity() != null) {

            errorHandler =
                    new VolleyErrorHandler(
                            getActivity()
                    );
        }

        // records is reassigned unconditionally, so each new view starts with an empty list even
        // when errorHandler is not built.
        records =
                new ArrayList<>();
    }


    /**
     * Branches on the 'status' field inside the JSON body, not on the HTTP code, testing 200, 404,
     * 406, 403 and 400 in that order before a catch-all. A body that is not JSON, or that lacks
     * 'status', 'history', 'message' or an item field, ends in the catch block with the generic
     * error toast.
     */
    private void onHistoryResponse(
            String response
    ) {
        try {
            JSONObject jBody =
                    new JSONObject(response);

            // A 200 only means the call succeeded; the 'history' array can still be empty.
            if (jBody.getInt("status") == 200) {

                JSONArray jArray =
                        jBody.getJSONArray(
                                "history"
                        );

                // Clearing before the empty check means a refresh that returns no items also drops
                // the previous rows from records.
                records.clear();

                // An empty history leaves nothing to show, so end the loading state here
                if (jArray.length() == 0) {

                    binding.progressBar.setVisibility(
                            View.GONE
                    );

                    binding.swipeRefreshLayout.setRefreshing(
                            false
                    );

                    binding.recyclerView.setVisibility(
                            View.GONE
                    );

                    binding.noHistoryFoundGroup.setVisibility(
                            View.VISIBLE
                    );
                }

                // Each pass switches the four views to the list state. For an empty array the body
                // never runs, so the empty state set just above stays in place.
                for (int i = 0;
                     i < jArray.length();
                     i++) {

                    binding.progressBar.setVisibility(
                            View.GONE
                    );

                    binding.swipeRefreshLayout.setRefreshing(
                            false
                    );

                    binding.noHistoryFoundGroup.setVisibility(
                            View.GONE
                    );

                    binding.recyclerView.setVisibility(
                            View.VISIBLE
                    );

                    // Each entry is read as an object with transaction_id, bill_no,
                    // retailer_deduction_amount and retailer_commission. getString also returns
                    // numbers in their text form, but a missing key throws JSONException and
                    // abandons the whole list.
                    JSONObject item =
                            (JSONObject)
                                    jArray.get(
                                            i
                                    );

                    // Create CommissionPayment from response
                    CommissionPayment record =
                            new CommissionPayment(
                                    item.getString(
                                            "transaction_id"
                                    ),
                                    item.getString(
                                            "bill_no"
                                    ),
                                    item.getString(
                                            "retailer_deduction_amount"
                                    ),
                                    item.getString(
                                            "retailer_commission"
                                    )
                            );

                    // Rows keep the server's order; nothing here sorts them.
                    records.add(
                            record
                    );
                }

                // This also runs when the array was empty, so an adapter over an empty list is
                // attached while the list view stays hidden.
                if (getActivity() != null) {

                    // Create adapter
                    BillPaymentHistoryAdapter adapter =
                            new BillPaymentHistoryAdapter(
                                    getActivity(),
                                    records
                            );

                    // Set vertical layout
                    binding.recyclerView.setLayoutManager(
                            new LinearLayoutManager(
                                    getActivity(),
                                    LinearLayoutManager.VERTICAL,
                                    false
                            )
                    );

                    // Attach the Adapter
                    binding.recyclerView.setAdapter(
                            adapter
                    );

                    // Each reply attaches a brand-new adapter, so the RecyclerView binds all rows
                    // from scratch rather than diffing against the earlier ones.
                    adapter.notifyDataSetChanged();
                }


            } else if (jBody.getInt("status") == 404) {

                // For a 404 the empty state is shown and the server's own 'message' text is
                // toasted. If 'message' is absent, getString throws after the views were switched,
                // and the catch block shows the generic toast instead.
                binding.progressBar.setVisibility(
                        View.GONE
                );

                binding.swipeRefreshLayout.setRefreshing(
                        false
                );

                binding.recyclerView.setVisibility(
                        View.GONE
                );

                binding.noHistoryFoundGroup.setVisibility(
                        View.VISIBLE
                );

                if (getActivity() != null) {
                    Toast.makeText(
                            getActivity(),
                            "" + jBody.getString("message"),
                            Toast.LENGTH_SHORT
                    ).show();
                }
            } else if (jBody.getInt("status") == 406) {

                // A 406 is handled exactly like 404, including the server-supplied message.
                binding.progressBar.setVisibility(
                        View.GONE
                );

                binding.swipeRefreshLayout.setRefreshing(
                        false
                );

                binding.recyclerView.setVisibility(
                        View.GONE
                );

                binding.noHistoryFoundGroup.setVisibility(
                        View.VISIBLE
                );

                if (getActivity() != null) {

                    Toast.makeText(
                            getActivity(),
                            "" + jBody.getString(
                                    "message"
                            ),
                            Toast.LENGTH_SHORT
                    ).show();
                }

            } else if (jBody.getInt("status") == 403) {

                // Session rejected: when attached, the stored token is erased and the login screen
                // is started with NEW_TASK | CLEAR_TASK. This removes the activities in the
                // current task, including the host of this fragment, so Back cannot return here.
                if (getActivity() != null) {

                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the login screen already sees no token.
                    AppUtils.getPreferences(
                            getActivity(),
                            "authToken"
                    ).edit().clear().apply();

                    Intent intent =
                            new Intent(
                                    getActivity(),
                                    LoginActivity.class
                            ).addFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                            | Intent.FLAG_ACTIVITY_CLEAR_TASK
                            );

                    startActivity(intent);
                }

            } else if (jBody.getInt("status") == 400) {

                // A 400 shows the app's own generic string rather than any server text.
                binding.progressBar.setVisibility(
                        View.GONE
                );

                binding.swipeRefreshLayout.setRefreshing(
                        false
                );

                binding.recyclerView.setVisibility(
                        View.GONE
                );

                binding.noHistoryFoundGroup.setVisibility(
                        View.VISIBLE
                );

                if (getActivity() != null) {

                    Toast.makeText(
                            getActivity(),
                            "" + getActivity().getString(
                                    R.string.sorry_something_went_wrong
                            ),
                            Toast.LENGTH_SHORT
                    ).show();
                }

            } else {
                // Any other status, for example 500, gets the same treatment as 400.
                binding.progressBar.setVisibility(
                        View.GONE
                );

                binding.swipeRefreshLayout.setRefreshing(
                        false
                );

                binding.recyclerView.setVisibility(
                        View.GONE
                );

                binding.noHistoryFoundGroup.setVisibility(
                        View.VISIBLE
                );

                if (getActivity() != null) {
                    Toast.makeText(
                            getActivity(),
                            "" + getActivity().getString(
                                    R.string.sorry_something_went_wrong
                            ),
                            Toast.LENGTH_SHORT
                    ).show();
                }
            }
        } catch (JSONException e) {

            // Reached for malformed JSON or a missing key at any point, even after some rows were
            // already added to records. Hiding the list view keeps those partial rows off screen.
            binding.progressBar.setVisibility(
                    View.GONE
            );

            binding.swipeRefreshLayout.setRefreshing(
                    false
            );

            binding.recyclerView.setVisibility(
                    View.GONE
            );

            binding.noHistoryFoundGroup.setVisibility(
                    View.VISIBLE
            );

            if (getActivity() != null) {
                Toast.makeText(
                        getActivity(),
                        "" + getActivity().getString(
                                R.string.sorry_something_went_wrong
                        ),
                        Toast.LENGTH_SHORT
                ).show();
            }

        }
    }

    /**
     * Called for failures Volley reports, such as a timeout after the retry, no connection or an
     * error HTTP code. It shows the empty state, then lets VolleyErrorHandler produce the
     * user-facing message.
     */
    private void onHistoryError(
            VolleyError error
    ) {

        binding.progressBar.setVisibility(
                View.GONE
        );

        binding.swipeRefreshLayout.setRefreshing(
                false
        );

        binding.recyclerView.setVisibility(
                View.GONE
        );

        binding.noHistoryFoundGroup.setVisibility(
                View.VISIBLE
        );

        errorHandler.handleError(
                error
        );
    }

    /**
     * Goes through loadHistoryForPhone, so a swipe strips '+' and runs the same network check as
     * the first load.
     */
    private void onRefresh(
            ViewGroup container,
            String phone
    ) {
        loadHistoryForPhone(
                container,
                phone
        );
    }

    /**
     * ViewCompat.setElevation takes pixels, so 2f is two pixels, enough to draw the spinner above
     * siblings at lower elevation, such as the list.
     */
    private void setProgressElevation() {

        ViewCompat.setElevation(
                binding.progressBar,
                2f
        );
    }

    /**
     * Skipped when detached because the colour helper needs an activity context.
     */
    private void styleRefreshLayout() {

        if (getActivity() != null) {

            AppUtils.setSwipeRefreshColors(
                    getActivity(),
                    binding.swipeRefreshLayout
            );
        }
    }


    /**
     * Inflates the layout for the Balance Transfer History screen.
     *
     * This method:
     * - Inflates the fragment's XML layout.
     * - Retrieves the user's phone number and auth token from SharedPreferences.
     * - Styles the refresh layout and sets the progress bar's elevation.
     * - Binds swipe-to-refresh actions to reload the history.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Order matters: the binding must exist before any view is touched, and records,
        // errorHandler, phoneNumber and authToken must be set before setupRefresh queues the first
        // request. phoneNumber is passed by value, so it must already hold the stored number.
        inflateBinding(
                inflater,
                container
        );

        View view =
                binding.getRoot();

        initHelpers();
        readPreferences();
        styleRefreshLayout();
        setProgressElevation();
        setupRefresh(
                container,
                phoneNumber
        );

        // The first request is already queued when the view is returned; its callbacks arrive
        // later and update this binding.
        return view;
    }
}
