/*
 * Records one product purchase: who received it, the product, its price and the purchase time, all
 * Strings mapped by Gson to receiver, product, product_price and purchase_time.
 */
package retail.model;

public class ProductPurchase {
    /**
     * Takes the values in receiver, product, price, time order; all four are Strings, so a swapped
     * argument compiles without error.
     */
    public ProductPurchase(String receiver, String product, String productPrice, String purchaseTime) {
        this.receiver = receiver;
        this.product = product;
        this.productPrice = productPrice;
        this.purchaseTime = purchaseTime;
    }

    @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("receiver")
   private String receiver;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("product")
   private String product;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("product_price")
   private String productPrice;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("purchase_time")
   private String purchaseTime;

    public String getProduct() {
        return product;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public String getReceiver() {
        return receiver;
    }
}
