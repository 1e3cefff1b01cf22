/*
 * Lists activation summaries as label and value rows. The label is the activation date-time text
 * and the value is the activation total, both set as the model returns them.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import galrerel.teletalkretailerapp.R;

import app.databinding.SummaryBinding;

import retail.model.ActivationSummary;

public class SimSellAdapter extends RecyclerView.Adapter<SimSellAdapter.SimSellViewHolder> {
    private final List<ActivationSummary> items;
    private final Context context;

    /**
     * The list is kept as passed, not copied, so any later change must be followed by a notify
     * call.
     */
    public SimSellAdapter(Context context, final List<ActivationSummary> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(SimSellViewHolder holder, int position) {
        final ActivationSummary summary = items.get(position);

        // No formatting or null handling is applied to either value here.
        holder.binding.labelText.setText(summary.getActivateDttm());
        holder.binding.valueText.setText(summary.getTotalActivation());
    }

    @Override
    public SimSellViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final SummaryBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.model_sim_sell, parent, false);

        return new SimSellViewHolder(binding);
    }

    static class SimSellViewHolder extends RecyclerView.ViewHolder {
        final public SummaryBinding binding;

        SimSellViewHolder(SummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
