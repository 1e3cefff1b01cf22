/*
 * Lets the data binding library turn a root view into the matching binding object for this app's
 * 54 layouts, and turn a root tag back into a layout id. Every lookup reads the static
 * layoutIndexes table, which the static block fills once when the class loads and nothing writes
 * afterwards. The layoutNames array must keep the same order as the table's values.
 * getDataBinder(View) gets the layout's index, requires a non-null tag on the view, and passes it
 * to one of two switch methods by index range; getLayoutId runs the other way, from tag text to
 * name to index to layout id. Layouts this mapper does not know give null or 0, and
 * collectDependencies supplies the base-adapters mapper as its one dependency.
 */
package galrerel.teletalkretailerapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AccountBalanceBinding;
import app.databinding.AccountBalanceLayoutBindingImpl;
import app.databinding.ActivationSummaryBinding;
import app.databinding.ModelSimSellBindingImpl;
import app.databinding.BalanceHistoryBinding;
import app.databinding.BillItemLayoutBindingImpl;
import app.databinding.BillNoItemBinding;
import app.databinding.BillPaymentItemBinding;
import app.databinding.BillPaymentMenuBindingImpl;
import app.databinding.CampaignImageBindingImpl;
import app.databinding.CampaignListBinding;
import app.databinding.CheckInLayoutBindingImpl;
import app.databinding.CommissionBinding;
import app.databinding.CommissionListBinding;
import app.databinding.ComingSoonBinding;
import app.databinding.DescriptionFormBindingImpl;
import app.databinding.DetailBinding;
import app.databinding.FilterBinding;
import app.databinding.FreeOffersBindingImpl;
import app.databinding.HistoryListBinding;
import app.databinding.FragmentBillQueueLogHistoryBinding;
import app.databinding.FragmentBillQueueHistoryBindingImpl;
import app.databinding.HistoryListLayoutBindingImpl;
import app.databinding.HomeContentBinding;
import app.databinding.ImageContentBinding;
import app.databinding.ImageLayoutBindingImpl;
import app.databinding.InfoCardBinding;
import app.databinding.LogoutDialogBindingImpl;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.LoginBindingImpl;
import app.databinding.ModelCardBindingImpl;
import app.databinding.OfferListBinding;
import app.databinding.OtpDialogBindingImpl;
import app.databinding.PhoneNumberFormBinding;
import app.databinding.ProductDetailsBinding;
import app.databinding.ProductHistoryBinding;
import app.databinding.ProductQuantityFormBinding;
import app.databinding.RechargeDetailBindingImpl;
import app.databinding.RechargeFormBinding;
import app.databinding.ActivityOfferPurchaseBindingImpl;
import app.databinding.RequisitionDetailBinding;
import app.databinding.RequisitionHistoryBinding;
import app.databinding.ActivityDealerProductRequisitionBindingImpl;
import app.databinding.RequisitionUpdateBinding;
import app.databinding.RetailerCardBindingImpl;
import app.databinding.SplashScreenBinding;
import app.databinding.StoreFormLayoutBindingImpl;
import app.databinding.StoreProfileBinding;
import app.databinding.SuccessLayoutBindingImpl;
import app.databinding.TabPagerContentBinding;
import app.databinding.ActivityTelechargeConfirmationBindingImpl;
import app.databinding.ActivityTelechargeBindingImpl;
import app.databinding.TitleBodyActionBinding;
import app.databinding.TransactionDetailsBindingImpl;

/**
 * Maps layout resource ids to their binding classes in two steps. First the layout id becomes a
 * 1-based index through layoutIndexes. Then that index, checked against the root view's tag,
 * selects the binding class to build. A null result means this mapper has no binding for the
 * layout. The pairing of layout to binding class is fixed in the switch cases and does not follow
 * from the names, for example activity_reb builds AccountBalanceBinding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Key is an R.layout id and value is that layout's 1-based index. SparseIntArray.get returns 0
   * for a missing key, and no stored index is 0, so a 0 result always means the layout is not
   * handled here.
   */
  private static final SparseIntArray layoutIndexes;

  static {
    // Capacity 54 equals the number of put calls below, so filling the table needs no growth. Each
    // value must equal the layout's position in layoutNames plus one, and the same number must
    // appear as a case in bindingForLayouts1To50 or bindingForLayouts51To54. Adding a layout
    // therefore takes all three changes, or getLayoutId and getDataBinder stop agreeing.
    layoutIndexes = new SparseIntArray(54);
    // Index 1 has no case body of its own: its case breaks out of the switch, and the check after
    // the switch handles activity_alternative_number.
    layoutIndexes.put(R.layout.activity_alternative_number, 1);
    layoutIndexes.put(R.layout.activity_balance_transfer, 2);
    layoutIndexes.put(R.layout.activity_campaign, 3);
    layoutIndexes.put(R.layout.activity_commission, 4);
    layoutIndexes.put(R.layout.activity_dashboard, 5);
    layoutIndexes.put(R.layout.activity_dealer_product_requisition, 6);
    layoutIndexes.put(R.layout.activity_free_offer, 7);
    layoutIndexes.put(R.layout.activity_login, 8);
    // Worked example: activity_main gets 9, and layoutNames[8] is "activity_main", so the tag
    // "layout/activity_main_0" maps back to this id in getLayoutId and reaches case 9 in
    // getDataBinder.
    layoutIndexes.put(R.layout.activity_main, 9);
    layoutIndexes.put(R.layout.activity_offer_purchase, 10);
    layoutIndexes.put(R.layout.activity_other_bill_pay, 11);
    layoutIndexes.put(R.layout.activity_reb, 12);
    layoutIndexes.put(R.layout.activity_report_detail, 13);
    layoutIndexes.put(R.layout.activity_report_submission, 14);
    layoutIndexes.put(R.layout.activity_retailer_product_requisition, 15);
    layoutIndexes.put(R.layout.activity_sim_sell, 16);
    layoutIndexes.put(R.layout.activity_splash, 17);
    layoutIndexes.put(R.layout.activity_tab, 18);
    layoutIndexes.put(R.layout.activity_tele_pay_reward, 19);
    layoutIndexes.put(R.layout.activity_telecharge, 20);
    layoutIndexes.put(R.layout.activity_telecharge_confirmation, 21);
    layoutIndexes.put(R.layout.activity_update_product_requisition, 22);
    layoutIndexes.put(R.layout.fragment_balance_transfer_history, 23);
    layoutIndexes.put(R.layout.fragment_bill_payment_history, 24);
    layoutIndexes.put(R.layout.fragment_bill_queue_history, 25);
    layoutIndexes.put(R.layout.fragment_bill_queue_log_history, 26);
    layoutIndexes.put(R.layout.fragment_home, 27);
    layoutIndexes.put(R.layout.fragment_offer, 28);
    layoutIndexes.put(R.layout.fragment_product_history, 29);
    layoutIndexes.put(R.layout.fragment_store, 30);
    layoutIndexes.put(R.layout.fragment_telecharge_history, 31);
    layoutIndexes.put(R.layout.login_otp_request_pop_up, 32);
    layoutIndexes.put(R.layout.logout_pop_up, 33);
    layoutIndexes.put(R.layout.model_balance_transfer_history, 34);
    layoutIndexes.put(R.layout.model_bill_payment_history, 35);
    layoutIndexes.put(R.layout.model_bill_queue_history, 36);
    layoutIndexes.put(R.layout.model_bill_queue_log_history, 37);
    layoutIndexes.put(R.layout.model_campaign, 38);
    layoutIndexes.put(R.layout.model_commission, 39);
    layoutIndexes.put(R.layout.model_image_adapter, 40);
    layoutIndexes.put(R.layout.model_product_history, 41);
    layoutIndexes.put(R.layout.model_product_requisition_history, 42);
    layoutIndexes.put(R.layout.model_report, 43);
    layoutIndexes.put(R.layout.model_report_detail, 44);
    layoutIndexes.put(R.layout.model_sim_sell, 45);
    layoutIndexes.put(R.layout.model_telecharge_history, 46);
    layoutIndexes.put(R.layout.model_telecharge_product, 47);
    layoutIndexes.put(R.layout.permission_denied_pop_up, 48);
    layoutIndexes.put(R.layout.product_requisition_bottom_sheet, 49);
    // 50 is the last index that (i - 1) / 50 puts in group 0, because 49 / 50 = 0, so
    // recharge_success_pop_up is the highest case in bindingForLayouts1To50.
    layoutIndexes.put(R.layout.recharge_success_pop_up, 50);
    // 51 is the first index in group 1, because (51 - 1) / 50 = 1, so this layout and the three
    // after it are resolved by bindingForLayouts51To54.
    layoutIndexes.put(R.layout.report_submission_bottom_sheet, 51);
    layoutIndexes.put(R.layout.requisition_filter_pop_up, 52);
    layoutIndexes.put(R.layout.store_bottom_sheet_layout, 53);
    // 54 is the highest index and still falls in group 1, since (54 - 1) / 50 = 1, so every
    // current index lands in group 0 or group 1.
    layoutIndexes.put(R.layout.telecharge_custom_layout, 54);
  }

  /**
   * Resolves indexes 1 to 50. Each labeled case returns a binding or throws, so no case falls
   * through into the next; only case 1 breaks out, and the check after the switch handles it. Any
   * index outside 1 to 50 goes to default and gets null. Each tag is compared with the literal as
   * the receiver, so a tag that is not a String just fails the match and throws
   * IllegalArgumentException showing its value, with no ClassCastException.
   */
  private final ViewDataBinding bindingForLayouts1To50(DataBindingComponent bindingComponent, View view, int index, Object tag) {
    switch (index) {
      // Any index without a case, such as 0 or 51, ends here with null; getDataBinder itself
      // passes only 1 to 50 to this method.
      default:
        return null;
      case 50:
        // A mismatch throws and does not return null. For example, passing the
        // recharge_success_pop_up layout id with a view tagged "layout/logout_pop_up_0" ends in an
        // IllegalArgumentException that names the received tag.
        if ("layout/recharge_success_pop_up_0".equals(tag))
          return new SuccessLayoutBindingImpl(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for recharge_success_pop_up is invalid. Received: " + tag);
      case 49:
        if ("layout/product_requisition_bottom_sheet_0".equals(tag))
          return new ProductQuantityFormBinding(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for product_requisition_bottom_sheet is invalid. Received: " + tag);
      case 48:
        if ("layout/permission_denied_pop_up_0".equals(tag))
          return new TitleBodyActionBinding(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for permission_denied_pop_up is invalid. Received: " + tag);
      case 47:
        if ("layout/model_telecharge_product_0".equals(tag))
          return new ModelCardBindingImpl(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for model_telecharge_product is invalid. Received: " + tag);
      case 46:
        if ("layout/model_telecharge_history_0".equals(tag))
          return new RechargeDetailBindingImpl(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for model_telecharge_history is invalid. Received: " + tag);
      // model_sim_sell builds ModelSimSellBindingImpl, while activity_sim_sell at case 16 builds
      // ActivationSummaryBinding; the two sim_sell layouts do not share a binding class.
      case 45:
        if ("layout/model_sim_sell_0".equals(tag))
          return new ModelSimSellBindingImpl(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for model_sim_sell is invalid. Received: " + tag);
      case 44:
        if ("layout/model_report_detail_0".equals(tag))
          return new ImageContentBinding(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for model_report_detail is invalid. Received: " + tag);
      case 43:
        if ("layout/model_report_0".equals(tag))
          return new InfoCardBinding(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for model_report is invalid. Received: " + tag);
      case 42:
        if ("layout/model_product_requisition_history_0".equals(tag))
          return new RequisitionDetailBinding(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for model_product_requisition_history is invalid. Received: " + tag);
      case 41:
        if ("layout/model_product_history_0".equals(tag))
          return new ProductDetailsBinding(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for model_product_history is invalid. Received: " + tag);
      case 40:
        if ("layout/model_image_adapter_0".equals(tag))
          return new ImageLayoutBindingImpl(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for model_image_adapter is invalid. Received: " + tag);
      case 39:
        if ("layout/model_commission_0".equals(tag))
          return new CommissionBinding(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for model_commission is invalid. Received: " + tag);
      case 38:
        if ("layout/model_campaign_0".equals(tag))
          return new CampaignImageBindingImpl(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for model_campaign is invalid. Received: " + tag);
      // The two bill queue item layouts use different classes: model_bill_queue_log_history here
      // builds BillItemLayoutBindingImpl, and model_bill_queue_history at case 36 builds
      // BillNoItemBinding.
      case 37:
        if ("layout/model_bill_queue_log_history_0".equals(tag))
          return new BillItemLayoutBindingImpl(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for model_bill_queue_log_history is invalid. Received: " + tag);
      case 36:
        if ("layout/model_bill_queue_history_0".equals(tag))
          return new BillNoItemBinding(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for model_bill_queue_history is invalid. Received: " + tag);
      case 35:
        if ("layout/model_bill_payment_history_0".equals(tag))
          return new BillPaymentItemBinding(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for model_bill_payment_history is invalid. Received: " + tag);
      case 34:
        if ("layout/model_balance_transfer_history_0".equals(tag))
          return new TransactionDetailsBindingImpl(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for model_balance_transfer_history is invalid. Received: " + tag);
      case 33:
        if ("layout/logout_pop_up_0".equals(tag))
          return new LogoutDialogBindingImpl(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for logout_pop_up is invalid. Received: " + tag);
      case 32:
        if ("layout/login_otp_request_pop_up_0".equals(tag))
          return new OtpDialogBindingImpl(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for login_otp_request_pop_up is invalid. Received: " + tag);
      case 31:
        if ("layout/fragment_telecharge_history_0".equals(tag))
          return new HistoryListBinding(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for fragment_telecharge_history is invalid. Received: " + tag);
      case 30:
        if ("layout/fragment_store_0".equals(tag))
          return new StoreProfileBinding(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
      case 29:
        if ("layout/fragment_product_history_0".equals(tag))
          return new ProductHistoryBinding(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for fragment_product_history is invalid. Received: " + tag);
      case 28:
        if ("layout/fragment_offer_0".equals(tag))
          return new OfferListBinding(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for fragment_offer is invalid. Received: " + tag);
      // fragment_home builds AccountBalanceLayoutBindingImpl, a different class from the
      // AccountBalanceBinding that activity_reb builds at case 12, so keep the two apart when
      // editing either case.
      case 27:
        if ("layout/fragment_home_0".equals(tag))
          return new AccountBalanceLayoutBindingImpl(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      case 26:
        if ("layout/fragment_bill_queue_log_history_0".equals(tag))
          return new FragmentBillQueueLogHistoryBinding(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for fragment_bill_queue_log_history is invalid. Received: " + tag);
      case 25:
        if ("layout/fragment_bill_queue_history_0".equals(tag))
          return new FragmentBillQueueHistoryBindingImpl(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for fragment_bill_queue_history is invalid. Received: " + tag);
      // fragment_bill_payment_history builds HistoryListLayoutBindingImpl, while
      // fragment_telecharge_history at case 31 builds HistoryListBinding; the names are close, but
      // the classes are separate.
      case 24:
        if ("layout/fragment_bill_payment_history_0".equals(tag))
          return new HistoryListLayoutBindingImpl(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for fragment_bill_payment_history is invalid. Received: " + tag);
      case 23:
        if ("layout/fragment_balance_transfer_history_0".equals(tag))
          return new BalanceHistoryBinding(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for fragment_balance_transfer_history is invalid. Received: " + tag);
      case 22:
        if ("layout/activity_update_product_requisition_0".equals(tag))
          return new RequisitionUpdateBinding(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for activity_update_product_requisition is invalid. Received: " + tag);
      case 21:
        if ("layout/activity_telecharge_confirmation_0".equals(tag))
          return new ActivityTelechargeConfirmationBindingImpl(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for activity_telecharge_confirmation is invalid. Received: " + tag);
      case 20:
        if ("layout/activity_telecharge_0".equals(tag))
          return new ActivityTelechargeBindingImpl(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for activity_telecharge is invalid. Received: " + tag);
      // activity_tele_pay_reward builds RetailerCardBindingImpl. Only this case fixes that
      // pairing, so renaming the layout means changing this tag string, its layoutNames entry and
      // its put call together.
      case 19:
        if ("layout/activity_tele_pay_reward_0".equals(tag))
          return new RetailerCardBindingImpl(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for activity_tele_pay_reward is invalid. Received: " + tag);
      case 18:
        if ("layout/activity_tab_0".equals(tag))
          return new TabPagerContentBinding(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for activity_tab is invalid. Received: " + tag);
      case 17:
        if ("layout/activity_splash_0".equals(tag))
          return new SplashScreenBinding(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      case 16:
        if ("layout/activity_sim_sell_0".equals(tag))
          return new ActivationSummaryBinding(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for activity_sim_sell is invalid. Received: " + tag);
      case 15:
        if ("layout/activity_retailer_product_requisition_0".equals(tag))
          return new RequisitionHistoryBinding(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for activity_retailer_product_requisition is invalid. Received: " + tag);
      case 14:
        if ("layout/activity_report_submission_0".equals(tag))
          return new CheckInLayoutBindingImpl(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for activity_report_submission is invalid. Received: " + tag);
      case 13:
        if ("layout/activity_report_detail_0".equals(tag))
          return new DetailBinding(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for activity_report_detail is invalid. Received: " + tag);
      case 12:
        if ("layout/activity_reb_0".equals(tag))
          return new AccountBalanceBinding(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for activity_reb is invalid. Received: " + tag);
      case 11:
        if ("layout/activity_other_bill_pay_0".equals(tag))
          return new BillPaymentMenuBindingImpl(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for activity_other_bill_pay is invalid. Received: " + tag);
      case 10:
        if ("layout/activity_offer_purchase_0".equals(tag))
          return new ActivityOfferPurchaseBindingImpl(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for activity_offer_purchase is invalid. Received: " + tag);
      case 9:
        if ("layout/activity_main_0".equals(tag))
          return new ActivityMainBindingImpl(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      case 8:
        if ("layout/activity_login_0".equals(tag))
          return new LoginBindingImpl(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      case 7:
        if ("layout/activity_free_offer_0".equals(tag))
          return new FreeOffersBindingImpl(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for activity_free_offer is invalid. Received: " + tag);
      case 6:
        if ("layout/activity_dealer_product_requisition_0".equals(tag))
          return new ActivityDealerProductRequisitionBindingImpl(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for activity_dealer_product_requisition is invalid. Received: " + tag);
      case 5:
        if ("layout/activity_dashboard_0".equals(tag))
          return new HomeContentBinding(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      case 4:
        if ("layout/activity_commission_0".equals(tag))
          return new CommissionListBinding(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for activity_commission is invalid. Received: " + tag);
      case 3:
        if ("layout/activity_campaign_0".equals(tag))
          return new CampaignListBinding(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for activity_campaign is invalid. Received: " + tag);
      // Last labeled case with a body. activity_balance_transfer builds ComingSoonBinding, while
      // the balance transfer history layouts at cases 23 and 34 build BalanceHistoryBinding and
      // TransactionDetailsBindingImpl.
      case 2:
        if ("layout/activity_balance_transfer_0".equals(tag))
          return new ComingSoonBinding(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for activity_balance_transfer is invalid. Received: " + tag);
      // break and not return: control leaves the switch and goes on to the
      // activity_alternative_number tag check below, where a wrong tag throws just as it does in
      // every other case.
      case 1:
        break;
    } 
    if ("layout/activity_alternative_number_0".equals(tag))
      return new PhoneNumberFormBinding(bindingComponent, view); 
    throw new IllegalArgumentException("The tag for activity_alternative_number is invalid. Received: " + tag);
  }

  /**
   * Resolves indexes 51 to 54 by the same rule: an exact tag match builds the binding, a mismatch
   * throws, and any other index, 1 to 50 included, returns null. No code follows the switch,
   * because every path inside it returns or throws.
   */
  private final ViewDataBinding bindingForLayouts51To54(DataBindingComponent bindingComponent, View view, int index, Object tag) {
    switch (index) {
      default:
        return null;
      // 54 is the top index. A new layout above it would need a case here only while its index
      // stays at most 100: i = 100 gives 99 / 50 = 1, but i = 101 gives group 2 and returns null
      // in getDataBinder.
      case 54:
        if ("layout/telecharge_custom_layout_0".equals(tag))
          return new RechargeFormBinding(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for telecharge_custom_layout is invalid. Received: " + tag);
      case 53:
        if ("layout/store_bottom_sheet_layout_0".equals(tag))
          return new StoreFormLayoutBindingImpl(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for store_bottom_sheet_layout is invalid. Received: " + tag);
      case 52:
        if ("layout/requisition_filter_pop_up_0".equals(tag))
          return new FilterBinding(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for requisition_filter_pop_up is invalid. Received: " + tag);
      case 51:
        if ("layout/report_submission_bottom_sheet_0".equals(tag))
          return new DescriptionFormBindingImpl(bindingComponent, view); 
        throw new IllegalArgumentException("The tag for report_submission_bottom_sheet is invalid. Received: " + tag);
    }
  }

  /**
   * Layout names in index order (index = position + 1), so that a root tag "layout/<name>_0" can
   * be turned back into its layout id through layoutIndexes.
   */
  private static final String[] layoutNames = {
    "activity_alternative_number", "activity_balance_transfer", "activity_campaign",
    "activity_commission", "activity_dashboard", "activity_dealer_product_requisition",
    "activity_free_offer", "activity_login", "activity_main", "activity_offer_purchase",
    "activity_other_bill_pay", "activity_reb", "activity_report_detail",
    "activity_report_submission", "activity_retailer_product_requisition", "activity_sim_sell",
    "activity_splash", "activity_tab", "activity_tele_pay_reward", "activity_telecharge",
    "activity_telecharge_confirmation", "activity_update_product_requisition",
    "fragment_balance_transfer_history", "fragment_bill_payment_history",
    "fragment_bill_queue_history", "fragment_bill_queue_log_history", "fragment_home",
    "fragment_offer", "fragment_product_history", "fragment_store", "fragment_telecharge_history",
    "login_otp_request_pop_up", "logout_pop_up", "model_balance_transfer_history",
    "model_bill_payment_history", "model_bill_queue_history", "model_bill_queue_log_history",
    "model_campaign", "model_commission", "model_image_adapter", "model_product_history",
    "model_product_requisition_history", "model_report", "model_report_detail", "model_sim_sell",
    "model_telecharge_history", "model_telecharge_product", "permission_denied_pop_up",
    "product_requisition_bottom_sheet", "recharge_success_pop_up",
    "report_submission_bottom_sheet", "requisition_filter_pop_up", "store_bottom_sheet_layout",
    "telecharge_custom_layout"};

  /**
   * Maps a root tag "layout/<name>_0" to its layout id, or 0 when the tag is not one of ours.
   * DataBindingUtil.bind(View) uses it.
   */
  @Override
  public int getLayoutId(String tag) {
    // Both the prefix and the suffix must match before substring runs. The shortest tag that
    // passes is "layout/_0", 9 characters, so substring(7, length - 2) never has its start past
    // its end. A null tag returns 0 and does not throw.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0"))
      return 0;
    // Strips the 7-character "layout/" prefix and the 2-character "_0" suffix:
    // "layout/fragment_home_0" gives "fragment_home", found at position 26, so index is 27. A name
    // not in layoutNames gives indexOf -1 and so index 0.
    int index = java.util.Arrays.asList(layoutNames).indexOf(tag.substring(7, tag.length() - 2)) + 1;
    // SparseIntArray has no reverse lookup, so indexOfValue scans the stored values for 27 and
    // returns its storage position; the values are unique, so there is exactly one match. An index
    // of 0 skips the scan and gives -1.
    int pos = index > 0 ? layoutIndexes.indexOfValue(index) : -1;
    // keyAt turns that position back into the key, here R.layout.fragment_home; a position of -1
    // becomes the 0 returned for unknown tags.
    return pos < 0 ? 0 : layoutIndexes.keyAt(pos);
  }

  /**
   * No layout declares variables, so BR holds only _all (id 0).
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * Lists the base-adapters mapper from androidx.databinding as this mapper's single dependency,
   * so the library can consult it alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call creates a new list and a new mapper instance; capacity 1 matches the single add.
    ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return arrayList;
  }

  /**
   * Array form, and it never builds a binding. It returns null when the array is null or empty,
   * when the layout id is not in the table, or when the first view has a tag. It throws only when
   * the first view of a known layout has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The || checks run left to right and stop at the first true one, so views[0] is read only
    // after null and empty arrays are ruled out. An unknown layout returns null without touching
    // the view.
    if (views == null || views.length == 0 || layoutIndexes.get(layoutId) <= 0 || views[0].getTag() != null)
      return null; 
    throw new RuntimeException("view must have a tag");
  }

  /**
   * Single-view form, and the only method here that calls the two switch methods. Worked trace for
   * R.layout.model_sim_sell: i = 45, the tag must be non-null, group = (45 - 1) / 50 = 0, and
   * bindingForLayouts1To50 compares the tag with "layout/model_sim_sell_0" before building
   * ModelSimSellBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int i = layoutIndexes.get(layoutId);
    if (i > 0) {
      // view is used without a null check, so a null view throws NullPointerException for a known
      // layout, while an unknown layout returns null before the view is read.
      Object tag = view.getTag();
      if (tag != null) {
        // indexes are handled in groups of 50, one lookup method per group
        int group = (i - 1) / 50;
        // The boundary falls between indexes 50 and 51: i = 50 gives 49 / 50 = 0 and goes to
        // bindingForLayouts1To50, while i = 51 gives 50 / 50 = 1 and goes to
        // bindingForLayouts51To54.
        if (group != 0) {
          // A group above 1 would need an index of 101 or more; it returns null, the same result
          // as an unknown layout.
          if (group != 1)
            return null; 
          return bindingForLayouts51To54(bindingComponent, view, i, tag);
        } 
        return bindingForLayouts1To50(bindingComponent, view, i, tag);
      } 
      // A known layout whose root view has no tag counts as an error and throws, unlike an unknown
      // layout, which quietly returns null.
      throw new RuntimeException("view must have a tag");
    } 
    // Reached for any layout id missing from layoutIndexes, whatever the view or its tag; the view
    // is not read at all on this path.
    return null;
  }
}
