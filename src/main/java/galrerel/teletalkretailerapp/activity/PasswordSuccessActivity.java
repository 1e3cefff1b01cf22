/*
 * Second step of a password reset: it takes the OTP and a new password, encrypts them and posts
 * them with the phone number received from the previous screen. onCreate binds the views, reads
 * the encrypted number from the intent, then attaches the submit listener. submitReset checks the
 * fields in order, RSA-encrypts each value and calls sendResetRequest, which disables the button
 * until handleResetResponse or handleResetError runs. A 200 status opens AlternativeNumberActivity
 * in a cleared task, carrying the same encrypted number. Any other outcome re-enables the button.
 */
package galrerel.teletalkretailerapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import galrerel.teletalkretailerapp.R;
import galrerel.teletalkretailerapp.common.AppController;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import app.recharge.RsaEncryptor;
import app.recharge.VolleyErrorHandler;

import app.network.StringRequest;

public class PasswordSuccessActivity extends AppCompatActivity {

    private TextInputEditText otpInput;
    private TextInputEditText newPasswordInput;
    private TextInputEditText confirmPasswordInput;
    private MaterialButton submitButton;
    private VolleyErrorHandler errorHandler;

    // variables
    private String encryptedPhoneNumber;

    //************************* All Activity Lifecycle are Here ****************************//

    // Purpose : in this method we set layout and call all single method here
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_success);
        // bindViews must run first, because setupListeners dereferences submitButton.
        bindViews();
        // The intent is read before any click can reach submitReset, so the number is set by the
        // time a request is built.
        readIntentExtras();
        setupListeners();
    }


    //************************ All Single Methods Are Here **********************************//

    // Purpose : read data from intent
    private void readIntentExtras() {
        // Kept as received, already encrypted by the previous step, and sent as is. A missing
        // extra leaves it null.
        encryptedPhoneNumber = getIntent().getStringExtra("encryptedPhoneNumber");
    }

    // Purpose : in this method we initialize all the activity instances
    private void bindViews() {
        otpInput = findViewById(R.id.otpNumberEtId);
        newPasswordInput = findViewById(R.id.newPasswordEtId);
        confirmPasswordInput = findViewById(R.id.confirmPasswordEtId);
        submitButton = findViewById(R.id.submitBtnId);
        errorHandler = new VolleyErrorHandler(PasswordSuccessActivity.this);
    }

    // Purpose : submit password reset when submit is clicked
    private void onSubmitClicked(View view) {
        submitReset();
    }

    // Purpose : handle reset password response
    private void handleResetResponse(String encryptedPhoneNumber, String response) {
        try {
            JSONObject parentObj = new JSONObject(response);

            if (parentObj.getInt("status") == 200) {
                // Clearing the task means back cannot return to the reset screens. The same
                // encrypted number is forwarded.
                startActivity(new Intent(PasswordSuccessActivity.this, AlternativeNumberActivity.class)
                        .putExtra("encryptedPhoneNumber", encryptedPhoneNumber)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                );
                Toast.makeText(PasswordSuccessActivity.this, "" + parentObj.getString("message"), Toast.LENGTH_SHORT).show();

            } else if (parentObj.getInt("status") == 400) {
                // 400, 404 and 406 are handled alike: the button comes back and the server's own
                // message is shown.
                submitButton.setEnabled(true);

                Toast.makeText(PasswordSuccessActivity.this, "" + parentObj.getString("message"), Toast.LENGTH_SHORT).show();

            } else if (parentObj.getInt("status") == 404) {
                submitButton.setEnabled(true);

                Toast.makeText(PasswordSuccessActivity.this, "" + parentObj.getString("message"), Toast.LENGTH_SHORT).show();

            } else if (parentObj.getInt("status") == 406) {
                submitButton.setEnabled(true);

                Toast.makeText(PasswordSuccessActivity.this, "" + parentObj.getString("message"), Toast.LENGTH_SHORT).show();

            } else {
                // Unknown statuses show a generic message rather than the server text.
                submitButton.setEnabled(true);

                Toast.makeText(PasswordSuccessActivity.this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            // A body that is not JSON, or that lacks status or message, lands here. The button is
            // re-enabled and no message is shown.
            submitButton.setEnabled(true);
            e.printStackTrace();
        }
    }

    // Purpose : handle reset password error
    private void handleResetError(VolleyError error) {
        // The button comes back before the shared handler reports the network or server error.
        submitButton.setEnabled(true);
        errorHandler.handleError(error);
    }

    // Purpose : all listeners handle are here
    private void setupListeners() {
        // submit button listener
        submitButton.setOnClickListener(view -> onSubmitClicked(view));
    }

    // Purpose : in this method we validate all input field and then encrypt and send to server
    private void submitReset() {
        // Null text becomes an empty string and every field is trimmed, so a field of only spaces
        // counts as empty and passwords are compared without edge spaces.
        String otp = otpInput.getText() != null ? otpInput.getText().toString().trim() : "";
        String newPassword = newPasswordInput.getText() != null ? newPasswordInput.getText().toString().trim() : "";
        String confirmPassword = confirmPasswordInput.getText() != null ? confirmPasswordInput.getText().toString().trim() : "";

        // Only the first failing check shows a message, each as a long toast through the
        // application context.
        if (otp.length() == 0 && newPassword.length() == 0 && confirmPassword.length() == 0) {
            Toast.makeText(getApplicationContext(), getText(R.string.fill_all_fields_toast_text), Toast.LENGTH_LONG).show();

        } else if (otp.length() != 6) {
            Toast.makeText(getApplicationContext(), getText(R.string.enter_otp_toast_text), Toast.LENGTH_LONG).show();

        } else if (newPassword.length() == 0) {
            Toast.makeText(getApplicationContext(), getText(R.string.enter_new_password_toast_text), Toast.LENGTH_LONG).show();

        } else if (confirmPassword.length() == 0) {
            Toast.makeText(getApplicationContext(), getText(R.string.enter_confirm_password_toast_text), Toast.LENGTH_LONG).show();

        } else if (!newPassword.equals(confirmPassword)) {
            // The match is made on the trimmed plain text, before anything is encrypted.
            Toast.makeText(getApplicationContext(), getText(R.string.not_matched_password_toast_text), Toast.LENGTH_LONG).show();

        } else {
            // in this section we convert all the input field value to encrypted string
            otp = new RsaEncryptor(PasswordSuccessActivity.this).encrypt(otp);
            // Each value gets its own RsaEncryptor call. The confirmation is also encrypted and
            // sent, not dropped after the local match.
            newPassword = new RsaEncryptor(PasswordSuccessActivity.this).encrypt(newPassword);
            confirmPassword = new RsaEncryptor(PasswordSuccessActivity.this).encrypt(confirmPassword);
            sendResetRequest(encryptedPhoneNumber, otp, newPassword, confirmPassword);
        }

    }

    // Purpose : in this method we reset password request
    private void sendResetRequest(final String encryptedPhoneNumber, final String otp, final String newPassword, final String confirmPassword) {
        // Disabled here and re-enabled on every path except status 200, so one tap sends one
        // request until an answer comes back.
        submitButton.setEnabled(false);

        Request<String> stringRequest = new StringRequest(Request.Method.POST, "https://api.retailer.example/auth/app/telepay/forget/password/",
                response -> handleResetResponse(encryptedPhoneNumber, response),
                error -> handleResetError(error)
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // The phone number was encrypted upstream and is not encrypted again here.
                params.put("phone_number", encryptedPhoneNumber);
                params.put("otp", otp);
                params.put("new_password", newPassword);
                params.put("new_password_confirm", confirmPassword);
                return params;
            }
        };

        // 60 second timeout with a single retry
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued on the app-wide request queue held by AppController.
        AppController.getInstance().addToRequestQueue(stringRequest);
    }
}
