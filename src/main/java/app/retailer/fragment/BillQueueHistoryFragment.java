/*
 * Shows the processing status of the retailer's queued bills: it posts the phone number to a
 * bill-queue history endpoint and lists each bill number with an integer status. onCreateView
 * prepares the binding, reads phone and token, and calls setupRefresh, which registers the swipe
 * listener and starts the first load through loadHistoryForPhone and loadHistory. Replies go to
 * onHistoryResponse, which picks the list, empty state, toast or login redirect from the body's
 * status, and failures go to onHistoryError. Both callbacks read fields set during onCreateView,
 * so those fields have to exist before the request is sent.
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

import app.adapter.BillQueueHistoryAdapter;

import app.recharge.AppUtils;
import app.recharge.VolleyErrorHandler;

import app.databinding.FragmentBillQueueHistoryBinding;

import retail.model.BillNumberStatus;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import app.network.StringRequest;

/**
 * The view state is rebuilt from preferences and the network each time the view is created;
 * savedInstanceState is not used.
 */
public class BillQueueHistoryFragment
        extends Fragment {

    /**
     * Empty-string defaults keep the '+' check and header building away from null. They remain
     * empty if readPreferences runs while detached.
     */
    private String
            phoneNumber = "",
            authToken = "";

    /**
     * Rows for the adapter. Only a non-empty status-200 reply clears and refills it, so after an
     * empty reply the earlier rows remain in memory while the list is hidden.
     */
    private List<BillNumberStatus> records;

    /**
     * Set by inflateBinding, which must run before anything else touches the views.
     */
    private FragmentBillQueueHistoryBinding
            binding;

    /**
     * Present only if an activity was attached in initHelpers; onHistoryError passes failures to
     * it.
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
        // attachToParent is false; the fragment manager adds the returned root to the container.
        binding =
                        DataBindingUtil.inflate(
                                inflater,
                                R.layout.
                                        fragment_bill_queue_history,
                                container,
                                false
                        );
    }


    /**
     * Loads the history for the given phone number and displays it on a RecyclerView,
     * handling UI states such as loading, empty results, and error feedback.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void loadHistory(
            ViewGroup container,
            String phone
    ) {
        // Each call creates and queues its own request, so every swipe produces a new network
        // call.
        final String url;
        final Request<String> request;

        // Hide "no history" message and show progress indicators
        binding.noHistoryGroup.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        // Set before the attachment check, so these take effect even when the method then returns
        // early.
        binding.swipeRefreshLayout.setRefreshing(true);

        // Ensure fragment is attached before executing
        if (getActivity() == null) {
            // Toasts, the snackbar and the connectivity check all need the activity, so nothing
            // proceeds without it.
            return;
        }

        // If no network, show UI and a snackbar
        if (!AppUtils.isNetworkAvailable(getActivity())) {

            binding.progressBar.setVisibility(View.GONE);
            // No request is sent on this path, so these indicators must be cleared here or nothing
            // else would clear them.
            binding.swipeRefreshLayout.setRefreshing(false);

            binding.recyclerView.setVisibility(View.GONE);
            binding.noHistoryGroup.setVisibility(View.VISIBLE);

            AppUtils.showNoInternetSnackbar(container);
            // Stops the attempt; the empty state and snackbar stay until the next refresh.
            return;
        }

        // API endpoint
        url = "https://history-api.example/reb/bill-queue-history/v1/";

        // Build POST request
        request = new StringRequest(
                Request.Method.POST,
                url,
                this::onHistoryResponse,
                this::onHistoryError
        ) {
            // Volley calls this when sending, so the header reflects the authToken field's value
            // at that time; a token abc gives 'Token abc'.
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


            // phone is the stripped value captured from loadHistory's argument; a stored '+123' is
            // posted as 123.
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params =
                        new HashMap<>();

                // Send phone number as request parameter
                params.put(
                        "phone_number",
                        phone
                );

                return params;
            }

        };

        // Set timeout of 60 seconds, one retry
        request.setRetryPolicy(
                new DefaultRetryPolicy(
                        60000,
                        1,
                        1f
                )
        );

        // Add request to queue
        AppController.getInstance().addToRequestQueue(request);
    }


    // Removes the '+' before calling the API
    private void loadHistoryForPhone(
            ViewGroup container,
            String phone
    ) {

        // Triggered by a leading '+', but replace deletes every '+'; '+9+9' becomes '99'. Other
        // values pass unchanged.
        if (phone.startsWith("+")) {
            phone = phone.replace("+", "");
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
        // The refresh lambda keeps the phone passed here, so every swipe reuses it.
        binding.swipeRefreshLayout
                .setOnRefreshListener(
                        () -> onRefresh(
                                container,
                                phone
                        )
                );

        // Initial load; the first request leaves from here.
        loadHistoryForPhone(
                container,
                phone
        );
    }

    /**
     * Reads the phone from 'userDetails' and the token from 'authToken'; nothing is read when
     * detached.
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

            // A 403 clears this 'authToken' file, so a later read returns the empty default.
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
     * Creates what the callbacks use: the records list for onHistoryResponse and errorHandler for
     * onHistoryError.
     */
    private void initHelpers() {

        if (getActivity() != null) {

            errorHandler =
                    new VolleyErrorHandler(
                            getActivity()
                    );
        }

        // Assigned unconditionally, so records is never null once onCreateView has run.
        records =
                new ArrayList<>();
    }


    /**
     * Uses the top-level 'status' field of the body, not the HTTP code, checking 200, 404, 406,
     * 403, 400 and then everything else. JSON parse errors or missing keys end in the catch
     * block's generic toast.
     */
    private void onHistoryResponse(
            String response
    ) {
        try {

            JSONObject jBody =
                    new JSONObject(response);

            // This top-level status is separate from the per-item 'status' read inside the loop
            // below.
            if (jBody.getInt(
                    "status"
            ) == 200) {

                JSONArray jArray =
                        jBody.getJSONArray(
                                "history"
                        );

                // An empty history shows the empty state and skips adapter setup; any adapter
                // attached by an earlier reply is left as is but hidden.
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

                    // Cleared only when new rows exist, so refreshes replace the list instead of
                    // growing it.
                    records.clear();

                    // The view updates repeat on each pass and end with the list shown and the
                    // loading indicators off.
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

                        // Each entry needs a bill_number and an integer status. getInt accepts a
                        // number or numeric text, so "2" gives 2, while non-numeric text or a
                        // missing key throws and aborts the whole list.
                        JSONObject item =
                                (JSONObject)
                                        jArray.get(
                                                i
                                        );


                        // Parse each queue status record
                        BillNumberStatus record =
                                new BillNumberStatus(
                                        item.getString(
                                                "bill_number"
                                        ),
                                        item.getInt(
                                                "status"
                                        )
                                );

                        // Add record to the records list
                        records.add(
                                record
                        );
                    }

                    // Rows are parsed even when detached, but an adapter is attached only when an
                    // activity exists.
                    if (getActivity() != null) {

                        // Create adapter to bind data to RecyclerView
                        BillQueueHistoryAdapter adapter =
                                new BillQueueHistoryAdapter(
                                        getActivity(),
                                        records
                                );

                        // Vertical layout manager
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

                        // A fresh adapter per reply means every row is rebound, not diffed.
                        adapter.notifyDataSetChanged();
                    }
                }
            } else if (
                    jBody.getInt(
                            "status"
                    ) == 404
            ) {

                // A 404 shows the empty state and toasts the server's 'message'. If that key is
                // missing, the catch block's generic toast replaces it after these view changes.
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

            } else if (
                    jBody.getInt(
                            "status"
                    ) == 406
            ) {

                // A 406 is treated the same as a 404.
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
            } else if (
                    jBody.getInt(
                            "status"
                    ) == 403
            ) {

                // On a rejected session the token is wiped and login opens with NEW_TASK |
                // CLEAR_TASK, which clears the current task, including this fragment's host, so
                // Back cannot return here.
                if (getActivity() != null) {

                    // apply() clears memory at once and writes to disk later, so the new login
                    // screen already sees no token.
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

                    startActivity(
                            intent
                    );
                }

            } else if (
                    jBody.getInt(
                            "status"
                    ) == 400
            ) {

                // A 400 shows the app's generic error string, not server text.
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
                // Any unlisted status, for example 500, is handled like 400.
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
            }
        } catch (JSONException e) {

            // Covers parse failures at any step; rows added before the failure stay in records but
            // the list is hidden.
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
        }
    }


    /**
     * Handles failures Volley reports, such as a timeout after the one retry, no connection or an
     * HTTP error code, by showing the empty state and letting VolleyErrorHandler tell the user.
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
     * A swipe repeats the full path, including '+' stripping and the network check.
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
     * setElevation takes pixels, so 2f raises the spinner two pixels above siblings at lower
     * elevation.
     */
    private void setProgressElevation() {

        ViewCompat.setElevation(
                binding.progressBar,
                2f
        );
    }

    /**
     * Needs an activity context for colours, so it is skipped when detached.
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
     * Inflates the layout for the Bill Queue History screen.
     * <p>
     * This method sets up the view for displaying a list of bill queue history records.
     * It retrieves the stored phone number and auth token from SharedPreferences,
     * styles the refresh layout and sets the progress bar's elevation.
     * It also handles pull-to-refresh actions via SwipeRefreshLayout.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Required order: binding first, then records and errorHandler, then phone and token,
        // before setupRefresh sends the first request. phoneNumber is captured by value at that
        // call.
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

        // The request is normally still pending here; its callbacks update this binding later.
        return view;
    }
}
