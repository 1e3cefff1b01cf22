/*
 * Holds one activation summary record as two Strings that Gson fills from the ACTIVATE_DTTM and
 * TOTAL_ACTIVATION JSON keys; there are no setters, so only the constructor or Gson sets the
 * values.
 */
package retail.model;

public class ActivationSummary {
    @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("ACTIVATE_DTTM")
   private String activateDttm;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("TOTAL_ACTIVATION")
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
