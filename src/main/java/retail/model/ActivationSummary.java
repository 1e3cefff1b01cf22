package retail.model;

/**
 * Keys are upper case; totalActivation is a String, so parse it before doing any arithmetic.
 */
public class ActivationSummary {
    @b4.a_2
   @b4.c_2("ACTIVATE_DTTM")
   private String activateDttm;
   @b4.a_2
   @b4.c_2("TOTAL_ACTIVATION")
   private String totalActivation;

    public ActivationSummary(String activateDttm, String totalActivation) {
        this.activateDttm = activateDttm;
        this.totalActivation = totalActivation;
    }

    public String getActivateDttm() {
        return activateDttm;
    }

    public String getTotalActivation() {
        return totalActivation;
    }
}
