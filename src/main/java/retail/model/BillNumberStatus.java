package retail.model;

/**
 * Pairs a bill number with a boxed status that may be null.
 */
public class BillNumberStatus {
    public BillNumberStatus(String billNumber, Integer status) {
        this.billNumber = billNumber;
        this.status = status;
    }

    @b4.a_2
   @b4.c_2("bill_number")
   private String billNumber;
   @b4.a_2
   @b4.c_2("status")
   private Integer status;

    public String getBillNumber() {
        return billNumber;
    }
}
