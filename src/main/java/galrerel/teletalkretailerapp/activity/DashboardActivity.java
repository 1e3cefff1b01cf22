/*
 * Runs the retailer home screen: it inflates a bound layout, attaches a bottom navigation bar to a
 * nav host, and reads the phone number, user type, device IMEI and auth token from shared
 * preferences. It then applies the saved English or Bengali choice, restarting itself when the
 * locale must change. If the launching intent asks for it, it posts the IMEI with the last saved
 * coordinates to the server. The preference store, error handler and user fields are shared by the
 * later steps, so onCreate must load them first, and the switch is set before its listener is
 * attached. Logout and IMEI replies are parsed as JSON whose status field picks the next screen or
 * a toast.
 */
package galrerel.teletalkretailerapp.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import app.network.StringRequest;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import galrerel.teletalkretailerapp.R;
import galrerel.teletalkretailerapp.common.AppController;

import app.databinding.HomeBinding;
import app.databinding.LogoutDialogBinding;
import app.recharge.AppUtils;
import app.recharge.VolleyErrorHandler;

/**
 * Owns the dashboard screen: its session fields come from preferences and intent extras in
 * onCreate and are then used by the language switch, the logout dialog and the IMEI request.
 */
public class DashboardActivity extends AppCompatActivity {

    private HomeBinding binding;
    private NavController navController;



    /**
     * Preference file "languageState", whose int key "value" is 1 for Bengali and 0 for English.
     */
    private SharedPreferences prefs;
    private long languageValue;
    /**
     * Locale code already applied to this instance; readIntentExtras overwrites this default with
     * the intent extra, which is null when the extra is absent.
     */
    private String currentLanguage = "en";
    private String phoneNumber = "";
    private String imeiNumber = "";
    private int userType = 0;
    private String authToken = "";
    private VolleyErrorHandler errorHandler;

    private String latitude = "";
    private String longitude = "";
    /**
     * exitPressedOnce marks a first back press on the home tab; isProvideDeviceImei comes from the
     * launching intent and decides whether the IMEI is posted.
     */
    private boolean exitPressedOnce = false, isProvideDeviceImei = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        initBinding();
        initPreferences();

         // Needs the binding from initBinding, because the bottom navigation view it wires up
         // lives in that layout.
         setupNavigation();              // Set up the navigation controller
        loadUserDetails();
        readIntentExtras();
        setupToolbar();
        // Sets the switch before setupLanguageListener attaches its listener, so this initial
        // setChecked does not rewrite the saved value.
        setupLanguageSwitch();          // Handle language switching logic
        setupLanguageListener();        // Set up language switch listener
        showUserTypeView();             // Show or hide views based on user type
        loadDeviceLocation();
        // Passes the values loaded above; the phone number here has already had its plus signs
        // removed.
        storeImeiIfNeeded(phoneNumber, imeiNumber, authToken);
        setupClickListeners(phoneNumber);  // Set up listeners for logout and rewards
    }

    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
    }

    private void initPreferences() {
        prefs = getSharedPreferences("languageState", MODE_PRIVATE);
        errorHandler = new VolleyErrorHandler(this);
    }


    private void setupNavigation() {
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        navController = navHostFragment.getNavController();
        NavigationUI.setupWithNavController(binding.bottomNavigation, navController);
    }

    private void loadUserDetails() {
        // SharedPreferences
        languageValue = prefs.getInt("value", 0);
        // Each getPreferences call opens a store by name; a missing key falls back to an empty
        // string or 0.
        phoneNumber = AppUtils.getPreferences(this, "userDetails").getString("phoneNumber", "");
        userType = AppUtils.getPreferences(this, "userDetails").getInt("userType", 0);
        imeiNumber = AppUtils.getPreferences(this, "userDetails").getString("imeiDeviceId", "");
        authToken = AppUtils.getPreferences(this, "authToken").getString("token", "");

        // replace removes every "+" in the number, not just a leading one, so "+8801..." becomes
        // "8801..."; the logout URL uses this form, and the IMEI request adds one "+" back.
        if (phoneNumber.startsWith("+")) {
            phoneNumber = phoneNumber.replace("+", "");
        }
    }

    private void readIntentExtras() {
        // Must run before setupLanguageSwitch, because setLanguage compares against this value to
        // decide whether a restart is needed.
        currentLanguage = getIntent().getStringExtra("currentLanguage");
        isProvideDeviceImei = getIntent().getBooleanExtra("isProvideDeviceImei", false);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    private void setupLanguageSwitch() {
        // Only a stored 1 selects Bengali; 0, a missing key or any other number selects English.
        if (languageValue == 1) {
            binding.switchCompat.setChecked(true);
            setLanguage("bn");
        } else {
            binding.switchCompat.setChecked(false);
            setLanguage("en");
        }
    }

    private void setupLanguageListener() {
        // Each toggle saves 1 or 0 first and then calls setLanguage, which restarts the activity
        // whenever the chosen code differs from the current one.
        binding.switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                saveLanguageValue(1);
                setLanguage("bn");
            } else {
                saveLanguageValue(0);
                setLanguage("en");
            }
        });
    }

    private void showUserTypeView() {
        // Only user type 3 gets the reward icon made visible; for any other type it keeps the
        // visibility set in the layout.
        if (userType == 3) {
            binding.awardIcon.setVisibility(View.VISIBLE);
        }
    }

    private void setupClickListeners(String phoneNumber) {
        setupLogoutClick(phoneNumber);
        setupRewardButton();
    }

    /* ===========================
       UI Helper Methods
       =========================== */

    private void setupLogoutClick(String phoneNumber) {
        binding.logoutIcon.setOnClickListener(view -> showLogoutDialog(phoneNumber));
    }

    private void setupRewardButton() {
        binding.awardIcon.setOnClickListener(view ->
                startActivity(new Intent(this, TelePayRewardActivity.class))
        );
    }

    private void loadDeviceLocation() {
        // Asks for location settings, stores the last known location, and then reads latitude and
        // longitude as strings from the "deviceLocation" store, or empty strings if none were
        // saved.
        AppUtils.requestLocationSettings(this);
        AppUtils.saveLastKnownLocation(this);
        latitude = AppUtils.getPreferences(this, "deviceLocation").getString("latitude", "");
        longitude = AppUtils.getPreferences(this, "deviceLocation").getString("longitude", "");
    }

    private void setLanguage(String languageName) {
        // Because the intent value is null when no extra is set, the first launch without it
        // always differs and restarts once; the new intent carries the language code, so the next
        // onCreate finds it equal and does not restart again.
        if (!languageName.equals(currentLanguage)) {
            Locale locale = new Locale(languageName);
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            // Changes the shared Resources configuration in place, so views inflated after this
            // call use the new locale.
            conf.locale = locale;
            res.updateConfiguration(conf, dm);
            // The new intent carries only the language extra, so the restarted instance reads
            // isProvideDeviceImei as false.
            Intent refresh = new Intent(this, DashboardActivity.class);
            refresh.putExtra("currentLanguage", languageName);
            startActivity(refresh);
            finish();
        }
    }

    private void saveLanguageValue(int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("value", value);
        // apply writes asynchronously, so the value may not yet be on disk when setLanguage
        // restarts the activity right after.
        editor.apply();
    }

    private void showLogoutDialog(String phoneNumber) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        LogoutDialogBinding logoutDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.logout_pop_up, null, false);

        logoutDialogBinding.yesButton.setOnClickListener(view -> logoutUser(dialog, phoneNumber));
        logoutDialogBinding.noButton.setOnClickListener(view -> dialog.dismiss());

        dialog.setView(logoutDialogBinding.getRoot());
        // Not cancelable, so the dialog closes only through the yes button's successful logout or
        // the no button.
        dialog.setCancelable(false);
        dialog.show();
    }

    /* ===================================
       Network Requests: Logout & IMEI
       =================================== */

    private void logoutUser(AlertDialog logoutDialog, String phoneNumber) {
        if (AppUtils.isNetworkAvailable(this)) {
            // The number goes into the query string as it is, with no plus sign and no URL
            // encoding.
            String userLogoutUrl = "https://api.example/auth/app/user/logout/v1/?phone_number=" + phoneNumber;

            Request<String> stringVolleyRequest = new StringRequest(
                    Request.Method.GET,
                    userLogoutUrl,
                    response -> handleLogoutResult(logoutDialog, response),
                    error -> onLogoutError(error)
            );

            // 60000 ms timeout per attempt, with Volley's default retry count and backoff.
            stringVolleyRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            AppController.getInstance().addToRequestQueue(stringVolleyRequest);
        } else {
            AppUtils.showNoInternetSnackbar(binding.rootLayout);
        }
    }

    private void onLogoutError(VolleyError error) {
        errorHandler.handleError(error);
    }

    private void handleLogoutResult(AlertDialog logoutDialog, String response) {
        try {
            JSONObject result = new JSONObject(response);
            // Both 200 and 404 end the local session; any other status, a missing status key or
            // invalid JSON only shows a toast and leaves the dialog open.
            if (result.getInt("status") == 200 || result.getInt("status") == 404) {
                clearSessionAndLogout(logoutDialog);
            } else if (result.getInt("status") == 406) {
                Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException exception) {
            Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    private void clearSessionAndLogout(AlertDialog logoutDialog) {
        logoutDialog.dismiss();

        // Clears the user, token and update-status stores before relaunching; the language store
        // is kept, so the chosen locale survives logout.
        AppUtils.getPreferences(this, "userDetails").edit().clear().apply();
        AppUtils.getPreferences(this, "authToken").edit().clear().apply();
        AppUtils.getPreferences(this, "appUpdateStatus").edit().clear().apply();

        // NEW_TASK with CLEAR_TASK removes this activity and the rest of the back stack, so back
        // cannot return to the dashboard.
        startActivity(new Intent(DashboardActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    private void storeImeiIfNeeded(String phoneNumber, String imeiNumber, String authToken) {
        if (isProvideDeviceImei) {
            storeImei(phoneNumber, imeiNumber, authToken);
        }
    }

    /* ===========================
       Network Request: IMEI
       =========================== */

    private void storeImei(String phoneNumber, String imeiNumber, String authToken) {
        if (AppUtils.isNetworkAvailable(this)) {
            String storeImeiUrl = "https://api.example/auth/app/user/store/imei/";

            Request<String> stringVolleyRequest = new StringRequest(
                    Request.Method.POST,
                    storeImeiUrl,
                    response -> handleStoreImeiResponse(response),
                    error -> onStoreImeiError(error)
            ) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    // The server gets the number with a single "+" added back in front of the
                    // stripped form.
                    params.put("phone_number", "+" + phoneNumber);
                    params.put("imei_number", imeiNumber);
                    // Reads the latitude and longitude fields when Volley builds the body, so it
                    // sends whatever loadDeviceLocation stored, possibly empty strings.
                    params.put("latitude", latitude);
                    params.put("longitude", longitude);
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    // Sent as "Token <value>"; an empty stored token still produces the header
                    // with nothing after the prefix.
                    headers.put("Authorization", "Token " + authToken);
                    return headers;
                }
            };

            stringVolleyRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            AppController.getInstance().addToRequestQueue(stringVolleyRequest);
        } else {
            AppUtils.showNoInternetSnackbar(binding.rootLayout);
        }
    }

    private void onStoreImeiError(VolleyError error) {
        errorHandler.handleError(error);
    }

    private void handleStoreImeiResponse(String response) {
        try {
            JSONObject result = new JSONObject(response);
            if (result.getInt("status") == 200) {
                // Clearing the flag only affects this instance; nothing else in this class reads
                // it after onCreate.
                isProvideDeviceImei = false;
            } else if (result.getInt("status") == 403) {
                // A 403 clears only the token store and sends the user to the login screen with a
                // cleared task; user details stay saved.
                AppUtils.getPreferences(this, "authToken").edit().clear().apply();
                startActivity(new Intent(DashboardActivity.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else if (result.getInt("status") == 406) {
                Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException exception) {
            Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    /* ===========================
       Back Press Handler
       =========================== */

    @Override
    public void onBackPressed() {
        // Away from the home tab, back moves up the nav graph; on the home tab, a second press
        // within 2000 ms exits.
        if (binding.bottomNavigation.getSelectedItemId() == R.id.navigation_home) {
            if (exitPressedOnce) {
                super.onBackPressed();
            } else {
                exitPressedOnce = true;
                Toast.makeText(this, getText(R.string.exit_app_text), Toast.LENGTH_SHORT).show();
                // Resets the flag after 2000 ms, so a second press after that shows the toast
                // again instead of exiting.
                new Handler().postDelayed(() -> exitPressedOnce = false, 2000);
            }
        } else {
            navController.navigateUp();
        }
    }
}
