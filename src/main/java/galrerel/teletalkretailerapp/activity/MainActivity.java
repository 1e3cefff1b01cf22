/*
 * Shows a switch that picks between English and Bangla and a button that opens LoginActivity. The
 * switch position is kept in a private preference file as 1 for Bangla and 0 for English.
 * setLanguage applies a language by changing the resource locale and restarting this activity with
 * the language code as an extra; the new instance compares against that extra so it doesn't
 * restart again.
 */
package galrerel.teletalkretailerapp.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.util.Locale;

import galrerel.teletalkretailerapp.R;

import app.databinding.SettingsBinding;

public class MainActivity extends AppCompatActivity {

  private SettingsBinding binding;
  private SharedPreferences sp;
  private boolean backPressedOnce = false;
  private String currentLanguage = "en";
  private long languageValue;

  private static final String LANGUAGE_CODE_ENGLISH = "en";
  private static final String LANGUAGE_CODE_BANGLA = "bn";
  private static final String KEY_LANGUAGE_VALUE = "value";
  private static final String KEY_CURRENT_LANGUAGE = "currentLanguage";
  private static final String PREFS_LANGUAGE_STATE = "languageState";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initBinding();
    initPreferences();
    loadCurrentLanguage();
    initListeners();
    loadLanguageValue();
    // The saved state is restored before the change listener is attached, so setChecked here
    // doesn't run onLanguageToggled and rewrite the stored value.
    restoreLanguageSwitch();
    setupLanguageSwitch();
  }

  private void setupLanguageSwitch() {
    binding.enableSwitch.setOnCheckedChangeListener(this::onLanguageToggled);
  }

  private void onLanguageToggled(CompoundButton buttonView, boolean isChecked) {
    String language;

    if (isChecked) {
      saveLanguageValue(1);
      language = LANGUAGE_CODE_BANGLA;
    } else {
      saveLanguageValue(0);
      language = LANGUAGE_CODE_ENGLISH;
    }
    setLanguage(language, 0);
  }

  private void initPreferences() {
    sp = getSharedPreferences(PREFS_LANGUAGE_STATE, MODE_PRIVATE);
  }

  private void initBinding() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
  }

  private void loadCurrentLanguage() {
    // Null on a fresh launch, since only setLanguage adds this extra; the first setLanguage call
    // then restarts once with the extra set, after which the codes match and no further restart
    // happens.
    currentLanguage = getIntent().getStringExtra(KEY_CURRENT_LANGUAGE);
  }

  private void loadLanguageValue() {
    languageValue = sp.getInt(KEY_LANGUAGE_VALUE, 0);
  }

  private void restoreLanguageSwitch() {
    String language;

    if (languageValue == 1) {
      binding.enableSwitch.setChecked(true);
      language = LANGUAGE_CODE_BANGLA;
    } else {
      binding.enableSwitch.setChecked(false);
      language = LANGUAGE_CODE_ENGLISH;
    }

    setLanguage(language, 0);
  }

  private void initListeners() {
    setupLoginButton();
  }

  private void setupLoginButton() {
    binding.loginBtn.setOnClickListener(this::onLoginClick);
  }

  private void onLoginClick(View view) {
    // Disabled until onResume so a second tap can't open two login screens.
    binding.loginBtn.setEnabled(false);
    startActivity(new Intent(this, LoginActivity.class));
  }

  @Override
  protected void onResume() {
    super.onResume();
    binding.loginBtn.setEnabled(true);
  }

  @Override
  public void onBackPressed() {
    if (backPressedOnce) {
      super.onBackPressed();
      return;
    }

    backPressedOnce = true;

    Toast.makeText(this,
        "" + getString(R.string.exit_app_text),
        Toast.LENGTH_SHORT).show();

    // After 2000 ms the flag resets, so only a second press within that window reaches
    // super.onBackPressed and leaves.
    new Handler().postDelayed(this::resetBackPressed, 2000);
  }

  private void resetBackPressed() {
    backPressedOnce = false;
  }

  public void setLanguage(String lang, int initial) {

    // All callers pass 0; a value of 1 skips the change entirely.
    if (1 == initial) return;

    if (!lang.equals(this.currentLanguage)) {

      Locale locale = new Locale(lang);
      Resources resources = getResources();

      DisplayMetrics metrics = resources.getDisplayMetrics();
      Configuration config = resources.getConfiguration();

      config.locale = locale;
      // The locale changes in the shared resources in place; restarting the activity makes its
      // views inflate again with strings in the new language.
      resources.updateConfiguration(config, metrics);

      Intent intent = new Intent(MainActivity.this, MainActivity.class);
      intent.putExtra(KEY_CURRENT_LANGUAGE, lang);

      startActivity(intent);
      finish();
    }
  }

  public void saveLanguageValue(int value) {
    SharedPreferences.Editor editor = sp.edit();
    editor.putInt(KEY_LANGUAGE_VALUE, value);
    editor.apply();
  }
}
