package retail.model;

/**
 * Keys are upper case, PAID_DATE and TOTAL_COMM; the commission total stays a string.
 */
public class PaymentSummary {
    @b4.a_2
   @b4.c_2("PAID_DATE")
   private String paidDate;
   @b4.a_2
   @b4.c_2("TOTAL_COMM")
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
