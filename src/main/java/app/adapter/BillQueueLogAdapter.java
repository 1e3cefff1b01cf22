/*
 * Lists bill numbers with their outcome, one BillStatus per row. onBindViewHolder maps the numeric
 * status to a label and a colour: 1 gives green success, 2 gives red failed, and any other value
 * gives black with the generic status string. Rows come from data binding inflation, and a null
 * list yields no rows.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import galrerel.teletalkretailerapp.R;

import app.databinding.BillItemLayoutBinding;

import retail.model.BillStatus;

public class BillQueueLogAdapter extends RecyclerView.Adapter<BillQueueLogAdapter.QueueLogHolder> {
    private final List<BillStatus> logs;
    private final Context context;

    public BillQueueLogAdapter(Context context, List<BillStatus> logs) {
        this.context = context;
        this.logs = logs;
    }

    @NonNull
    @Override
    public QueueLogHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BillItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.model_bill_queue_log_history, parent, false);
        return new QueueLogHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull QueueLogHolder holder, final int position) {
        BillStatus status = logs.get(position);
        holder.binding.billNoText.setText(status.getBillNumber());
        // Every branch sets both the colour and the text, so a recycled row never keeps the look
        // of the item it showed before. For example, a row reused from a status 2 item and now
        // bound to status 0 turns back to black.
        if (status.getStatus() == 1) {
            holder.binding.statusText.setTextColor(context.getResources().getColor(R.color.colorGreen));
            holder.binding.statusText.setText(context.getString(R.string.success));
        } else if (status.getStatus() == 2) {
            holder.binding.statusText.setTextColor(context.getResources().getColor(R.color.colorRed));
            holder.binding.statusText.setText(context.getString(R.string.failed));
        } else {
            holder.binding.statusText.setTextColor(context.getResources().getColor(R.color.colorBlack));
            holder.binding.statusText.setText(context.getString(R.string.status));
        }

    }

    @Override
    public int getItemCount() {
        return logs != null ? logs.size() : 0;
    }

    public static class QueueLogHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is created once per holder and reused each time the row is rebound.
         */
        private final BillItemLayoutBinding binding;

        public QueueLogHolder(BillItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
