/*
 * Describes one requisition: its id, the retailer, sr and dealer involved, a material code, a
 * quantity, the requisition date and a text status. Gson maps each of these to a snake_case JSON
 * key. Both constructors store the same eight fields, and the getters return them as stored, with
 * no null handling, so callers must check the boxed Integers before unboxing.
 */
package retail.model;

public class Requisition {
    @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("requisition_id")
   private Integer requisitionId;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("retailer")
   private String retailer;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("sr")
   private String sr;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("dealer")
   private String dealer;
   /**
    * An Integer code rather than an object; a missing material key leaves null.
    */
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("material")
   private Integer material;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("quantity")
   private Integer quantity;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("requisition_date")
   private String requisitionDate;
   /**
    * Status is a String here, unlike the Integer status in BillStatus, so the two must not be
    * compared directly.
    */
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("status")
   private String status;

    /**
     * Arguments follow the order in which the fields are declared; retailer, sr and dealer are
     * adjacent Strings, so a swap among them is not caught by the compiler.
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
