package retail.model;

/**
 * Amounts and dates are kept as raw strings; nothing here parses or checks them.
 */
public class CommissionPayment {
    @b4.a_2
   @b4.c_2("transaction_id")
   private String transactionId;
   @b4.a_2
   @b4.c_2("bill_no")
   private String billNo;
   @b4.a_2
   @b4.c_2("retailer_deduction_amount")
   private String retailerDeductionAmount;
   @b4.a_2
   @b4.c_2("retailer_commission")
   private String retailerCommission;
   @b4.a_2
   @b4.c_2("bill_month")
   private String billMonth;
   @b4.a_2
   @b4.c_2("payment_time")
   private String paymentTime;

    /**
     * This constructor leaves billMonth and paymentTime null, and their getters return null as is,
     * unlike UserProfile's getters.
     */
    public CommissionPayment(String transactionId, String billNo, String retailerDeductionAmount, String retailerCommission) {
        this.transactionId = transactionId;
        this.billNo = billNo;
        this.retailerDeductionAmount = retailerDeductionAmount;
        this.retailerCommission = retailerCommission;
    }

    public CommissionPayment(String transactionId, String billNo, String retailerDeductionAmount, String retailerCommission, String billMonth, String paymentTime) {
        this.transactionId = transactionId;
        this.billNo = billNo;
        this.retailerDeductionAmount = retailerDeductionAmount;
        this.retailerCommission = retailerCommission;
        this.billMonth = billMonth;
        this.paymentTime = paymentTime;
    }

    public String getBillMonth() {
        return billMonth;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getRetailerCommission() {
        return retailerCommission;
    }

    public String getRetailerDeductionAmount() {
        return retailerDeductionAmount;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
