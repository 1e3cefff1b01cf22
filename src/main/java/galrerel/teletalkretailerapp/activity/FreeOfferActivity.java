/*
 * Fetches the retailer's free offers and reward points with a GET whose query carries the phone
 * number, and fills a points label and an offer list. It plugs into ServerListActivity: onCreate
 * inflates the layout and hands its views to setupScreen, which starts the fetch. The base class
 * then calls url and method, then parse on a status 200 answer, then show with the items, or with
 * an empty list on any failure. parse also writes the points label, so binding must exist before
 * the first fetch.
 */
package galrerel.teletalkretailerapp.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import galrerel.teletalkretailerapp.R;

import app.adapter.CampaignAdapter;
import app.databinding.FreeOffersBinding;
import retail.model.StringPair;

/**
 * The retailer's reward points and the free offers those points can take (title and image).
 */
public class FreeOfferActivity extends ServerListActivity<StringPair> {

    private FreeOffersBinding binding;

    @Override
    protected int method() {
        return Request.Method.GET;
    }

    @Override
    protected String url() {
        // phoneNumber is filled by setupScreen before fetch calls url(), with every "+" removed,
        // so "+12345" puts phone_number=12345 in the query.
        return "https://service.example/telepay/free_offers/v1/?phone_number=" + phoneNumber;
    }

    /** data: {total_points, offers: [{title, image}]}. */
    @Override
    protected List<StringPair> parse(JSONObject answer) throws JSONException {
        JSONObject data = answer.getJSONObject("data");

        // The points label is only written on a status 200 answer; on any other outcome it keeps
        // its previous text.
        binding.pointsTv.setText(getString(R.string.points_0, data.getString("total_points")));
        return CampaignActivity.pairs(data.getJSONArray("offers"));
    }

    @Override
    protected void show(List<StringPair> offers) {
        // Offline, error and non-200 paths all reach show with an empty list, so they show the
        // no-offer view too.
        binding.noOfferFoundGroup.setVisibility(offers.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setAdapter(new CampaignAdapter(this, offers));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding must be assigned before setupScreen, because setupScreen calls fetch, and
        // offline fetch reaches show synchronously.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_free_offer);
        setupScreen(binding.toolbar, R.string.get_free_offers, binding.swipeRefreshLayout, binding.progressBar, binding.rootLayout);
    }
}
