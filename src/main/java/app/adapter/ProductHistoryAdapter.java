/*
 * Shows product purchase history, one ProductPurchase per row with receiver, product, purchase
 * time and price. The purchase time loses any fractional part and is then passed to
 * AppUtils.formatIsoDateTime. The price is shown after the taka_icon_txt string. Rows are inflated
 * through data binding, and a null list gives no rows.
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

import app.recharge.AppUtils;

import app.databinding.ProductDetailsBaseBinding;

import retail.model.ProductPurchase;

public class ProductHistoryAdapter extends RecyclerView.Adapter<ProductHistoryAdapter.ProductHistoryHolder> {
    private final List<ProductPurchase> products;
    private final Context context;

    public ProductHistoryAdapter(Context context, List<ProductPurchase> products) {
        this.context = context;
        this.products = products;
    }

    @NonNull
    @Override
    public ProductHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductDetailsBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.model_product_history, parent, false);
        return new ProductHistoryHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ProductHistoryHolder holder, final int position) {
        ProductPurchase purchase = products.get(position);
        holder.binding.receiverIdTv.setText(purchase.getReceiver());
        holder.binding.productTv.setText(purchase.getProduct());

        // When the time has a dot, everything from the first dot on is dropped before formatting,
        // so "10:15:30.250" becomes "10:15:30". A time without a dot is formatted as it is.
        if (purchase.getPurchaseTime().contains(".")) {
            // getPurchaseTime is read with no null check, so every purchase needs a time. The dot
            // is escaped because split takes a regex, where a bare dot would match any character.
            String purchaseTime = purchase.getPurchaseTime().split("\\.")[0];
            holder.binding.purchaseTimeTv.setText(AppUtils.formatIsoDateTime(purchaseTime));
        } else {
            holder.binding.purchaseTimeTv.setText(AppUtils.formatIsoDateTime(purchase.getPurchaseTime()));
        }
        // The price follows the icon text with no separator. For example, a price of 50 shows as
        // the icon text immediately followed by 50.
        holder.binding.productPriceTv.setText(context.getString(R.string.taka_icon_txt) + purchase.getProductPrice());

    }

    @Override
    public int getItemCount() {
        return products != null ? products.size() : 0;
    }

    public static class ProductHistoryHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is created once in onCreateViewHolder and reused on each rebind.
         */
        private final ProductDetailsBaseBinding binding;

        public ProductHistoryHolder(ProductDetailsBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
