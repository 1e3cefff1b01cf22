package retail.model;

/**
 * rechargeAmount is a boxed Integer that may be null, and rechargeTime stays an unparsed string.
 */
public class Recharge {
    @b4.a_2
   @b4.c_2("receiver")
   private String receiver;
   @b4.a_2
   @b4.c_2("recharge_amount")
   private Integer rechargeAmount;
   @b4.a_2
   @b4.c_2("recharge_time")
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
