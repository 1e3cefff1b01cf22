/*
 * Helpers that every screen test extends, built around a stub retailer server and the paused main
 * looper. Requests go to the server on Volley's threads, so tests poll with waitUntil, which moves
 * the looper's clock with real time until answers have been posted back and shown. Typing and
 * reading helpers, toast waits and started-screen waits build on that loop. logIn drives the real
 * login screen, while session writes the two preferences a login leaves. After each test the app's
 * request queue is cancelled, but the server keeps its state for later tests.
 */
package galrerel.teletalkretailerapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.android.volley.RequestQueue;

import org.json.JSONException;
import org.junit.After;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import galrerel.teletalkretailerapp.common.AppController;
import stubs.RetailerServer;

/**
 * What the screen tests share (they extend it): the stub server, waiting for its answers, typing and
 * reading texts and toasts, a login as the app does it or the session it leaves, and stopping the
 * app's requests when a test ends.
 */
public abstract class AppTestSupport {

    /**
     * The account's number in local form; the server side looks it up as "+88" followed by these
     * digits.
     */
    public static final String PHONE = "01511111111";
    public static final String PASSWORD = "1234";
    /**
     * A device id the tests rely on the stub server knowing for PHONE, so a login from it skips
     * the SMS code step.
     */
    public static final String KNOWN_DEVICE = "known-device-1";

    /**
     * Wraps start()'s checked exceptions so it can be called inside lambdas and plain tests; tests
     * call it often and expect later calls to see changes made through earlier ones.
     */
    public static RetailerServer server() {
        try {
            return RetailerServer.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Cancels what the app still has in flight when a test ends, so that late answers do not reach
     * the next test (each test gets a new application; Volley's threads and the server stay).
     */
    @After
    public void stopRequests() throws ReflectiveOperationException {
        // Reads AppController's private queue by name; renaming that field makes every test fail
        // at teardown with NoSuchFieldException.
        Field queue = AppController.class.getDeclaredField("requestQueue");
        queue.setAccessible(true);
        RequestQueue requests = (RequestQueue) queue.get(AppController.getInstance());
        // Nothing to stop when the field holds no queue.
        if (requests != null) {
            // The filter accepts every request, so nothing pending is delivered later; stop then
            // halts the queue's dispatch threads.
            requests.cancelAll(request -> true);
            requests.stop();
        }
    }

    /**
     * Runs the main looper until the condition holds (the server answers on Volley's threads). The
     * looper's clock moves with real time, as on a device, so frames and delayed posts run too.
     */
    public static void waitUntil(BooleanSupplier condition) {
        // Twenty seconds of wall time; each round moves the looper 20 ms and then sleeps 20 ms, so
        // the looper clock roughly tracks real time.
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            idle(20);
            // Checked after idling so that answers posted back to the main thread have already
            // run.
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set; the loop still runs until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        // One last check after the deadline; a condition that became true at the very end still
        // passes, otherwise the latest toast is shown to help find the cause.
        assertTrue("timed out waiting; last toast: " + ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }

    /** Moves the main looper's clock on by this many milliseconds, running what falls due. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits until the latest toast reads this text. */
    public static void toast(String expected) {
        // A null latest toast never matches, so a missing toast fails only after the full wait.
        waitUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The view with this id must exist and be a TextView, or this throws.
     */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The device as the login screen sees it: permissions granted and this device id. */
    public static void device(String deviceId) {
        Application app = RuntimeEnvironment.getApplication();
        // With these granted, the login screen does not stop to ask for permissions.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The device id read from secure settings; in the login tests an unseen id leads to the
        // SMS code dialog.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
    }

    /** Waits until the app starts a screen of this class, passing over others (such as a screen's own relaunch). */
    public static Intent nextIntent(Class<? extends Activity> screen) {
        // One-slot array so the lambda can hand the matching intent out.
        Intent[] next = new Intent[1];
        waitUntil(() -> {
            // Drains the queue of started screens; intents of other classes are consumed and will
            // not be seen by a later call.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (screen.getName().equals(i.getComponent().getClassName())) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        });
        // Set whenever waitUntil returns, since it fails instead of returning on timeout.
        return next[0];
    }

    /** Waits until the app starts a screen of this class and sets it up. */
    public static <T extends Activity> T next(Class<T> screen) {
        // setup takes the screen through create, start, resume and visible.
        return Robolectric.buildActivity(screen, nextIntent(screen)).setup().get();
    }

    /** The session a login leaves (the number and a token), for an account the login screen refuses. */
    public static void session(String phone) throws JSONException {
        // Written with commit so the next screen built reads both values; the phone must be in the
        // form the server's retailer lookup accepts.
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("userDetails", Context.MODE_PRIVATE).edit().putString("phoneNumber", phone).commit();
        app.getSharedPreferences("authToken", Context.MODE_PRIVATE).edit()
                .putString("token", server().issueToken(server().retailer(phone))).commit();
    }

    /** Logs in through the login screen on a known device and returns the intent that opens the dashboard. */
    public static Intent logIn(String phone, String password) {
        // Starts the server before the screen sends anything.
        server();
        device(KNOWN_DEVICE);
        Activity login = Robolectric.buildActivity(galrerel.teletalkretailerapp.activity.LoginActivity.class).setup().get();
        type(login, R.id.phone_number_et, phone);
        type(login, R.id.password_et, password);
        // The tap sends the login; the screen later starts its next screen when the server
        // answers.
        login.findViewById(R.id.login_btn).performClick();
        Intent[] next = new Intent[1];
        // Returns the first screen the login screen starts; callers check which one it is.
        waitUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        return next[0];
    }
}
