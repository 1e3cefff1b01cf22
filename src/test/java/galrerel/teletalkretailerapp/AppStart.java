/*
 * Walks the app's screen chain under Robolectric. Each pass builds the activity the current intent
 * names and drains the main looper. It then saves the window as a PNG, advances fake time so the
 * screen's timers fire, and takes the next intent that activity started. The chain ends when an
 * activity starts nothing or after ten screens.
 */
package galrerel.teletalkretailerapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubs.RetailerServer;

/**
 * The app's start (README): starts the stub server, runs the manifest's launcher activity under Robolectric as Android
 * would, follows each screen the app opens by itself, and writes a PNG of each to target/screens/.
 * Not part of the test run; started with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Started before any activity so screens that call the network find the stub server
        // running.
        RetailerServer.start();
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The manifest's launcher intent; if there is none it is null and the loop never runs.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // The cap of ten stops the walk if screens keep opening each other.
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            // asSubclass throws if the intent names a class that is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() drives the activity through create, start, resume and visible, as a real
            // launch would.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Runs work already posted to the main thread so the saved picture includes it.
            shadowOf(Looper.getMainLooper()).idle();
            // Screen 3 being FreeOfferActivity, for example, gives "03-FreeOfferActivity.png".
            write(activity, new File(dir, String.format("%02d-%s.png", screen, type.getSimpleName())));
            // lets the screen's own timers run (the splash waits 3 s), then follows what it opened
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // getNextStartedActivity returns null when nothing was started, which ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void write(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Width and height are at least 1 because createBitmap throws for a zero size, as an
        // unlaid-out view would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
