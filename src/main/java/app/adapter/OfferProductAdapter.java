/*
 * Shows products as cards, each with an icon chosen by the offer type, the title and a price line,
 * and opens OfferPurchaseActivity with the product's details when a card is tapped. The caller's
 * list is kept as passed, not copied. Each bind sets the icon, price visibility and click listener
 * again, so a recycled card gets the new product's values.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import galrerel.teletalkretailerapp.R;
import galrerel.teletalkretailerapp.activity.OfferPurchaseActivity;

import app.databinding.ModelCardBinding;

import retail.model.Product;

public class OfferProductAdapter
    extends RecyclerView.Adapter<OfferProductAdapter.OfferProductViewHolder> {
  private final Context context;
  private final List<Product> items;

  /**
   * Chooses the card icon and goes to the purchase screen as an extra. It must be non-null, since
   * switching on a null String throws.
   */
  private final String offerType;

  public OfferProductAdapter(Context context, List<Product> items, String offerType) {
    this.context = context;
    this.items = items;
    this.offerType = offerType;
  }

  /**
   * Each bind replaces the listener, so a recycled card always opens the product it now shows.
   */
  private void bindClickListener(OfferProductViewHolder holder, Product item) {
    holder.binding.cardView.setOnClickListener(v -> openOfferPurchase(item, v));
  }

  /**
   * Amount and currency go across as strings, a missing amount as null. Price and currency must be
   * non-null here, or the click throws.
   */
  private void openOfferPurchase(Product item, View v) {
    context.startActivity(
        new Intent(context, OfferPurchaseActivity.class)
            .putExtra("offerType", offerType)
            .putExtra("productTitle", item.getTitle())
            .putExtra("productAmount", Objects.toString(item.getPrice().getInclTax(), null))
            .putExtra("productCurrency", item.getPrice().getCurrency().toString())
            .putExtra("productUrl", item.getUrl()));
  }

  @Override
  public OfferProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // The product card layout is inflated into the card binding, and the view holder keeps that
    // binding for later binds.
    final ModelCardBinding binding =
        DataBindingUtil.inflate(inflater, R.layout.model_telecharge_product, parent, false);

    return new OfferProductViewHolder(binding);
  }

  @Override
  public int getItemCount() {
    // A null list counts as zero cards, so onBindViewHolder is never reached with it.
    return items != null ? items.size() : 0;
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onBindViewHolder(OfferProductViewHolder holder, int position) {
    final Product item = items.get(position);

    // String equality decides the icon: "internet" and "bundle" get their own icons, and any other
    // type, including a different case such as "Internet", gets the arrows icon.
    switch (offerType) {
      case "internet":
        holder.binding.imageView.setImageResource(R.drawable.internet_icon);
        break;
      case "bundle":
        holder.binding.imageView.setImageResource(R.drawable.bundle_offer_icon);
        break;
      default:
        holder.binding.imageView.setImageResource(R.drawable.ic_baseline_compare_arrows);
    }

    if (item.getTitle() != null) {
      holder.binding.modelTitleTv.setText(item.getTitle());
    }
    // A recycled row may still show the previous product's price.
    holder.binding.modelTaxTv.setVisibility(View.GONE);
    // The catch covers an amount whose text is not a number or a missing price object. In either
    // case the line stays hidden from the step above, so "abc" hides the price instead of crashing
    // the list.
    try {
      // The price line is shown only for a positive amount. Zero, negative, a missing amount or an
      // amount whose text is "null" hides it. Amount 20 shows the taka icon text, "20", a space and
      // the currency.
      if (item.getPrice().getInclTax() != null) {
        if (!item.getPrice().getInclTax().toString().equals("null")) {
          if (Float.parseFloat(item.getPrice().getInclTax().toString()) > 0f) {
            holder.binding.modelTaxTv.setVisibility(View.VISIBLE);
            holder.binding.modelTaxTv.setText(
                context.getText(R.string.taka_icon_txt)
                    + item.getPrice().getInclTax().toString()
                    + " "
                    + item.getPrice().getCurrency().toString());
          } else {
            holder.binding.modelTaxTv.setVisibility(View.GONE);
          }
        } else holder.binding.modelTaxTv.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    bindClickListener(holder, item);
  }

  /**
   * Keeps the card binding so each bind reaches the views without looking them up again.
   */
  static class OfferProductViewHolder extends RecyclerView.ViewHolder {
    public final ModelCardBinding binding;

    OfferProductViewHolder(ModelCardBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
