/*
 * Tests the login screen against the stub server: direct login from a known device, the SMS code
 * dialog for a new one, local form checks, server refusals and the permission prompts. loginScreen
 * types and taps, and device() decides which path the server takes. Server-side state such as a
 * blocked flag or a changed password is put back at the end, because the server and its accounts
 * outlive each test. The password reset test walks through the whole chain of screens and checks
 * the server's record after each step.
 */
package galrerel.teletalkretailerapp;

import static galrerel.teletalkretailerapp.AppTestSupport.PASSWORD;
import static galrerel.teletalkretailerapp.AppTestSupport.PHONE;
import static galrerel.teletalkretailerapp.AppTestSupport.device;
import static galrerel.teletalkretailerapp.AppTestSupport.server;
import static galrerel.teletalkretailerapp.AppTestSupport.type;
import static galrerel.teletalkretailerapp.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import galrerel.teletalkretailerapp.activity.AlternativeNumberActivity;
import galrerel.teletalkretailerapp.activity.DashboardActivity;
import galrerel.teletalkretailerapp.activity.LoginActivity;
import galrerel.teletalkretailerapp.activity.PasswordActivity;
import galrerel.teletalkretailerapp.activity.PasswordSuccessActivity;

/** Login with the SMS code, login on a known device, password reset, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestSupport {

    /**
     * Leaves the device id to the caller and returns without waiting for any answer.
     */
    private static LoginActivity loginScreen(String phone, String password) {
        server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.phone_number_et, phone);
        type(login, R.id.password_et, password);
        login.findViewById(R.id.login_btn).performClick();
        return login;
    }

    /**
     * Assumes an explicit intent that names its target class.
     */
    private static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void newDeviceLogsInThroughTheSmsCodeDialog() throws Exception {
        device("new-device-7");
        LoginActivity login = loginScreen("01522222222", "5678");
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The user leaves to read the SMS and comes back: login stays locked while the dialog is open.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(login);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(login);
        assertFalse(login.findViewById(R.id.login_btn).isEnabled());
        // The code the stub server issued for this number, in its "+880" form.
        String code = server().codeFor("+8801522222222");
        ((TextView) dialog.findViewById(R.id.otp_et)).setText(code);
        dialog.findViewById(R.id.send_otp_btn).performClick();

        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(DashboardActivity.class.getName(), className(next[0]));
        // Read with default false, so true means the screen asked the dashboard to register this
        // device.
        assertTrue(next[0].getBooleanExtra("isProvideDeviceImei", false));
        Context app = RuntimeEnvironment.getApplication();
        assertFalse(app.getSharedPreferences("authToken", Context.MODE_PRIVATE).getString("token", "").isEmpty());
        // The account's user type, stored as 3.
        assertEquals(3, app.getSharedPreferences("userDetails", Context.MODE_PRIVATE).getInt("userType", 0));
        // Read with default true, so false shows the permission was written as refused.
        assertFalse(app.getSharedPreferences("permissionDetails", Context.MODE_PRIVATE).getBoolean("balanceTransferPermission", true));
    }

    @Test
    public void knownDeviceGoesStraightToTheDashboard() {
        Intent dashboard = AppTestSupport.logIn(PHONE, PASSWORD);
        assertEquals(DashboardActivity.class.getName(), className(dashboard));
        // Read with default true, so the extra must be present and false for a known device.
        assertFalse(dashboard.getBooleanExtra("isProvideDeviceImei", true));
        // The number is stored with "+88" in front, in a preference file of its own.
        assertEquals("+8801511111111", RuntimeEnvironment.getApplication()
                .getSharedPreferences("phoneNumber", Context.MODE_PRIVATE).getString("phoneNumber", ""));
    }

    @Test
    public void formRulesAndServerRefusalsShowTheirMessages() {
        device(AppTestSupport.KNOWN_DEVICE);
        // The toast is read at once, so this number is refused on the screen before any request is
        // sent.
        LoginActivity login = loginScreen("01711111111", PASSWORD);
        assertEquals(login.getString(R.string.phone_number_not_correct_text), ShadowToast.getTextOfLatestToast());

        // A wrong password gets the server's own text, and the button is enabled again for another
        // try.
        login = loginScreen(PHONE, "wrong");
        toast("Phone number or password is wrong");
        assertTrue(login.findViewById(R.id.login_btn).isEnabled());

        // An account the server refuses to let log in gets the login permission message.
        login = loginScreen("01533333333", "0000");
        toast(login.getString(R.string.login_permission_text));
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        device("new-device-8");
        LoginActivity login = loginScreen(PHONE, PASSWORD);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The code typed next differs from the real one either way: "111111" if the server issued
        // "000000", otherwise "000000".
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) dialog.findViewById(R.id.otp_et)).setText("000000".equals(codeOf(PHONE)) ? "111111" : "000000");
        dialog.findViewById(R.id.send_otp_btn).performClick();
        // A wrong code shows the generic error and keeps the dialog open for another try.
        toast(login.getString(R.string.sorry_something_went_wrong));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void refusedPermissionOffersRetryThenTheSettings() {
        // No permissions are granted, so setup asks for them, phone state first.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(login);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, asked.requestedPermissions[0]);

        // With the rationale flag set, a denial offers a retry that asks again, which is seen as a
        // new request object.
        shadowOf(login.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        TextView retry = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.action_tv);
        assertEquals(login.getString(R.string.retry), retry.getText().toString());
        retry.performClick();
        assertTrue(shadow.getLastRequestedPermission() != asked);

        // Without the rationale flag, as after a denial the user asked not to see again, the
        // dialog offers the app's settings screen and finishes the login screen.
        shadowOf(login.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, false);
        login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(login.getString(R.string.settings), ((TextView) settings.findViewById(R.id.action_tv)).getText().toString());
        settings.findViewById(R.id.action_tv).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadow.getNextStartedActivity().getAction());
        assertTrue(login.isFinishing());
    }

    /**
     * Adds the "+88" prefix and wraps checked exceptions so the lookup can sit inside an
     * expression.
     */
    private static String codeOf(String phone) {
        try {
            return server().codeFor("+88" + phone);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void passwordResetLeadsToTheAlternativeNumberAndBackToLogin() throws Exception {
        // The reset chain runs reset request, then code and new password, then alternative number,
        // then back to login.
        server();
        PasswordActivity reset = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        type(reset, R.id.phoneNumberEtId, "01522222222");
        reset.findViewById(R.id.resetPasswordBtnId).performClick();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(reset).getNextStartedActivity()) != null);
        assertEquals(PasswordSuccessActivity.class.getName(), className(next[0]));

        PasswordSuccessActivity change = Robolectric.buildActivity(PasswordSuccessActivity.class, next[0]).setup().get();
        // The reset code sent to the account's number.
        type(change, R.id.otpNumberEtId, server().codeFor("+8801522222222"));
        type(change, R.id.newPasswordEtId, "9999");
        type(change, R.id.confirmPasswordEtId, "9999");
        change.findViewById(R.id.submitBtnId).performClick();
        waitUntil(() -> (next[0] = shadowOf(change).getNextStartedActivity()) != null);
        assertEquals(AlternativeNumberActivity.class.getName(), className(next[0]));
        // The server now holds the new password.
        assertEquals("9999", server().retailer("+8801522222222").getString("password"));

        AppCompatActivity alternative = Robolectric.buildActivity(AlternativeNumberActivity.class, next[0]).setup().get();
        type(alternative, R.id.phone_number_et, "01712345678");
        alternative.findViewById(R.id.save_btn).performClick();
        waitUntil(() -> (next[0] = shadowOf(alternative).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), className(next[0]));
        // The alternative number is saved with "+88" in front, under the server's
        // "alternet_phone_number" key.
        assertEquals("+8801712345678", server().retailer("+8801522222222").getJSONObject("profile").getString("alternet_phone_number"));
        // Puts the old password back, since other tests log in to this account with "5678" and
        // server state persists between tests.
        server().retailer("+8801522222222").put("password", "5678");
    }

    /** A login the server refuses with another status (here a blocked account) frees the login button again. */
    private static void refusedAgain(LoginActivity login) {
        // Waited for, because the refusal comes back from the server.
        toast(login.getString(R.string.sorry_something_went_wrong));
        assertTrue(login.findViewById(R.id.login_btn).isEnabled());
        assertEquals(View.GONE, login.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void aServerRefusalAtTheFirstOrTheSecondLoginLetsTheUserTryAgain() throws Exception {
        // The finally block clears the blocked flag even when an assertion fails, so later tests
        // can still log in with PHONE.
        try {
            device(AppTestSupport.KNOWN_DEVICE);
            // On a known device the account is refused at the very first request.
            server().retailer(PHONE).put("blocked", true);
            refusedAgain(loginScreen(PHONE, PASSWORD));

            // The first login passes; the account is blocked while the SMS code is typed.
            server().retailer(PHONE).remove("blocked");
            // A new device makes the first request pass and open the SMS dialog; blocking the
            // account afterwards makes the code step fail.
            device("new-device-9");
            LoginActivity login = loginScreen(PHONE, PASSWORD);
            waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            server().retailer(PHONE).put("blocked", true);
            ((TextView) dialog.findViewById(R.id.otp_et)).setText(codeOf(PHONE));
            dialog.findViewById(R.id.send_otp_btn).performClick();
            refusedAgain(login);
        } finally {
            server().retailer(PHONE).remove("blocked");
        }
    }

    @Test
    public void anApproximateLocationGrantIsEnough() {
        // Only phone state is granted, so the screen asks for location, with coarse as the second
        // permission requested.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(login).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, asked.requestedPermissions[1]);

        // Granted on the application too, so permission checks agree with the result passed in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Fine location denied but coarse granted: no dialog appears and the screen stays open.
        login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(login.isFinishing());
    }
}
