/*
 * Checks the recharge form, its confirmation, offer buying and the recharge history under
 * Robolectric against the server from AppTestSupport. The form has five number-and-amount rows;
 * row and fill reach them by a 1-based index into ROWS, and fill sets text directly. confirm taps
 * the form's button and builds the confirmation from the intent the form started, which carries
 * the rows onward. Success is read from the latest dialog, charges are checked against server
 * balances, and list() waits for a tab's list and lays it out so that rows exist.
 */
package galrerel.teletalkretailerapp;

import static galrerel.teletalkretailerapp.AppTestSupport.PASSWORD;
import static galrerel.teletalkretailerapp.AppTestSupport.PHONE;
import static galrerel.teletalkretailerapp.AppTestSupport.logIn;
import static galrerel.teletalkretailerapp.AppTestSupport.server;
import static galrerel.teletalkretailerapp.AppTestSupport.type;
import static galrerel.teletalkretailerapp.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.retailer.fragment.OfferFragment;
import app.retailer.fragment.RechargeHistoryFragment;
import galrerel.teletalkretailerapp.activity.DashboardActivity;
import galrerel.teletalkretailerapp.activity.OfferPurchaseActivity;
import galrerel.teletalkretailerapp.activity.TabActivity;
import galrerel.teletalkretailerapp.activity.TelechargeActivity;
import galrerel.teletalkretailerapp.activity.TelechargeConfirmationActivity;

/** Recharging up to five numbers, buying an offer, the recharge history, and the row and input rules. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest extends AppTestSupport {

    /**
     * The row layouts in screen order; index i holds row i+1.
     */
    private static final int[] ROWS = {R.id.phone_number_amount_layout1, R.id.phone_number_amount_layout2,
            R.id.phone_number_amount_layout3, R.id.phone_number_amount_layout4, R.id.phone_number_amount_layout5};

    /**
     * Row numbers run from 1 to 5; any other value throws ArrayIndexOutOfBoundsException.
     */
    private static View row(Activity activity, int row) {
        return activity.findViewById(ROWS[row - 1]);
    }

    /**
     * Text is set straight on the row's fields, so key events are skipped and any row, even a
     * hidden one, can be filled.
     */
    private static void fill(Activity activity, int row, String phone, String amount) {
        ((TextView) row(activity, row).findViewById(R.id.recharge_phone_number_et)).setText(phone);
        ((TextView) row(activity, row).findViewById(R.id.recharge_amount_et)).setText(amount);
    }

    private static TelechargeActivity rechargeScreen() {
        // Logs in first, so that the screen built next has a session.
        logIn(PHONE, PASSWORD);
        return Robolectric.buildActivity(TelechargeActivity.class).setup().get();
    }

    /** Submits the recharge form and opens the confirmation screen it starts. */
    private static TelechargeConfirmationActivity confirm(TelechargeActivity form) {
        // Only usable when the form passes its checks, since the confirmation is built from the
        // activity the form started.
        form.findViewById(R.id.recharge_now_btn).performClick();
        return Robolectric.buildActivity(TelechargeConfirmationActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
    }

    private static double balance() throws Exception {
        // Always reads PHONE's balance on the server, the retailer these tests log in as.
        return server().retailer(PHONE).getDouble("balance");
    }

    private static String successText() {
        // Any dialog satisfies the wait; findViewById returns null if the latest one has no
        // recharge_success_tv, and the cast chain then throws.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.recharge_success_tv)).getText().toString();
    }

    /** The tab fragment of this kind, its list laid out so that its rows are bound. */
    private static RecyclerView list(FragmentActivity tabs, Class<? extends Fragment> kind) {
        Fragment fragment = tabs.getSupportFragmentManager().getFragments().stream()
                .filter(kind::isInstance).findFirst().get();
        RecyclerView list = fragment.requireView().findViewById(R.id.recycler_view);
        // Waits for at least one item before laying out; without the exact measure and layout
        // below, the list has no bound child rows to read.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void twoNumbersAreRechargedSummarisedAndListedInTheHistory() throws Exception {
        TelechargeActivity form = rechargeScreen();
        // Row 2 is shown only after the row 1 icon is tapped; without that tap it stays hidden.
        row(form, 1).findViewById(R.id.image_view).performClick();
        fill(form, 1, "01512345678", "50");
        fill(form, 2, "01587654321", "100");
        TelechargeConfirmationActivity confirmation = confirm(form);
        double before = balance();

        type(confirmation, R.id.recharge_password_et, PASSWORD);
        confirmation.findViewById(R.id.recharge_btn).performClick();

        // The summary lists one "number - ৳amount" line per filled row, in row order, then the
        // success string.
        assertEquals("01512345678 - ৳50\n01587654321 - ৳100\n"
                + confirmation.getString(R.string.above_phone_numbers_successfully_recharged), successText());
        // The two amounts add up, 50 + 100 = 150, which is taken from the balance in one payment.
        assertEquals(before - 150, balance(), 0.001);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(confirmation).getNextStartedActivity().getComponent().getClassName());

        TabActivity tabs = Robolectric.buildActivity(TabActivity.class,
                new Intent().putExtra("isHistory", true)).setup().get();
        RecyclerView history = list(tabs, RechargeHistoryFragment.class);
        // Newest first: the last row sent, 01587654321 for 100, is at the top.
        View newest = history.getChildAt(0);
        assertEquals("01587654321", text(newest, R.id.receiver_tv));
        assertEquals("৳100", text(newest, R.id.recharge_amount_tv));
        assertTrue(!text(newest, R.id.recharge_time_tv).isEmpty());
        // The seeded oldest recharge's time has no fractional seconds.
        View oldest = history.getChildAt(history.getChildCount() - 1);
        assertEquals("01598765432", text(oldest, R.id.receiver_tv));
        assertEquals("Thu, 2 May 2024 10:15:30 AM", text(oldest, R.id.recharge_time_tv));
    }

    @Test
    public void anInternetOfferIsBought() throws Exception {
        logIn(PHONE, PASSWORD);
        TabActivity tabs = Robolectric.buildActivity(TabActivity.class,
                new Intent().putExtra("isOffer", true)).setup().get();
        // The first offer in the tab is this one, priced at 49.00 BDT.
        View offer = list(tabs, OfferFragment.class).getChildAt(0);
        assertEquals("1 GB, 7 days", text(offer, R.id.model_title_tv));
        offer.performClick();
        OfferPurchaseActivity purchase = Robolectric.buildActivity(OfferPurchaseActivity.class,
                shadowOf(tabs).getNextStartedActivity()).setup().get();
        // The price is read from the decor view, so the whole window is searched rather than only
        // the content view.
        assertEquals("৳49.00 BDT", text(purchase.getWindow().getDecorView(), R.id.model_tax_tv));
        double before = balance();

        type(purchase, R.id.recharge_phone_number_et, "01512345678");
        type(purchase, R.id.recharge_password_et, PASSWORD);
        purchase.findViewById(R.id.confirm_recharge_btn).performClick();

        // The success text contains the number with a space on each side.
        assertTrue(successText().contains(" 01512345678 "));
        // The offer's price, 49, is the whole charge.
        assertEquals(before - 49, balance(), 0.001);
    }

    @Test
    public void anOfferWithoutAPriceShowsNoPriceInARecycledRowAndOpens() {
        logIn(PHONE, PASSWORD);
        TabActivity tabs = Robolectric.buildActivity(TabActivity.class,
                new Intent().putExtra("isOffer", true)).setup().get();
        RecyclerView offers = list(tabs, OfferFragment.class);
        // A list one row high that rebinds each row scrolled off at once, as a long list does.
        offers.setItemViewCacheSize(0);
        // Each pass scrolls one position further and lays out again, so by position 2 the third
        // offer is bound into a holder that earlier showed a priced offer.
        for (int position = 0; position < 3; position++) {
            offers.scrollToPosition(position);
            offers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY));
            offers.layout(0, 0, 1080, 1);
        }
        View offer = offers.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Social pack, 3 days", text(offer, R.id.model_title_tv));
        // A priceless offer must hide the price view even in a reused row, where the last price
        // would otherwise stay visible.
        assertEquals(View.GONE, offer.findViewById(R.id.model_tax_tv).getVisibility());

        offer.performClick();
        OfferPurchaseActivity purchase = Robolectric.buildActivity(OfferPurchaseActivity.class,
                shadowOf(tabs).getNextStartedActivity()).setup().get();
        assertEquals("Social pack, 3 days", text(purchase.getWindow().getDecorView(), R.id.model_title_tv));
        // The purchase screen shows an empty price text rather than hiding the view.
        assertEquals("", text(purchase.getWindow().getDecorView(), R.id.model_tax_tv));
    }

    @Test
    public void rowsAreAddedAndRemovedWithTheRowIconAndSentWithoutGaps() {
        TelechargeActivity form = rechargeScreen();
        // Each row icon reveals the next row: tapping rows 1 and 2 shows row 3 and leaves row 4
        // hidden.
        row(form, 1).findViewById(R.id.image_view).performClick();
        row(form, 2).findViewById(R.id.image_view).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.phone_number_amount_layout3_group).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.phone_number_amount_layout4_group).getVisibility());

        fill(form, 2, "01599999999", "20");
        // Tapping the icon of a shown, filled row removes it: its group is hidden and its phone
        // field is cleared.
        row(form, 2).findViewById(R.id.image_view).performClick();
        assertEquals(View.GONE, form.findViewById(R.id.phone_number_amount_layout2_group).getVisibility());
        assertEquals("", text(row(form, 2), R.id.recharge_phone_number_et));

        fill(form, 1, "01512345678", "50");
        fill(form, 3, "01587654321", "30");
        // With row 2 removed, rows 1 and 3 are sent packed with no gap: row 3's number goes out as
        // rechargePhoneNumber2, and slot 3 is "".
        form.findViewById(R.id.recharge_now_btn).performClick();
        Intent sent = shadowOf(form).getNextStartedActivity();
        assertEquals("01587654321", sent.getStringExtra("rechargePhoneNumber2"));
        assertEquals("", sent.getStringExtra("rechargePhoneNumber3"));
    }

    @Test
    public void theFormRejectsWrongInputWithTheFirstRuleThatFails() {
        TelechargeActivity form = rechargeScreen();
        // Each case fills row 1 and expects the toast of the first rule it breaks, in the order
        // the form checks them.
        String[][] cases = {
                {"", "", form.getString(R.string.enter_at_least_one_phone_number_and_amount)},
                {"0151234", "50", form.getString(R.string.phone_number_not_correct_text)},
                {"01712345678", "50", form.getString(R.string.enter_galrerel_phone_number_toast_text)},
                {"01512345678", "050", form.getString(R.string.remove_transfer_0_text)},
                {"01512345678", "5", form.getString(R.string.enter_a_valid_amount)},
        };
        // The same row is overwritten each time, so each case starts from the previous inputs
        // replaced, not from an empty form.
        for (String[] c : cases) {
            fill(form, 1, c[0], c[1]);
            form.findViewById(R.id.recharge_now_btn).performClick();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aWrongPasswordIsRefusedAndNothingIsCharged() throws Exception {
        TelechargeActivity form = rechargeScreen();
        fill(form, 1, "01512345678", "50");
        TelechargeConfirmationActivity confirmation = confirm(form);
        double before = balance();

        // "9999" is not PHONE's password, so the server refuses it.
        type(confirmation, R.id.recharge_password_et, "9999");
        confirmation.findViewById(R.id.recharge_btn).performClick();

        // The button is enabled again only when the request ends, so waiting for it makes sure the
        // server's toast has been shown before it is read.
        waitUntil(() -> confirmation.findViewById(R.id.recharge_btn).isEnabled());
        assertEquals("The password is wrong", ShadowToast.getTextOfLatestToast());
        // The refused attempt leaves the balance exactly as it was.
        assertEquals(before, balance(), 0.001);
    }

    @Test
    public void anOfferNoLongerSoldIsRefusedAndCanBeTriedAgain() throws Exception {
        logIn(PHONE, PASSWORD);
        // The purchase screen is built from these extras alone, with no offer list, for a product
        // the server no longer sells.
        OfferPurchaseActivity purchase = Robolectric.buildActivity(OfferPurchaseActivity.class, new Intent()
                .putExtra("offerType", "internet").putExtra("productTitle", "10 GB, 30 days").putExtra("productAmount", "299.00")
                .putExtra("productCurrency", "BDT").putExtra("productUrl", "/api/products/19/")).setup().get();
        double before = balance();

        type(purchase, R.id.recharge_phone_number_et, "01512345678");
        type(purchase, R.id.recharge_password_et, PASSWORD);
        purchase.findViewById(R.id.confirm_recharge_btn).performClick();
        // The server's refusal shows the generic error; the purchase button is enabled again and
        // nothing is charged, so the buyer can retry.
        toast(purchase.getString(R.string.sorry_something_went_wrong));
        assertTrue(purchase.findViewById(R.id.confirm_recharge_btn).isEnabled());
        assertEquals(before, balance(), 0.001);
    }
}
