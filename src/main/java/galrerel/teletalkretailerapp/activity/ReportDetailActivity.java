/*
 * Shows the details of one report, taken from intent extras. onCreate binds the layout, sets up
 * the toolbar with an up arrow, then fills the text views and a grid of attached documents. Empty
 * or missing values show the no_data string instead. Phone numbers have their "+" removed. The
 * dealer and officer lines depend on the reporting user's type.
 */
package galrerel.teletalkretailerapp.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.adapter.ReportImageAdapter;
import app.databinding.AbstractDetailBinding;
import app.recharge.AppUtils;
import retail.model.UserProfile;
import galrerel.teletalkretailerapp.R;

public class ReportDetailActivity extends AppCompatActivity {
  private AbstractDetailBinding binding;

  private void initBinding() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_report_detail);
  }
  private void setupToolbar() {
    setSupportActionBar(binding.toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setTitle(R.string.report_details);
    }
  }

  private void populateReport() {
    // A missing extra comes back as null, so each value below is replaced with "" before the
    // helpers call isEmpty() on it.
    String location = getIntent().getStringExtra("location");
    String date = getIntent().getStringExtra("date");
    String name = getIntent().getStringExtra("name");
    String userType = getIntent().getStringExtra("userType");
    String phone = getIntent().getStringExtra("phoneNumber");
    String dealer = getIntent().getStringExtra("dealerNumber");
    String officer = getIntent().getStringExtra("officerNumber");
    String description = getIntent().getStringExtra("description");

    setTextOrNoData(binding.locationTv, location != null ? location : "");
    setTextOrNoData(binding.dateTv, AppUtils.formatIsoDateTime(date));
    setTextOrNoData(binding.nameTv, name != null ? name : "");
    setTextOrNoData(binding.userTypeTv, userType != null ? userType : "");
    setPhoneText(binding.phoneNumberTv, phone != null ? phone : "");

    // Dealer and officer numbers are shown depending on the reporting user's type
    String lowerUserType = userType != null ? userType.toLowerCase(Locale.ROOT) : "";
    // Locale.ROOT keeps the lowercase result the same on every device locale, so "S.R" or "DEALER"
    // still match. A "dealer" user gets only the officer number filled in. Any other type shows
    // no_data on both lines.
    if ("s.r".equals(lowerUserType)) {
      setFormattedText(binding.dealerPhoneNumberTv, dealer != null ? dealer : "", R.string.dealer_concatenate);
      setFormattedText(binding.officerPhoneNumberTv, officer != null ? officer : "", R.string.officer_concatenate);
    } else if ("dealer".equals(lowerUserType)) {
      setFormattedText(binding.dealerPhoneNumberTv, "", R.string.dealer_concatenate);
      setFormattedText(binding.officerPhoneNumberTv, officer != null ? officer : "", R.string.officer_concatenate);
    } else {
      setFormattedText(binding.dealerPhoneNumberTv, "", R.string.dealer_concatenate);
      setFormattedText(binding.officerPhoneNumberTv, "", R.string.officer_concatenate);
    }

    setTextOrNoData(binding.descriptionTv, description != null ? description : "");
    // The attached documents travel as a parcelable list under the "images" key and go to the grid
    // unchanged.
    ArrayList<UserProfile.ActivityDocument> docs = getIntent().getParcelableArrayListExtra("images");
    showImages(docs);
  }

  @SuppressLint("NotifyDataSetChanged")
  private void showImages(List<UserProfile.ActivityDocument> docs) {
    // The single image view is hidden so only the grid of documents shows. The grid lays them out
    // two per row, scrolling vertically.
    binding.imageView.setVisibility(View.GONE);
    binding.recyclerView.setVisibility(View.VISIBLE);
    ReportImageAdapter adapter = new ReportImageAdapter(this, docs);
    binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
    binding.recyclerView.setAdapter(adapter);
    adapter.notifyDataSetChanged();
  }

  private void setPhoneText(TextView tv, String value) {
    if (value.isEmpty()) value = getString(R.string.no_data);
    else if (value.startsWith("+")) value = value.replace("+", "");
    tv.setText(value);
  }

  private void setTextOrNoData(TextView tv, String value) {
    tv.setText(value.isEmpty() ? getString(R.string.no_data) : value);
  }

  /**
   * resIdFormat is a format string with one argument. An empty value puts no_data into that slot,
   * so the dealer or officer label still shows.
   */
  private void setFormattedText(TextView tv, String value, int resIdFormat) {
    if (value.isEmpty()) {
      tv.setText(getString(resIdFormat, getString(R.string.no_data)));
    } else {
      String formatted = value.startsWith("+") ? value.replace("+", "") : value;
      tv.setText(getString(resIdFormat, formatted));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      initBinding();
      setupToolbar();
      populateReport();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The home id is the toolbar's up arrow set up in setupToolbar. Returning true marks the press
    // as handled, and other items return false here.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return false;
  }
}
