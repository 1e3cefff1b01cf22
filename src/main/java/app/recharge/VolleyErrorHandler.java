/*
 * Turns a Volley error into a user-facing response. Timeouts and lost connections show a
 * server-trouble toast, an authentication failure restarts the app at the login screen, and other
 * server and network errors show their own toasts. Any other error is only written to Volley's
 * debug log.
 */
package app.recharge;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import galrerel.teletalkretailerapp.R;
import galrerel.teletalkretailerapp.activity.LoginActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

public class VolleyErrorHandler {
    private final Context context;

    public VolleyErrorHandler(Context context) {
        this.context = context;
    }

    public  void handleError(VolleyError error) {
        // The order matters: NoConnectionError is a subclass of NetworkError, so it has to be
        // checked before the NetworkError branch.
        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
            if(context != null)
                Toast.makeText(context, context.getString(R.string.connect_server_trouble), Toast.LENGTH_LONG).show();
        } else if (error instanceof AuthFailureError) {
            if(context != null)
                context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } else if (error instanceof ServerError) {
            if(context != null)
                Toast.makeText(context, context.getString(R.string.sorry_something_went_wrong), Toast.LENGTH_LONG).show();
        } else if (error instanceof NetworkError) {
            if(context != null)
                Toast.makeText(context, context.getString(R.string.check_internet_connection), Toast.LENGTH_LONG).show();
        } else {
            VolleyLog.d("VolleyError", "Error: " + error.getMessage());
        }
    }
}
