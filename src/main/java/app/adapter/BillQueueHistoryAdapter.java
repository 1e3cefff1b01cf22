/*
 * Shows queued bill numbers, one BillNumberStatus per row, each marked with the processing string.
 * Rows are inflated through data binding in onCreateViewHolder and filled in onBindViewHolder.
 * getItemCount returns zero for a null list.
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

import app.databinding.BillNoItemBindingBase;

import retail.model.BillNumberStatus;

public class BillQueueHistoryAdapter extends RecyclerView.Adapter<BillQueueHistoryAdapter.QueueHistoryHolder> {
    private final List<BillNumberStatus> queues;
    private final Context context;

    public BillQueueHistoryAdapter(Context context, List<BillNumberStatus> queues) {
        this.context = context;
        this.queues = queues;
    }

    @NonNull
    @Override
    public QueueHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BillNoItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.model_bill_queue_history, parent, false);
        return new QueueHistoryHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull QueueHistoryHolder holder, final int position) {
        BillNumberStatus status = queues.get(position);
        holder.binding.billNoTv.setText(status.getBillNumber());
        // Every row gets the same processing text. The item's only field read here is its bill
        // number.
        holder.binding.statusTv.setText(context.getString(R.string.processing));
    }

    @Override
    public int getItemCount() {
        return queues != null ? queues.size() : 0;
    }

    public static class QueueHistoryHolder extends RecyclerView.ViewHolder {
        /**
         * Created once per holder and reused whenever RecyclerView recycles the row for another
         * item.
         */
        private final BillNoItemBindingBase binding;

        public QueueHistoryHolder(BillNoItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
