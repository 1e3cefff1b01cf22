/*
 * Builds the dashboard's home tab. onCreateView reads the encrypted phone number and token once,
 * hides tiles per the saved permission flags, binds each tile to open its screen, and loads the
 * balance now and on every tap of the balance panel. The balance call goes through the shared
 * queue as a RetailerRequest. Both callbacks first check isAdded, because the answer can arrive
 * after the fragment is detached. They then reset the panel to the failed label before a 200
 * answer overwrites it.
 */
package galrerel.teletalkretailerapp.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import galrerel.teletalkretailerapp.R;
import galrerel.teletalkretailerapp.activity.BalanceTransferActivity;
import galrerel.teletalkretailerapp.activity.CampaignActivity;
import galrerel.teletalkretailerapp.activity.CommissionActivity;
import galrerel.teletalkretailerapp.activity.LoginActivity;
import galrerel.teletalkretailerapp.activity.OtherBillPayActivity;
import galrerel.teletalkretailerapp.activity.RebActivity;
import galrerel.teletalkretailerapp.activity.ReportSubmissionActivity;
import galrerel.teletalkretailerapp.activity.RetailerProductRequisitionActivity;
import galrerel.teletalkretailerapp.activity.SimSellActivity;
import galrerel.teletalkretailerapp.activity.TabActivity;
import galrerel.teletalkretailerapp.activity.TelechargeActivity;
import galrerel.teletalkretailerapp.common.AppController;

import app.databinding.AccountBalanceLayoutBinding;
import app.network.RetailerRequest;
import app.recharge.AppUtils;
import app.recharge.VolleyErrorHandler;

/**
 * The dashboard's home tab: the retailer's balance from the same call RebActivity makes, and a
 * tile for each screen, hidden where login saved no permission for it in "permissionDetails".
 */
public class HomeFragment extends Fragment {

    /**
     * Balance endpoint called on load and on every tap of the balance panel.
     */
    private static final String BALANCE_URL = "https://api.retailer.example/reb/user-balance/v1/";

    private AccountBalanceLayoutBinding binding;
    private VolleyErrorHandler errorHandler;
    /**
     * Both values are read once in onCreateView; a token saved later is seen only when the view is
     * recreated.
     */
    private String phoneNumber = "";
    private String authToken = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        errorHandler = new VolleyErrorHandler(requireActivity());
        // Reads "encryptedPhoneNumber", not the "phoneNumber" entry that ServerListActivity sends.
        phoneNumber = AppUtils.getPreferences(requireActivity(), "userDetails").getString("encryptedPhoneNumber", "");
        authToken = AppUtils.getPreferences(requireActivity(), "authToken").getString("token", "");

        // Visibility is set before listeners; tiles hidden with GONE still get a listener but
        // cannot be tapped.
        showPermittedTiles();
        setupTiles();
        // Tapping the balance panel retries the inquiry, for example after a failure.
        binding.accountBalanceLayout.setOnClickListener(view -> loadBalance());
        loadBalance();
        return binding.getRoot();
    }

    /**
     * evcPermission governs recharge and offers, rebPermission the REB tile, and
     * balanceTransferPermission the balance transfer tile.
     */
    private void showPermittedTiles() {
        SharedPreferences permissions = AppUtils.getPreferences(requireActivity(), "permissionDetails");
        // A missing flag defaults to false, so a tile stays hidden until login saves a true
        // permission.
        boolean evc = permissions.getBoolean("evcPermission", false);
        binding.telechargeLayout.setVisibility(evc ? View.VISIBLE : View.GONE);
        // Offers share the recharge flag, so both tiles appear or vanish together.
        binding.offerLayout.setVisibility(evc ? View.VISIBLE : View.GONE);
        binding.rebLayout.setVisibility(permissions.getBoolean("rebPermission", false) ? View.VISIBLE : View.GONE);
        binding.balanceTransferLayout.setVisibility(
                permissions.getBoolean("balanceTransferPermission", false) ? View.VISIBLE : View.GONE);
    }

    private void setupTiles() {
        openOnClick(binding.telechargeLayout, screen(TelechargeActivity.class));
        // Offers and history open the same TabActivity; the boolean extra tells it which one to
        // show.
        openOnClick(binding.offerLayout, screen(TabActivity.class).putExtra("isOffer", true));
        openOnClick(binding.historyLayout, screen(TabActivity.class).putExtra("isHistory", true));
        openOnClick(binding.rebLayout, screen(RebActivity.class));
        openOnClick(binding.otherBillPayLayout, screen(OtherBillPayActivity.class));
        openOnClick(binding.productRequisitionLayout, screen(RetailerProductRequisitionActivity.class));
        openOnClick(binding.reportSubmissionLayout, screen(ReportSubmissionActivity.class));
        openOnClick(binding.simSellLayout, screen(SimSellActivity.class));
        openOnClick(binding.balanceTransferLayout, screen(BalanceTransferActivity.class));
        openOnClick(binding.campaignLayout, screen(CampaignActivity.class));
        openOnClick(binding.commissionLayout, screen(CommissionActivity.class));
    }

    private Intent screen(Class<?> activity) {
        // requireActivity throws when the fragment is detached; this is only called from
        // onCreateView while attached.
        return new Intent(requireActivity(), activity);
    }

    private void openOnClick(View tile, Intent intent) {
        // The same Intent object is built once and reused on every tap.
        tile.setOnClickListener(view -> startActivity(intent));
    }

    private void loadBalance() {
        // Offline, only a snackbar is shown; the panel keeps its previous text and no request is
        // sent.
        if (!AppUtils.isNetworkAvailable(requireActivity())) {
            AppUtils.showNoInternetSnackbar(binding.getRoot());
            return;
        }
        // The loading state stays until a callback calls showBalanceText.
        binding.accountBalanceImageView.setVisibility(View.GONE);
        binding.accountBalanceProgressBar.setVisibility(View.VISIBLE);
        binding.accountBalanceTv.setText(getString(R.string.checking_balance));

        AppController.getInstance().addToRequestQueue(new RetailerRequest(BALANCE_URL, authToken, phoneNumber,
                this::handleBalanceResponse, this::handleBalanceError));
    }

    /**
     * 200 shows the balance. 403 drops the token and opens LoginActivity on a fresh task, as
     * RebActivity does; any other answer shows the failed label and the server's message.
     */
    private void handleBalanceResponse(String response) {
        // After detach, requireActivity and getString would throw, so late answers are dropped.
        if (!isAdded()) return;
        // The panel is reset first so every path ends with the spinner hidden; a 200 then replaces
        // the failed label with the balance.
        showBalanceText(R.string.balance_inquiry_failed);
        try {
            JSONObject object = new JSONObject(response);
            if (object.getInt("status") == 200) {
                // The server's balance string is put into the balance_taka format as it comes.
                binding.accountBalanceTv.setText(getString(R.string.balance_taka, object.getString("balance")));
            } else if (object.getInt("status") == 403) {
                AppUtils.getPreferences(requireActivity(), "authToken").edit().clear().apply();
                startActivity(new Intent(requireActivity(), LoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else {
                // Unlike ServerListActivity, a missing "message" falls back to the generic text
                // rather than throwing.
                Toast.makeText(requireActivity(), "" + object.optString("message",
                        getString(R.string.sorry_something_went_wrong)), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // Reached on malformed JSON or a missing status or balance; the panel already shows
            // the failed label.
            Toast.makeText(requireActivity(), "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    private void handleBalanceError(VolleyError error) {
        if (!isAdded()) return;
        showBalanceText(R.string.balance_inquiry_failed);
        // The failed label is shown before the error handler reports the Volley error.
        errorHandler.handleError(error);
    }

    private void showBalanceText(int text) {
        binding.accountBalanceProgressBar.setVisibility(View.GONE);
        binding.accountBalanceImageView.setVisibility(View.VISIBLE);
        binding.accountBalanceTv.setText(getString(text));
    }
}
