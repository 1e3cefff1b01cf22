/*
 * Lists product requisitions as cards and opens UpdateProductRequisitionActivity when a card is
 * tapped. Each row shows the requisition id, retailer, sr, dealer, quantity and status, plus a
 * product name looked up in the Material list by material code. It also shows a date with its
 * fractional seconds trimmed, formatted by AppUtils. The same lookup and date helpers feed both
 * the row and the extras sent to the edit screen, so both show the same text. userType is not
 * displayed; it is only forwarded to the edit screen.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import galrerel.teletalkretailerapp.R;
import galrerel.teletalkretailerapp.activity.UpdateProductRequisitionActivity;

import app.recharge.AppUtils;

import app.databinding.ProductCardBaseBinding;

import retail.model.Material;
import retail.model.Requisition;

public class RequisitionHistoryAdapter extends RecyclerView.Adapter<RequisitionHistoryAdapter.RequisitionHolder> {
    private final List<Requisition> requisitions;
    /**
     * Material catalogue used only to turn a requisition's material code into a display name. It
     * may be null or empty, in which case every product name is blank.
     */
    private final List<Material> productItems;
    private final Context context;
    /**
     * Passed unchanged as the "userType" extra when a card is tapped.
     */
    private final String userType;

    public RequisitionHistoryAdapter(Context context, List<Requisition> requisitions,
                                     List<Material> productItems, String userType) {
        this.context = context;
        this.requisitions = requisitions;
        this.productItems = productItems;
        this.userType = userType;
    }

    @NonNull
    @Override
    public RequisitionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductCardBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.model_product_requisition_history, parent, false);
        return new RequisitionHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RequisitionHolder holder, final int position) {
        Requisition requisition = requisitions.get(position);
        // The id is shown after the hash_symbol string; for example, id 42 becomes that symbol
        // followed by "42". Nothing is set when the id or the context is null.
        if (requisition.getRequisitionId() != null && context != null) {
            holder.binding.requisitionIdTv.setText(context.getString(R.string.hash_symbol) +
                    requisition.getRequisitionId().toString());
        }
        String productName = getProductName(requisition);
        if (requisition.getRetailer() != null) {
            holder.binding.retailerTv.setText(requisition.getRetailer());
        }
        if (requisition.getSr() != null) {
            holder.binding.srTv.setText(requisition.getSr());
        }
        if (requisition.getDealer() != null) {
            holder.binding.dealerTv.setText(requisition.getDealer());
        }

        holder.binding.productTv.setText(productName);
        if (requisition.getQuantity() != null) {
            holder.binding.quantityTv.setText(requisition.getQuantity().toString());
        }
        // getRequisitionDate returns "" for a null date, so this line needs no null check of its
        // own.
        holder.binding.requisitionDateTv.setText(getRequisitionDate(requisition));

        if (context != null) {
            // AppUtils.setStatusColor receives the status even when it is null, while the text
            // below is set only for a non-null status.
            AppUtils.setStatusColor(context, holder.binding.statusTv,
                    requisition.getStatus());
        }

        if (requisition.getStatus() != null) {
            holder.binding.statusTv.setText(AppUtils.capitalizeFirst(requisition.getStatus()));
        }

        // A new listener is attached on each bind and captures this row's requisition, so a
        // recycled card opens the item it currently shows.
        holder.binding.cardView.setOnClickListener(v -> {
            onEditClick(requisition, v);
        });
    }

    /**
     * The view argument is not used; the tap goes straight to startUpdateActivity.
     */
    private void onEditClick(Requisition requisition, View v) {
        startUpdateActivity(requisition);
    }

    /**
     * Name and date are recomputed from the requisition instead of read from the row's views. This
     * keeps the extras the same as what the row would show, even where a null field left a view
     * unset.
     */
    private void startUpdateActivity(Requisition requisition) {
        String productName = getProductName(requisition);
        String requisitionDate = getRequisitionDate(requisition);

        // With a null context the tap does nothing.
        if (context != null) {
            context.startActivity(new Intent(context, UpdateProductRequisitionActivity.class)
                    .putExtra("userType", userType)
                    .putExtra("requisitionId", requisition.getRequisitionId())
                    .putExtra("retailer", requisition.getRetailer())
                    .putExtra("sr", requisition.getSr())
                    .putExtra("dealer", requisition.getDealer())
                    .putExtra("product", productName)
                    .putExtra("quantity", requisition.getQuantity())
                    .putExtra("requisitionDate", requisitionDate)
                    .putExtra("status", requisition.getStatus()));
        }
    }

    /**
     * Scans the whole catalogue without stopping, so with duplicate material codes the name of the
     * last matching item wins. Returns "" when the requisition has no material, when the catalogue
     * is null or empty, or when no code matches. equals is called on each item's code, so every
     * Material needs a non-null code.
     */
    private String getProductName(Requisition requisition) {
        String productName = "";
        if (productItems != null && !productItems.isEmpty()) {
            for (Material item : productItems) {
                if (requisition.getMaterial() != null &&
                        item.getMaterialCode().equals(requisition.getMaterial())) {
                    productName = item.getName();
                }
            }
        }
        return productName;
    }

    /**
     * Returns an empty string when the date is null. With a dot, only the part before the first dot
     * is formatted, which drops fractional seconds.
     */
    private String getRequisitionDate(Requisition requisition) {
        String requisitionDate = "";
        if (requisition.getRequisitionDate() != null && requisition.getRequisitionDate().contains(".")) {
            // The dot is escaped because split takes a regex; index 0 holds the text before the
            // first dot.
            String[] dateTimeParts = requisition.getRequisitionDate().split("\\.");
            requisitionDate = AppUtils.formatIsoDateTime(dateTimeParts[0]);
        } else if (requisition.getRequisitionDate() != null) {
            requisitionDate = AppUtils.formatIsoDateTime(requisition.getRequisitionDate());
        }
        return requisitionDate;
    }

    @Override
    public int getItemCount() {
        return requisitions != null ? requisitions.size() : 0;
    }

    /**
     * The holder keeps its binding, so rebinding a recycled card needs no view lookups.
     */
    public static class RequisitionHolder extends RecyclerView.ViewHolder {
        private final ProductCardBaseBinding binding;

        public RequisitionHolder(ProductCardBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
