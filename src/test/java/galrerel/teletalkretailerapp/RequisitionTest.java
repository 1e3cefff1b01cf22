/*
 * Checks product requisitions against the seeded fake server, both as the logged-in retailer and
 * as a dealer session. `rows` lays out a RecyclerView tall enough to hold every row as a child,
 * and `column` and `update` read or tap those children by their text. The add test reads the
 * server's live `requisitions` array to learn the id the server gave the new entry. Status-change
 * tests open the update screen from a list row, and `AppTestSupport.next` picks up the screen each
 * click starts.
 */
package galrerel.teletalkretailerapp;

import static galrerel.teletalkretailerapp.AppTestSupport.PASSWORD;
import static galrerel.teletalkretailerapp.AppTestSupport.PHONE;
import static galrerel.teletalkretailerapp.AppTestSupport.logIn;
import static galrerel.teletalkretailerapp.AppTestSupport.server;
import static galrerel.teletalkretailerapp.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import galrerel.teletalkretailerapp.activity.DashboardActivity;
import galrerel.teletalkretailerapp.activity.DealerProductRequisitionActivity;
import galrerel.teletalkretailerapp.activity.RetailerProductRequisitionActivity;
import galrerel.teletalkretailerapp.activity.TabActivity;
import galrerel.teletalkretailerapp.activity.UpdateProductRequisitionActivity;

/** Product requisitions (seeded in stubs/data/requisition.json): add and list, filter, status changes by role, the dealer list, product history. */
@RunWith(RobolectricTestRunner.class)
public class RequisitionTest extends AppTestSupport {

    /** The dealer of the seeded retailers. */
    private static final String DEALER = "+8801533333333";


    /** The type-1 retailer's requisitions, opened from the home tile. */
    private static RetailerProductRequisitionActivity retailerScreen() {
        // The dashboard is built with the intent that `logIn` returns, so the tile below opens the
        // requisitions of the PHONE account.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, logIn(PHONE, PASSWORD)).setup().get();
        // Drops the dashboard's relaunch in the chosen language, so that `next` sees the tile's screen.
        shadowOf(dashboard).clearNextStartedActivities();
        dashboard.findViewById(R.id.product_requisition_layout).performClick();
        // Builds the screen that the tile click started, now the next started activity since the
        // relaunch was dropped.
        return AppTestSupport.next(RetailerProductRequisitionActivity.class);
    }

    /** The rows of the list under `root`, laid out, once it holds one. */
    private static List<View> rows(View root) {
        RecyclerView list = root.findViewById(R.id.recycler_view);
        // The list fills asynchronously, so the layout waits for an adapter with at least one row;
        // measuring earlier would give no children.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // A 9000-pixel-tall viewport gives every row a laid-out child, since RecyclerView creates
        // children only for rows that fit, and the seeded lists are short enough to fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 9000);
        List<View> rows = new ArrayList<>();
        // Children come back in layout order, so index 0 is the list's first row.
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static List<String> column(Activity screen, int id) {
        List<String> texts = new ArrayList<>();
        // Reads the given text view from every row, giving one string per row in list order.
        for (View row : rows(screen.getWindow().getDecorView())) texts.add(text(row, id));
        return texts;
    }

    /** Taps the row of requisition `id` and opens the update screen it starts. */
    private static UpdateProductRequisitionActivity update(Activity screen, String id) {
        // Finds the row by its "#id" text; `get()` throws NoSuchElementException if no row shows
        // that id.
        rows(screen.getWindow().getDecorView()).stream().filter(row -> id.equals(text(row, R.id.requisition_id_tv)))
                .findFirst().get().performClick();
        return AppTestSupport.next(UpdateProductRequisitionActivity.class);
    }

    @Test
    public void aRequisitionAddedFromTheHomeTileIsListed() throws Exception {
        RetailerProductRequisitionActivity screen = retailerScreen();
        // The seeded requisitions are already listed before anything is added.
        assertTrue(column(screen, R.id.product_tv).contains("SIM card"));
        screen.getSharedPreferences("deviceLocation", Context.MODE_PRIVATE).edit()
                .putString("latitude", "23.81").putString("longitude", "90.41").commit();

        screen.findViewById(R.id.fab_btn).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        Spinner products = sheet.findViewById(R.id.product_spinner);
        // The product spinner fills from the server; the count of 4 means its options have
        // arrived.
        waitUntil(() -> products.getCount() == 4);
        sheet.findViewById(R.id.send_btn).performClick();
        // Sending with nothing chosen must be refused with the select-product toast, and no
        // request goes out.
        assertEquals(screen.getString(R.string.select_product_toast), ShadowToast.getTextOfLatestToast());
        // Calls the listener directly with position 3, the way a user's pick would.
        products.getOnItemSelectedListener().onItemSelected(products, null, 3, 3);
        ((TextView) sheet.findViewById(R.id.quantity_et)).setText("7");
        // The live server array, not a copy, so the wait below sees the new entry as soon as the
        // server stores it.
        JSONArray requisitions = server().state().getJSONArray("requisitions");
        int before = requisitions.length();
        sheet.findViewById(R.id.send_btn).performClick();

        waitUntil(() -> requisitions.length() > before);
        // The new entry is appended at index `before`, the array's old length.
        JSONObject added = requisitions.getJSONObject(before);
        // The list shows ids with a "#" prefix, so the server's number is prefixed to match the
        // row text.
        String id = "#" + added.getInt("requisition_id");
        toast("Requisition " + id + " sent");
        // The stored request carries the device location from the preferences, material 103 for
        // spinner position 3, and the typed quantity 7.
        assertEquals("23.81 90.41 103 7", added.getString("latitude") + " " + added.getString("longitude")
                + " " + added.getInt("material") + " " + added.getInt("quantity"));
        // The newest requisition is listed first, with the product name that matches material 103.
        waitUntil(() -> column(screen, R.id.requisition_id_tv).get(0).equals(id));
        assertEquals("Shop poster", column(screen, R.id.product_tv).get(0));
    }

    @Test
    public void theFilterShowsTheRequisitionsOfOneStatus() {
        RetailerProductRequisitionActivity screen = retailerScreen();
        // Waits for the list first, so the filter acts on a loaded screen and the check below is
        // not met by stale rows.
        rows(screen.getWindow().getDecorView());
        screen.findViewById(R.id.title_filter_tv).performClick();
        View filter = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
        // Picks filtering by status, then the approved status; the seeded data has only
        // requisition #4 with that status.
        filter.findViewById(R.id.status_rb).performClick();
        filter.findViewById(R.id.approved_status_rb).performClick();

        waitUntil(() -> column(screen, R.id.requisition_id_tv).equals(List.of("#4")));
        // The title changes to the filter prefix followed by the chosen filter kind.
        assertEquals(screen.getString(R.string.title_filter_by) + " " + screen.getString(R.string.status),
                text(screen.getWindow().getDecorView(), R.id.title_filter_tv));
        assertEquals(List.of("Approved"), column(screen, R.id.status_tv));
        assertEquals(List.of("Tue, 7 May 2024 02:20:00 PM"), column(screen, R.id.requisition_date_tv));
    }

    @Test
    public void aRetailerCompletesADeliveredRequisitionButMayNotCompleteAPendingOne() {
        RetailerProductRequisitionActivity screen = retailerScreen();
        UpdateProductRequisitionActivity pending = update(screen, "#3");
        // A retailer gets no approve option.
        assertEquals(View.GONE, pending.findViewById(R.id.approved_status_rb).getVisibility());
        pending.findViewById(R.id.completed_status_rb).performClick();
        pending.findViewById(R.id.update_btn).performClick();
        // Completing a pending requisition is refused by the server with this message; the button
        // stays enabled, so the retailer can choose again.
        toast("You may not set requisition #3 to completed");
        assertTrue(pending.findViewById(R.id.update_btn).isEnabled());

        UpdateProductRequisitionActivity delivered = update(screen, "#1");
        assertEquals("Delivered", text(delivered.getWindow().getDecorView(), R.id.status_tv));
        delivered.findViewById(R.id.completed_status_rb).performClick();
        delivered.findViewById(R.id.update_btn).performClick();
        // A successful update returns to the retailer's list and then shows the confirmation
        // toast.
        AppTestSupport.next(RetailerProductRequisitionActivity.class);
        toast("Requisition #1 is completed");
    }

    @Test
    public void aDealerListsTheRequisitionsOfItsRetailersAndMayApproveOrDeliver() throws Exception {
        session(DEALER);
        // The "dealer" userType extra selects the dealer's view of the list.
        DealerProductRequisitionActivity screen = Robolectric.buildActivity(DealerProductRequisitionActivity.class,
                new Intent().putExtra("userType", "dealer")).setup().get();

        List<String> retailers = column(screen, R.id.retailer_tv);
        assertTrue(retailers.contains("Rahim Store") && retailers.contains("Karim Telecom"));
        // Every row shows the same dealer, "Head Office", for the seeded retailers.
        assertTrue(column(screen, R.id.dealer_tv).stream().allMatch("Head Office"::equals));
        UpdateProductRequisitionActivity update = update(screen, "#2");
        // The role extra is passed on to the update screen, which then offers delivered and hides
        // completed.
        assertEquals("dealer", update.getIntent().getStringExtra("userType"));
        assertEquals(View.VISIBLE, update.findViewById(R.id.delivered_status_rb).getVisibility());
        assertEquals(View.GONE, update.findViewById(R.id.completed_status_rb).getVisibility());
    }

    @Test
    public void theHistoryTabListsTheProductsBought() {
        // Only the session that `logIn` sets up is needed; its intent is unused, because the tab
        // screen is built directly.
        logIn(PHONE, PASSWORD);
        // `isHistory` opens the tab screen in history mode; the line below switches it to the
        // second page.
        TabActivity tabs = Robolectric.buildActivity(TabActivity.class, new Intent().putExtra("isHistory", true)).setup().get();
        ((ViewPager) tabs.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The product history fragment is found by its type among the attached fragments;
        // `requireView` throws if its view has not been created.
        View tab = tabs.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.retailer.fragment.ProductHistoryFragment).findFirst().get().requireView();
        View row = rows(tab).get(0);
        // Receiver number, product name and price, with the price in taka, are joined for one
        // comparison.
        assertEquals("01511223344 Internet 1 GB ৳99", text(row, R.id.receiver_id_tv) + " "
                + text(row, R.id.product_tv) + " " + text(row, R.id.product_price_tv));
        assertEquals("Fri, 3 May 2024 09:00:00 AM", text(row, R.id.purchase_time_tv));
    }
}
