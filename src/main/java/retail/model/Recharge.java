/*
 * Records one recharge: the receiver, an Integer amount and the time as a String, mapped by Gson
 * to receiver, recharge_amount and recharge_time.
 */
package retail.model;

public class Recharge {
    @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("receiver")
   private String receiver;
   /**
    * A boxed Integer, so a missing key leaves null rather than 0, and unboxing that null into an
    * int throws NullPointerException.
    */
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("recharge_amount")
   private Integer rechargeAmount;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("recharge_time")
   private String rechargeTime;

    public Recharge(String receiver, Integer rechargeAmount, String rechargeTime) {
        this.receiver = receiver;
        this.rechargeAmount = rechargeAmount;
        this.rechargeTime = rechargeTime;
    }

    public String getReceiver() {
        return receiver;
    }

    public Integer getRechargeAmount() {
        return rechargeAmount;
    }

    public String getRechargeTime() {
        return rechargeTime;
    }
}
