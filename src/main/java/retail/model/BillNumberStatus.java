/*
 * Pairs a bill number with an Integer status for Gson under the bill_number and status keys; the
 * class has a getter only for the bill number.
 */
package retail.model;

public class BillNumberStatus {
    public BillNumberStatus(String billNumber, Integer status) {
        this.billNumber = billNumber;
        this.status = status;
    }

    @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("bill_number")
   private String billNumber;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("status")
   private Integer status;

    public String getBillNumber() {
        return billNumber;
    }
}
