/*
 * Gives ServerListActivity a GET request, its address, a parser and a renderer for title and image
 * pairs. onCreate sets the layout and passes its toolbar, swipe layout, progress bar and root
 * layout to setupScreen.
 */
package galrerel.teletalkretailerapp.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import galrerel.teletalkretailerapp.R;

import app.adapter.CampaignAdapter;
import app.databinding.ListScreenBaseBinding;
import retail.model.StringPair;

/**
 * The retailer's campaigns, each a title and a banner image, as the server lists them.
 */
public class CampaignActivity extends ServerListActivity<StringPair> {

    private ListScreenBaseBinding binding;

    @Override
    protected int method() {
        return Request.Method.GET;
    }

    @Override
    protected String url() {
        return "https://service.example/telepay/campaign/v1/";
    }

    /** data: [{title, image}], the image a path under the media host. */
    @Override
    protected List<StringPair> parse(JSONObject answer) throws JSONException {
        return pairs(answer.getJSONArray("data"));
    }

    /**
     * Keeps the server order, and an empty array gives an empty list. One item without a title or
     * an image throws, so no pairs are returned at all.
     */
    static List<StringPair> pairs(JSONArray array) throws JSONException {
        List<StringPair> pairs = new ArrayList<>();

        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            pairs.add(new StringPair(item.getString("title"), item.getString("image")));
        }
        return pairs;
    }

    @Override
    protected void show(List<StringPair> campaigns) {
        // An empty list shows the empty group; the adapter is replaced on every call.
        binding.emptyGroup.setVisibility(campaigns.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setAdapter(new CampaignAdapter(this, campaigns));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be assigned before show can run, since show reads binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_campaign);
        setupScreen(binding.toolbar, R.string.campaign, binding.swipeRefreshLayout, binding.progressBar, binding.rootLayout);
    }
}
