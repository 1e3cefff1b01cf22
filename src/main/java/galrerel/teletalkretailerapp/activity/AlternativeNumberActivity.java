/*
 * Collects a number in a form, checks it locally and POSTs it together with the encrypted number
 * from the intent. saveAlternativeNumber validates the number and queues the request, disabling
 * the button while it is in flight. handleResponse shows the server message and then either moves
 * to login on status 200 or re-enables the button. The button is the only guard against duplicate
 * submits, so every failure path has to turn it back on.
 */
package galrerel.teletalkretailerapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.databinding.PhoneNumberFormBinding;
import app.network.StringRequest;
import app.recharge.VolleyErrorHandler;
import galrerel.teletalkretailerapp.R;
import galrerel.teletalkretailerapp.common.AppController;

/**
 * Last step of the password reset: saves an alternative number for the retailer whose encrypted
 * number comes in the extra encryptedPhoneNumber, then returns to login.
 */
public class AlternativeNumberActivity extends AppCompatActivity {

    private PhoneNumberFormBinding binding;
    /**
     * Sent unchanged as phone_number; it is null when the intent has no such extra.
     */
    private String encryptedPhoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alternative_number);
        encryptedPhoneNumber = getIntent().getStringExtra("encryptedPhoneNumber");
        binding.submitButton.setOnClickListener(view -> saveAlternativeNumber());
    }

    // Purpose : the same number rule as the profile's alternative number, then the request
    private void saveAlternativeNumber() {
        // A null Editable counts as empty; surrounding spaces are trimmed before the checks.
        String number = binding.textInput.getText() != null ? binding.textInput.getText().toString().trim() : "";
        if (number.length() == 0) {
            Toast.makeText(this, getString(R.string.enter_alternative_number_toast_text), Toast.LENGTH_SHORT).show();
        } else if (!number.matches("(01){1}[3-9]{1}[0-9]{8}")) {
            Toast.makeText(this, getString(R.string.phone_number_not_correct_text), Toast.LENGTH_SHORT).show();
        } else if (number.startsWith("015")) {
            Toast.makeText(this, getString(R.string.alternative_number_toast_text), Toast.LENGTH_SHORT).show();
        } else {
            // Stays disabled until a reply arrives, so a second tap cannot queue a duplicate
            // request.
            binding.submitButton.setEnabled(false);
            StringRequest request = new StringRequest(Request.Method.POST, "https://api.retailer.example/auth/app/telepay/alternative/number/",
                    this::handleResponse, error -> {
                binding.submitButton.setEnabled(true);
                new VolleyErrorHandler(this).handleError(error);
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("phone_number", encryptedPhoneNumber);
                    // For example, "01712345678" is sent as "+8801712345678".
                    params.put("alternative_number", "+88" + number);
                    return params;
                }
            };
            // A 60 000 ms timeout; retries and backoff use Volley's defaults.
            request.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppController.getInstance().addToRequestQueue(request);
        }
    }

    private void handleResponse(String response) {
        try {
            JSONObject result = new JSONObject(response);
            // The message is shown before the status is checked, so success and failure both toast
            // it; a missing message throws and skips the status check.
            Toast.makeText(this, "" + result.getString("message"), Toast.LENGTH_SHORT).show();
            if (result.getInt("status") == 200) {
                // Clearing the task leaves no screen of this flow to go back to; on 200 the button
                // stays disabled while the screen goes away.
                startActivity(new Intent(this, LoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else {
                binding.submitButton.setEnabled(true);
            }
        } catch (JSONException e) {
            // An unparseable reply gives no toast, but the button is enabled so the user can try
            // again.
            binding.submitButton.setEnabled(true);
        }
    }
}
