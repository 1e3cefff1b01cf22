package retail.model;

/**
 * getStatus returns a boxed Integer; unboxing a null status throws NullPointerException.
 */
public class BillStatus {
    @b4.a_2
   @b4.c_2("bill_number")
   private String billNumber;
   @b4.a_2
   @b4.c_2("status")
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
