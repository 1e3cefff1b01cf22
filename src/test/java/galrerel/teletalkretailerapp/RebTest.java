/*
 * Drives the REB screens end to end under Robolectric against the server that
 * AppTestSupport.server() exposes, checking both the views and the balances the server records.
 * Each test logs in through AppTestSupport, then either opens a screen from a dashboard tile with
 * fromHome or builds the activity directly. It follows each click to the screen that click starts
 * with AppTestSupport.next. Before and after each money-moving step, the test reads balances
 * straight from the server record, so a screen that only looks right is not enough. Dialogs and
 * history rows are reached through the dialog, tab and firstRow helpers, which wait for
 * asynchronous loads before reading views.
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
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.retailer.fragment.BalanceTransferHistoryFragment;
import app.retailer.fragment.BillPaymentHistoryFragment;
import app.retailer.fragment.BillQueueFragment;
import app.retailer.fragment.BillQueueHistoryFragment;
import galrerel.teletalkretailerapp.activity.DashboardActivity;
import galrerel.teletalkretailerapp.activity.LoginActivity;
import galrerel.teletalkretailerapp.activity.OtherBillPayActivity;
import galrerel.teletalkretailerapp.activity.RebActivity;
import galrerel.teletalkretailerapp.activity.RebBalanceTransferActivity;
import galrerel.teletalkretailerapp.activity.RebBillConfirmationActivity;
import galrerel.teletalkretailerapp.activity.RebBillPaymentActivity;
import galrerel.teletalkretailerapp.activity.TabActivity;

/** The REB menu and balance, balance transfer, bill lookup and payment, the bill histories, other bill pay. */
@RunWith(RobolectricTestRunner.class)
public class RebTest extends AppTestSupport {

    /** The type-3 retailer: the one the REB menu offers bill payment to. */
    private static final String PAYER = "01522222222";

    /** Logs in, taps a home tile on the dashboard (as it restarts itself in its language) and opens the screen it starts. */
    private static <T extends Activity> T fromHome(String phone, String password, int tile, Class<T> screen) {
        // The built dashboard only starts the chain; the tile is clicked on the instance next()
        // hands back, and the screen that click starts is returned typed as the caller's class.
        Robolectric.buildActivity(DashboardActivity.class, logIn(phone, password)).setup();
        AppTestSupport.next(DashboardActivity.class).findViewById(tile).performClick();
        return AppTestSupport.next(screen);
    }

    /** The type-3 retailer's REB menu (the REB menu offers bill payment to that type). */
    private static RebActivity payerMenu() throws Exception {
        // "5678" is PAYER's own password; the payment test reuses it when confirming a bill.
        return fromHome(PAYER, "5678", R.id.reb_layout, RebActivity.class);
    }


    /**
     * Waits for any alert dialog to exist and returns the latest one, so the caller must already
     * have done the step that shows the dialog it wants.
     */
    private static AlertDialog dialog() {
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Reads the balance from the server's retailer record rather than from the screen, so
     * assertions check what was actually charged.
     */
    private static double balance(String phone) throws Exception {
        return server().retailer(phone).getDouble("balance");
    }

    /**
     * Optional.get() throws NoSuchElementException if no attached fragment is of that class, and
     * requireView() throws if its view is not created yet.
     */
    private static View tab(TabActivity tabs, Class<? extends Fragment> tab) {
        return tabs.getSupportFragmentManager().getFragments().stream().filter(tab::isInstance).findFirst().get().requireView();
    }

    /** The first row of a history tab, once its list is filled and laid out. */
    private static View firstRow(TabActivity tabs, Class<? extends Fragment> tab) {
        // Only the first fragment of that class is used, and the wait needs at least one item, so
        // an empty history would keep it waiting.
        RecyclerView list = tab(tabs, tab).findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Until a layout pass runs, the RecyclerView has no child views, so without this exact
        // 1080 by 1920 measure and layout getChildAt(0) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    @Test
    public void rebTileShowsTheMenuAndTheBalance() throws Exception {
        // The default PHONE retailer gets balance transfer but not bill payment; payerMenu shows
        // the opposite case for the type-3 retailer.
        RebActivity reb = fromHome(PHONE, PASSWORD, R.id.reb_layout, RebActivity.class);
        assertEquals(View.VISIBLE, reb.findViewById(R.id.reb_balance_transfer_layout).getVisibility());
        assertEquals(View.GONE, reb.findViewById(R.id.reb_bill_payment_layout).getVisibility());

        reb.findViewById(R.id.account_balance_layout).performClick();
        // The expected text is built from the server balance with two decimals in the US locale,
        // for example 1234.5 becomes "1234.50" inside the balance_taka string.
        String shown = reb.getString(R.string.balance_taka, String.format(java.util.Locale.US, "%.2f", balance(PHONE)));
        waitUntil(() -> shown.equals(text(reb, R.id.account_balance_tv)));
        // After 7000 of idle time the balance text falls back to the reb_balance_see prompt, so
        // the balance is shown only for a while.
        idle(7000);
        assertEquals(reb.getString(R.string.reb_balance_see), text(reb, R.id.account_balance_tv));

        // This tile has no screen yet and only toasts.
        reb.findViewById(R.id.balance_transfer_history_layout).performClick();
        assertEquals(reb.getString(R.string.coming_soon), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRejectedSessionLogsOut() {
        logIn(PHONE, PASSWORD);
        Context app = RuntimeEnvironment.getApplication();
        // Replaces the stored token with one the server refuses, after a real login.
        app.getSharedPreferences("authToken", Context.MODE_PRIVATE).edit().putString("token", "expired").apply();
        // Built directly, not through the dashboard, so the balance request is the first call to
        // carry the bad token.
        RebActivity reb = Robolectric.buildActivity(RebActivity.class).setup().get();
        reb.findViewById(R.id.account_balance_layout).performClick();
        // The refused request must lead to the login screen, and the assertion below expects the
        // authToken preferences to be emptied rather than just the token key removed.
        AppTestSupport.next(LoginActivity.class);
        assertTrue(app.getSharedPreferences("authToken", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    /**
     * The three fields are typed in order and then send is tapped; empty strings drive the
     * fill-all-fields check.
     */
    private static void transfer(RebBalanceTransferActivity form, String to, String amount, String pin) {
        type(form, R.id.recipientPhoneNumberEtId, to);
        type(form, R.id.transferAmountEtId, amount);
        type(form, R.id.telechargePasswordEtId, pin);
        form.findViewById(R.id.sendBalanceBtnId).performClick();
    }

    @Test
    public void balanceIsTransferredToAnotherRetailer() throws Exception {
        RebActivity reb = fromHome(PHONE, PASSWORD, R.id.reb_layout, RebActivity.class);
        reb.findViewById(R.id.reb_balance_transfer_layout).performClick();
        RebBalanceTransferActivity form = AppTestSupport.next(RebBalanceTransferActivity.class);
        // Both balances are read before sending so that the test checks a difference, not an
        // absolute amount.
        double sender = balance(PHONE), receiver = balance(PAYER);

        transfer(form, PAYER, "250", PASSWORD);
        View popup = dialog().findViewById(R.id.okBtnId).getRootView();
        assertEquals("Balance transferred successfully", text(popup, R.id.balanceTransferSuccessMessageTvId));
        // The receiver is shown with "88" put before the typed number, so "01522222222" appears as
        // "8801522222222".
        assertEquals(form.getString(R.string.receiver_number) + ": 88" + PAYER, text(popup, R.id.receiverNumberTvId));
        // The typed "250" comes back formatted as ৳250.00.
        assertEquals(form.getString(R.string.history_transfer_amount) + ": ৳250.00", text(popup, R.id.transferAmountTvId));
        // The sender loses exactly 250 and the receiver gains exactly 250, so no fee is taken on a
        // transfer.
        assertEquals(sender - 250, balance(PHONE), 0.001);
        assertEquals(receiver + 250, balance(PAYER), 0.001);

        popup.findViewById(R.id.okBtnId).performClick();
        // Closing the success popup returns to the dashboard.
        assertEquals(DashboardActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void transferInputRulesAndAWrongPinAreRefused() throws Exception {
        logIn(PHONE, PASSWORD);
        RebBalanceTransferActivity form = Robolectric.buildActivity(RebBalanceTransferActivity.class).setup().get();
        // All three fields left empty trip the first check.
        transfer(form, "", "", "");
        assertEquals(form.getString(R.string.fill_all_fields_toast_text), ShadowToast.getTextOfLatestToast());
        // A number the app does not take as a galrerel number is refused before the amount is
        // looked at.
        transfer(form, "01712345678", "10", PASSWORD);
        assertEquals(form.getString(R.string.enter_galrerel_phone_number_toast_text), ShadowToast.getTextOfLatestToast());
        // An amount with a leading zero, such as "010", is refused rather than read as 10.
        transfer(form, PAYER, "010", PASSWORD);
        assertEquals(form.getString(R.string.remove_transfer_0_text), ShadowToast.getTextOfLatestToast());

        double before = balance(PHONE);
        // A wrong PIN reaches the server. The checks below expect the send button to be enabled
        // again for a retry, and the sender's balance to be unchanged.
        transfer(form, PAYER, "10", "9999");
        toast("Wrong PIN");
        assertTrue(form.findViewById(R.id.sendBalanceBtnId).isEnabled());
        assertEquals(before, balance(PHONE), 0.001);
    }

    /**
     * The customer phone and password are typed and then confirm is tapped; the bill must already
     * be on screen.
     */
    private static void pay(RebBillConfirmationActivity bill, String customer, String password) {
        type(bill, R.id.customerPhoneNumberEtId, customer);
        type(bill, R.id.telechargePasswordEtId, password);
        bill.findViewById(R.id.confirmBtnId).performClick();
    }

    @Test
    public void billFoundByNumberIsPaidAndListedInTheHistories() throws Exception {
        RebActivity reb = payerMenu();
        reb.findViewById(R.id.reb_bill_payment_layout).performClick();
        RebBillPaymentActivity lookup = AppTestSupport.next(RebBillPaymentActivity.class);
        // The lookup is by SMS bill number, the default mode, with no checkbox ticked.
        type(lookup, R.id.smsBillNumberEtId, "51002003001");
        lookup.findViewById(R.id.sendBtnId).performClick();
        RebBillConfirmationActivity bill = AppTestSupport.next(RebBillConfirmationActivity.class);
        // The bill shows 850 while the charge asserted later is 875, so the retailer pays 25 more
        // than the bill amount.
        assertEquals(bill.getString(R.string.bill_amount) + ": ৳850.00", text(bill, R.id.totalInclTaxTvId));
        assertEquals(View.VISIBLE, bill.findViewById(R.id.confirmBtnId).getVisibility());

        double before = balance(PAYER);
        // A wrong password leaves confirm enabled, so the same screen can retry without another
        // lookup.
        pay(bill, "01712345678", "0000");
        toast("Wrong password");
        assertTrue(bill.findViewById(R.id.confirmBtnId).isEnabled());
        pay(bill, "01712345678", "5678");
        View popup = dialog().findViewById(R.id.okBtnId).getRootView();
        assertEquals(bill.getString(R.string.deducted_amount) + ": ৳875.00", text(popup, R.id.deductedAmountTvId));
        // The server balance drops by the deducted 875, not by the 850 bill amount.
        assertEquals(before - 875, balance(PAYER), 0.001);
        popup.findViewById(R.id.okBtnId).performClick();
        assertEquals(DashboardActivity.class.getName(), shadowOf(bill).getNextStartedActivity().getComponent().getClassName());

        // The REB menu instance from the start of the test is still used after the payment to open
        // the bill histories.
        reb.findViewById(R.id.bill_payment_history_layout).performClick();
        TabActivity tabs = AppTestSupport.next(TabActivity.class);
        View payment = firstRow(tabs, BillPaymentHistoryFragment.class);
        assertEquals("51002003001", text(payment, R.id.bill_no_tv));
        // The month column shows a localised month string, not a number.
        assertEquals(tabs.getString(R.string.june_text), text(payment, R.id.bill_month_tv));
        View queued = firstRow(tabs, BillQueueHistoryFragment.class);
        assertEquals(tabs.getString(R.string.processing), text(queued, R.id.status_tv));
        ((ViewPager) tabs.findViewById(R.id.view_pager)).setCurrentItem(2);
        View logged = firstRow(tabs, BillQueueFragment.class);
        assertEquals("51002003001", text(logged, R.id.bill_no_tv));
        assertEquals(tabs.getString(R.string.status), text(logged, R.id.status_tv));

        // A separate tab screen, chosen by its intent extra, lists REB balance transfers; its
        // first row shows no_data in the month column.
        TabActivity transfers = Robolectric.buildActivity(TabActivity.class,
                new Intent().putExtra("isRebBalanceTransferHistory", true)).setup().get();
        View row = firstRow(transfers, BalanceTransferHistoryFragment.class);
        assertEquals(tabs.getString(R.string.no_data), text(row, R.id.bill_month_tv));
    }

    @Test
    public void historiesWithoutBillsShowTheirEmptyState() {
        logIn(PHONE, PASSWORD);
        // Without the extra, the tab screen would not open the REB bill histories.
        TabActivity tabs = Robolectric.buildActivity(TabActivity.class,
                new Intent().putExtra("isRebBillPaymentHistory", true)).setup().get();
        View payments = tab(tabs, BillPaymentHistoryFragment.class);
        // The payment tab shows its no-history group once its load finishes empty.
        waitUntil(() -> payments.findViewById(R.id.no_history_found_group).getVisibility() == View.VISIBLE);
        ((ViewPager) tabs.findViewById(R.id.view_pager)).setCurrentItem(2);
        // Both queue tabs, once created by the page switch above, must show the empty group and
        // also hide their progress bars after loading.
        for (View queue : new View[] {tab(tabs, BillQueueHistoryFragment.class), tab(tabs, BillQueueFragment.class)}) {
            waitUntil(() -> queue.findViewById(R.id.no_history_found_group).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, queue.findViewById(R.id.progress_bar).getVisibility());
        }
    }

    @Test
    public void aPaidBillFoundByAccountShowsNoPaymentAndAnUnknownOneIsRefused() {
        logIn(PHONE, PASSWORD);
        RebBillPaymentActivity lookup = Robolectric.buildActivity(RebBillPaymentActivity.class).setup().get();
        // Ticking the checkbox switches the lookup from SMS bill number to account number with
        // month and year.
        lookup.findViewById(R.id.accountNumberCkbId).performClick();
        type(lookup, R.id.accountNumberEtId, "10020031");
        ((Spinner) lookup.findViewById(R.id.monthSpinnerId)).setSelection(5);
        ((Spinner) lookup.findViewById(R.id.yearSpinnerId)).setSelection(6);
        lookup.findViewById(R.id.sendBtnId).performClick();
        RebBillConfirmationActivity bill = AppTestSupport.next(RebBillConfirmationActivity.class);
        // A bill already paid shows the paid notice and its payment date, and hides both the
        // confirm button and the customer phone field, so it cannot be paid twice.
        assertEquals(View.VISIBLE, bill.findViewById(R.id.billAlreadyPaidTvId).getVisibility());
        assertEquals(bill.getString(R.string.payment_date) + ": 2024-05-20", text(bill, R.id.paymentDateTvId));
        assertEquals(View.GONE, bill.findViewById(R.id.confirmBtnId).getVisibility());
        assertEquals(View.GONE, bill.findViewById(R.id.customerPhoneNumberLayoutId).getVisibility());

        // The lookup screen stays usable after the confirmation screen is started; an unknown
        // account only toasts and opens nothing new.
        type(lookup, R.id.accountNumberEtId, "99999999");
        lookup.findViewById(R.id.sendBtnId).performClick();
        toast("No bill found");
    }

    @Test
    public void otherBillPayTileOpensItsMenu() {
        OtherBillPayActivity menu = fromHome(PHONE, PASSWORD, R.id.other_bill_pay_layout, OtherBillPayActivity.class);
        // The title comes from the other_bill_pay string.
        assertEquals(menu.getString(R.string.other_bill_pay), menu.getSupportActionBar().getTitle().toString());
        // The action bar's home item finishes the screen instead of starting another one.
        shadowOf(menu).clickMenuItem(android.R.id.home);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void aPaymentTheServerRefusesWithAnotherStatusCanBeTriedAgain() throws Exception {
        logIn(PHONE, PASSWORD);
        RebBillPaymentActivity lookup = Robolectric.buildActivity(RebBillPaymentActivity.class).setup().get();
        // This bill's payment is refused by the server with a status other than the wrong-password
        // one.
        type(lookup, R.id.smsBillNumberEtId, "51002003201");
        lookup.findViewById(R.id.sendBtnId).performClick();
        RebBillConfirmationActivity bill = AppTestSupport.next(RebBillConfirmationActivity.class);
        double before = balance(PHONE);

        // The customer phone differs from the earlier payment test.
        pay(bill, "01012345678", PASSWORD);
        // Any other refusal shows the generic error. The checks below expect confirm enabled
        // again, the progress bar hidden and the balance unchanged.
        toast(bill.getString(R.string.sorry_something_went_wrong));
        assertTrue(bill.findViewById(R.id.confirmBtnId).isEnabled());
        assertEquals(View.GONE, bill.findViewById(R.id.progressBarId).getVisibility());
        assertEquals(before, balance(PHONE), 0.001);
    }
}
