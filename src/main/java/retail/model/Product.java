/*
 * Models a product with a url, a title, a price and an images list, all mapped by Gson from JSON.
 * Price nests the currency and the tax-inclusive amount as untyped Objects, so their runtime type
 * follows whatever the JSON holds.
 */
package retail.model;

import java.util.List;

public class Product {
    /**
     * Has no constructor parameter and no getter, so only Gson deserialization can fill this list.
     */
    @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("images")
   private List<Object> images = null;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("url")
   private String url;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("title")
   private String title;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("price")
   private Price price;

    public Product(String url, String title, Price price) {
        this.url = url;
        this.title = title;
        this.price = price;
    }

    public Price getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Because both fields are Object, Gson's default handling keeps a JSON string as a String,
     * turns a number into a Double and turns a JSON object into a map; callers must check the type
     * before casting.
     */
    public static class Price {
        @com.google.gson.annotations.Expose
       @com.google.gson.annotations.SerializedName("currency")
       private Object currency;
       @com.google.gson.annotations.Expose
       @com.google.gson.annotations.SerializedName("incl_tax")
       private Object inclTax;

        public Price(Object currency, Object inclTax) {
            this.currency = currency;
            this.inclTax = inclTax;
        }

        public Object getCurrency() {
            return currency;
        }

        public Object getInclTax() {
            return inclTax;
        }
    }
}
