package retail.model;

/**
 * Price and time stay as raw strings; nothing here parses them.
 */
public class ProductPurchase {
    public ProductPurchase(String receiver, String product, String productPrice, String purchaseTime) {
        this.receiver = receiver;
        this.product = product;
        this.productPrice = productPrice;
        this.purchaseTime = purchaseTime;
    }

    @b4.a_2
   @b4.c_2("receiver")
   private String receiver;
   @b4.a_2
   @b4.c_2("product")
   private String product;
   @b4.a_2
   @b4.c_2("product_price")
   private String productPrice;
   @b4.a_2
   @b4.c_2("purchase_time")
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
