package retail.model;

/**
 * material is an Integer code, not a Material object, and status is a String here while BillStatus
 * uses Integer.
 */
public class Requisition {
    @b4.a_2
   @b4.c_2("requisition_id")
   private Integer requisitionId;
   @b4.a_2
   @b4.c_2("retailer")
   private String retailer;
   @b4.a_2
   @b4.c_2("sr")
   private String sr;
   @b4.a_2
   @b4.c_2("dealer")
   private String dealer;
   @b4.a_2
   @b4.c_2("material")
   private Integer material;
   @b4.a_2
   @b4.c_2("quantity")
   private Integer quantity;
   @b4.a_2
   @b4.c_2("requisition_date")
   private String requisitionDate;
   @b4.a_2
   @b4.c_2("status")
   private String status;

    /**
     * retailer, sr and dealer are all Strings in a row, so swapping them still compiles; keep the
     * argument order.
     */
    public Requisition(Integer requisitionId, String retailer, String sr, String dealer, Integer material, Integer quantity, String requisitionDate, String status) {
        this.requisitionId = requisitionId;
        this.retailer = retailer;
        this.sr = sr;
        this.dealer = dealer;
        this.material = material;
        this.quantity = quantity;
        this.requisitionDate = requisitionDate;
        this.status = status;
    }

    public Requisition(Integer requisitionId, String retailer, String sr, String dealer, Integer material, Integer quantity, String requisitionDate, String status, boolean b) {
        this.requisitionId = requisitionId;
        this.retailer = retailer;
        this.sr = sr;
        this.dealer = dealer;
        this.material = material;
        this.quantity = quantity;
        this.requisitionDate = requisitionDate;
        this.status = status;
    }

    public String getDealer() {
        return dealer;
    }

    public Integer getMaterial() {
        return material;
    }

    /**
     * The boxed quantity may be null; unboxing it then throws.
     */
    public Integer getQuantity() {
        return quantity;
    }

    public String getRequisitionDate() {
        return requisitionDate;
    }

    public Integer getRequisitionId() {
        return requisitionId;
    }

    public String getRetailer() {
        return retailer;
    }

    public String getSr() {
        return sr;
    }

    public String getStatus() {
        return status;
    }
}
