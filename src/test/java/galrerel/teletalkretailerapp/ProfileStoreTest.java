/*
 * Tests the dashboard's profile and store tabs against the stub server: what they show, edits
 * saved through bottom sheets with a camera photo, the full-size photo screen, and logout. Each
 * test logs in through AppTestSupport, opens a tab, and mostly waits for a server answer to reach
 * the views. A fake camera activity is registered and its result is fed back by hand, so the photo
 * path runs without a real device. The last tests cover loading cut short: a profile that has not
 * arrived yet, one the server does not have, an edit it refuses, and a photo left in a cancelled
 * sheet.
 */
package galrerel.teletalkretailerapp;

import static galrerel.teletalkretailerapp.AppTestSupport.PASSWORD;
import static galrerel.teletalkretailerapp.AppTestSupport.PHONE;
import static galrerel.teletalkretailerapp.AppTestSupport.logIn;
import static galrerel.teletalkretailerapp.AppTestSupport.toast;
import static galrerel.teletalkretailerapp.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import galrerel.teletalkretailerapp.activity.DashboardActivity;
import galrerel.teletalkretailerapp.activity.MainActivity;
import galrerel.teletalkretailerapp.activity.ProfileImageActivity;

/** The profile tab (shown, edited with a photo, full-size photo, logout) and the store tab (shown, updated). */
@RunWith(RobolectricTestRunner.class)
public class ProfileStoreTest extends AppTestSupport {

    /** Logs in as the app does, opens the dashboard and taps this bottom-navigation tab. */
    private static DashboardActivity tab(int item) {
        // The login's intent is built directly here, without the relaunch handling DashboardTest
        // uses.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, logIn(PHONE, PASSWORD)).setup().get();
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        // Runs the posted fragment change so the chosen tab's views exist.
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard;
    }

    private static DashboardActivity profile() {
        DashboardActivity dashboard = tab(R.id.navigation_profile);
        // An empty full name means the profile has not been shown yet.
        waitUntil(() -> !text(dashboard, R.id.profileFullNameTvId).isEmpty());
        return dashboard;
    }

    /**
     * Assumes the dialog holds a TextView with this id.
     */
    private static void set(Dialog dialog, int id, String value) {
        ((TextView) dialog.findViewById(id)).setText(value);
    }

    /** A camera app that answers the capture with a thumbnail, and the camera permission granted. */
    private static void camera(Activity activity) {
        // Camera permission plus one activity answering image capture in the default category, so
        // the app finds a handler to start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ComponentName camera = new ComponentName("test.camera", "test.camera.Capture");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(camera, filter);
    }

    private static void takePhoto(Activity activity) {
        // Skips results-bound intents that are not image capture until the capture one is found.
        Intent capture;
        do {
            capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        } while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(capture.getAction()));
        // A small bitmap returned in the "data" extra, the way a camera returns a thumbnail.
        Bitmap thumbnail = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        // Delivers the photo to the dashboard as a successful result for that capture.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
    }

    /** Taps the avatar: the full-size photo screen it opens. */
    private static Intent openPhoto(DashboardActivity dashboard) {
        // The avatar opens the full-size photo screen, and its "profileImage" extra carries the
        // current photo path.
        dashboard.findViewById(R.id.circleImageViewId).performClick();
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ProfileImageActivity.class.getName(), opened.getComponent().getClassName());
        return opened;
    }

    @Test
    public void theProfileIsShownFromTheServer() {
        DashboardActivity dashboard = profile();
        assertEquals("Rahim Uddin", text(dashboard, R.id.profileFullNameTvId));
        assertEquals("Rahim", text(dashboard, R.id.profileNameTvId));
        // The number is shown in local form, without the "+88" the server keeps.
        assertEquals("01511111111", text(dashboard, R.id.profilePhoneNumberTvId));
        assertEquals("Male", text(dashboard, R.id.profileGenderTvId));
        assertEquals("5 Mar, 1990", text(dashboard, R.id.profileBirthdayTvId));
    }

    @Test
    public void anEditWithANewPhotoIsSavedAndShownAfterTheReload() {
        DashboardActivity dashboard = profile();
        // Keeps the photo path from before the edit for comparison at the end.
        String oldPhoto = openPhoto(dashboard).getStringExtra("profileImage");
        camera(dashboard);
        dashboard.findViewById(R.id.fabBtnId).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet opens filled with the current alternative number.
        assertEquals("01712345678", ((TextView) sheet.findViewById(R.id.bottomSheetAlternativeNumberEtId)).getText().toString());
        // The image icon opens a second dialog whose take-photo entry starts the camera.
        sheet.findViewById(R.id.fabImageIconBtnId).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.takeNewPhotoLayoutId).performClick();
        takePhoto(dashboard);
        set(sheet, R.id.bottomSheetAlternativeNumberEtId, "01812345678");
        set(sheet, R.id.bottomSheetEmailEtId, "new@example.com");
        set(sheet, R.id.bottomSheetAddressEtId, "Uttara, Dhaka");
        // Saving sends the update and then reloads the profile; the new email appears only after
        // that reload.
        sheet.findViewById(R.id.saveBtnId).performClick();

        waitUntil(() -> text(dashboard, R.id.profileEmailTvId).equals("new@example.com"));
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("01812345678", text(dashboard, R.id.profileAlternativeNumberTvId));
        assertEquals("Uttara, Dhaka", text(dashboard, R.id.profileAddressTvId));
        // Fields left untouched keep their values after the reload.
        assertEquals("Male", text(dashboard, R.id.profileGenderTvId));
        assertEquals("5 Mar, 1990", text(dashboard, R.id.profileBirthdayTvId));
        // A new photo path shows the captured image was uploaded.
        assertNotEquals(oldPhoto, openPhoto(dashboard).getStringExtra("profileImage"));
    }

    @Test
    public void anAlternativeNumberThatIsNotAnotherOperatorsIsRejected() {
        DashboardActivity dashboard = profile();
        dashboard.findViewById(R.id.fabBtnId).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        set(sheet, R.id.bottomSheetAlternativeNumberEtId, "0171234");
        // Too short a number is refused on the sheet, since the toast is read at once.
        sheet.findViewById(R.id.saveBtnId).performClick();
        assertEquals(dashboard.getString(R.string.phone_number_not_correct_text), ShadowToast.getTextOfLatestToast());
        set(sheet, R.id.bottomSheetAlternativeNumberEtId, "01512345678");
        // A full number with the same prefix as the account's own is refused with its own message,
        // and the sheet stays open.
        sheet.findViewById(R.id.saveBtnId).performClick();
        assertEquals(dashboard.getString(R.string.alternative_number_toast_text), ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
    }

    @Test
    public void theFullSizePhotoShowsTheServerImage() {
        Intent opened = openPhoto(profile());
        // The server's path starts with its profile image folder and the number without a plus
        // sign.
        assertTrue(opened.getStringExtra("profileImage").startsWith("/media/profile_image/8801511111111"));
        ProfileImageActivity photo = Robolectric.buildActivity(ProfileImageActivity.class, opened).setup().get();
        // Waits until Glide has loaded a bitmap whose width matches the view.
        ImageView image = photo.findViewById(R.id.showProfileIvId);
        // Glide scales a loaded image to the view; the layout's and the error icons are 48 px
        waitUntil(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == image.getWidth());
    }

    @Test
    public void logoutFromTheProfileReturnsToTheStartScreen() {
        DashboardActivity dashboard = profile();
        dashboard.findViewById(R.id.logoutLLayoutId).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        Intent next = AppTestSupport.nextIntent(MainActivity.class);
        // CLEAR_TASK means back cannot return to the dashboard.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", dashboard.getSharedPreferences("authToken", 0).getString("token", ""));
    }

    @Test
    public void theStoreIsShownAndUpdatedWithAPhoto() {
        // Coordinates stored before the tab opens; the store screen shows them joined by a comma
        // and a space.
        RuntimeEnvironment.getApplication().getSharedPreferences("deviceLocation", 0).edit()
                .putString("latitude", "23.8759").putString("longitude", "90.3795").apply();
        DashboardActivity dashboard = tab(R.id.navigation_store);
        waitUntil(() -> !text(dashboard, R.id.store_name_tv).isEmpty());
        camera(dashboard);
        dashboard.findViewById(R.id.fab_btn).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        set(sheet, R.id.store_name_et, "Rahim Mobile Corner");
        // A store edit without a photo is refused at once with a request to take one.
        sheet.findViewById(R.id.save_btn).performClick();
        assertEquals(dashboard.getString(R.string.please_take_photo), ShadowToast.getTextOfLatestToast());
        sheet.findViewById(R.id.take_photo).performClick();
        takePhoto(dashboard);
        // With the photo taken, the same save goes to the server.
        sheet.findViewById(R.id.save_btn).performClick();

        waitUntil(() -> text(dashboard, R.id.store_name_tv).equals("Rahim Mobile Corner"));
        assertEquals("23.8759, 90.3795", text(dashboard, R.id.store_location_tv));
        // The update prompt is hidden once the store has been updated.
        assertEquals(View.GONE, dashboard.findViewById(R.id.update_information_tv).getVisibility());
    }

    // When the profile has not arrived, or the server refuses a load or an edit

    private static boolean loading(Activity activity) {
        // The pull-to-refresh spinner stands for a profile load in progress.
        return ((SwipeRefreshLayout) activity.findViewById(R.id.swipeRefreshLayoutId)).isRefreshing();
    }

    @Test
    public void theEditSheetOpensEmptyBeforeTheProfileHasArrived() {
        // No looper run after the tab choice here, so the server's answer cannot arrive before the
        // tap.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, logIn(PHONE, PASSWORD)).setup().get();
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_profile);
        // the tab opens now, and the main looper does not run the profile's answer before the tap
        dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().executePendingTransactions();
        // The sheet opens with no profile loaded: empty name and the gender spinner on its first
        // entry.
        dashboard.findViewById(R.id.fabBtnId).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("", text(sheet.getWindow().getDecorView(), R.id.bottomSheetFirstNameEtId));
        assertEquals(0, ((Spinner) sheet.findViewById(R.id.bottomSheetGenderSpinnerId)).getSelectedItemPosition());
        // The answer held back arrives once the looper runs.
        waitUntil(() -> text(dashboard, R.id.profileFullNameTvId).equals("Rahim Uddin"));
    }

    @Test
    public void aProfileTheServerDoesNotHoldStopsTheLoadingWithItsMessage() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, logIn("01555555555", "4321")).setup().get();
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_profile);
        // The server's own message for an account with no profile; the refresh spinner and the
        // progress bar both stop.
        toast("No profile found");
        assertFalse(loading(dashboard));
        assertEquals(View.GONE, dashboard.findViewById(R.id.progressBarId).getVisibility());
    }

    @Test
    public void anEditTheServerRefusesStopsTheLoadingWithItsMessage() {
        DashboardActivity dashboard = profile();
        dashboard.findViewById(R.id.fabBtnId).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        set(sheet, R.id.bottomSheetEmailEtId, "rahim.example.com");
        // This email is not checked on the sheet; the server refuses it with its message and
        // loading stops.
        sheet.findViewById(R.id.saveBtnId).performClick();
        toast("Enter a valid email address");
        assertFalse(loading(dashboard));
    }

    @Test
    public void aPhotoTakenInASheetClosedUnsavedIsNotSavedByALaterEdit() {
        DashboardActivity dashboard = profile();
        String photo = openPhoto(dashboard).getStringExtra("profileImage");
        camera(dashboard);
        dashboard.findViewById(R.id.fabBtnId).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.fabImageIconBtnId).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.takeNewPhotoLayoutId).performClick();
        takePhoto(dashboard);
        // Cancelling drops the sheet with the photo taken in it unsaved.
        sheet.cancel();
        dashboard.findViewById(R.id.fabBtnId).performClick();
        // A plain save from a fresh sheet; the wait covers both the toast and the end of the
        // reload.
        ShadowDialog.getLatestDialog().findViewById(R.id.saveBtnId).performClick();
        // the update's toast comes with the reload, which ends when the profile is shown again
        waitUntil(() -> "Profile updated successfully".equals(ShadowToast.getTextOfLatestToast()) && !loading(dashboard));
        // The photo path is unchanged, so the cancelled sheet's photo was not uploaded.
        assertEquals(photo, openPhoto(dashboard).getStringExtra("profileImage"));
    }
}
