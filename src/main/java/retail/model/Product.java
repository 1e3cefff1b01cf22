package retail.model;

import java.util.List;

/**
 * The constructor never sets images, so it stays null unless filled from outside.
 */
public class Product {
    @b4.a_2
   @b4.c_2("images")
   private List<Object> images = null;
   @b4.a_2
   @b4.c_2("url")
   private String url;
   @b4.a_2
   @b4.c_2("title")
   private String title;
   @b4.a_2
   @b4.c_2("price")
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
     * currency and inclTax are typed Object, so any value shape is accepted and callers must check
     * the type before casting.
     */
    public static class Price {
        @b4.a_2
       @b4.c_2("currency")
       private Object currency;
       @b4.a_2
       @b4.c_2("incl_tax")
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
