/*
 * Shows campaign banners, where each StringPair gives a title (first) and an image file name
 * (second). onBindViewHolder builds the image URL from a fixed media base plus that file name. It
 * passes the URL to AppUtils.loadImage with a drawable and the target view, then sets the title.
 * An Activity rather than a plain Context is kept for the image load.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import galrerel.teletalkretailerapp.R;

import app.recharge.AppUtils;

import app.databinding.CampaignImageBinding;

import retail.model.StringPair;

public class CampaignAdapter extends RecyclerView.Adapter<CampaignAdapter.CampaignHolder> {

    private final List<StringPair> campaigns;
    private final Activity activity;


    public CampaignAdapter(Activity activity, List<StringPair> campaigns) {
        this.activity = activity;
        this.campaigns = campaigns;
    }

    @Override
    public CampaignAdapter.CampaignHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CampaignAdapter.CampaignHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.model_campaign, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CampaignAdapter.CampaignHolder holder, int position) {
        StringPair campaign = campaigns.get(position);
        // The second value is appended unchanged, so it must already be a path relative to the
        // media base. A null value would end the URL with the text "null".
        String imagePath = "https://media-host.example/media/" + campaign.getSecond();
        AppUtils.loadImage(activity, imagePath, R.drawable.campaign_white_icon, holder.binding.campaignImageView);
        holder.binding.campaignTitleText.setText(campaign.getFirst());
    }

    @Override
    public int getItemCount() {
        return campaigns != null ? campaigns.size() : 0;
    }

    /**
     * The holder is package-private, and its binding field is public so the adapter can reach the
     * row's views directly.
     */
    static class CampaignHolder extends RecyclerView.ViewHolder {
        public final CampaignImageBinding binding;

        CampaignHolder(CampaignImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
