/*
 * Shows a retailer's product requisition history, lets them filter it by product or status, and
 * lets them file a new requisition from a bottom sheet, all through token-authenticated Volley
 * requests. Every load starts with fetchMaterialList. handleMaterialListResponse then uses four
 * shared boolean flags to choose a path: the material list either feeds the history
 * (handleProductsResponse, then fetchHistory) or fills a product spinner in the bottom sheet or
 * filter dialog (handleNamesResponse, then setupProductSpinner). Closing the sheet or the filter
 * dialog resets those flags, so the next refresh goes back to the full history. Server replies
 * carry their own status field: 200 means success, 404 shows the empty view, 406 rejects a
 * submission, and 403 clears the stored token and restarts at the login screen.
 */
package galrerel.teletalkretailerapp.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import app.network.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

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

import app.databinding.RequisitionHistoryBaseBinding;
import app.databinding.ProductQuantityFormBindingBase;
import app.databinding.AbstractFilterBinding;

import retail.model.Material;
import retail.model.Requisition;

import app.adapter.RequisitionHistoryAdapter;

/**
 * Holds the state that the request callbacks share: the current bindings, the parsed lists, the
 * selected product code and the routing flags.
 */
public class RetailerProductRequisitionActivity extends AppCompatActivity {
    /**
     * Bottom sheet form binding, replaced by each showBottomSheet call, so spinner setup and the
     * send button always act on the sheet opened most recently.
     */
    private ProductQuantityFormBindingBase bottomSheetBinding;
    private RequisitionHistoryBaseBinding activityBinding;
    /**
     * Filter dialog binding, replaced by each showFilterDialog call and valid only after the first
     * one.
     */
    private AbstractFilterBinding filterBinding;
    private AlertDialog filterDialog;
    private VolleyErrorHandler errorHandler;
    private List<Requisition> requisitions;
    private List<String> productNames;
    /**
     * Materials parsed from the last material list reply on the history path; they are passed to
     * the history adapter together with the requisitions.
     */
    private List<Material> products;
    /**
     * Code of the product chosen in a spinner. It is null until the first reset, and 0 means
     * nothing is chosen, which submitFromBottomSheet rejects.
     */
    private Integer selectedProductCode;
    private String phoneNumber = "";
    /**
     * Maps product names to material codes for both spinners. resetLists creates it, so a names
     * reply needs a prior showBottomSheet or showFilterDialog. When two products share a name, the
     * last code read wins.
     */
    private HashMap<String, Integer> productCodes;
    /**
     * Routing flags: bottomSheetRequested is set while the add sheet is open, filterApplied and
     * byProductFilter once a filter is chosen, and historyMode once a product is picked in the
     * filter. Each request receives them by value, so a later reset does not change a request
     * already queued.
     */
    private boolean bottomSheetRequested = false,
                    filterApplied = false,
                    byProductFilter = false,
                    historyMode = false;
    /**
     * Loaded from preferences in onCreate, except the location, which only fetchDeviceLocation
     * sets; each is an empty string when nothing is stored. The request overrides read these
     * fields when Volley asks for headers and body.
     */
    private String authToken = "", imei = "", latitude = "", longitude = "";

    /**
     * Runs whenever a sheet or filter dialog opens, so a code chosen in an earlier dialog cannot
     * be submitted or reused.
     */
    private void resetSelectedProduct() {
        selectedProductCode = 0;
    }

    /**
     * Disables the send button and starts the refresh indicator before posting, so a second tap
     * cannot send again. Every failure path (offline, Volley error, 406 reply, unparsable reply)
     * enables the button again.
     */
    private void submitRequisition(String phoneNumber, int selectedProductCode, String quantity) {
        bottomSheetBinding.sendButton.setEnabled(false);
        activityBinding.swipeRefreshLayout.setRefreshing(true);
        if (AppUtils.isNetworkAvailable(this)) {
            /* posts the requisition and shows the server's message
             * to the user using toast */
            Request<String> stringRequest = new StringRequest(Request.Method.POST,
                    "https://retail-api.example/telepay/retailer_product_requisition/",
                    response -> handleSubmitResponse(phoneNumber, response), this::onSubmitError) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> map = new HashMap<>();
                    map.put("Authorization", "Token " + authToken);
                    return map;
                }

                // Form body of the POST. Quantity is the trimmed text from the sheet, and latitude
                // and longitude are whatever fetchDeviceLocation last read, which may be empty.
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("retailer", phoneNumber);
                    params.put("material", String.valueOf(selectedProductCode));
                    params.put("quantity", quantity);
                    params.put("retailer_imei", imei);
                    params.put("latitude", latitude);
                    params.put("longitude", longitude);
                    return params;
                }
            };
            // 60-second timeout and no retry: a resent POST could file the requisition twice.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Goes through the app-wide queue; Volley delivers the reply on the main thread to
            // handleSubmitResponse or onSubmitError.
            AppController.getInstance().addToRequestQueue(stringRequest);
        } else {
            bottomSheetBinding.sendButton.setEnabled(true);
            activityBinding.swipeRefreshLayout.setRefreshing(false);
            /* showing a snack bar for the network failure */
            AppUtils.showNoInternetSnackbar(activityBinding.rootLayout);
        }
    }

    /**
     * Labels the list with the active filter, for example the "filter by" text followed by the
     * all, product or status string, and draws a down arrow at its end. The same label is the
     * click target that opens the filter dialog (see bindFilterClick).
     */
    @SuppressLint("SetTextI18n")
    private void setFilterTitle(String filterName) {
        activityBinding.titleFilterTv.setText(getString(R.string.title_filter_by) + " " + filterName);
        activityBinding.titleFilterTv.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this,
                R.drawable.ic_baseline_arrow_down), null);
    }

    /**
     * Inserts a placeholder at index 0 of the shared names list and binds it to the sheet spinner
     * (byProduct false) or the filter spinner (byProduct true). A spinner reports its initial
     * position 0 as a selection; the placeholder has no entry in productCodes, so the null checks
     * ignore that call.
     */
    private void setupProductSpinner(boolean byProduct, String phoneNumber,
                                     List<String> productNames, HashMap<String, Integer> productCodes) {
        productNames.add(0, getString(R.string.select_product));
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_item, productNames);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        if (!byProduct) {
            bottomSheetBinding.productSpinner.setAdapter(spinnerAdapter);
            bottomSheetBinding.productSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View itemView, int pos, long rowId) {
                    // The sheet listener only records the code; submitFromBottomSheet reads it
                    // when Send is tapped.
                    String productName = adapterView.getItemAtPosition(pos).toString();
                    if (productCodes.get(productName) != null) {
                        selectedProductCode = productCodes.get(productName);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        } else {
            filterBinding.productSpinner.setAdapter(spinnerAdapter);
            filterBinding.productSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View itemView, int pos, long rowId) {
                    // Picking a product loads the history at once. historyMode true, with
                    // byProductFilter passed as false, sends the material list reply down the
                    // history path. filterApplied, already true from filterByProduct, together
                    // with the code makes fetchHistory use the product query.
                    String productName = adapterView.getItemAtPosition(pos).toString();
                    if (productCodes.get(productName) != null) {
                        selectedProductCode = productCodes.get(productName);
                        if (selectedProductCode != null && selectedProductCode != 0) {
                            historyMode = true;
                            fetchMaterialList(bottomSheetRequested, filterApplied, historyMode,
                                    false, phoneNumber, selectedProductCode, "");
                            // Dismissing clears the shared flags through onFilterDismiss, but the
                            // request above already holds its own copies.
                            filterDialog.dismiss();
                        } else {
                            // Reached only when the map stores 0 for the chosen name, because null
                            // was ruled out above.
                            Toast.makeText(RetailerProductRequisitionActivity.this, "" +
                                    getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    }

    /**
     * Rebuilds the material list, skipping any entry without a name or an integer code, then
     * requests the history. userType is always "retailer" on this path.
     */
    private void handleProductsResponse(JSONArray dataArray, boolean filterActivated, String phoneNumber,
                                        int selectedProductCode, String status) {
        products.clear();
        for (int i = 0; i < dataArray.length(); i++) {
            try {
                JSONObject materialsObject = (JSONObject) dataArray.get(i);
                Material material = new Material(materialsObject.getString("name"),
                        materialsObject.getInt("material_code"));
                products.add(material);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        fetchHistory(filterActivated, phoneNumber, "retailer", products, selectedProductCode, status);
    }

    /**
     * Fills the spinner data from the same material list reply. The names list is cleared, while
     * productCodes only gains or overwrites entries; it starts empty because resetLists ran when
     * the dialog opened.
     */
    private void handleNamesResponse(JSONArray dataArray, boolean byProduct, String phoneNumber) {
        productNames.clear();
        for (int i = 0; i < dataArray.length(); i++) {
            try {
                JSONObject materialsObject = (JSONObject) dataArray.get(i);
                productNames.add(materialsObject.getString("name"));
                productCodes.put(materialsObject.getString("name"),
                        materialsObject.getInt("material_code"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setupProductSpinner(byProduct, phoneNumber, productNames, productCodes);
    }

    /**
     * Routes the material list reply by flags. Initial load: both flags are false, so the first
     * operand is true and the list feeds the history. Sheet open: bottomSheetRequested is true and
     * byProductFilter false, so both operands are false and the names fill the sheet spinner.
     * Product filter before a pick: byProductFilter is true and historyMode false, so the names
     * fill the filter spinner.
     */
    private void handleMaterialListResponse(
            boolean byProductFilter, boolean bottomSheetRequested, boolean filterActivated,
            String phoneNumber, int productCode, String status, boolean historyMode, String response) {
        try {
            JSONObject responseJson = new JSONObject(response);
            // The status comes from the JSON body, not from the HTTP response code.
            if (responseJson.getInt("status") == 200) {
                JSONArray dataArray = responseJson.getJSONArray("data");
                /* products feed the history list; otherwise they fill a spinner */
                if (!byProductFilter && !bottomSheetRequested || byProductFilter && historyMode) {
                    handleProductsResponse(dataArray, filterActivated, phoneNumber, productCode, status);
                } else {
                    handleNamesResponse(dataArray, byProductFilter, phoneNumber);
                }
            } else if (responseJson.getInt("status") == 404) {
                // Stops the indicators, hides the list and the filter label, and shows the empty
                // view along with the server's message.
                activityBinding.progressBar.setVisibility(View.GONE);
                activityBinding.swipeRefreshLayout.setRefreshing(false);
                activityBinding.requisitionHistoryFilterGroup.setVisibility(View.GONE);
                activityBinding.recyclerView.setVisibility(View.GONE);
                activityBinding.noHistoryFoundGroup.setVisibility(View.VISIBLE);
                Toast.makeText(this, "" + responseJson.getString("message"),
                        Toast.LENGTH_SHORT).show();
            } else if (responseJson.getInt("status") == 403) {
                // Clears the saved token and starts login in a new task; the flags remove this
                // activity and the rest of the back stack.
                AppUtils.getPreferences(this, "authToken").edit().clear().apply();
                startActivity(new Intent(this, LoginActivity.class).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        } catch (JSONException e) {
            // A reply that is not JSON, or lacks status or data, ends here and is shown as the
            // empty view.
            activityBinding.progressBar.setVisibility(View.GONE);
            activityBinding.swipeRefreshLayout.setRefreshing(false);
            activityBinding.requisitionHistoryFilterGroup.setVisibility(View.GONE);
            activityBinding.recyclerView.setVisibility(View.GONE);
            activityBinding.noHistoryFoundGroup.setVisibility(View.VISIBLE);
            Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Turns the history reply into Requisition objects and shows them through a new adapter.
     * products comes from the material list reply that started this load.
     */
    private void handleHistoryResponse(List<Material> products, String response) {
        try {
            JSONObject responseJson = new JSONObject(response);
            if (responseJson.getInt("status") == 200) {
                JSONArray dataJson = responseJson.getJSONArray("data");
                requisitions.clear();
                // An empty list stops the indicators too and shows the empty view.
                boolean found = dataJson.length() > 0;
                activityBinding.progressBar.setVisibility(View.GONE);
                activityBinding.swipeRefreshLayout.setRefreshing(false);
                activityBinding.noHistoryFoundGroup.setVisibility(found ? View.GONE : View.VISIBLE);
                activityBinding.requisitionHistoryFilterGroup.setVisibility(found ? View.VISIBLE : View.GONE);
                activityBinding.recyclerView.setVisibility(found ? View.VISIBLE : View.GONE);

                for (int i = 0; i < dataJson.length(); i++) {
                    // Every field is required. A single missing or mistyped field throws
                    // JSONException, and the catch branch then shows the empty view, even though
                    // the list was made visible above.
                    JSONObject historyObject = (JSONObject) dataJson.get(i);
                    Requisition requisition = new Requisition(historyObject.getInt("requisition_id"),
                            historyObject.getString("retailer"),
                            historyObject.getString("sr"),
                            historyObject.getString("dealer"),
                            historyObject.getInt("material"),
                            historyObject.getInt("quantity"),
                            historyObject.getString("requisition_date"),
                            historyObject.getString("status"));
                    requisitions.add(requisition);
                }

                // A new adapter is built on every reply, over the requisitions list just rebuilt.
                RecyclerView.Adapter<RequisitionHistoryAdapter.RequisitionHolder> adapter =
                        new RequisitionHistoryAdapter(this, requisitions, products, "retailer");

                activityBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                activityBinding.recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else if (responseJson.getInt("status") == 404) {
                // On this path a 404 produces the same screen as an empty data array, but without
                // a toast.
                activityBinding.progressBar.setVisibility(View.GONE);
                activityBinding.swipeRefreshLayout.setRefreshing(false);
                activityBinding.requisitionHistoryFilterGroup.setVisibility(View.GONE);
                activityBinding.recyclerView.setVisibility(View.GONE);
                activityBinding.noHistoryFoundGroup.setVisibility(View.VISIBLE);
            } else if (responseJson.getInt("status") == 403) {
                AppUtils.getPreferences(this, "authToken").edit().clear().apply();
                startActivity(new Intent(this, LoginActivity.class).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        } catch (JSONException e) {
            activityBinding.progressBar.setVisibility(View.GONE);
            activityBinding.swipeRefreshLayout.setRefreshing(false);
            activityBinding.requisitionHistoryFilterGroup.setVisibility(View.GONE);
            activityBinding.recyclerView.setVisibility(View.GONE);
            activityBinding.noHistoryFoundGroup.setVisibility(View.VISIBLE);
            Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * First step of every load. The reply lambda captures the flags, so the reply is routed by
     * their values at call time, not by later field changes. The refresh indicator starts only for
     * history reloads; loading names for a spinner leaves it alone.
     */
    private void fetchMaterialList(boolean bottomSheetRequested, boolean filterActivated,
                                      boolean historyMode, boolean byProductFilter, String phoneNumber,
                                      int productCode, String status) {
        if (!bottomSheetRequested && !byProductFilter) {
            activityBinding.swipeRefreshLayout.setRefreshing(true);
        }
        if (AppUtils.isNetworkAvailable(this)) {
            // The phone number goes into the query string unencoded. Callers strip a leading "+",
            // which form-style query decoding would otherwise read as a space.
            String materialListUrl =
                    "https://retail-api.example/telepay/material/list/?phone_number=" + phoneNumber;
            Request<String> stringRequest = new StringRequest(Request.Method.GET, materialListUrl,
                    response -> handleMaterialListResponse(
                            byProductFilter, bottomSheetRequested, filterActivated, phoneNumber, productCode,
                            status, historyMode, response),
                    this::onMaterialListError) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("Authorization", "Token " + authToken);
                    return map;
                }
            };
            // Unlike the submit POST, this GET may be retried the default number of times, and
            // each attempt waits up to 60 seconds.
            stringRequest.setRetryPolicy(new
                    DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppController.getInstance().addToRequestQueue(stringRequest);
        } else {
            // When offline, the history area switches to the empty view even if the load was meant
            // for a spinner; the extra toast appears only when the sheet asked for the load.
            activityBinding.progressBar.setVisibility(View.GONE);
            activityBinding.swipeRefreshLayout.setRefreshing(false);
            activityBinding.requisitionHistoryFilterGroup.setVisibility(View.GONE);
            activityBinding.recyclerView.setVisibility(View.GONE);
            activityBinding.noHistoryFoundGroup.setVisibility(View.VISIBLE);
            if (bottomSheetRequested) {
                Toast.makeText(this, "" + getString(R.string.check_internet_connection),
                        Toast.LENGTH_SHORT).show();
            }
            AppUtils.showNoInternetSnackbar(activityBinding.rootLayout);
        }
    }

    /**
     * Chooses the history query. With a filter active, a non-zero productCode takes precedence
     * over status; without a filter, the full history is requested. The label is updated before
     * the request, so it shows the chosen filter even if the request then fails.
     */
    private void fetchHistory(boolean filterActivated, String phoneNumber, String userType,
                              List<Material> products, int productCode, String status) {
        if (AppUtils.isNetworkAvailable(this)) {
            String requisitionHistoryUrl = "";
            if (filterActivated) {
                if (productCode != 0) {
                    requisitionHistoryUrl = "https://retail-api.example/telepay/filter_product_requisition/?phone_number=" +
                            phoneNumber + "&user_type=" + userType + "&material_id=" +
                            productCode;
                    setFilterTitle(getString(R.string.product));
                } else {
                    if (!status.isEmpty()) {
                        requisitionHistoryUrl = "https://retail-api.example/telepay/filter_product_requisition/?phone_number=" + phoneNumber +
                                "&user_type=" + userType + "&status=" + status;
                        setFilterTitle(getString(R.string.status));
                    }
                }
            } else {
                requisitionHistoryUrl = "https://retail-api.example/telepay/retailer_product_requisition_history/" +
                        "?phone_number=" + phoneNumber + "&user_type=" + userType;
                setFilterTitle(getString(R.string.all));
            }

            Request<String> stringRequest = new StringRequest(Request.Method.GET,
                    requisitionHistoryUrl,
                    response -> handleHistoryResponse(products, response),
                    this::onHistoryError) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("Authorization", "Token " + authToken);
                    return map;
                }
            };
            stringRequest.setRetryPolicy(new
                    DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppController.getInstance().addToRequestQueue(stringRequest);
        } else {
            activityBinding.progressBar.setVisibility(View.GONE);
            activityBinding.swipeRefreshLayout.setRefreshing(false);
            activityBinding.requisitionHistoryFilterGroup.setVisibility(View.GONE);
            activityBinding.recyclerView.setVisibility(View.GONE);
            activityBinding.noHistoryFoundGroup.setVisibility(View.VISIBLE);
            AppUtils.showNoInternetSnackbar(activityBinding.rootLayout);
        }
    }

    /**
     * Handles the submit reply. On 200 the reload passes product code 0 and no status, routed by
     * the flags current at that moment. The send button stays disabled because the sheet is
     * already dismissed and the next sheet inflates a new binding. On 406 the button is enabled
     * again so the form can be changed and resent.
     */
    private void handleSubmitResponse(String phoneNumber, String response) {
        try {
            JSONObject responseJson = new JSONObject(response);
            if (responseJson.getInt("status") == 200) {
                activityBinding.swipeRefreshLayout.setRefreshing(false);
                fetchMaterialList(bottomSheetRequested, filterApplied, historyMode,
                        byProductFilter, phoneNumber, 0, "");
                Toast.makeText(this, "" + responseJson.getString("message"), Toast.LENGTH_SHORT).show();
            } else if (responseJson.getInt("status") == 406) {
                bottomSheetBinding.sendButton.setEnabled(true);
                activityBinding.swipeRefreshLayout.setRefreshing(false);
                Toast.makeText(this, "" + responseJson.getString("message"), Toast.LENGTH_SHORT).show();
            } else if (responseJson.getInt("status") == 403) {
                AppUtils.getPreferences(this, "authToken").
                        edit().clear().apply();
                startActivity(new Intent(this, LoginActivity.class).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        } catch (JSONException e) {
            bottomSheetBinding.sendButton.setEnabled(true);
            activityBinding.swipeRefreshLayout.setRefreshing(false);
            Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Cancel and dismiss both clear this flag, so loads after the sheet closes take the history
     * path again.
     */
    private void onSheetCancel(DialogInterface dialog) {
        bottomSheetRequested = false;
    }

    private void onSheetDismiss(DialogInterface dialog) {
        bottomSheetRequested = false;
    }

    private void onSubmitClick(BottomSheetDialog dialog, String phoneNumber, View view) {
        submitFromBottomSheet(dialog, phoneNumber);
    }

    /**
     * Sets the flag before the sheet opens, so the sheet's material list reply fills its spinner.
     */
    private void onAddClick(String phoneNumber, View view) {
        bottomSheetRequested = true;

        if (AppUtils.isNetworkAvailable(this)) {
            showBottomSheet(bottomSheetRequested, phoneNumber);
        } else {
            /* showing a snack bar for the network failure */
            AppUtils.showNoInternetSnackbar(activityBinding.rootLayout);
        }
    }

    /**
     * Enables sending again and passes the error to the shared handler.
     */
    private void onSubmitError(VolleyError volleyError) {
        bottomSheetBinding.sendButton.setEnabled(true);
        activityBinding.swipeRefreshLayout.setRefreshing(false);

        errorHandler.handleError(volleyError);
    }

    /**
     * Any material list failure, whether for the history or a spinner, shows the empty view before
     * the shared handler reports the error.
     */
    private void onMaterialListError(VolleyError volleyError) {
        activityBinding.progressBar.setVisibility(View.GONE);
        activityBinding.swipeRefreshLayout.setRefreshing(false);
        activityBinding.requisitionHistoryFilterGroup.setVisibility(View.GONE);
        activityBinding.recyclerView.setVisibility(View.GONE);
        activityBinding.noHistoryFoundGroup.setVisibility(View.VISIBLE);

        errorHandler.handleError(volleyError);
    }

    private void onHistoryError(VolleyError volleyError) {
        activityBinding.progressBar.setVisibility(View.GONE);
        activityBinding.swipeRefreshLayout.setRefreshing(false);
        activityBinding.requisitionHistoryFilterGroup.setVisibility(View.GONE);
        activityBinding.recyclerView.setVisibility(View.GONE);
        activityBinding.noHistoryFoundGroup.setVisibility(View.VISIBLE);

        errorHandler.handleError(volleyError);
    }

    /**
     * Checks in order: a product must be chosen (code not 0), then the trimmed quantity must be
     * non-empty; only emptiness is tested here. The first failing check shows its toast and leaves
     * the sheet open.
     */
    private void submitFromBottomSheet(BottomSheetDialog dialog, String phoneNumber) {
        String quantity = "";
        if (bottomSheetBinding.quantityEt.getText() != null) {
            quantity = bottomSheetBinding.quantityEt.getText().toString().trim();
        }

        if (selectedProductCode == 0) {
            Toast.makeText(this, "" + getString(R.string.select_product_toast),
                    Toast.LENGTH_SHORT).show();
        } else if (quantity.length() == 0) {
            Toast.makeText(this, "" + getString(R.string.enter_quantity_toast),
                    Toast.LENGTH_SHORT).show();
        } else {
            // Updates latitude and longitude before the request reads them.
            fetchDeviceLocation();

            // Dismissed first, so that its listener clears bottomSheetRequested before the reply's
            // reload reads it; a fast reply would otherwise refill the sheet's spinner instead.
            dialog.dismiss();
            submitRequisition(phoneNumber, selectedProductCode, quantity);
        }
    }

    private void onRefreshRequested(String phoneNumber) {
        refreshList(phoneNumber);
    }

    /**
     * Both close paths reset all four flags. For example, after a status filter, the next swipe
     * refresh passes false flags and reloads the full, unfiltered history.
     */
    private void onFilterDismiss(DialogInterface dialog) {
        bottomSheetRequested = false;
        filterApplied = false;
        byProductFilter = false;
        historyMode = false;
    }

    private void onFilterCancel(DialogInterface dialog) {
        bottomSheetRequested = false;
        filterApplied = false;
        byProductFilter = false;
        historyMode = false;
    }

    /**
     * Choosing product shows the spinner and starts loading names into it. Choosing status only
     * shows the radio group and binds its listener, so no request is made until a status is
     * picked.
     */
    private void onFilterTypeChanged(String phoneNumber, RadioGroup group, int checkedId) {
        if (checkedId == R.id.product_rb) {
            filterBinding.statusRadioGroup.setVisibility(View.GONE);
            filterBinding.productSpinnerLayout.setVisibility(View.VISIBLE);

            filterByProduct(phoneNumber);
        } else if (checkedId == R.id.status_rb) {
            filterBinding.productSpinnerLayout.setVisibility(View.GONE);
            filterBinding.statusRadioGroup.setVisibility(View.VISIBLE);

            bindStatusRadioGroup(phoneNumber);
        }
    }

    /**
     * Maps the checked button to the status value sent in the query. byProductFilter set to false
     * sends the reply down the history path, and filterApplied true with code 0 makes fetchHistory
     * use the status query.
     */
    private void onStatusChanged(String phoneNumber, RadioGroup group, int checkedId) {
        String status = "";
        if (checkedId == R.id.pending_status_rb) {
            status = "pending";
        } else if (checkedId == R.id.processing_status_rb) {
            status = "processing";
        } else if (checkedId == R.id.approved_status_rb) {
            status = "approved";
        } else if (checkedId == R.id.delivered_status_rb) {
            status = "delivered";
        } else if (checkedId == R.id.canceled_status_rb) {
            status = "canceled";
        } else if (checkedId == R.id.completed_status_rb) {
            status = "completed";
        }
        byProductFilter = false;
        filterApplied = true;
        fetchMaterialList(bottomSheetRequested, filterApplied, historyMode,
                byProductFilter, phoneNumber, 0, status);
        filterDialog.dismiss();
    }

    private void onFilterClick(String phoneNumber, View view) {
        if (AppUtils.isNetworkAvailable(this)) {
            showFilterDialog(phoneNumber);
        } else {
            /* showing a snack bar for the network failure */
            AppUtils.showNoInternetSnackbar(activityBinding.rootLayout);
        }
    }

    /**
     * Order matters: the binding must exist before any view is touched, the collections before the
     * first load, and the user details before setupRefresh, which starts the first history load
     * with the stored phone number.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        initCollections();
        loadUserDetails();
        setupToolbar();
        setupRefreshColors();
        setupRefresh(phoneNumber);
        checkPermissions();
        initRequisitionFlow(phoneNumber);
    }

    private void bindViews() {
        activityBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_retailer_product_requisition);
    }

    private void initCollections() {
        errorHandler = new VolleyErrorHandler(this);
        requisitions = new ArrayList<>();
        productNames = new ArrayList<>();
        products = new ArrayList<>();
    }

    private void loadUserDetails() {
        phoneNumber = AppUtils.getPreferences(this, "userDetails").getString("phoneNumber", "");
        imei = AppUtils.getPreferences(this, "userDetails").getString("imeiDeviceId", "");
        authToken = AppUtils.getPreferences(this, "authToken").getString("token", "");
    }

    public void setupToolbar() {
        setSupportActionBar(activityBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.product_requisition);
        }
    }

    /**
     * The toolbar's up arrow acts as back; other items are left unhandled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    private void setupRefreshColors() {
        activityBinding.swipeRefreshLayout.setColorSchemeColors(
                getResources().getColor(R.color.colorBlack),
                getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorLightGreen));
    }

    /**
     * Every swipe repeats the initial load, routed by the flags current at that moment.
     */
    private void setupRefresh(String phoneNumber) {
        activityBinding.swipeRefreshLayout.setOnRefreshListener(() -> onRefreshRequested(phoneNumber));
        refreshList(phoneNumber);
    }

    /**
     * Asks AppUtils to save the last known location, then reads latitude and longitude back from
     * the deviceLocation preferences; each becomes empty when nothing is stored.
     */
    private void fetchDeviceLocation() {
        AppUtils.saveLastKnownLocation(this);
        latitude = AppUtils.getPreferences(this, "deviceLocation").getString("latitude",
                "");
        longitude = AppUtils.getPreferences(this, "deviceLocation").getString("longitude",
                "");
    }

    /**
     * Creates fresh instances instead of calling clear(), and is the only place productCodes is
     * created, so each dialog starts with an empty name map.
     */
    private void resetLists() {
        productNames = new ArrayList<>();
        productCodes = new HashMap<>();
    }

    /**
     * Example: "+123" becomes "123". replace removes every "+", not just the first, and only runs
     * when the number starts with one.
     */
    private void refreshList(String phoneNumber) {
        if (phoneNumber.startsWith("+"))
            phoneNumber = phoneNumber.replace("+", "");

        fetchMaterialList(bottomSheetRequested, filterApplied, historyMode,
                byProductFilter, phoneNumber, 0, "");
    }

    private void checkPermissions() {
        AppUtils.checkPermissions(this);
    }

    private void setBottomSheetListeners(BottomSheetDialog dialog) {
        dialog.setOnDismissListener(this::onSheetDismiss);
        dialog.setOnCancelListener(this::onSheetCancel);
    }

    private void setupBottomSheet(BottomSheetDialog dialog, String phoneNumber) {
        bindSubmitButton(dialog, phoneNumber);
    }

    /**
     * Opens a new sheet with a fresh binding, clears the previous selection and names, and loads
     * the material list into its spinner. The binding is assigned before the request, so
     * setupProductSpinner writes to this sheet when the reply arrives.
     */
    @SuppressLint("InflateParams")
    private void showBottomSheet(boolean bottomSheetRequested, String phoneNumber) {
        BottomSheetDialog dialog =
                new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);

        bottomSheetBinding =
                DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.product_requisition_bottom_sheet, null, false);
        dialog.setContentView(bottomSheetBinding.getRoot());

        // The peek height is 1000 dp converted to pixels, for example 3000 px at density 3; a peek
        // height taller than the content lets the sheet show the whole form when it opens.
        BottomSheetBehavior.from((View) bottomSheetBinding.getRoot().getParent()).setPeekHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1000, getResources().getDisplayMetrics()));

        dialog.show();

        resetSelectedProduct();
        resetLists();

        // bottomSheetRequested is true here, which routes the response to the bottom sheet's product
        // spinner.
        fetchMaterialList(bottomSheetRequested, filterApplied, historyMode,
                byProductFilter, phoneNumber, 0, "");

        setupBottomSheet(dialog, phoneNumber);
        setBottomSheetListeners(dialog);
    }

    private void bindAddButton(String phoneNumber) {
        activityBinding.fabBtn.setOnClickListener((view) -> onAddClick(phoneNumber, view));
    }

    private void bindSubmitButton(BottomSheetDialog dialog, String phoneNumber) {
        bottomSheetBinding.sendButton.setOnClickListener((view) -> onSubmitClick(dialog, phoneNumber, view));
    }

    private void bindFilterClick(String phoneNumber) {
        activityBinding.titleFilterTv.setOnClickListener((view) -> onFilterClick(phoneNumber, view));
    }

    private void bindStatusRadioGroup(String phoneNumber) {
        filterBinding.statusRadioGroup.setOnCheckedChangeListener((group, checkedId) ->
                onStatusChanged(phoneNumber, group, checkedId));
    }

    /**
     * Marks a product filter and loads names into the filter spinner. historyMode stays false
     * here, so the reply fills the spinner until a product is picked.
     */
    private void filterByProduct(String phoneNumber) {
        byProductFilter = true;
        filterApplied = true;
        fetchMaterialList(bottomSheetRequested, filterApplied, historyMode, byProductFilter,
                phoneNumber, 0, "");
    }

    private void bindFilterRadioGroup(String phoneNumber) {
        filterBinding.rootRadioGroup.setOnCheckedChangeListener((group, checkedId) ->
                onFilterTypeChanged(phoneNumber, group, checkedId));
    }

    private void setupFilterDialog() {
        filterDialog.setOnDismissListener(this::onFilterDismiss);
        filterDialog.setOnCancelListener(this::onFilterCancel);
    }

    /**
     * Builds a new dialog and binding each time, and resets the selection and name lists before
     * the radio group can trigger a load.
     */
    private void showFilterDialog(String phoneNumber) {
        filterDialog = new AlertDialog.Builder(this).create();

        filterBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.requisition_filter_pop_up, null, false);

        resetSelectedProduct();
        resetLists();

        bindFilterRadioGroup(phoneNumber);

        filterDialog.setView(filterBinding.getRoot());
        filterDialog.setCancelable(true);
        setupFilterDialog();
        filterDialog.show();
    }

    /**
     * Binds the add and filter buttons; both listeners capture the stripped number, and every
     * later sheet, filter and submit request reuses it.
     */
    private void initRequisitionFlow(String phoneNumber) {
        // Same stripping as refreshList, so the add, filter and submit flows all send the
        // number without "+".
        if (phoneNumber.startsWith("+"))
            phoneNumber = phoneNumber.replace("+", "");

        bindAddButton(phoneNumber);
        bindFilterClick(phoneNumber);
    }
}
