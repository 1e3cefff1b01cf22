/*
 * Builds a form of five phone-and-amount rows and turns a submit tap into a launch of
 * TelechargeConfirmationActivity. Each row's icon tap hands all five row groups and icons, plus
 * that row's two fields, to RechargeRowController. The submit tap runs an ordered chain of checks,
 * and the first one that fails picks the message for a short toast. On success, filled rows are
 * packed to the front, the button is disabled and the confirmation screen is started with ten
 * string extras. onResume turns the button back on, and onCreate must create the binding before
 * the toolbar and listeners touch it.
 */
package galrerel.teletalkretailerapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.ActivityTelechargeBinding;
import app.recharge.RechargeRowController;

import galrerel.teletalkretailerapp.R;

public class TelechargeActivity extends AppCompatActivity {

    /**
     * Layout binding created in onCreate; it is null until initBinding runs, so every other method
     * assumes onCreate has already happened.
     */
    private ActivityTelechargeBinding binding;

    /**
     * Each of the five row icons gets its own handler, because each handler passes the fields of a
     * different row to RechargeRowController.
     */
    private void bindRow1Listener() {
        binding.phoneNumberAmountLayout1.imageView.setOnClickListener(this::onRow1Click);
    }

    private void bindRow2Listener() {
        binding.phoneNumberAmountLayout2.imageView.setOnClickListener(this::onRow2Click);
    }

    private void bindRow3Listener() {
        binding.phoneNumberAmountLayout3.imageView.setOnClickListener(this::onRow3Click);
    }

    private void bindRow4Listener() {
        binding.phoneNumberAmountLayout4.imageView.setOnClickListener(this::onRow4Click);
    }

    private void bindRow5Listener() {
        binding.phoneNumberAmountLayout5.imageView.setOnClickListener(this::onRow5Click);
    }

    /**
     * Submit is the only path into validateAndSubmit.
     */
    private void bindSubmitListener() {
        binding.rechargeNowBtn.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Works out a single message string through nested checks and shows it in one toast at the
     * end. Only the success branch returns early, so it shows no toast and starts the confirmation
     * screen instead. The checks run in a fixed order, so when input breaks several rules at once,
     * only the first rule that fails decides what the user sees.
     */
    private void validateAndSubmit() {
        // A null text becomes "" and the text is trimmed, so a field holding only spaces counts as
        // empty in every check below.
        String phone1 = binding.phoneNumberAmountLayout1.rechargePhoneNumberEditText.getText() != null
                ? binding.phoneNumberAmountLayout1.rechargePhoneNumberEditText.getText().toString().trim() : "";
        String amount1 = binding.phoneNumberAmountLayout1.rechargeAmountEditText.getText() != null
                ? binding.phoneNumberAmountLayout1.rechargeAmountEditText.getText().toString().trim() : "";
        String phone2 = binding.phoneNumberAmountLayout2.rechargePhoneNumberEditText.getText() != null
                ? binding.phoneNumberAmountLayout2.rechargePhoneNumberEditText.getText().toString().trim() : "";
        String amount2 = binding.phoneNumberAmountLayout2.rechargeAmountEditText.getText() != null
                ? binding.phoneNumberAmountLayout2.rechargeAmountEditText.getText().toString().trim() : "";
        String phone3 = binding.phoneNumberAmountLayout3.rechargePhoneNumberEditText.getText() != null
                ? binding.phoneNumberAmountLayout3.rechargePhoneNumberEditText.getText().toString().trim() : "";
        String amount3 = binding.phoneNumberAmountLayout3.rechargeAmountEditText.getText() != null
                ? binding.phoneNumberAmountLayout3.rechargeAmountEditText.getText().toString().trim() : "";
        String phone4 = binding.phoneNumberAmountLayout4.rechargePhoneNumberEditText.getText() != null
                ? binding.phoneNumberAmountLayout4.rechargePhoneNumberEditText.getText().toString().trim() : "";
        String amount4 = binding.phoneNumberAmountLayout4.rechargeAmountEditText.getText() != null
                ? binding.phoneNumberAmountLayout4.rechargeAmountEditText.getText().toString().trim() : "";
        String phone5 = binding.phoneNumberAmountLayout5.rechargePhoneNumberEditText.getText() != null
                ? binding.phoneNumberAmountLayout5.rechargePhoneNumberEditText.getText().toString().trim() : "";
        String amount5 = binding.phoneNumberAmountLayout5.rechargeAmountEditText.getText() != null
                ? binding.phoneNumberAmountLayout5.rechargeAmountEditText.getText().toString().trim() : "";

        String message;
        if ((phone1.length() == 0 || amount1.length() == 0)
                && (phone2.length() == 0 || amount2.length() == 0)
                && (phone3.length() == 0 || amount3.length() == 0)
                && (phone4.length() == 0 || amount4.length() == 0)
                && (phone5.length() == 0 || amount5.length() == 0)) {
            // Chosen when no row has both a phone and an amount. Past this point, at least one row
            // is complete.
            message = getString(R.string.enter_at_least_one_phone_number_and_amount);
        } else if (!phone1.matches("(01){1}[3-9]{1}[0-9]{8}")
                && !phone2.matches("(01){1}[3-9]{1}[0-9]{8}")
                && !phone3.matches("(01){1}[3-9]{1}[0-9]{8}")
                && !phone4.matches("(01){1}[3-9]{1}[0-9]{8}")
                && !phone5.matches("(01){1}[3-9]{1}[0-9]{8}")) {
            // Chosen when not a single phone matches the whole pattern: "01", then one digit from
            // 3 to 9, then exactly eight digits, eleven characters in all (for example
            // 01512345678). If even one phone matches, the next test decides.
            message = getString(R.string.phone_number_not_correct_text);
        } else if ((phone1.isEmpty() || phone1.matches("(01){1}[3-9]{1}[0-9]{8}"))
                && (phone2.isEmpty() || phone2.matches("(01){1}[3-9]{1}[0-9]{8}"))
                && (phone3.isEmpty() || phone3.matches("(01){1}[3-9]{1}[0-9]{8}"))
                && (phone4.isEmpty() || phone4.matches("(01){1}[3-9]{1}[0-9]{8}"))
                && (phone5.isEmpty() || phone5.matches("(01){1}[3-9]{1}[0-9]{8}"))) {
            // Reached only when every non-empty phone matches the pattern. A mix such as one valid
            // number and one ten-digit number falls to the else at the bottom. Each non-empty
            // phone must also start with "015"; otherwise the else further down picks its message.
            if ((phone1.isEmpty() || phone1.startsWith("015"))
                    && (phone2.isEmpty() || phone2.startsWith("015"))
                    && (phone3.isEmpty() || phone3.startsWith("015"))
                    && (phone4.isEmpty() || phone4.startsWith("015"))
                    && (phone5.isEmpty() || phone5.startsWith("015"))) {
                // Any amount starting with "0" is rejected, whether its row has a phone or not,
                // and this runs before the length test. So "0" or "05" gets this message rather
                // than the invalid-amount one. An empty amount never matches, because
                // "".startsWith("0") is false.
                if (amount1.startsWith("0") || amount2.startsWith("0") || amount3.startsWith("0")
                        || amount4.startsWith("0") || amount5.startsWith("0")) {
                    message = getString(R.string.remove_transfer_0_text);
                } else if ((phone1.isEmpty() && amount1.length() != 0)
                        || (phone2.isEmpty() && amount2.length() != 0)
                        || (phone3.isEmpty() && amount3.length() != 0)
                        || (phone4.isEmpty() && amount4.length() != 0)
                        || (phone5.isEmpty() && amount5.length() != 0)) {
                    // Chosen when a row has an amount but no phone.
                    message = getString(R.string.enter_a_phone_number);
                } else if ((!phone1.isEmpty() && amount1.length() < 2)
                        || (!phone2.isEmpty() && amount2.length() < 2)
                        || (!phone3.isEmpty() && amount3.length() < 2)
                        || (!phone4.isEmpty() && amount4.length() < 2)
                        || (!phone5.isEmpty() && amount5.length() < 2)) {
                    // Chosen when a row has a phone but its amount is empty or one character long.
                    // After this test, every row is either fully empty or has a phone plus an
                    // amount of two or more characters. The packing below relies on that: "phone
                    // empty or amount empty" then simply means the row is blank.
                    message = getString(R.string.enter_a_valid_amount);
                } else {
                    // Move filled rows forward so that the entries are sent without gaps
                    if (!phone2.isEmpty() && !amount2.isEmpty() && (phone1.isEmpty() || amount1.isEmpty())) {
                        phone1 = phone2;
                        phone2 = "";
                        amount1 = amount2;
                        amount2 = "";
                    }
                    // Row 2 is blank here, either from the start or because the step above just
                    // moved it. So slot 1 tries row 3, and the next two steps try rows 4 and 5
                    // while slot 1 is still blank.
                    if (phone2.isEmpty() && amount2.isEmpty() && (phone1.isEmpty() || amount1.isEmpty())) {
                        phone1 = phone3;
                        phone3 = "";
                        amount1 = amount3;
                        amount3 = "";
                    }
                    if (phone3.isEmpty() && amount3.isEmpty() && (phone1.isEmpty() || amount1.isEmpty())) {
                        phone1 = phone4;
                        phone4 = "";
                        amount1 = amount4;
                        amount4 = "";
                    }
                    if (phone4.isEmpty() && amount4.isEmpty() && (phone1.isEmpty() || amount1.isEmpty())) {
                        phone1 = phone5;
                        phone5 = "";
                        amount1 = amount5;
                        amount5 = "";
                    }
                    // Same walk for slot 2, which only looks at rows 3 to 5, because slot 1 is
                    // already settled.
                    if (!phone3.isEmpty() && !amount3.isEmpty() && (phone2.isEmpty() || amount2.isEmpty())) {
                        phone2 = phone3;
                        phone3 = "";
                        amount2 = amount3;
                        amount3 = "";
                    }
                    if (phone3.isEmpty() && amount3.isEmpty() && (phone2.isEmpty() || amount2.isEmpty())) {
                        phone2 = phone4;
                        phone4 = "";
                        amount2 = amount4;
                        amount4 = "";
                    }
                    if (phone4.isEmpty() && amount4.isEmpty() && (phone2.isEmpty() || amount2.isEmpty())) {
                        phone2 = phone5;
                        phone5 = "";
                        amount2 = amount5;
                        amount5 = "";
                    }
                    // Slot 3 looks only at rows 4 and 5.
                    if (!phone4.isEmpty() && !amount4.isEmpty() && (phone3.isEmpty() || amount3.isEmpty())) {
                        phone3 = phone4;
                        phone4 = "";
                        amount3 = amount4;
                        amount4 = "";
                    }
                    if (phone4.isEmpty() && amount4.isEmpty() && (phone3.isEmpty() || amount3.isEmpty())) {
                        phone3 = phone5;
                        phone5 = "";
                        amount3 = amount5;
                        amount5 = "";
                    }
                    // Last step: a filled row 5 moves up when slot 4 is blank. After this, all
                    // filled rows are contiguous from slot 1.
                    if (!phone5.isEmpty() && !amount5.isEmpty() && (phone4.isEmpty() || amount4.isEmpty())) {
                        phone4 = phone5;
                        phone5 = "";
                        amount4 = amount5;
                        amount5 = "";
                    }
                    // Turning the button off stops more taps from reaching validateAndSubmit until
                    // onResume turns it back on, when this screen returns to the foreground.
                    binding.rechargeNowBtn.setEnabled(false);
                    // Rows left blank after packing are still passed, as empty strings, so all ten
                    // extras are always set.
                    openConfirmation(phone1, phone2, phone3, phone4, phone5, amount1, amount2, amount3, amount4, amount5);
                    // The return skips the toast, which applies only to the failure branches.
                    return;
                }
            } else {
                // Chosen when some non-empty phone is valid by the pattern but does not start with
                // "015".
                message = getString(R.string.enter_galrerel_phone_number_toast_text);
            }
        } else {
            // Chosen when at least one phone matches but another non-empty one does not.
            message = getString(R.string.phone_number_not_correct_text);
        }
        // The message variable is set on every failure branch before this point, so the toast
        // always has text.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the packed values as string extras. The key names rechargePhoneNumber1..5 and
     * rechargeAmount1..5 must match what the receiving activity reads; renaming one side only
     * would give the other side no value under that key.
     */
    private void openConfirmation(String phone1, String phone2, String phone3, String phone4,
                                  String phone5, String amount1, String amount2, String amount3,
                                  String amount4, String amount5) {
        startActivity(new Intent(this, TelechargeConfirmationActivity.class)
                .putExtra("rechargePhoneNumber1", phone1)
                .putExtra("rechargePhoneNumber2", phone2)
                .putExtra("rechargePhoneNumber3", phone3)
                .putExtra("rechargePhoneNumber4", phone4)
                .putExtra("rechargePhoneNumber5", phone5)
                .putExtra("rechargeAmount1", amount1)
                .putExtra("rechargeAmount2", amount2)
                .putExtra("rechargeAmount3", amount3)
                .putExtra("rechargeAmount4", amount4)
                .putExtra("rechargeAmount5", amount5));
    }

    private void initBinding() {
        // Inflates activity_telecharge and installs it as the content view. The binding it returns
        // must exist before setupToolbar and setupListeners are called.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_telecharge);
    }

    private void onRow1Click(View view) {
        // Passes every group and icon, but only row 1's phone and amount fields. The other
        // handlers differ only in the row whose fields they pass and in the RechargeRowController
        // method they call.
        RechargeRowController.syncRowsForFirstIcon(
                this,
                binding.layout1Group,
                binding.layout2Group,
                binding.layout3Group,
                binding.layout4Group,
                binding.layout5Group,
                binding.phoneNumberAmountLayout1.imageView,
                binding.phoneNumberAmountLayout2.imageView,
                binding.phoneNumberAmountLayout3.imageView,
                binding.phoneNumberAmountLayout4.imageView,
                binding.phoneNumberAmountLayout5.imageView,
                binding.phoneNumberAmountLayout1.rechargePhoneNumberEditText,
                binding.phoneNumberAmountLayout1.rechargeAmountEditText
        );
    }

    private void onRow2Click(View view) {
        RechargeRowController.syncRowsForSecondIcon(
                this,
                binding.layout1Group,
                binding.layout2Group,
                binding.layout3Group,
                binding.layout4Group,
                binding.layout5Group,
                binding.phoneNumberAmountLayout1.imageView,
                binding.phoneNumberAmountLayout2.imageView,
                binding.phoneNumberAmountLayout3.imageView,
                binding.phoneNumberAmountLayout4.imageView,
                binding.phoneNumberAmountLayout5.imageView,
                binding.phoneNumberAmountLayout2.rechargePhoneNumberEditText,
                binding.phoneNumberAmountLayout2.rechargeAmountEditText
        );
    }

    private void onRow3Click(View view) {
        RechargeRowController.syncRowsForThirdIcon(
                this,
                binding.layout1Group,
                binding.layout2Group,
                binding.layout3Group,
                binding.layout4Group,
                binding.layout5Group,
                binding.phoneNumberAmountLayout1.imageView,
                binding.phoneNumberAmountLayout2.imageView,
                binding.phoneNumberAmountLayout3.imageView,
                binding.phoneNumberAmountLayout4.imageView,
                binding.phoneNumberAmountLayout5.imageView,
                binding.phoneNumberAmountLayout3.rechargePhoneNumberEditText,
                binding.phoneNumberAmountLayout3.rechargeAmountEditText
        );
    }

    private void onRow4Click(View view) {
        RechargeRowController.syncRowsForFourthIcon(
                this,
                binding.layout1Group,
                binding.layout2Group,
                binding.layout3Group,
                binding.layout4Group,
                binding.layout5Group,
                binding.phoneNumberAmountLayout1.imageView,
                binding.phoneNumberAmountLayout2.imageView,
                binding.phoneNumberAmountLayout3.imageView,
                binding.phoneNumberAmountLayout4.imageView,
                binding.phoneNumberAmountLayout5.imageView,
                binding.phoneNumberAmountLayout4.rechargePhoneNumberEditText,
                binding.phoneNumberAmountLayout4.rechargeAmountEditText
        );
    }

    private void onRow5Click(View view) {
        RechargeRowController.syncRowsForFifthIcon(
                this,
                binding.layout1Group,
                binding.layout2Group,
                binding.layout3Group,
                binding.layout4Group,
                binding.layout5Group,
                binding.phoneNumberAmountLayout1.imageView,
                binding.phoneNumberAmountLayout2.imageView,
                binding.phoneNumberAmountLayout3.imageView,
                binding.phoneNumberAmountLayout4.imageView,
                binding.phoneNumberAmountLayout5.imageView,
                binding.phoneNumberAmountLayout5.rechargePhoneNumberEditText,
                binding.phoneNumberAmountLayout5.rechargeAmountEditText
        );
    }

    private void onSubmitClick(View view) {
        validateAndSubmit();
    }

    /**
     * Binds the five row icons and the submit button. It needs binding to be set, so it must run
     * after initBinding.
     */
    public void setupListeners() {
        bindRow1Listener();
        bindRow2Listener();
        bindRow3Listener();
        bindRow4Listener();
        bindRow5Listener();
        bindSubmitListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because both calls below dereference binding.
        initBinding();

        setupToolbar();
        setupListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow turned on in setupToolbar; it behaves like the back
        // button. Any other item returns false without calling the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turns the submit button back on after validateAndSubmit disabled it, so returning from
        // the confirmation screen lets the user submit again.
        binding.rechargeNowBtn.setEnabled(true);
    }

    /**
     * Setup toolbar
     */
    public void setupToolbar() {
        // The toolbar has to be installed first, or getSupportActionBar has nothing to return. The
        // null check covers the case where no action bar is available.
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Sets the screen title from the telecharge_text string resource.
        setTitle(getString(R.string.telecharge_text));
    }

}
