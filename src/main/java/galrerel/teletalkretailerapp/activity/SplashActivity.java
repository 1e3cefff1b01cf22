/*
 * Shows a splash layout with an accent-tinted progress bar, then after three seconds opens
 * MainActivity and finishes. The delayed navigation is a single Runnable kept in a field, so
 * onDestroy can cancel exactly the callback that onCreate posted.
 */
package galrerel.teletalkretailerapp.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import galrerel.teletalkretailerapp.R;

import app.databinding.AbstractSplashScreenBinding;

public class SplashActivity extends AppCompatActivity {

    private AbstractSplashScreenBinding binding;

    private final Handler handler = new Handler();

    /**
     * One shared instance, because removeCallbacks only removes a Runnable equal to the one
     * posted.
     */
    private final Runnable navigation = this::navigateToMain;

    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
    }

    private void navigateToMain() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        // finish removes the splash, so back from MainActivity does not return to it.
        finish();
    }

    private void applyLoaderColor() {
        // MULTIPLY mode tints the indeterminate spinner drawable with colorAccent.
        binding.progressBar.getIndeterminateDrawable()
                .setColorFilter(
                        getResources().getColor(R.color.colorAccent),
                        PorterDuff.Mode.MULTIPLY
                );
    }

    private void scheduleNavigation() {
        handler.postDelayed(navigation, 3000);
    }

    @Override
    protected void onDestroy() {
        // A splash closed within the three seconds opens nothing.
        handler.removeCallbacks(navigation);
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before bindLayout inflates the content, so the layout is built with
        // SplashTheme.
        setTheme(R.style.SplashTheme);

        bindLayout();
        applyLoaderColor();
        scheduleNavigation();
    }
}
