/*
 * Drives the visit-report screens end to end under Robolectric against the fake server, always
 * reaching the report list through a login and the dashboard tile. `open` waits out the zone
 * spinner's extra first load, and every later check waits on `shows`, so each assertion reads a
 * list that has finished loading. `row` lays the RecyclerView out by hand; laying out the last
 * loaded row is also what makes the screen ask for the next page. The upload tests chain `photo`,
 * then `pick` with the `Gallery` provider, then the sheet's send button, and one of them removes
 * the report it added from the shared server state.
 */
package galrerel.teletalkretailerapp;

import static galrerel.teletalkretailerapp.AppTestSupport.PASSWORD;
import static galrerel.teletalkretailerapp.AppTestSupport.PHONE;
import static galrerel.teletalkretailerapp.AppTestSupport.logIn;
import static galrerel.teletalkretailerapp.AppTestSupport.server;
import static galrerel.teletalkretailerapp.AppTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.adapter.ReportAdapter;
import galrerel.teletalkretailerapp.activity.DashboardActivity;
import galrerel.teletalkretailerapp.activity.ReportDetailActivity;
import galrerel.teletalkretailerapp.activity.ReportSubmissionActivity;

/** Visit reports: the paged list, its filters and search, a report's details, and a new report with photos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportTest extends AppTestSupport {

    /** The gallery as the app queries it: one picked photo, its file path in the DATA column. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so the provider instance that Robolectric creates reads the file that `pick`
         * sets; it must be set before any query, or `photo.getPath()` throws a
         * NullPointerException.
         */
        static File photo;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The projection, selection and URI are ignored: every query gets this one DATA column
            // and one row, whatever the app asks for.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{photo.getPath()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Serves the same file as the DATA path, read-only, so the app gets the same photo
            // whether it reads by path or through the content URI.
            return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Logs in, taps the home tile and opens the report screen with its first page shown. */
    private static ReportSubmissionActivity open() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, logIn(PHONE, PASSWORD)).setup().get();
        // The tiles appear only after the dashboard's own loading finishes, so clicking earlier
        // would hit a null view.
        waitUntil(() -> dashboard.findViewById(R.id.report_submission_layout) != null);
        dashboard.findViewById(R.id.report_submission_layout).performClick();
        // Takes the intent the tile click started, so the report screen is built with whatever
        // extras the dashboard put in it.
        Intent screen = shadowOf(dashboard).getNextStartedActivity();
        ReportSubmissionActivity reports = Robolectric.buildActivity(ReportSubmissionActivity.class, screen).setup().get();
        Spinner zones = reports.findViewById(R.id.zone_spinner);
        // The zone spinner's first selection loads page 1 again; wait for that answer too.
        waitUntil(() -> zones.getSelectedView() != null && shows(reports, 11));
        return reports;
    }

    /** The list holds this many rows and no load is under way (a selection may load twice under Robolectric). */
    private static boolean shows(Activity reports, int rows) {
        // A matching count alone is not enough, because a second load can replace the rows after
        // the count already matches; the hidden progress bar shows that the last load has
        // finished.
        return adapter(reports).getItemCount() == rows && reports.findViewById(R.id.progress_bar).getVisibility() == View.GONE;
    }

    private static ReportAdapter adapter(Activity reports) {
        return (ReportAdapter) list(reports).getAdapter();
    }

    private static RecyclerView list(Activity reports) {
        return reports.findViewById(R.id.recycler_view);
    }

    /** Lays the list out (as a frame would) and returns the shown row at this position. */
    private static View row(Activity reports, int position) {
        RecyclerView list = list(reports);
        // Scrolling alone does not bind anything under Robolectric; the explicit measure and
        // layout below make the RecyclerView create view holders, so
        // `findViewHolderForAdapterPosition` stops returning null.
        list.scrollToPosition(position);
        // A fixed 480 by 800 viewport; only the rows that fall inside it after the scroll get view
        // holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        ReportSubmissionActivity reports = open();
        // Row 10 is the last of the 11 first-page rows, so laying it out reaches the end of the
        // list and starts the page 2 request.
        row(reports, 10);
        waitUntil(() -> adapter(reports).getItemCount() > 11);
        int last = adapter(reports).getItemCount() - 1;
        // The new last row comes from page 2, which proves the list appended rows and did not
        // replace them.
        assertEquals("Kazipara, Dhaka", text(row(reports, last), R.id.location_tv));
    }

    @Test
    public void zoneAndNumberFiltersReloadTheListFromTheServer() {
        ReportSubmissionActivity reports = open();
        ((Spinner) reports.findViewById(R.id.zone_spinner)).setSelection(3);
        // Robolectric's spinner reports this selection twice, so the zone's page is asked for twice:
        // let the second answer land before the next filter.
        long settled = System.currentTimeMillis() + 1000;
        // The time guard makes `shows` count only after the second, duplicate answer has landed.
        // Without it, the count of 3 could match between the two answers, and the number filter
        // below would race a late zone reload.
        waitUntil(() -> System.currentTimeMillis() > settled && shows(reports, 3));
        for (int i = 0; i < 3; i++) {
            // Zone position 3 on the seeded server returns three reports, all from Chattogram.
            assertTrue(text(row(reports, i), R.id.location_tv).endsWith("Chattogram"));
        }

        // The arrow button toggles the hidden filter panel: the first click shows it, and the
        // second click, at the end of the test, hides it again.
        reports.findViewById(R.id.arrow_btn).performClick();
        assertEquals(View.VISIBLE, reports.findViewById(R.id.hidden_view).getVisibility());
        // No seeded report has this dealer number, so the reload comes back empty; the list is
        // hidden and a toast is shown instead of an empty list.
        AppTestSupport.type(reports, R.id.dealer_phone_number_et, "01811000001");
        waitUntil(() -> list(reports).getVisibility() == View.GONE);
        assertEquals("No activity report found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, list(reports).getVisibility());

        reports.findViewById(R.id.arrow_btn).performClick();
        assertEquals(View.GONE, reports.findViewById(R.id.hidden_view).getVisibility());
    }

    @Test
    public void searchKeepsTheLoadedRowsThatMatch() {
        ReportSubmissionActivity reports = open();
        Toolbar toolbar = reports.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // Passing true submits the query, so the filter runs at once instead of waiting for more
        // typing.
        search.setQuery("chattogram", true);
        idle(100);

        // Three of the 11 loaded rows contain "chattogram"; the match ignores case, since the
        // addresses are capitalised.
        waitUntil(() -> adapter(reports).getItemCount() == 3);
        assertEquals("Agrabad, Chattogram", text(row(reports, 0), R.id.location_tv));
        assertEquals("Halishahar, Chattogram", text(row(reports, 1), R.id.location_tv));

        // The next page, loaded under that search, and the rows it hid all stay searchable.
        row(reports, 2);
        // Laying out row 2, the last of the filtered rows, starts the next page load even while
        // the search is active, and the count grows from 3 to 4.
        waitUntil(() -> adapter(reports).getItemCount() == 4);
        search.setQuery("dhaka", true);
        // Nine of the twelve loaded rows match "dhaka", and the ninth is page 2's Kazipara row. So
        // the search works over every loaded row, not just the rows the previous search kept.
        waitUntil(() -> adapter(reports).getItemCount() == 9);
        assertEquals("Kazipara, Dhaka", text(row(reports, 8), R.id.location_tv));
    }

    @Test
    public void aTappedReportOpensWithItsDetails() {
        ReportSubmissionActivity reports = open();
        int position = 0;
        while (!adapter(reports).getItem(position).getAddress().equals("Agrabad, Chattogram")) position++;
        // The loop above finds the Agrabad report by its adapter data, not by a fixed position, so
        // the test does not depend on the list order.
        row(reports, position).performClick();

        ReportDetailActivity detail = Robolectric.buildActivity(ReportDetailActivity.class,
                shadowOf(reports).getNextStartedActivity()).setup().get();
        View shown = detail.findViewById(android.R.id.content);
        assertEquals("Nasir Uddin", text(shown, R.id.name_tv));
        // The report's time is shown as weekday, day, month name, year and a 12-hour clock.
        assertEquals("Tue, 11 Jun 2024 04:40:00 PM", text(shown, R.id.date_tv));
        assertEquals("8801811000003", text(shown, R.id.phone_number_tv));
        // The Agrabad report has no dealer number, so the label shows "No data" after its prefix.
        assertEquals("Dealer: No data", text(shown, R.id.dealer_phone_number_tv));
        assertEquals("Officer: 8801911000003", text(shown, R.id.officer_phone_number_tv));
        assertEquals("New SIM stock delivered", text(shown, R.id.description_tv));

        // Tapping the toolbar's up arrow finishes the detail screen instead of starting a new one.
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
    }

    /** A JPEG as a phone camera saves it, with or without the capture time and GPS position. */
    private static File photo(boolean exif) throws Exception {
        File file = File.createTempFile("photo", ".jpg");
        // A small solid-blue bitmap is enough to give a decodable JPEG; its content is never
        // checked.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The capture time and GPS tags are what the app checks before it accepts a photo. Without
        // them, `aPhotoWithoutTimeAndPlaceIsRefused` expects a refusal. The coordinates match the
        // device location stored in the upload test.
        if (exif) {
            ExifInterface tags = new ExifInterface(file);
            tags.setAttribute(ExifInterface.TAG_DATETIME, "2024:06:12 10:00:00");
            tags.setLatLong(23.8103, 90.4125);
            // Rewrites the file in place with the new tags; until this call, the tags exist only
            // in the ExifInterface object.
            tags.saveAttributes();
        }
        return file;
    }

    /** Opens the new-report sheet and picks the photo from the gallery; returns the sheet. */
    private static Dialog pick(ReportSubmissionActivity reports, File photo) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The storage permission is granted up front, so the gallery button goes straight to the
        // pick intent without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ComponentName gallery = new ComponentName("gallery.app", "gallery.app.Pick");
        IntentFilter filter = new IntentFilter(Intent.ACTION_PICK);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(gallery);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(gallery, filter);
        // Must be set before the provider registers and before the app queries it; see
        // `Gallery.photo`.
        Gallery.photo = photo;
        // Registers `Gallery` under the authority "media", so the content URI returned below
        // resolves to it.
        Robolectric.setupContentProvider(Gallery.class, "media");

        reports.findViewById(R.id.fab_check_in_btn).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.fab_gallery_btn).performClick();
        // Feeds the pick result straight back to the activity with RESULT_OK and a content URI
        // under the "media" authority, the way the gallery app would answer.
        shadowOf(reports).receiveResult(shadowOf(reports).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        return sheet;
    }

    @Test
    public void aNewReportWithAPhotoIsUploadedAndListedFirst() throws Exception {
        ReportSubmissionActivity reports = open();
        File photo = photo(true);
        Dialog sheet = pick(reports, photo);
        RecyclerView thumbnails = sheet.findViewById(R.id.image_recycler_view);
        // One accepted photo gives one thumbnail in the sheet's strip.
        assertEquals(1, thumbnails.getAdapter().getItemCount());
        // The placeholder image is hidden once a photo is accepted; the refusal test checks that
        // it stays visible.
        assertEquals(View.GONE, sheet.findViewById(R.id.image_view).getVisibility());

        ((TextView) sheet.findViewById(R.id.description_et)).setText("Visited with the new poster");
        // The sheet reads the device location from these preferences when it sends. The same
        // values come back as the row's location text below, "23.8103, 90.4125".
        reports.getSharedPreferences("deviceLocation", Context.MODE_PRIVATE).edit()
                .putString("latitude", "23.8103").putString("longitude", "90.4125").commit();
        sheet.findViewById(R.id.fab_check_in_btn).performClick();

        // The new report is expected at position 0; the wait checks its description, because the
        // count alone is already above 0 from the seeded rows.
        waitUntil(() -> adapter(reports).getItemCount() > 0
                && adapter(reports).getItem(0).getDescription().equals("Visited with the new poster"));
        View first = row(reports, 0);
        assertEquals("23.8103, 90.4125", text(first, R.id.location_tv));
        assertEquals("Rahim Store", text(first, R.id.name_tv));
        // The document URL points at the fake server, so opening it reads the stored upload back.
        String url = adapter(reports).getItem(0).getActivityDocuments().get(0).getDocumentUrl();
        try (InputStream served = new URL(url).openStream()) {
            byte[] jpeg = served.readAllBytes();
            // FF D8 is the JPEG start-of-image marker, so the stored upload is still a JPEG and
            // not some other encoding.
            assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, new byte[]{jpeg[0], jpeg[1]});
        }
        // The other tests count the seeded reports.
        server().state().getJSONObject("visit_reports").getJSONObject("+8801511111111").getJSONArray("reports").remove(0);
    }

    @Test
    public void aPhotoWithoutTimeAndPlaceIsRefused() throws Exception {
        ReportSubmissionActivity reports = open();
        Dialog sheet = pick(reports, photo(false));

        // Without the capture-time and GPS tags, the app shows the image_not_acceptable toast.
        assertEquals(reports.getString(R.string.image_not_acceptable), ShadowToast.getTextOfLatestToast());
        // The refused photo is not added, so the placeholder stays visible.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.image_view).getVisibility());
    }

    /** Selects this zone (0: none) and waits until the list shows this many rows after the doubled selection settles. */
    private static void zone(ReportSubmissionActivity reports, int position, int rows) {
        ((Spinner) reports.findViewById(R.id.zone_spinner)).setSelection(position);
        // The same one-second guard as in the zone-filter test, so the duplicate reload from the
        // doubled selection has also answered before `shows` counts.
        long settled = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > settled && shows(reports, rows));
    }

    @Test
    public void aZoneChosenAfterTheLastPageListsFromPageOneAndPagesOnAgain() {
        ReportSubmissionActivity reports = open();
        // Loads page 2 first, so the zone change below starts from a list that has already paged
        // past page 1.
        row(reports, 10);
        waitUntil(() -> shows(reports, 12));

        // Zone 3 gives its three rows, and the list is visible, so the paging state from before
        // did not leave it empty or hidden.
        zone(reports, 3, 3);
        assertEquals(View.VISIBLE, list(reports).getVisibility());
        // Clearing the zone lists from page 1 again, 11 rows. Laying out row 10 then reaches page
        // 2 again, giving 12, so the page counter was reset and not left past the end.
        zone(reports, 0, 11);
        row(reports, 10);
        waitUntil(() -> shows(reports, 12));
    }
}
