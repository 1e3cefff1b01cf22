/*
 * Tests the dashboard reached through a real login against the stub server, checking what each
 * account type sees and where its tiles and icons lead. Each test logs in with AppTestSupport,
 * passes the returned intent to dashboard(), which absorbs the screen's one-time relaunch, and
 * then taps views or waits for server answers. Registration of a new device is checked on the
 * server's own record, and logout and language change are checked through the shared preferences
 * they write.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import galrerel.teletalkretailerapp.activity.DashboardActivity;
import galrerel.teletalkretailerapp.activity.LoginActivity;
import galrerel.teletalkretailerapp.activity.MainActivity;
import galrerel.teletalkretailerapp.activity.TabActivity;
import galrerel.teletalkretailerapp.activity.TelePayRewardActivity;

/** The dashboard after login: home tab and its tiles, tabs, award icon, device registration, logout. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends AppTestSupport {

    /** Opens the dashboard as the app does; its first start relaunches itself once with the language set. */
    private static DashboardActivity dashboard(Intent intent) {
        // The first start may relaunch the dashboard with the language set instead of staying.
        DashboardActivity first = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        Intent relaunch = shadowOf(first).getNextStartedActivity();
        // When it relaunched, the screen under test is the relaunched one; otherwise it is the
        // first.
        return relaunch == null ? first : Robolectric.buildActivity(DashboardActivity.class, relaunch).setup().get();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void homeTabShowsTheBalanceFromTheServer() throws Exception {
        DashboardActivity home = dashboard(AppTestSupport.logIn(PHONE, PASSWORD));
        assertEquals(R.id.navigation_home, ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        // Two decimals under Locale.US, so the separator is a dot whatever the device locale: a
        // balance of 1234.5 is expected as "৳1234.50".
        String balance = String.format(Locale.US, "%.2f", server().retailer("+88" + PHONE).getDouble("balance"));
        TextView shown = home.findViewById(R.id.account_balance_tv);
        // The balance arrives from the server after setup, so the test waits for it.
        waitUntil(() -> ("৳" + balance).contentEquals(shown.getText()));
        // Once loaded, the spinner is gone; this account shows balance transfer and no award icon,
        // unlike the type-three account below.
        assertEquals(View.GONE, visibility(home, R.id.account_balance_progress_bar));
        assertEquals(View.GONE, visibility(home, R.id.award_iv));
        assertEquals(View.VISIBLE, visibility(home, R.id.balance_transfer_layout));
    }

    @Test
    public void historyTileOpensTheTabScreenWithItsTabs() {
        DashboardActivity home = dashboard(AppTestSupport.logIn(PHONE, PASSWORD));
        // The tile starts the tab screen; nextIntent passes over any other screen started
        // meanwhile.
        home.findViewById(R.id.history_layout).performClick();
        Intent history = AppTestSupport.nextIntent(TabActivity.class);

        TabActivity tabs = Robolectric.buildActivity(TabActivity.class, history).setup().get();
        TabLayout tabLayout = tabs.findViewById(R.id.tab_layout);
        // Tab order matters: the telecharge tab comes before the product tab.
        assertEquals(2, tabLayout.getTabCount());
        assertEquals(tabs.getString(R.string.telecharge_text), tabLayout.getTabAt(0).getText().toString());
        assertEquals(tabs.getString(R.string.product), tabLayout.getTabAt(1).getText().toString());
        assertEquals(tabs.getString(R.string.history), tabs.getTitle().toString());
        // The up arrow finishes the tab screen.
        shadowOf(tabs).clickMenuItem(android.R.id.home);
        assertTrue(tabs.isFinishing());
    }

    @Test
    public void tabScreenWithoutAFlagSaysSorry() {
        // Built with no extras at all; the toast is read without waiting, so the screen reports
        // the missing flag during setup.
        TabActivity tabs = Robolectric.buildActivity(TabActivity.class).setup().get();
        assertEquals(tabs.getString(R.string.sorry_something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((TabLayout) tabs.findViewById(R.id.tab_layout)).getTabCount());
    }

    @Test
    public void typeThreeOnANewDeviceGetsTheAwardIconAndRegistersTheDevice() throws Exception {
        // An id the server has not seen, so login goes through the SMS code dialog.
        device("new-device-4");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.phone_number_et, "01522222222");
        type(login, R.id.password_et, "5678");
        login.findViewById(R.id.login_btn).performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog otp = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) otp.findViewById(R.id.otp_et)).setText(server().codeFor("+8801522222222"));
        // The code typed is the one the stub server issued for that number in its full "+880"
        // form.
        otp.findViewById(R.id.send_otp_btn).performClick();

        // The dialog's success starts the dashboard; nextIntent skips anything else started first.
        DashboardActivity home = dashboard(AppTestSupport.nextIntent(DashboardActivity.class));
        JSONObject retailer = server().retailer("+8801522222222");
        // Registration happens after the dashboard opens, so the test polls the server's devices
        // list for this id.
        waitUntil(() -> retailer.optJSONArray("devices").toString().contains("new-device-4"));
        // This account, stored as user type 3, gets the reb layout and the award icon in place of
        // balance transfer.
        assertEquals(View.VISIBLE, visibility(home, R.id.reb_layout));
        assertEquals(View.GONE, visibility(home, R.id.balance_transfer_layout));
        assertEquals(View.VISIBLE, visibility(home, R.id.award_iv));
        home.findViewById(R.id.award_iv).performClick();
        // Fails after the wait if the award tap starts no reward screen.
        AppTestSupport.nextIntent(TelePayRewardActivity.class);
    }

    @Test
    public void logoutReturnsToTheStartScreenAndForgetsTheLogin() {
        DashboardActivity home = dashboard(AppTestSupport.logIn(PHONE, PASSWORD));
        home.findViewById(R.id.logout_iv).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // No closes the dialog and leaves the session alone.
        dialog.findViewById(R.id.no_btn).performClick();
        assertFalse(dialog.isShowing());

        home.findViewById(R.id.logout_iv).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.yes_btn).performClick();
        AppTestSupport.nextIntent(MainActivity.class);
        // A read default of "" cannot tell a cleared value from a removed key; either passes.
        assertEquals("", home.getSharedPreferences("authToken", Context.MODE_PRIVATE).getString("token", ""));
        assertEquals("", home.getSharedPreferences("userDetails", Context.MODE_PRIVATE).getString("phoneNumber", ""));
    }

    @Test
    public void backReturnsToHomeAndLeavesOnlyOnTheSecondPress() {
        DashboardActivity home = dashboard(AppTestSupport.logIn(PHONE, PASSWORD));
        BottomNavigationView tabs = home.findViewById(R.id.bottom_navigation);
        // From another tab, back first returns to home instead of leaving.
        tabs.setSelectedItemId(R.id.navigation_store);
        home.onBackPressed();
        assertEquals(R.id.navigation_home, tabs.getSelectedItemId());

        // On home, the first back only warns with a toast; the third press overall finishes the
        // screen, with no idling in between.
        home.onBackPressed();
        assertEquals(home.getString(R.string.exit_app_text), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void languageSwitchRelaunchesTheDashboardInBangla() {
        DashboardActivity home = dashboard(AppTestSupport.logIn(PHONE, PASSWORD));
        home.findViewById(R.id.switch_compat_btn).performClick();
        // The switch relaunches the dashboard with "bn" as its language extra.
        assertEquals("bn", AppTestSupport.nextIntent(DashboardActivity.class).getStringExtra("currentLanguage"));
        // The read default is 0, so 1 proves the switch stored its state.
        assertEquals(1, home.getSharedPreferences("languageState", Context.MODE_PRIVATE).getInt("value", 0));
    }
}
