/*
 * Checks the launch path and the start screen: the splash delay, the language switch that saves a
 * choice and relaunches, the login button, and double-back to exit. `startMain` returns the second
 * MainActivity, because the first launch only relaunches itself, and every test after the splash
 * one works on that second instance. The timing tests advance the Robolectric clock with `idle`,
 * so the delays pass without real waiting.
 */
package galrerel.teletalkretailerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import galrerel.teletalkretailerapp.activity.LoginActivity;
import galrerel.teletalkretailerapp.activity.MainActivity;
import galrerel.teletalkretailerapp.activity.SplashActivity;

/** Launch and the start screen: splash, language switch, login button, back to exit. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest extends AppTestSupport {

    /** Starts MainActivity as the app does; its first launch relaunches itself once in the stored language. */
    private static MainActivity startMain() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first instance only starts its own relaunch; that intent is what carries the
        // language into the screen the tests use.
        Intent relaunch = shadowOf(first).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, relaunch).setup().get();
    }

    @Test
    public void launcherShowsSplashThenStartScreenAfterThreeSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 2.9 seconds nothing has started yet; 200 ms more passes the 3-second delay.
        idle(2900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(200);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void languageSwitchSavesBanglaAndRelaunchesInBangla() {
        MainActivity main = startMain();
        ((SwitchCompat) main.findViewById(R.id.switch_compat_btn)).setChecked(true);

        // Checking the switch stores 1 under "value"; the -1 default would show up if nothing was
        // saved.
        assertEquals(1, main.getSharedPreferences("languageState", Context.MODE_PRIVATE).getInt("value", -1));
        Intent relaunch = shadowOf(main).getNextStartedActivity();
        // The relaunch intent names "bn" as the language to apply.
        assertEquals("bn", relaunch.getStringExtra("currentLanguage"));
        MainActivity bangla = Robolectric.buildActivity(MainActivity.class, relaunch).setup().get();
        String title = ((TextView) bangla.findViewById(R.id.text_view)).getText().toString();
        // Any Bengali-script character in the title shows the relaunched screen uses the Bangla
        // resources; the title itself is the failure message.
        assertTrue(title, title.codePoints().anyMatch(c -> Character.UnicodeBlock.of(c) == Character.UnicodeBlock.BENGALI));
        assertTrue(((SwitchCompat) bangla.findViewById(R.id.switch_compat_btn)).isChecked());
    }

    @Test
    public void loginButtonOpensLogin() {
        MainActivity main = startMain();
        main.findViewById(R.id.login_btn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOnceWarnsAndTwiceWithinTwoSecondsExits() {
        MainActivity main = startMain();
        // The first back press only warns with a toast and leaves the screen open.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.exit_app_text), ShadowToast.getTextOfLatestToast());
        idle(1000);
        // One second later is still inside the two-second window, so this second press finishes
        // the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
