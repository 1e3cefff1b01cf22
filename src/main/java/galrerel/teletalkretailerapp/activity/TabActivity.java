/*
 * A tabbed pager screen whose title and tab set are chosen from boolean intent extras.
 * readIntentExtras loads the flags. setupTitle and setupTabsFromFlags each turn the first true
 * flag into the same key string, checking in the order history, bill payment, balance transfer,
 * offer. setTitleForKey and setupTabs then switch on that key. setupTabs adds fragments to the
 * shared adapter before attaching it, and setupWithViewPager builds the tab strip from the
 * adapter. When no flag is set, both methods toast an error and the pager never gets an adapter.
 */
package galrerel.teletalkretailerapp.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import galrerel.teletalkretailerapp.R;

import app.adapter.FragmentTabAdapter;
import app.databinding.TabPagerBinding;

import app.retailer.fragment.BalanceTransferHistoryFragment;
import app.retailer.fragment.BillPaymentHistoryFragment;
import app.retailer.fragment.BillQueueFragment;
import app.retailer.fragment.BillQueueHistoryFragment;
import app.retailer.fragment.OfferFragment;
import app.retailer.fragment.ProductHistoryFragment;
import app.retailer.fragment.RechargeHistoryFragment;

public class TabActivity extends AppCompatActivity {

    private TabPagerBinding binding;
    /**
     * Created once in onCreate; setupTabs only appends to it, so a second call would duplicate
     * tabs.
     */
    private FragmentTabAdapter pagerAdapter;

    /**
     * When several flags are true, only the first in the checking order takes effect, both for the
     * title and for the tabs.
     */
    private boolean isHistory = false;
    private boolean isBillPaymentHistory = false;
    private boolean isBalanceTransferHistory = false;
    private boolean isOffer = false;

    private void initPagerAdapter() {
        // With this behavior only the visible fragment reaches the resumed state; off-screen tabs
        // stay at started.
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tab);
    }

    private void readIntentExtras() {
        isHistory = getIntent().getBooleanExtra("isHistory", false);
        // The extra keys differ from the field names, so callers must send
        // "isRebBillPaymentHistory" and "isRebBalanceTransferHistory" exactly.
        isBillPaymentHistory = getIntent().getBooleanExtra("isRebBillPaymentHistory", false);
        isBalanceTransferHistory = getIntent().getBooleanExtra("isRebBalanceTransferHistory", false);
        isOffer = getIntent().getBooleanExtra("isOffer", false);
    }

    /**
     * The key strings here must match those produced by setupTabsFromFlags and used in
     * setTitleForKey, character for character.
     */
    private void setupTabs(final String key) {
        switch (key) {
            case "history":
                // Fixed mode is used for the two-tab sets and scrollable mode for the three-tab
                // sets.
                binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);

                pagerAdapter.addFragment(new RechargeHistoryFragment(), getString(R.string.telecharge_text));
                pagerAdapter.addFragment(new ProductHistoryFragment(), getString(R.string.product));

                break;

            case "bill payment history":
                binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

                pagerAdapter.addFragment(new BillPaymentHistoryFragment(), getString(R.string.bill_payment));
                pagerAdapter.addFragment(new BillQueueHistoryFragment(), getString(R.string.bill_queue));
                pagerAdapter.addFragment(new BillQueueFragment(), getString(R.string.bill_queue_log));

                break;

            case "balance transfer history":
                binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

                pagerAdapter.addFragment(new BalanceTransferHistoryFragment(), getString(R.string.balance_transfer));
                // The balance transfer set puts its own tab first, followed by the same two
                // fragments as the history set.
                pagerAdapter.addFragment(new RechargeHistoryFragment(), getString(R.string.telecharge_text));
                pagerAdapter.addFragment(new ProductHistoryFragment(), getString(R.string.product));

                break;

            case "offer":
                binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);

                // The same fragment class backs both tabs, told apart only by the string passed to
                // its constructor.
                pagerAdapter.addFragment(new OfferFragment("internet"), getString(R.string.internet));
                pagerAdapter.addFragment(new OfferFragment("bundle"), getString(R.string.bundle));

                break;

            default:
                // An unknown key still falls through to attach the empty adapter below.
                Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
                break;
        }

        // The adapter is attached only after all fragments are added, because setupWithViewPager
        // takes the tab titles from the adapter at that moment.
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void setupTabsFromFlags() {
        if (isHistory) {
            setupTabs("history");
        } else if (isBillPaymentHistory) {
            setupTabs("bill payment history");
        } else if (isBalanceTransferHistory) {
            setupTabs("balance transfer history");
        } else if (isOffer) {
            setupTabs("offer");
        } else {
            Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    private void setTitleForKey(final String key) {
        // The toolbar becomes the action bar even when the key turns out to be unknown; in that
        // case the title is left unchanged.
        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        int titleRes;

        switch (key) {
            case "history":
                titleRes = R.string.history;
                break;
            case "bill payment history":
                titleRes = R.string.bill_payment_history;
                break;
            case "balance transfer history":
                titleRes = R.string.balance_transfer_history;
                break;
            case "offer":
                titleRes = R.string.offers;
                break;
            default:
                Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
                return;
        }

        // Setting the activity title updates the toolbar installed above.
        setTitle(getString(titleRes));
    }

    public void setupTitle() {
        final String key;

        if (isHistory) {
            key = "history";
        } else if (isBillPaymentHistory) {
            key = "bill payment history";
        } else if (isBalanceTransferHistory) {
            key = "balance transfer history";
        } else if (isOffer) {
            key = "offer";
        } else {
            Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
            return;
        }

        setTitleForKey(key);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindLayout();
        initPagerAdapter();
        readIntentExtras();
        // Both steps depend on readIntentExtras having run; the title is set before the tabs are
        // built.
        setupTitle();
        setupTabsFromFlags();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as back; other items return false.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }
}
