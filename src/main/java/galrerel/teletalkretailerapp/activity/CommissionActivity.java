/*
 * Gives ServerListActivity a POST request, its address, a parser for the commission summary and a
 * renderer. onCreate binds the layout and hands its views to setupScreen.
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

import app.adapter.CommissionAdapter;
import app.databinding.ActivityCommissionBinding;
import retail.model.PaymentSummary;

/**
 * The retailer's commission payments, one row per paid date; the twin of SimSellActivity.
 */
public class CommissionActivity extends ServerListActivity<PaymentSummary> {

    private ActivityCommissionBinding binding;

    @Override
    protected int method() {
        return Request.Method.POST;
    }

    @Override
    protected String url() {
        return "https://service.example/telepay/retailer-commission/v1/";
    }

    /** data: {success: [{PAID_DATE, TOTAL_COMM}]}, as the SIM activation summary. */
    @Override
    protected List<PaymentSummary> parse(JSONObject answer) throws JSONException {
        // A missing "data" object or "success" array throws a JSONException out of parse.
        JSONArray successArray = answer.getJSONObject("data").getJSONArray("success");
        List<PaymentSummary> commissions = new ArrayList<>();

        for (int i = 0; i < successArray.length(); i++) {
            JSONObject item = successArray.getJSONObject(i);
            // Both values are kept as strings; getString turns a numeric TOTAL_COMM into its text.
            commissions.add(new PaymentSummary(item.getString("PAID_DATE"), item.getString("TOTAL_COMM")));
        }
        return commissions;
    }

    @Override
    protected void show(List<PaymentSummary> commissions) {
        // With no rows the no-data group shows and the bottom group hides; with rows it is the
        // reverse.
        binding.noDataFoundGroup.setVisibility(commissions.isEmpty() ? View.VISIBLE : View.GONE);
        binding.tvBottomViewGroup.setVisibility(commissions.isEmpty() ? View.GONE : View.VISIBLE);
        binding.recyclerView.setAdapter(new CommissionAdapter(this, commissions));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assigned before setupScreen, so show can use binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commission);
        setupScreen(binding.toolbar, R.string.commission, binding.swipeRefreshLayout, binding.progressBar, binding.rootLayout);
    }
}
