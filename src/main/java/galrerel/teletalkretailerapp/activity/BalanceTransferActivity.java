/*
 * Shows a fixed placeholder screen whose toolbar Up arrow behaves like back; no data is loaded.
 */
package galrerel.teletalkretailerapp.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import galrerel.teletalkretailerapp.R;

import app.databinding.ComingSoonBaseBinding;

/**
 * Balance transfer is not offered yet: a "coming soon" screen with Up.
 */
public class BalanceTransferActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ComingSoonBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_balance_transfer);
        setSupportActionBar(binding.toolbar);

        // getSupportActionBar can return null, so the Up arrow and the title are set only when it
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.balance_transfer);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up acts as back; any other item returns false, so it is not consumed here.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }
}
