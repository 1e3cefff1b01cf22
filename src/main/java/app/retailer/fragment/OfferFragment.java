/*
 * Lists the offers of one type, read from the fragment arguments. onCreateView reads the token,
 * sets up the list and the swipe listener, then calls loadOffers, which GETs the list with the
 * type in the query and a token header. onOffersResponse parses the "products" array with Gson,
 * and every path except a 403 ends in showOffers, which swaps in a new adapter built from the
 * result. The callbacks check isAdded first, because showOffers and the toasts need an attached
 * activity.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import galrerel.teletalkretailerapp.R;
import galrerel.teletalkretailerapp.activity.LoginActivity;
import galrerel.teletalkretailerapp.common.AppController;

import app.adapter.OfferProductAdapter;

import app.recharge.AppUtils;
import app.recharge.VolleyErrorHandler;

import app.databinding.OfferListBaseBinding;

import retail.model.Product;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import app.network.StringRequest;

/**
 * One tab of the offer screen: the internet or bundle offers the retailer can sell, fetched by GET
 * and reloaded on swipe. Tapping an offer opens the purchase screen.
 */
public class OfferFragment extends Fragment {

    private OfferListBaseBinding binding;
    private VolleyErrorHandler errorHandler;
    private String authToken = "";

    /**
     * Used when the fragment is re-created; the offer type comes back from the arguments.
     */
    public OfferFragment() {
    }

    /**
     * The type goes into the arguments Bundle rather than into a field, because the framework
     * rebuilds the fragment through the no-argument constructor and restores only its arguments.
     */
    public OfferFragment(String offerType) {
        Bundle arguments = new Bundle();
        arguments.putString("offerType", offerType);
        setArguments(arguments);
    }

    /**
     * Falls back to "" when there are no arguments or no offerType key, which sends an empty
     * offer_type in the query.
     */
    private String getOfferType() {
        return getArguments() != null ? getArguments().getString("offerType", "") : "";
    }

    private void loadOffers() {
        // Only the progress bar is turned on here; a user pull shows the swipe indicator on its
        // own.
        binding.progressBar.setVisibility(View.VISIBLE);

        if (!AppUtils.isNetworkAvailable(requireActivity())) {
            // An empty list makes showOffers show the no-offer group, so offline looks like having
            // no offers, with a snackbar added.
            showOffers(new ArrayList<>());
            AppUtils.showNoInternetSnackbar(binding.rootLayout);
            return;
        }

        // The offer type is appended to the query exactly as stored.
        Request<String> request = new StringRequest(Request.Method.GET,
                "https://api.retailer.example/product/app/offer/list/v1/?offer_type=" + getOfferType(),
                this::onOffersResponse,
                this::onOffersError
        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Token " + authToken);
                return headers;
            }
        };

        // A 60 000 ms timeout, one retry, backoff multiplier 1.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
        AppController.getInstance().addToRequestQueue(request);
    }

    private void onOffersResponse(String response) {
        // requireActivity throws once the fragment is detached, so a late reply is dropped here.
        if (!isAdded()) {
            return;
        }
        // Starts empty, so every non-200 outcome below still renders the empty state through
        // showOffers.
        List<Product> offers = new ArrayList<>();
        try {
            JSONObject body = new JSONObject(response);

            if (body.getInt("status") == 200) {
                // Gson maps each product object to a Product; "[]" gives an empty list and so the
                // empty group.
                offers = new Gson().fromJson(body.getJSONArray("products").toString(),
                        new TypeToken<List<Product>>() {}.getType());
            } else if (body.getInt("status") == 403) {
                // Session rejected: the token is dropped and login replaces the task.
                AppUtils.getPreferences(requireActivity(), "authToken").edit().clear().apply();
                startActivity(new Intent(requireActivity(), LoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                // Returns before showOffers, because login replaces this screen.
                return;
            } else {
                // If "message" is missing, getString throws and the catch shows the generic toast
                // instead.
                Toast.makeText(requireActivity(), "" + body.getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            Toast.makeText(requireActivity(), getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
        }
        showOffers(offers);
    }

    private void onOffersError(VolleyError error) {
        if (isAdded()) {
            showOffers(new ArrayList<>());
            errorHandler.handleError(error);
        }
    }

    private void showOffers(List<Product> offers) {
        binding.progressBar.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
        // The list itself is never hidden; with an empty adapter it just has no rows while the
        // group shows.
        binding.noOfferFoundGroup.setVisibility(offers.isEmpty() ? View.VISIBLE : View.GONE);
        // A fresh adapter on every load replaces the old one, so no list is kept between loads;
        // the offer type is passed along with the items.
        binding.recyclerView.setAdapter(new OfferProductAdapter(requireActivity(), offers, getOfferType()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offer, container, false);
        errorHandler = new VolleyErrorHandler(requireActivity());
        // Read before loadOffers because the header of the first request uses it.
        authToken = AppUtils.getPreferences(requireActivity(), "authToken").getString("token", "");

        AppUtils.setSwipeRefreshColors(requireActivity(), binding.swipeRefreshLayout);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.swipeRefreshLayout.setOnRefreshListener(this::loadOffers);

        loadOffers();
        return binding.getRoot();
    }
}
