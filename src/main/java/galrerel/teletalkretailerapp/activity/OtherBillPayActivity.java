package galrerel.teletalkretailerapp.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import galrerel.teletalkretailerapp.R;

import app.databinding.BillPaymentMenuBinding;

/**
 * Menu screen for other bill payments. It only sets the layout and a toolbar with an up button and
 * title.
 */
public class OtherBillPayActivity extends AppCompatActivity {

    private BillPaymentMenuBinding binding;

    //************************* All Activity Lifecycle are Here ****************************//

    // Purpose : in this method we set layout and call all single method here
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        setupToolbar();
    }


    //************************ All Single Methods Are Here **********************************//

    // Purpose : in this method we initialize and bind all views
    private void bindViews() {
        // The binding must exist before setupToolbar reads binding.toolbar.
        binding = DataBindingUtil.setContentView(OtherBillPayActivity.this,
                R.layout.activity_other_bill_pay);
    }

    // Purpose : in this method we set toolbar and its title
    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.other_bill_pay);
        }
    }

    //************************ All Override Method Are Here *********************************//

    // Purpose : finish the activity by clicking at back button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up acts as back. Other items are left unhandled.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return false;
        }
    }
}
