/*
 * Lists commission payouts, one PaymentSummary per row, showing the paid date and the total
 * commission as text. The layout is inflated through data binding, each holder keeps its binding,
 * and a null list gives zero rows.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import galrerel.teletalkretailerapp.R;

import app.databinding.AbstractCommissionBinding;

import retail.model.PaymentSummary;

public class CommissionAdapter extends RecyclerView.Adapter<CommissionAdapter.CommissionHolder> {

    private final List<PaymentSummary> commissions;
    private final Context context;

    public CommissionAdapter(Context context, List<PaymentSummary> commissions) {
        this.context = context;
        this.commissions = commissions;
    }

    @Override
    public CommissionAdapter.CommissionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommissionAdapter.CommissionHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.model_commission, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommissionAdapter.CommissionHolder holder, int position) {
        PaymentSummary commission = commissions.get(position);
        // Both values are set as they arrive, with no formatting or currency string added. This
        // differs from the amounts in the bill payment history rows.
        holder.binding.dateTv.setText(commission.getPaidDate());
        holder.binding.totalCommissionTv.setText(commission.getTotalCommission());
    }

    @Override
    public int getItemCount() {
        return commissions != null ? commissions.size() : 0;
    }

    static class CommissionHolder extends RecyclerView.ViewHolder {
        public final AbstractCommissionBinding binding;

        CommissionHolder(AbstractCommissionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
