/*
 * Lists the retailer's paid bills, each with amounts, bill month and payment time, fetched from a
 * bill-payment history endpoint into a swipe-to-refresh RecyclerView. onCreateView builds the
 * binding, loads the phone number and token from preferences, and calls setupRefresh, which
 * attaches the swipe listener and fires the first load. loadHistoryForPhone removes '+' from the
 * phone, and loadHistory posts it with a token header. The reply then goes to onHistoryResponse,
 * which switches between list, empty state, toast and login redirect, or to onHistoryError. The
 * callbacks depend on fields filled during onCreateView, so those fields must be set before the
 * request leaves.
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

import app.databinding.HistoryListLayoutBinding;

import retail.model.CommissionPayment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import app.network.StringRequest;

/**
 * Nothing is saved through savedInstanceState; a recreated view rereads preferences and fetches
 * again.
 */
public class BillPaymentHistoryFragment
        extends Fragment {

    /**
     * Empty defaults keep loadHistoryForPhone's startsWith call and the header concatenation from
     * meeting null. If readPreferences finds no activity, the request is sent with an empty
     * phone_number and the header 'Token '.
     */
    private String
            phoneNumber = "",
            authToken = "";

    /**
     * Backing list for the adapter, created in initHelpers. Only the non-empty 200 path clears and
     * refills it, so an empty reply leaves the earlier rows in the list, hidden behind the empty
     * state.
     */
    private List<CommissionPayment> records;

    /**
     * Inflated first in onCreateView; all view updates in this class go through it.
     */
    private HistoryListLayoutBinding
            binding;

    /**
     * Constructed in initHelpers only when an activity is present; onHistoryError forwards each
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
        // The container is passed for layout parameters only, with attachToParent false, because
        // the fragment manager attaches the returned root.
        binding =
                        DataBindingUtil.inflate(
                                inflater,
                                R.layout.
                                        fragment_bill_payment_history,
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
        // Assigned once below; each call, including every swipe refresh, builds and queues a new
        // request.
        final String url;
        final Request<String> request;

        // Hide empty state while loading
        binding.noHistoryGroup.setVisibility(
                View.GONE
        );

        // Show loading indicators
        binding.progressBar.setVisibility(
                View.VISIBLE
        );

        // Set before the attachment check, so these changes take effect even when the method
        // returns immediately below.
        binding.swipeRefreshLayout.setRefreshing(
                true
        );

        // Ensure fragment is attached
        if (getActivity() == null) {
            // A detached fragment has no context for the connectivity check, toasts or snackbar,
            // so no request is made.
            return;
        }

        // Check network availability
        if (!AppUtils.isNetworkAvailable(
                getActivity())) {

            // Hide progress indicators
            binding.progressBar.setVisibility(
                    View.GONE
            );

            // No callback will follow on this path, so the spinner and refresh indicator must be
            // cleared here.
            binding.swipeRefreshLayout.setRefreshing(
                    false
            );

            // Show no-history state
            binding.recyclerView.setVisibility(
                    View.GONE
            );

            binding.noHistoryGroup.setVisibility(
                    View.VISIBLE
            );

            // Show snackbar for no network
            AppUtils.showNoInternetSnackbar(
                    container
            );
            // Ends the attempt with the empty state and snackbar; a later swipe runs the whole
            // check again.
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

                    // Read lazily when Volley sends the request, so it uses the authToken field's
                    // value at that moment; a token abc is sent as 'Token abc'.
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


                    // phone here is the stripped value captured from loadHistory's argument, so a
                    // stored '+123' is posted as phone_number=123.
                    @Override
                    protected Map<String, String> getParams() {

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

        // With the policy above, one timed-out attempt is retried with its timeout raised to 60000
        // + 60000 × 1 = 120000 ms. A server that never answers delays onHistoryError by roughly
        // three minutes.
        AppController.getInstance()
                .addToRequestQueue(
                        request
                );
    }


    // Removes the '+' before calling the API
    private void loadHistoryForPhone(
            ViewGroup container,
            String phone
    ) {

        // The check looks only at the first character, yet replace strips every '+'; '+1+2'
        // becomes '12'. A phone without '+' is passed on unchanged.
        if (phone.startsWith("+")) {

            phone =
                    phone.replace(
                            "+",
                            ""
                    );
        }

        loadHistory(
                container,
                phone
        );
    }


    private void setupRefresh(
            ViewGroup container,
            String phone
    ) {
        // The lambda holds the phone given at setup, so every later swipe posts that same number.
        binding.swipeRefreshLayout
                .setOnRefreshListener(
                        () -> onRefresh(
                                container,
                                phone
                        )
                );

        // This is the first load; setupRefresh both registers refresh and triggers the initial
        // fetch.
        loadHistoryForPhone(
                container,
                phone
        );
    }


    /**
     * Phone and token live in different preference files, 'userDetails' and 'authToken'. Nothing
     * changes when the fragment is detached.
     */
    private void readPreferences() {
        if (getActivity() != null) {
            phoneNumber =
                    AppUtils.getPreferences(
                            getActivity(),
                            "userDetails"
                    )
                            .getString(
                                    "phoneNumber",
                                    ""
                            );

            // A 403 reply clears this 'authToken' file, so after a rejected session this read
            // gives the empty default.
            authToken =
                    AppUtils.getPreferences(
                            getActivity(),
                            "authToken"
                    )
                            .getString(
                                    "token",
                                    ""
                            );
        }
    }

    /**
     * Prepares the state the callbacks use: onHistoryResponse fills records, and onHistoryError
     * calls errorHandler.
     */
    private void initHelpers() {

        if (getActivity() != null) {

            errorHandler =
                    new VolleyErrorHandler(
                            getActivity()
                    );
        }

        // Always reassigned, giving each created view its own empty list.
        records =
                new ArrayList<>();
    }


    /**
     * Decisions rest on the 'status' number inside the JSON body, tried as 200, 404, 406, 403, 400
     * and then anything else. Malformed JSON, or a missing 'status', 'history', 'message' or item
     * field, throws JSONException and lands in the catch block.
     */
    private void onHistoryResponse(
            String response
    ) {
        try {

            JSONObject jBody =
                    new JSONObject(
                            response
                    );

            // getInt accepts a numeric value or numeric text, so a body with "status": "200" also
            // matches this branch.
            if (jBody.getInt(
                    "status"
            ) == 200) {

                JSONArray jArray =
                        jBody.getJSONArray(
                                "history"
                        );

                // An empty history shows the empty state and skips the adapter code, so the
                // previously attached adapter remains but stays hidden.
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

                    binding.noHistoryGroup.setVisibility(
                            View.VISIBLE
                    );
                } else {

                    // Cleared only when there are new rows, so successive refreshes replace the
                    // list rather than grow it.
                    records.clear();

                    // The four view updates repeat on each pass and leave the list visible with
                    // the spinner stopped.
                    for (int i = 0;
                         i < jArray.length();
                         i++) {

                        binding.progressBar.setVisibility(
                                View.GONE
                        );

                        binding.swipeRefreshLayout.setRefreshing(
                                false
                        );

                        binding.noHistoryGroup.setVisibility(
                                View.GONE
                        );

                        binding.recyclerView.setVisibility(
                                View.VISIBLE
                        );

                        // Each entry must be an object holding six string fields: transaction_id,
                        // bill_no, retailer_deduction_amount, retailer_commission, bill_month and
                        // payment_time. getString turns numbers into text, but any missing key
                        // throws and sends the whole reply to the catch block.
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
                                        ),
                                        item.getString(
                                                "bill_month"
                                        ),
                                        item.getString(
                                                "payment_time"
                                        )
                                );

                        // Appended in array order; the adapter displays them in the order the
                        // server sent.
                        records.add(
                                record
                        );
                    }

                    // Without an activity the rows are parsed and the list view is shown, but no
                    // adapter is attached for this reply.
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

                        // A new adapter replaces the old one on every non-empty reply, so all rows
                        // are rebound.
                        adapter.notifyDataSetChanged();
                    }
                }
            } else if (jBody.getInt(
                    "status"
            ) == 404) {

                // A 404 shows the empty state and the server's 'message'. A missing 'message'
                // makes getString throw after these view changes, and the catch block's generic
                // toast appears instead.
                binding.progressBar.setVisibility(
                        View.GONE
                );

                binding.swipeRefreshLayout.setRefreshing(
                        false
                );

                binding.recyclerView.setVisibility(
                        View.GONE
                );

                binding.noHistoryGroup.setVisibility(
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

            } else if (jBody.getInt(
                    "status"
            ) == 406) {

                // A 406 follows the same path as 404, using the server's message text.
                binding.progressBar.setVisibility(
                        View.GONE
                );

                binding.swipeRefreshLayout.setRefreshing(
                        false
                );

                binding.recyclerView.setVisibility(
                        View.GONE
                );

                binding.noHistoryGroup.setVisibility(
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


            } else if (jBody.getInt(
                    "status"
            ) == 403) {

                // When attached, the token is wiped and the login screen opens with NEW_TASK |
                // CLEAR_TASK. That clears the existing task, including this fragment's host
                // activity, so the user cannot go back to it.
                if (getActivity() != null) {

                    // apply() clears the in-memory copy immediately and persists in the
                    // background, so the login screen reads no token.
                    AppUtils.getPreferences(
                                    getActivity(),
                                    "authToken"
                            )
                            .edit()
                            .clear()
                            .apply();

                    Intent intent =
                            new Intent(
                                    getActivity(),
                                    LoginActivity.class
                            )
                                    .addFlags(
                                            Intent.FLAG_ACTIVITY_NEW_TASK |
                                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    );

                    startActivity(
                            intent
                    );
                }

            } else if (
                    jBody.getInt(
                            "status"
                    ) == 400
            ) {

                // A 400 uses the app's generic error string, not text from the body.
                binding.progressBar.setVisibility(
                        View.GONE
                );

                binding.swipeRefreshLayout.setRefreshing(
                        false
                );

                binding.recyclerView.setVisibility(
                        View.GONE
                );

                binding.noHistoryGroup.setVisibility(
                        View.VISIBLE
                );

                if (getActivity() != null) {

                    Toast.makeText(
                            getActivity(),
                            "" +
                                    getActivity().getString(
                                            R.string.
                                                    sorry_something_went_wrong
                                    ),
                            Toast.LENGTH_SHORT
                    ).show();
                }

            } else {

                // Any status not listed above, such as 500, falls back to the same handling as
                // 400.
                binding.progressBar.setVisibility(
                        View.GONE
                );

                binding.swipeRefreshLayout.setRefreshing(
                        false
                );

                binding.recyclerView.setVisibility(
                        View.GONE
                );

                binding.noHistoryGroup.setVisibility(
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

            // Catches parsing failures from any step. Rows already added before a bad item stay in
            // records, but the list view is hidden.
            binding.progressBar.setVisibility(
                    View.GONE
            );

            binding.swipeRefreshLayout.setRefreshing(
                    false
            );

            binding.recyclerView.setVisibility(
                    View.GONE
            );

            binding.noHistoryGroup.setVisibility(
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
     * Runs for errors Volley delivers, for example a timeout after the retry, no connectivity or
     * an error HTTP code. The empty state is shown before VolleyErrorHandler reports the problem
     * to the user.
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

        binding.noHistoryGroup.setVisibility(
                View.VISIBLE
        );

        errorHandler.handleError(
                error
        );
    }

    /**
     * Routes a swipe through loadHistoryForPhone, so stripping and the network check happen again
     * on every refresh.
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
     * The elevation value is in pixels, lifting the spinner two pixels so it draws over sibling
     * views at lower elevation.
     */
    private void setProgressElevation() {

        ViewCompat.setElevation(
                binding.progressBar,
                2f
        );
    }

    /**
     * The colour helper needs an activity context, so styling is skipped when detached.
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
     * Inflates the layout for the Bill Payment History screen.
     * <p>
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

        // The call order is required: inflate before any view access, initHelpers and
        // readPreferences before setupRefresh queues the request. The phoneNumber value passed
        // below is copied into the refresh lambda at this moment.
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

        // The request may still be in flight; its callbacks update this same binding when they
        // arrive.
        return
                view;
    }
}
