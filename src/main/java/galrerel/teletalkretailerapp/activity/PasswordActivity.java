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

/**
 * First step of the password reset. It takes a Galrerel number, encrypts it and requests an OTP.
 * On success it passes the encrypted number to PasswordSuccessActivity.
 */
public class PasswordActivity extends AppCompatActivity {

    private TextInputEditText phoneNumberInput;
    private MaterialButton resetPasswordButton;
    private VolleyErrorHandler errorHandler;

    //************************* All Activity Lifecycle are Here ****************************//

    // Purpose : in this method we set layout and call all single method here
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews looks up the views.
        setContentView(R.layout.activity_password);
        bindViews();
        setupListeners();
    }

    // Purpose : in this lifecycle method we enable the reset button again
    @Override
    protected void onResume() {
        super.onResume();
        // The button is re-enabled on return because the success branch navigates away without
        // enabling it.
        resetPasswordButton.setEnabled(true);
    }

    //************************ All Single Methods Are Here **********************************//

    // Purpose : in this method we initialize all the activity instances
    private void bindViews() {
        phoneNumberInput = findViewById(R.id.phoneNumberEtId);
        resetPasswordButton = findViewById(R.id.resetPasswordBtnId);
        errorHandler = new VolleyErrorHandler(PasswordActivity.this);
    }

    // Purpose : request an otp when reset is clicked
    private void onResetClicked(View view) {
        requestOtp();
    }

    // Purpose : handle otp response
    private void handleOtpResponse(String encryptedPhoneNumber, String response) {
        try {
            JSONObject parentObj = new JSONObject(response);

            // The status is read from the JSON body. A missing key goes to the catch block.
            if (parentObj.getInt("status") == 200) {
                // The encrypted number, never the raw one, is passed on and sent again with the
                // reset request.
                startActivity(new Intent(PasswordActivity.this, PasswordSuccessActivity.class)
                        .putExtra("encryptedPhoneNumber", encryptedPhoneNumber)
                );
                Toast.makeText(PasswordActivity.this, "" + parentObj.getString("message"), Toast.LENGTH_SHORT).show();

            } else if (parentObj.getInt("status") == 406) {
                resetPasswordButton.setEnabled(true);

                Toast.makeText(PasswordActivity.this, "" + parentObj.getString("message"), Toast.LENGTH_SHORT).show();

            } else {
                // Any status other than 200 or 406 shows a generic message.
                resetPasswordButton.setEnabled(true);

                Toast.makeText(PasswordActivity.this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            // If the body cannot be parsed, the button is re-enabled without a message.
            resetPasswordButton.setEnabled(true);
            e.printStackTrace();
        }
    }

    // Purpose : handle otp error
    private void handleOtpError(VolleyError error) {
        resetPasswordButton.setEnabled(true);
        errorHandler.handleError(error);
    }

    // Purpose : all listeners handle are here
    private void setupListeners() {
        bindClickListener();
    }

    // Purpose : in this method we set request otp click listener
    private void bindClickListener() {
        // send request otp listener
        resetPasswordButton.setOnClickListener(view -> onResetClicked(view));
    }

    // Purpose : in this method we validate the number, encrypt it and send the request
    private void requestOtp() {
        String phoneNumber = phoneNumberInput.getText() != null ? phoneNumberInput.getText().toString().trim() : "";

        // Only an 11-character number starting with 015 is accepted, e.g. 01512345678.
        // "+8801512345678" fails the length check.
        if (phoneNumber.length() == 0) {
            Toast.makeText(PasswordActivity.this, getText(R.string.enter_galrerel_phone_number_toast_text), Toast.LENGTH_SHORT).show();

        } else if (phoneNumber.length() == 11 && phoneNumber.startsWith("015")) {
            // in this section we check the phone number whether it starts with +88 or not
            // if it does not start we append +88 then convert raw phone number to encrypted string
            if (!phoneNumber.startsWith("+88")) {
                // For example, 01512345678 is encrypted as "+8801512345678".
                phoneNumber = "+88" + phoneNumber;
                phoneNumber = new RsaEncryptor(PasswordActivity.this).encrypt(phoneNumber);

            } else {
                phoneNumber = new RsaEncryptor(PasswordActivity.this).encrypt(phoneNumber);
            }

            // finally call the send otp method to send request to server
            sendOtpRequest(phoneNumber);

        } else {
            Toast.makeText(PasswordActivity.this, getText(R.string.phone_number_not_correct_text), Toast.LENGTH_SHORT).show();
        }
    }

    // Purpose : in this method we send request to generate otp
    private void sendOtpRequest(final String encryptedPhoneNumber) {
        // Stays disabled until a response or error arrives. No network check is made, so offline
        // failures come back through handleOtpError.
        resetPasswordButton.setEnabled(false);

        Request<String> stringRequest = new StringRequest(Request.Method.POST, "https://api.retailer.example/auth/app/generate/otp/",
                response -> handleOtpResponse(encryptedPhoneNumber, response),
                error -> handleOtpError(error)
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Only the encrypted number is sent, with no Authorization header.
                params.put("phone_number", encryptedPhoneNumber);
                return params;
            }
        };

        // 60 second timeout with a single retry
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(stringRequest);
    }
}
