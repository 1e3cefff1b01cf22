/*
 * Shows one row per Bitmap, each with a button that removes it. Clicking the button deletes that
 * bitmap from the caller's list, passes the same list to ImageChangeListener.onImagesChanged, and
 * refreshes the whole adapter. The list is edited in place, so the caller who owns it also sees
 * the removal.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import galrerel.teletalkretailerapp.R;

import app.databinding.ImageLayoutBinding;

import app.listener.ImageChangeListener;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {
    private final List<Bitmap> bitmaps;
    private final ImageChangeListener listener;

    public ImageAdapter(List<Bitmap> bitmaps, ImageChangeListener listener) {
        this.bitmaps = bitmaps;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.model_image_adapter, parent, false);
        return new ImageHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, final int position) {
        Bitmap bitmap = bitmaps.get(position);
        // ViewCompat applies the elevation of 2 across platform versions. It is set on every bind,
        // so recycled rows carry it too.
        ViewCompat.setElevation(holder.binding.imageBtn, 2.0f);
        holder.binding.imageView.setImageBitmap(bitmap);

        // The lambda captures the position from bind time. It stays correct because removal calls
        // notifyDataSetChanged, which rebinds every row with its new index. For example, after
        // removing item 0 of three, the former item 1 is rebound with position 0.
        holder.binding.imageBtn.setOnClickListener((view) -> {
            //Remove Image
            removeImage(position, view);
        });
    }

    /**
     * The view argument is not used.
     */
    private void removeImage(int position, View view) {
        // The bitmap is removed before the listener runs, so the listener sees the shortened list.
        // The adapter is notified last, so getItemCount matches the list when rows rebind.
        bitmaps.remove(position);
        listener.onImagesChanged(bitmaps);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return bitmaps != null ? bitmaps.size() : 0;
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        private final ImageLayoutBinding binding;

        public ImageHolder(ImageLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
