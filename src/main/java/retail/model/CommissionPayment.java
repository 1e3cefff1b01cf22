/*
 * Describes one commission payment: the transaction id, bill number, amount deducted from the
 * retailer, the retailer's commission, bill month and payment time. All six are Strings that Gson
 * maps to snake_case JSON keys, so any amount must be parsed by the caller before arithmetic.
 */
package retail.model;

public class CommissionPayment {
    @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("transaction_id")
   private String transactionId;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("bill_no")
   private String billNo;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("retailer_deduction_amount")
   private String retailerDeductionAmount;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("retailer_commission")
   private String retailerCommission;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("bill_month")
   private String billMonth;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("payment_time")
   private String paymentTime;

    /**
     * Four-value form: billMonth and paymentTime are never assigned here, so getBillMonth and
     * getPaymentTime return null for objects built this way.
     */
    public CommissionPayment(String transactionId, String billNo, String retailerDeductionAmount, String retailerCommission) {
        this.transactionId = transactionId;
        this.billNo = billNo;
        this.retailerDeductionAmount = retailerDeductionAmount;
        this.retailerCommission = retailerCommission;
    }

    /**
     * Full form that sets all six fields, so every getter returns the value passed in; the Strings
     * share one type, so swapped arguments still compile.
     */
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
