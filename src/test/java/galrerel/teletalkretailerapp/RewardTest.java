/*
 * Opens the sales and reward screens from a logged-in dashboard and checks what each one lists
 * from the fake server. `open` checks that a click started the expected screen before building it,
 * so a wrong target fails there and not later. `rows` waits until the RecyclerView has both data
 * and laid-out children, then joins two text views per row, and `titles` reuses it for one-column
 * lists. Two accounts are used: PHONE, which has activations and campaigns, and the type-3
 * retailer, which has none.
 */
package galrerel.teletalkretailerapp;

import static galrerel.teletalkretailerapp.AppTestSupport.PASSWORD;
import static galrerel.teletalkretailerapp.AppTestSupport.PHONE;
import static galrerel.teletalkretailerapp.AppTestSupport.logIn;
import static galrerel.teletalkretailerapp.AppTestSupport.server;
import static galrerel.teletalkretailerapp.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import galrerel.teletalkretailerapp.activity.BalanceTransferActivity;
import galrerel.teletalkretailerapp.activity.CampaignActivity;
import galrerel.teletalkretailerapp.activity.CommissionActivity;
import galrerel.teletalkretailerapp.activity.DashboardActivity;
import galrerel.teletalkretailerapp.activity.FreeOfferActivity;
import galrerel.teletalkretailerapp.activity.SimSellActivity;
import galrerel.teletalkretailerapp.activity.TelePayRewardActivity;

/** SIM sell, the reward card and its free offers, campaigns, commission and balance transfer, opened from the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class RewardTest extends AppTestSupport {

    /** The type-3 retailer, logged in on a device its account already knows. */
    private static DashboardActivity rewardRetailer() throws Exception {
        // A second seeded account, with reward points and no SIM activations.
        return Robolectric.buildActivity(DashboardActivity.class, logIn("01522222222", "5678")).setup().get();
    }

    private static DashboardActivity retailer() {
        return Robolectric.buildActivity(DashboardActivity.class, logIn(PHONE, PASSWORD)).setup().get();
    }

    /** Clicks the view and sets up the screen it opens. */
    private static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        from.findViewById(id).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails right here if the click started a different screen.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Each row of the screen's list as "text of first id | text of second id", once the list is filled. */
    private static List<String> rows(Activity activity, int first, int second) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Both conditions are needed: the adapter can report items before the list has laid out
        // any child views to read.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Joins the two texts as "first | second", the form the tests compare against.
            rows.add(((TextView) row.findViewById(first)).getText() + " | " + ((TextView) row.findViewById(second)).getText());
        }
        return rows;
    }

    @Test
    public void simSellListsTheDailyActivationTotals() {
        SimSellActivity simSell = open(retailer(), R.id.sim_sell_layout, SimSellActivity.class);
        // One row per date, with that day's activation total, in the server's order.
        assertEquals(List.of("2024-05-01 | 4", "2024-05-02 | 7"), rows(simSell, R.id.date_tv, R.id.total_activation_tv));
    }

    @Test
    public void simSellWithNoActivationShowsTheMessageAndTheEmptyGroup() throws Exception {
        SimSellActivity simSell = open(rewardRetailer(), R.id.sim_sell_layout, SimSellActivity.class);
        toast("No SIM activation found");
        // With no activations, the empty group is shown and the list hidden, along with the toast.
        assertEquals(View.VISIBLE, simSell.findViewById(R.id.no_data_found_group).getVisibility());
        assertEquals(View.GONE, simSell.findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    public void theAwardIconShowsThePointsAndOpensTheFreeOffersThePointsCover() throws Exception {
        TelePayRewardActivity reward = open(rewardRetailer(), R.id.award_iv, TelePayRewardActivity.class);
        waitUntil(() -> text(reward, R.id.reward_type_tv).equals("Gold"));
        // The points and tier appear only after the reward call answers, hence the wait on the
        // tier first.
        assertEquals("350 points", text(reward, R.id.points_tv));
        assertEquals("01522222222", text(reward, R.id.phone_number_tv));

        FreeOfferActivity offers = open(reward, R.id.get_free_offers_btn, FreeOfferActivity.class);
        // Only offers that 350 points can pay for are listed.
        assertEquals(List.of("1 GB internet"), titles(offers));
        assertEquals("350 points", text(offers, R.id.points_tv));
    }

    private static List<String> titles(Activity activity) {
        List<String> titles = new ArrayList<>();
        // Passing the same view id twice gives "title | title"; the split keeps just the first
        // half.
        for (String row : rows(activity, R.id.campaign_title_tv, R.id.campaign_title_tv)) titles.add(row.split(" \\| ")[0]);
        return titles;
    }

    @Test
    public void campaignsAreListedWithTheirImagesFromTheMediaHost() throws Exception {
        // A concurrent set, because the route handler can run on the server's thread while the
        // test thread reads the size.
        Set<String> asked = ConcurrentHashMap.newKeySet();
        for (String path : List.of("/media/campaign/eid.png", "/media/campaign/new_sim.png")) {
            byte[] png;
            // Fetches the real image bytes once through the media host, so the app gets genuine
            // PNG data from the routes below.
            try (InputStream served = new URL("https://media-host.example" + path).openStream()) {
                png = served.readAllBytes();
            }
            // Serves each image path from the fake server and records which paths the app asked
            // for.
            server().route(path, call -> {
                asked.add(call.path);
                return png;
            });
        }
        CampaignActivity campaigns = open(retailer(), R.id.campaign_layout, CampaignActivity.class);
        assertEquals(List.of("Eid recharge bonanza", "New SIM week"), titles(campaigns));
        // Both campaign images were requested, one per listed campaign.
        waitUntil(() -> asked.size() == 2);
        ImageView image = campaigns.findViewById(R.id.campaign_image_view);
        // The image view ends up with a decoded bitmap, not just a placeholder.
        waitUntil(() -> image.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void anAccountWithNoCampaignsSeesTheEmptyView() throws Exception {
        session("+8801533333333");
        CampaignActivity campaigns = Robolectric.buildActivity(CampaignActivity.class).setup().get();
        // The hidden progress bar shows the campaign call has answered; the empty-group check is
        // only meaningful after that.
        waitUntil(() -> campaigns.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, campaigns.findViewById(R.id.no_campaign_found_group).getVisibility());
        // An empty campaign list shows the empty view and no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commissionListsThePaymentsAndBalanceTransferIsComingSoon() {
        DashboardActivity dashboard = retailer();
        CommissionActivity commission = open(dashboard, R.id.commission_layout, CommissionActivity.class);
        // Commission amounts are shown with two decimals, newest first.
        assertEquals(List.of("2024-04-30 | 1250.50", "2024-03-31 | 980.00"),
                rows(commission, R.id.date_tv, R.id.total_commission_tv));

        BalanceTransferActivity transfer = open(dashboard, R.id.balance_transfer_layout, BalanceTransferActivity.class);
        // The balance transfer screen shows only the coming-soon text.
        assertEquals(transfer.getString(R.string.coming_soon), text(transfer, R.id.coming_soon_tv));
        // The up arrow finishes the screen.
        shadowOf(transfer).clickMenuItem(android.R.id.home);
        assertTrue(transfer.isFinishing());
    }
}
