/*
 * Holds one payment summary record: Gson maps PAID_DATE to paidDate and TOTAL_COMM to
 * totalCommission, both kept as Strings, and the Java field name is longer than its JSON key.
 */
package retail.model;

public class PaymentSummary {
    @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("PAID_DATE")
   private String paidDate;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("TOTAL_COMM")
   private String totalCommission;

    public PaymentSummary(String paidDate, String totalCommission) {
        this.paidDate = paidDate;
        this.totalCommission = totalCommission;
    }

    public String getPaidDate() {
        return paidDate;
    }

    public String getTotalCommission() {
        return totalCommission;
    }
}
