/*
 * Shows the activity documents of one report as images, handing each document's URL to
 * AppUtils.loadImage with a placeholder drawable. The list is kept as passed, and a null list
 * counts as empty.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import galrerel.teletalkretailerapp.R;

import app.recharge.AppUtils;

import app.databinding.ImageBinding;

import retail.model.UserProfile.ActivityDocument;

public class ReportImageAdapter extends RecyclerView.Adapter<ReportImageAdapter.ReportImageViewHolder> {
    private final List<ActivityDocument> images;
    /**
     * Passed to the image loader, which takes an Activity rather than a plain Context.
     */
    private final Activity activity;

    public ReportImageAdapter(final Activity activity, final List<ActivityDocument> images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public int getItemCount() {
        return images != null ? images.size() : 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(ReportImageViewHolder holder, int position) {
        final ActivityDocument document = images.get(position);

        // The URL goes in as the document returns it, with no check for blank, next to the
        // placeholder drawable.
        AppUtils.loadImage(
                activity,
                document.getDocumentUrl(),
                R.drawable.ic_baseline_image,
                holder.binding.imageView);
    }

    @Override
    public ReportImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each image row inflates the report detail layout through its data binding.
        final ImageBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.model_report_detail, parent, false);

        return new ReportImageViewHolder(binding);
    }

    public static class ReportImageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Held so each bind reaches the image view without looking it up again.
         */
        private final ImageBinding binding;

        public ReportImageViewHolder(ImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
