/*
 * Signs a user in through a chain of network calls, each started from the success handler of the
 * one before. A first login POST checks the credentials and the account type. A device-id lookup
 * then decides whether this device is already registered. Only when it is not, an OTP is generated
 * and verified. A logout GET follows, and a second login POST returns the token, which is saved to
 * preferences before the dashboard opens. The phone number and password are passed from call to
 * call as parameters; the device id read after the phone-state permission is the one field the
 * calls share.
 */
package galrerel.teletalkretailerapp.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import galrerel.teletalkretailerapp.R;
import galrerel.teletalkretailerapp.common.AppController;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import app.recharge.AppUtils;
import app.recharge.VolleyErrorHandler;

import app.network.StringRequest;

import app.databinding.FormBinding;
import app.databinding.LabelValuesBinding;
import app.databinding.LoginBinding;

public class LoginActivity extends AppCompatActivity {

  /**
   * Request codes passed to requestPermissions and matched again in onRequestPermissionsResult to
   * tell the phone-state prompt from the location prompt.
   */
  private static final int PHONE_STATE_PERMISSION_REQUEST_CODE = 99;
  private static final int LOCATION_PERMISSION_REQUEST_CODE = 111;
  /**
   * Every request in this activity uses this 60000 ms timeout and one retry with Volley's default
   * backoff multiplier of 1, so a retried attempt gets 60000 + 60000 × 1 = 120000 ms before the
   * error listener runs.
   */
  private static final long REQUEST_TIMEOUT_MS = 60000;
  private static final int MAX_RETRIES = 1;

  /**
   * Preference file names and keys written after a successful login; PHONE_NUMBER_KEY also serves
   * as the name of its own preference file, which loadSavedPhone reads on the next start.
   */
  private static final String AUTH_TOKEN_PREFS = "authToken";
  private static final String USER_DETAILS_PREFS = "userDetails";
  private static final String PERMISSION_DETAILS_PREFS = "permissionDetails";
  private static final String TOKEN_KEY = "token";
  private static final String EVC_PERMISSION_KEY = "evcPermission";
  private static final String REB_PERMISSION_KEY = "rebPermission";
  private static final String BALANCE_TRANSFER_PERMISSION_KEY = "balanceTransferPermission";
  private static final String PHONE_NUMBER_KEY = "phoneNumber";
  private static final String IMEI_KEY = "imeiDeviceId";
  private static final String ENCRYPTED_PHONE_NUMBER_KEY = "encryptedPhoneNumber";
  private static final String TYPE_KEY = "userType";

  /**
   * Start empty rather than null so startsWith and trim work when nothing was saved; imeiNumber
   * stays empty if the phone-state permission is never granted, and that empty value is then sent
   * in the device-id lookup and saved.
   */
  private String phoneNumber = "";
  private String imeiNumber = "";
  private LoginBinding binding;
  private VolleyErrorHandler errorHandler;
  /**
   * Kept only so onResume can tell whether the OTP dialog is still on screen and keep the login
   * button disabled meanwhile.
   */
  private AlertDialog otpDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding must exist before prefillPhoneNumber writes into the phone field; the permission
    // request only starts the prompt, so the device id may be filled in later from
    // onRequestPermissionsResult.
    initBinding();
    initErrorHandler();
    loadSavedPhone();
    requestPhoneStatePermission();
    prefillPhoneNumber();
    setupListeners();
  }

  /**
   * The device id is read only after phone-state access is granted, and only then is location
   * requested, so the location prompt follows a phone-state grant; a denial continues in
   * onRequestPermissionsResult instead.
   */
  private void requestPhoneStatePermission() {
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
        != PackageManager.PERMISSION_GRANTED) {

      ActivityCompat.requestPermissions(
          this,
          new String[]{Manifest.permission.READ_PHONE_STATE},
          PHONE_STATE_PERMISSION_REQUEST_CODE
      );

    } else {
      imeiNumber = AppUtils.getDeviceId(this);
      requestLocationPermission();
    }
  }


  private void requestLocationPermission() {
    // Asks only when neither fine nor coarse location is granted, because either one alone is
    // enough to save the last known location.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        != PackageManager.PERMISSION_GRANTED
        && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
        != PackageManager.PERMISSION_GRANTED) {

      ActivityCompat.requestPermissions(
          this,
          new String[]{
              Manifest.permission.ACCESS_FINE_LOCATION,
              Manifest.permission.ACCESS_COARSE_LOCATION
          },
          LOCATION_PERMISSION_REQUEST_CODE
      );

    } else {
      AppUtils.saveLastKnownLocation(this);
    }
  }

  private void initErrorHandler() {
    errorHandler = new VolleyErrorHandler(this);
  }

  /**
   * Reads the number saved at the last successful login, which is stored with a "+88" prefix, and
   * strips that prefix back to the local form, e.g. "+8801500000000" becomes "01500000000".
   */
  private void loadSavedPhone() {
    SharedPreferences preferences =
        AppUtils.getPreferences(this, PHONE_NUMBER_KEY);

    phoneNumber = preferences.getString(PHONE_NUMBER_KEY, "");

    if (phoneNumber.startsWith("+88")) {
      phoneNumber = phoneNumber.replace("+88", "");
    }
  }

  private void prefillPhoneNumber() {
    // Only an 11-character value is shown, the same length validateAndLogin requires; with nothing
    // saved the empty string leaves the field blank.
    if (phoneNumber.trim().length() == 11) {
      binding.phoneNumberEt.setText(phoneNumber);
    }
  }

  private void setupListeners() {
    setupSubmitListener();
    setPasswordButtonListener();
  }

  private void setupSubmitListener() {
    binding.loginBtn.setOnClickListener(this::onSubmitClick);
  }

  private void onSubmitClick(View v) {
    validateAndLogin();
  }

  /**
   * Only the first failing check produces a toast, in this order: both fields empty, phone empty,
   * phone not 11 characters starting with 015, then password empty; input that passes every check
   * goes to login without a toast.
   */
  private void validateAndLogin() {

    String phone = binding.phoneNumberEt.getText() != null
        ? binding.phoneNumberEt.getText().toString().trim()
        : "";

    String password = binding.passwordEt.getText() != null
        ? binding.passwordEt.getText().toString().trim()
        : "";

    int messageRes;

    if (phone.length() == 0 && password.length() == 0) {
      messageRes = R.string.fill_all_fields_toast_text;

    } else if (phone.length() == 0) {
      messageRes = R.string.enter_galrerel_phone_number_toast_text;

    } else if (phone.length() != 11 || !phone.startsWith("015")) {
      messageRes = R.string.phone_number_not_correct_text;

    } else if (password.length() == 0) {
      messageRes = R.string.enter_password_toast_text;

    } else {
      // A number that passed the 015 check can't start with 88, so the prefix is always added
      // here: 01500000000 becomes 8801500000000, which the requests later send as +8801500000000.
      if (!phone.startsWith("88")) {
        phone = "88" + phone;
      }

      login(phone, password);
      return;
    }

    Toast.makeText(this, getText(messageRes), Toast.LENGTH_SHORT).show();
  }

  /**
   * The button is disabled before the network check so a second tap can't start a parallel chain;
   * the offline branch undoes this at once.
   */
  private void login(String phone, String password) {

    binding.loginBtn.setEnabled(false);
    binding.progressBar.setVisibility(View.VISIBLE);

    if (!AppUtils.isNetworkAvailable(this)) {

      binding.loginBtn.setEnabled(true);
      binding.progressBar.setVisibility(View.GONE);

      AppUtils.showNoInternetSnackbar(binding.scrollView);
      return;
    }

    String url = "https://portal.example/auth/app/user/telepay/login/";

    StringRequest request = new StringRequest(
        Request.Method.POST, url,
        response -> handleLoginResponse(phone, password, response),
        this::onLoginError
    ) {
      @Override
      protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The "+" is added here, before encryption, so the server receives the encrypted form of
        // e.g. +8801500000000.
        params.put("phone_number", encrypt("+" + phone));
        params.put("otp", "otp");
        params.put("password", encrypt(password));
        return params;
      }
    };

    request.setRetryPolicy(new DefaultRetryPolicy(
        (int) REQUEST_TIMEOUT_MS,
        MAX_RETRIES,
        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
    ));

    // The request is queued and runs asynchronously; the response or error lambda continues the
    // chain on a later callback, not within this method.
    AppController.getInstance().addToRequestQueue(request);
  }

  /**
   * Success is judged from the status field in the JSON body, not the HTTP code. Type 4 accounts
   * are refused even with correct credentials; any other type moves on to the device-id check. A
   * missing status or type field raises JSONException, which only resets the button and logs the
   * trace.
   */
  private void handleLoginResponse(String phone, String password, String response) {

    try {
      JSONObject result = new JSONObject(response);

      if (result.getInt("status") == 200) {

        if (result.getInt("type") != 4) {
          checkImei(phone, password);
        } else {
          binding.loginBtn.setEnabled(true);
          binding.progressBar.setVisibility(View.GONE);

          Toast.makeText(this,
              "" + getString(R.string.login_permission_text),
              Toast.LENGTH_SHORT).show();
        }

      } else if (result.getInt("status") == 401) {

        binding.loginBtn.setEnabled(true);
        binding.progressBar.setVisibility(View.GONE);

        Toast.makeText(this,
            "" + result.getString("message"),
            Toast.LENGTH_SHORT).show();

      } else {

        binding.loginBtn.setEnabled(true);
        binding.progressBar.setVisibility(View.GONE);

        Toast.makeText(this,
            "" + getString(R.string.sorry_something_went_wrong),
            Toast.LENGTH_SHORT).show();
      }

    } catch (JSONException e) {

      binding.loginBtn.setEnabled(true);
      binding.progressBar.setVisibility(View.GONE);

      e.printStackTrace();
    }
  }

  private void onLoginError(VolleyError error) {
    binding.loginBtn.setEnabled(true);
    binding.progressBar.setVisibility(View.GONE);
    errorHandler.handleError(error);
  }

  /**
   * Sends the number in plain form, not encrypted, together with the device id read at startup;
   * the reply's data array lists the device ids registered for that number.
   */
  private void checkImei(String phone, String password) {

    if (!AppUtils.isNetworkAvailable(this)) {
      binding.loginBtn.setEnabled(true);
      binding.progressBar.setVisibility(View.GONE);

      AppUtils.showNoInternetSnackbar(binding.scrollView);
      return;
    }

    String url = "https://portal.example/auth/app/user/get/imei/";

    StringRequest request = new StringRequest(
        Request.Method.POST, url,
        response -> handleImeiResponse(phone, password, response),
        this::onImeiError
    ) {
      @Override
      protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("phone_number", "+" + phone);
        params.put("imei_number", imeiNumber);
        return params;
      }
    };

    request.setRetryPolicy(new DefaultRetryPolicy(
        (int) REQUEST_TIMEOUT_MS,
        MAX_RETRIES,
        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
    ));

    AppController.getInstance().addToRequestQueue(request);
  }

  private void onImeiError(VolleyError error) {
    binding.loginBtn.setEnabled(true);
    binding.progressBar.setVisibility(View.GONE);
    errorHandler.handleError(error);
  }

  /**
   * An empty list or no matching entry means this device is not registered, so the user must
   * confirm with an OTP. A match skips the OTP and goes straight to logout with false, the value
   * the dashboard later receives as isProvideDeviceImei.
   */
  private void handleImeiResponse(String phone, String password, String response) {

    try {
      JSONObject result = new JSONObject(response);

      if (result.getInt("status") == 200) {

        JSONArray imeiArray = result.getJSONArray("data");

        if (imeiArray.length() == 0 || !checkIfImeiMatch(imeiArray)) {
          generateOtp(phone, password);
        } else {
          logout(phone, password, false);
        }

      } else {

        // 404 shows the server's message; 406 and every other status show the same generic text.
        if (result.getInt("status") == 404) {

          binding.loginBtn.setEnabled(true);
          binding.progressBar.setVisibility(View.GONE);

          Toast.makeText(this,
              "" + result.getString("message"),
              Toast.LENGTH_SHORT).show();

        } else if (result.getInt("status") == 406) {

          binding.loginBtn.setEnabled(true);
          binding.progressBar.setVisibility(View.GONE);

          Toast.makeText(this,
              "" + getString(R.string.sorry_something_went_wrong),
              Toast.LENGTH_SHORT).show();
        } else {

          binding.loginBtn.setEnabled(true);
          binding.progressBar.setVisibility(View.GONE);

          Toast.makeText(this,
              "" + getString(R.string.sorry_something_went_wrong),
              Toast.LENGTH_SHORT).show();
        }

      }

    } catch (JSONException e) {

      binding.loginBtn.setEnabled(true);
      binding.progressBar.setVisibility(View.GONE);

      e.printStackTrace();
    }
  }


  /**
   * Scans the whole list without stopping at the first hit; e.g. [{imei_number:"A"},
   * {imei_number:"B"}] with imeiNumber "B" returns true. An element without imei_number throws
   * JSONException, which handleImeiResponse catches to reset the button.
   */
  private boolean checkIfImeiMatch(JSONArray imeiArray) throws JSONException {

    boolean imeiFound = false;

    for (int i = 0; i < imeiArray.length(); i++) {
      JSONObject imeiData = (JSONObject) imeiArray.get(i);

      if (imeiData.getString("imei_number").equals(imeiNumber)) {
        imeiFound = true;
      }
    }

    return imeiFound;
  }

  /**
   * Asks the server to send an OTP for the encrypted number; only a status 200 reply opens the
   * dialog.
   */
  private void generateOtp(String phone, String password) {

    if (!AppUtils.isNetworkAvailable(this)) {

      binding.loginBtn.setEnabled(true);
      binding.progressBar.setVisibility(View.GONE);

      AppUtils.showNoInternetSnackbar(binding.scrollView);
      return;
    }

    String url = "https://portal.example/auth/app/generate/otp/";

    StringRequest request = new StringRequest(
        Request.Method.POST, url,
        response -> handleOtpGenerateResponse(phone, password, response),
        this::onOtpGenerateError
    ) {
      @Override
      protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("phone_number", encrypt("+" + phone));
        return params;
      }
    };

    request.setRetryPolicy(new DefaultRetryPolicy(
        (int) REQUEST_TIMEOUT_MS,
        MAX_RETRIES,
        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
    ));

    AppController.getInstance().addToRequestQueue(request);
  }

  private void handleOtpGenerateResponse(String phone, String password, String response) {

    try {
      JSONObject result = new JSONObject(response);

      if (result.getInt("status") == 200) {

        // The progress bar is hidden but the login button stays disabled while the dialog is open;
        // closing the dialog, or a failure later in the chain, re-enables it.
        binding.progressBar.setVisibility(View.GONE);

        AppUtils.hideKeyboard(this);

        showOtpDialog(phone, password);

        Toast.makeText(this,
            "" + result.getString("message"),
            Toast.LENGTH_SHORT).show();

      } else if (result.getInt("status") == 406) {

        binding.loginBtn.setEnabled(true);
        binding.progressBar.setVisibility(View.GONE);

        Toast.makeText(this,
            "" + getString(R.string.sorry_something_went_wrong),
            Toast.LENGTH_SHORT).show();

      } else {

        binding.loginBtn.setEnabled(true);
        binding.progressBar.setVisibility(View.GONE);

        Toast.makeText(this,
            "" + getString(R.string.sorry_something_went_wrong),
            Toast.LENGTH_SHORT).show();
      }

    } catch (JSONException e) {

      binding.loginBtn.setEnabled(true);
      binding.progressBar.setVisibility(View.GONE);

      e.printStackTrace();
    }
  }

  private void onOtpGenerateError(VolleyError error) {
    binding.loginBtn.setEnabled(true);
    binding.progressBar.setVisibility(View.GONE);
    errorHandler.handleError(error);
  }


  /**
   * The dialog is not cancelable, so back or an outside tap cannot close it. Tapping the close
   * icon is the only way out without verifying.
   */
  private void showOtpDialog(String phone, String password) {

    AlertDialog alertDialog = new AlertDialog.Builder(this).create();
    otpDialog = alertDialog;

    // Inflated with a null parent because the AlertDialog supplies the container through setView.
    FormBinding formBinding = DataBindingUtil.inflate(
        LayoutInflater.from(this),
        R.layout.login_otp_request_pop_up,
        null,
        false
    );

    bindOtpDialog(alertDialog, formBinding, phone, password);

    // setView runs before show, since an AlertDialog installs its content when it is first shown.
    alertDialog.setView(formBinding.getRoot());
    alertDialog.setCancelable(false);
    alertDialog.show();
  }

  private void bindOtpDialog(
      AlertDialog alertDialog,
      FormBinding formBinding,
      String phone,
      String password) {

    setDismissListener(alertDialog, formBinding);
    bindOtpVerifyListener(alertDialog, formBinding, phone, password);
  }

  private void setDismissListener(
      AlertDialog alertDialog,
      FormBinding formBinding) {

    // Tapping the close icon closes the dialog and re-enables login so the user can start over.
    formBinding.closeIconIv.setOnClickListener(
        view -> dismissDialog(alertDialog, view));
  }

  private void dismissDialog(
      AlertDialog alertDialog,
      View view) {

    // The progress bar is already hidden from the OTP step, so re-enabling the button lets the
    // user submit again, and that restarts the chain from the first login call.
    alertDialog.dismiss();
    binding.loginBtn.setEnabled(true);
  }

  private void bindOtpVerifyListener(
      AlertDialog alertDialog,
      FormBinding formBinding,
      String phone,
      String password) {

    formBinding.submitButton.setOnClickListener(
        view -> onVerifyClick(
            alertDialog, formBinding, phone, password, view));
  }

  private void onVerifyClick(
      AlertDialog alertDialog,
      FormBinding formBinding,
      String phone,
      String password,
      View view) {

    verifyOtpInput(
        alertDialog,
        formBinding,
        phone,
        password
    );
  }

  /**
   * Length is the only check before sending: a code of any other length, e.g. five digits, shows a
   * toast, and a null text does nothing.
   */
  private void verifyOtpInput(
      AlertDialog alertDialog,
      FormBinding formBinding,
      String phone,
      String password) {

    if (formBinding.inputField.getText() != null) {

      String otpCode =
          formBinding.inputField.getText().toString().trim();

      if (otpCode.length() == 6) {

        validateOtp(
            alertDialog,
            formBinding,
            phone,
            password,
            otpCode
        );

      } else {

        Toast.makeText(
            this,
            "" + getString(R.string.enter_otp_toast_text),
            Toast.LENGTH_SHORT
        ).show();
      }
    }
  }


  private void validateOtp(
      AlertDialog alertDialog,
      FormBinding formBinding,
      String phone,
      String password,
      String otpCode) {

    // Disables the dialog's submit button, not the login button, to block a second submission
    // while this one is pending; every outcome except a match re-enables it.
    formBinding.submitButton.setEnabled(false);

    if (!AppUtils.isNetworkAvailable(this)) {

      formBinding.submitButton.setEnabled(true);

      AppUtils.showNoInternetSnackbar(
          binding.scrollView
      );
      return;
    }

    String url = "https://portal.example/auth/app/validate/otp/";

    StringRequest request = new StringRequest(
        Request.Method.POST,
        url,
        response -> handleOtpValidateResponse(
            alertDialog,
            phone,
            password,
            formBinding,
            response
        ),
        error -> onOtpValidateError(
            formBinding,
            error
        )
    ) {
      @Override
      protected Map<String, String> getParams() {

        Map<String, String> params = new HashMap<>();

        // Number and code are sent in plain form, unlike the login and OTP-generation parameters.
        params.put(
            "phone_number", "+"
                + phone
        );

        params.put(
            "otp",
            otpCode
        );

        return params;
      }
    };

    request.setRetryPolicy(new DefaultRetryPolicy(
        (int) REQUEST_TIMEOUT_MS,
        MAX_RETRIES,
        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
    ));

    AppController.getInstance().addToRequestQueue(request);
  }

  /**
   * Status 200 alone is not enough: otp_match must also be true. On a match the dialog closes and
   * logout runs with true; any other outcome keeps the dialog open for another try.
   */
  private void handleOtpValidateResponse(
      AlertDialog alertDialog,
      String number,
      String password,
      FormBinding formBinding,
      String resp) {
    try {
      JSONObject result = new JSONObject(resp);
      if (result.getInt("status") == 200) {
        if (result.getBoolean("otp_match")) {
          alertDialog.dismiss();
          AppUtils.hideKeyboard(this);
          logout(number, password, true);
        } else {
          formBinding.submitButton.setEnabled(true);
          Toast.makeText(
                  this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT)
              .show();
        }
      } else if (result.getInt("status") == 404) {
        formBinding.submitButton.setEnabled(true);
        Toast.makeText(this, "" + result.getString("message"), Toast.LENGTH_SHORT).show();
      } else if (result.getInt("status") == 406) {
        formBinding.submitButton.setEnabled(true);
        Toast.makeText(
                this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT)
            .show();
      } else {
        formBinding.submitButton.setEnabled(true);
        Toast.makeText(
                this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT)
            .show();
      }
    } catch (JSONException e) {
      formBinding.submitButton.setEnabled(true);
      e.printStackTrace();
    }
  }

  private void onOtpValidateError(FormBinding formBinding, VolleyError error) {
    formBinding.submitButton.setEnabled(true);
    errorHandler.handleError(error);
  }

  /**
   * Reached from both paths, with false when the device was already registered and true after a
   * verified OTP; the flag is only carried through to the dashboard intent. The number goes into
   * the query string without "+", e.g. phone_number=8801500000000.
   */
  private void logout(String phoneNo, String password, boolean isProvideDeviceImei) {
    // The login button is still disabled from the start of the chain, so only the progress bar
    // needs showing again after the OTP step hid it.
    binding.progressBar.setVisibility(View.VISIBLE);

    if (!AppUtils.isNetworkAvailable(this)) {
      binding.loginBtn.setEnabled(true);
      binding.progressBar.setVisibility(View.GONE);
      AppUtils.showNoInternetSnackbar(binding.scrollView);
      return;
    }

    String hitUrl =
        "https://portal.example/auth/app/user/logout/v1/?phone_number=" + phoneNo;

    StringRequest request = new StringRequest(Request.Method.GET, hitUrl,
        resp -> handleLogoutResponse(phoneNo, password, isProvideDeviceImei, resp),
        this::onLogoutError);

    request.setRetryPolicy(new DefaultRetryPolicy(
        (int) REQUEST_TIMEOUT_MS,
        MAX_RETRIES,
        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    AppController.getInstance().addToRequestQueue(request);
  }

  private void handleLogoutResponse(String number, String password, boolean isProvideDeviceImei,
      String resp) {
    try {
      JSONObject result = new JSONObject(resp);
      // A 404 is treated like 200 and also continues to the second login call; only other statuses
      // stop the chain here.
      if (result.getInt("status") == 200 || result.getInt("status") == 404) {
        telepayLogin(number, password, isProvideDeviceImei);
      } else if (result.getInt("status") == 406) {
        binding.loginBtn.setEnabled(true);
        binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT)
            .show();
      } else {
        binding.loginBtn.setEnabled(true);
        binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT)
            .show();
      }
    } catch (JSONException e) {
      binding.loginBtn.setEnabled(true);
      binding.progressBar.setVisibility(View.GONE);
      e.printStackTrace();
    }
  }

  private void onLogoutError(VolleyError error) {
    binding.loginBtn.setEnabled(true);
    binding.progressBar.setVisibility(View.GONE);
    errorHandler.handleError(error);
  }

  /**
   * Repeats the first login request with the same encrypted parameters; this time the reply's
   * token, type and permission flags are stored instead of only checked.
   */
  private void telepayLogin(String phoneNo, String password, boolean isProvideDeviceImei) {
    if (!AppUtils.isNetworkAvailable(this)) {
      binding.loginBtn.setEnabled(true);
      binding.progressBar.setVisibility(View.GONE);
      AppUtils.showNoInternetSnackbar(binding.scrollView);
      return;
    }

    String hitUrl = "https://portal.example/auth/app/user/telepay/login/";

    StringRequest request = new StringRequest(Request.Method.POST, hitUrl,
        resp -> handleTelepayLoginResponse(phoneNo, isProvideDeviceImei, resp),
        this::onTelepayError) {
      @Override
      protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("phone_number", encrypt("+" + phoneNo));
        params.put("otp", "otp");
        params.put("password", encrypt(password));
        return params;
      }
    };

    request.setRetryPolicy(new DefaultRetryPolicy(
        (int) REQUEST_TIMEOUT_MS,
        MAX_RETRIES,
        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    AppController.getInstance().addToRequestQueue(request);
  }

  private void onTelepayError(VolleyError error) {
    binding.loginBtn.setEnabled(true);
    binding.progressBar.setVisibility(View.GONE);
    errorHandler.handleError(error);
  }

  private void handleTelepayLoginResponse(String number, boolean isProvideDeviceImei, String resp) {
    try {
      JSONObject result = new JSONObject(resp);
      if (result.getInt("status") == 200) {
        binding.progressBar.setVisibility(View.GONE);
        // The stored number gets its "+" here: 8801500000000 becomes +8801500000000, the form
        // loadSavedPhone strips back to 01500000000 on the next start.
        number = "+" + number;
        //Save Token and Telepay User Status
        saveUserAndProceed(result, number, isProvideDeviceImei);
      } else if (result.getInt("status") == 401) {
        binding.loginBtn.setEnabled(true);
        binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(this, "" + result.getString("message"), Toast.LENGTH_SHORT).show();
      } else {
        binding.loginBtn.setEnabled(true);
        binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT)
            .show();
      }
    } catch (JSONException e) {
      binding.loginBtn.setEnabled(true);
      binding.progressBar.setVisibility(View.GONE);
      e.printStackTrace();
    }
  }

  /**
   * Type 4 is checked again because this reply is read on its own, apart from the first login's.
   * Each getBoolean, getInt or getString throws JSONException when its field is missing, which
   * ends the method with only a logged trace.
   */
  private void saveUserAndProceed(JSONObject result, String number, boolean isProvideDeviceImei) {
    try {
      if (result.getInt("type") != 4) {
        AppUtils.hideKeyboard(this);
        // NEW_TASK together with CLEAR_TASK removes this activity and everything below it, so back
        // from the dashboard can't return to the login screens.
        startActivity(new Intent(this, DashboardActivity.class)
            .putExtra("isProvideDeviceImei", isProvideDeviceImei)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

        AppUtils.getPreferences(this, PERMISSION_DETAILS_PREFS).edit()
            .putBoolean(EVC_PERMISSION_KEY, result.getBoolean("evc_permission"))
            .putBoolean(REB_PERMISSION_KEY, result.getBoolean("reb_permission"))
            .putBoolean(BALANCE_TRANSFER_PERMISSION_KEY,
                result.getBoolean("balance_transfer_permission"))
            .apply();

        // Both the plain and the encrypted number are kept, along with the account type and the
        // device id used for this login.
        AppUtils.getPreferences(this, USER_DETAILS_PREFS).edit()
            .putString(PHONE_NUMBER_KEY, number)
            .putString(ENCRYPTED_PHONE_NUMBER_KEY, encrypt(number))
            .putInt(TYPE_KEY, result.getInt("type"))
            .putString(IMEI_KEY, imeiNumber)
            .apply();

        AppUtils.getPreferences(this, AUTH_TOKEN_PREFS).edit()
            .putString(TOKEN_KEY, result.getString("token")).apply();

        // Written to the file loadSavedPhone reads, which is what pre-fills the phone field next
        // time.
        AppUtils.getPreferences(this, PHONE_NUMBER_KEY).edit()
            .putString(PHONE_NUMBER_KEY, number).apply();
        Toast.makeText(this, "" + result.getString("message"), Toast.LENGTH_SHORT).show();
      } else {
        // The progress bar was already hidden in handleTelepayLoginResponse, so only the button
        // needs resetting.
        binding.loginBtn.setEnabled(true);
        Toast.makeText(this, "" + getString(R.string.login_permission_text), Toast.LENGTH_SHORT)
            .show();
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Both buttons are disabled when they open another screen; coming back re-enables them. While
    // a login chain is still running (its progress bar or the OTP dialog shown), the login button
    // stays disabled.
    binding.loginBtn.setEnabled(binding.progressBar.getVisibility() != View.VISIBLE
        && (otpDialog == null || !otpDialog.isShowing()));
    binding.forgetPasswordTv.setEnabled(true);
  }

  private void initBinding() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // shouldShowRequestPermissionRationale is false both before the first prompt and after the
    // user picks "Don't ask again", so a denial with a false flag leads to the settings dialog
    // rather than a retry. Below Android M both flags stay false.
    boolean showLocationRationale = false;
    boolean showPhoneStateRationale = false;

    // ---------- Check "Don't ask again" status ----------
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      showPhoneStateRationale =
          shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE);

      // Location gets a retry only when the rationale holds for both fine and coarse; if either is
      // false, the settings dialog is shown.
      showLocationRationale =
          shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
              && shouldShowRequestPermissionRationale(
              Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    // ---------- Phone State Permission ----------
    if (requestCode == PHONE_STATE_PERMISSION_REQUEST_CODE) {

      // An empty grantResults, as when the prompt is interrupted, counts as a denial.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

        imeiNumber = AppUtils.getDeviceId(this);
        requestLocationPermission();

      } else {

        if (showPhoneStateRationale) {
          showPermissionDeniedDialog();
        } else {
          showSettingsDialog();
        }
      }
    }

    // ---------- Location Permission ----------
    if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {

      // grantResults[0] is fine location and [1] coarse; either one is enough, as in
      // requestLocationPermission (recent Android versions let the user grant coarse alone).
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
          || grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

        AppUtils.saveLastKnownLocation(this);

      } else {

        if (showLocationRationale) {
          showPermissionDeniedDialog();
        } else {
          showSettingsDialog();
        }
      }
    }
  }

  /**
   * The retry button restarts at the phone-state request, which moves on to location when phone
   * state is already granted, so a location denial is retried through the same path.
   */
  private void showPermissionDeniedDialog() {
    AlertDialog dialog = new AlertDialog.Builder(this).create();
    LabelValuesBinding binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.permission_denied_pop_up,
            null,
            false);

    binding.actionTv.setOnClickListener(
        v -> onRetryPermission(dialog, v));
    dialog.setView(binding.getRoot());
    // Not cancelable, so the dialog can only be left through its action button.
    dialog.setCancelable(false);
    dialog.show();

  }

  /**
   * Reuses the denied layout with texts for settings; its button opens this app's system details
   * page and finishes this activity, so a new LoginActivity repeats the permission checks from
   * onCreate.
   */
  private void showSettingsDialog() {
    AlertDialog dialog = new AlertDialog.Builder(this).create();
    LabelValuesBinding binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.permission_denied_pop_up,
            null,
            false);

    binding.titleTv.setText(getString(R.string.change_permissions));
    binding.bodyTv.setText(getString(R.string.click_permission_settings));
    binding.actionTv.setText(getString(R.string.settings));
    binding.actionTv.setOnClickListener(
        v -> openAppSettings(v));
    dialog.setView(binding.getRoot());
    dialog.setCancelable(false);
    dialog.show();
  }

  private void onRetryPermission(AlertDialog dialog, View view) {
    dialog.dismiss();
    requestPhoneStatePermission();
  }

  private void openAppSettings(View view) {

    Intent intent =
        new Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts(
                "package",
                getPackageName(),
                null));

    startActivity(intent);
    finish();
  }

  /**
   * Public-key encryption through AppUtils; used for the login phone and password, the
   * OTP-generation phone and the stored encrypted number.
   */
  private String encrypt(String input) {
    return AppUtils.encryptWithPublicKey(this, input);
  }

  private void onForgotPasswordClicked(View view) {
    // Stays disabled until onResume re-enables it, so a double tap opens only one password screen.
    binding.forgetPasswordTv.setEnabled(false);
    startActivity(new Intent(this, PasswordActivity.class));
  }

  private void setPasswordButtonListener() {
    binding.forgetPasswordTv.setOnClickListener(this::onForgotPasswordClicked);
  }
}
