/*
 * Lists recharge history rows: the receiver, the amount prefixed with the taka icon text, and the
 * recharge time passed through AppUtils.formatIsoDateTime after any fractional part is dropped.
 * The list is kept as passed, and a null list counts as empty.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import galrerel.teletalkretailerapp.R;

import app.recharge.AppUtils;

import app.databinding.RechargeDetailBinding;

import retail.model.Recharge;

public class TelechargeHistoryAdapter
        extends RecyclerView.Adapter<TelechargeHistoryAdapter.TelechargeHistoryViewHolder> {
    private final Context context;
    private final List<Recharge> items;

    public TelechargeHistoryAdapter(final Context context, final List<Recharge> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(TelechargeHistoryViewHolder holder, int position) {
        final Recharge item = items.get(position);

        holder.getBinding().receiverTv.setText(item.getReceiver());
        // Amount 50 shows the taka icon text followed by "50". The amount must be non-null.
        holder.getBinding().rechargeAmountText.setText(context.getString(R.string.taka_icon_txt) + item.getRechargeAmount().toString());
        // When the time contains a dot, everything after the first dot is dropped before
        // formatting, so fractional seconds never reach formatIsoDateTime.
        if (item.getRechargeTime().contains(".")) {
            // The regex escapes the dot so it is matched literally, and split[0] holds the text
            // before the first dot. A time that starts with a dot would pass an empty string on to
            // the formatter.
            String[] split = item.getRechargeTime().split("\\.");
            holder.getBinding().rechargeTimeTv.setText(AppUtils.formatIsoDateTime(split[0]));
        } else {
            // A time without a dot goes to the formatter unchanged. The time must be non-null,
            // since contains is called on it first.
            holder.getBinding().rechargeTimeTv.setText(AppUtils.formatIsoDateTime(item.getRechargeTime()));
        }
    }

    @Override
    public TelechargeHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final RechargeDetailBinding binding =
                DataBindingUtil.inflate(
                        inflater, R.layout.model_telecharge_history, parent, false);

        return new TelechargeHistoryViewHolder(binding);
    }

    public static class TelechargeHistoryViewHolder extends RecyclerView.ViewHolder {
        private final RechargeDetailBinding binding;

        public TelechargeHistoryViewHolder(RechargeDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Gives onBindViewHolder access to the row's views while the field stays private.
         */
        RechargeDetailBinding getBinding() {
            return binding;
        }
    }
}
