/*
 * Binds a list of CommissionPayment records to rows of the bill payment history layout, one
 * payment per row. RecyclerView calls onCreateViewHolder to inflate a row through data binding,
 * then calls onBindViewHolder to fill that holder's views from the payment at the same position.
 * getItemCount sets how many rows exist. The list and the Context are kept by reference, so
 * changes to the list appear only after the caller notifies the adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import galrerel.teletalkretailerapp.R;

import app.recharge.AppUtils;

import app.databinding.SummaryRowsBinding;

import retail.model.CommissionPayment;

public class BillPaymentHistoryAdapter extends RecyclerView.Adapter<BillPaymentHistoryAdapter.PaymentHistoryHolder> {
    /**
     * Held by reference and may be null, in which case the list shows no rows.
     */
    private final List<CommissionPayment> payments;
    private final Context context;

    public BillPaymentHistoryAdapter(Context context, List<CommissionPayment> payments) {
        this.context = context;
        this.payments = payments;
    }

    @NonNull
    @Override
    public PaymentHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SummaryRowsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.model_bill_payment_history, parent, false);
        return new PaymentHistoryHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentHistoryHolder holder, final int position) {
        CommissionPayment payment = payments.get(position);
        holder.binding.transactionIdTv.setText(payment.getTransactionId());
        holder.binding.billNoTv.setText(payment.getBillNo());
        // Both amounts go through the balance_taka string resource, with the amount as its format
        // argument.
        holder.binding.retailerDeductionAmountTv.setText(context.getString(R.string.balance_taka,payment.getRetailerDeductionAmount()));
        holder.binding.retailerCommissionTv.setText(context.getString(R.string.balance_taka,payment.getRetailerCommission()));
        // Rows from the four-argument CommissionPayment have no month or time: "" shows no_data and "--/--".
        holder.binding.billMonthTv.setText(AppUtils.getMonthName(context, Objects.toString(payment.getBillMonth(), "")));
        // A null payment time becomes "" before it reaches AppUtils, so the formatter never
        // receives null.
        holder.binding.paymentDateTv.setText(AppUtils.formatDateWithPattern("yyyy-MM-dd HH:mm:ss", Objects.toString(payment.getPaymentTime(), "")));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return payments != null ? payments.size() : 0;
    }

    public static class PaymentHistoryHolder extends RecyclerView.ViewHolder {
        private final SummaryRowsBinding binding;

        public PaymentHistoryHolder(SummaryRowsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
