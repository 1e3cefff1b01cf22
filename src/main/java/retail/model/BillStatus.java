/*
 * Carries a bill number and its Integer status, mapped by Gson to the bill_number and status JSON
 * keys; status is boxed, so it stays null when that key is missing.
 */
package retail.model;

public class BillStatus {
    @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("bill_number")
   private String billNumber;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("status")
   private Integer status;

    public BillStatus(String billNumber, Integer status) {
        this.billNumber = billNumber;
        this.status = status;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public Integer getStatus() {
        return status;
    }
}
