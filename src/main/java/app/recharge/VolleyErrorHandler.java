package app.recharge;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import galrerel.teletalkretailerapp.R;
import galrerel.teletalkretailerapp.activity.LoginActivity;

import v0.j_2;
import v0.l_2;
import v0.r_2;
import v0.s_2;
import v0.t_2;
import v0.u_2;

/**
 * Maps error types to a toast or a redirect to login. Any other error is only logged.
 */
public class VolleyErrorHandler {
    private final Context context;

    public VolleyErrorHandler(Context context) {
        this.context = context;
    }

    /**
     * With a null context, every user-visible outcome is skipped silently.
     */
    public  void handleError(t_2 error) {
        if (error instanceof s_2 || error instanceof l_2) {
            if(context != null)
                Toast.makeText(context, "" + context.getString(R.string.connect_server_trouble), Toast.LENGTH_LONG).show();
        } else if (error instanceof v0.a_2) {
            // NEW_TASK is needed when the context is not an Activity. CLEAR_TASK empties the back
            // stack, so Back cannot return here.
            if(context != null)
                context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } else if (error instanceof r_2) {
            if(context != null)
                Toast.makeText(context, "" + context.getString(R.string.sorry_something_went_wrong), Toast.LENGTH_LONG).show();
        } else if (error instanceof j_2) {
            if(context != null)
                Toast.makeText(context, "" + context.getString(R.string.check_internet_connection), Toast.LENGTH_LONG).show();
        } else {
            // If getMessage() returns null, the log reads "Error: null".
            u_2.b("VolleyError", "Error: " + error.getMessage());
        }
    }
}
