/*
 * Shows report profiles in a list with a search filter and a progress row that sits last while a
 * next page loads. Pages come in through addItems and addItem, which write to the shown list and
 * to the snapshot. showProgress and removeProgress switch the loading flag and the placeholder
 * row, and publishResults puts the placeholder back when a filter runs while loading.
 * getItemViewType reads the flag to render the last position as progress. Tapping a report opens
 * ReportDetailActivity with that row's fields.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import galrerel.teletalkretailerapp.R;
import galrerel.teletalkretailerapp.activity.ReportDetailActivity;

import app.recharge.AppUtils;

import retail.model.UserProfile;

/**
 * Lists UserProfile reports with text filtering and an optional trailing progress row. `items` is
 * what is shown, and `allItems` is the full snapshot that the filter searches.
 */
public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportViewHolder>
    implements Filterable {
  /**
   * Must be an Activity, because onBindViewHolder casts it to load the thumbnail.
   */
  private final Context context;
  private final List<UserProfile> items;
  /**
   * True from showProgress until removeProgress or a clean addItems. While it is true, the last
   * shown position is rendered as the progress row.
   */
  private boolean loading = false;
  /** The one empty profile that stands for the progress row. It is never in the snapshot. */
  private final UserProfile progress = new UserProfile();

  /**
   * performFiltering only reads the snapshot and builds a new list, and publishResults is the one
   * step that changes the shown rows.
   */
  Filter filter = new Filter() {
    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      List<UserProfile> filteredList = new ArrayList<>();

      // The constraint must be non-null.
      final String filterPattern = constraint.toString();

      if (filterPattern.isEmpty()) {
        // does not apply any filter
        filteredList.addAll(allItems);
      } else {
        // A profile matches when the lowercased query is a substring of any of twelve lowercased
        // fields, so "DEAL" matches user type "Dealer". The date is matched in its formatted form,
        // the same text the row shows, not the raw ISO string. Every field read here must be
        // non-null.
        for (final UserProfile profile : allItems) {
          if (profile.getAddress().toLowerCase(Locale.ROOT)
              .contains(filterPattern.toLowerCase(Locale.ROOT))
              || AppUtils.formatIsoDateTime(profile.getCreatedAt()).toLowerCase(Locale.ROOT)
              .contains(filterPattern.toLowerCase(Locale.ROOT))
              || profile.getFullName().toLowerCase(Locale.ROOT)
              .contains(filterPattern.toLowerCase(Locale.ROOT))
              || profile.getUserType().toLowerCase(Locale.ROOT)
              .contains(filterPattern.toLowerCase(Locale.ROOT))
              || profile.getUserNumber().toLowerCase(Locale.ROOT)
              .contains(filterPattern.toLowerCase(Locale.ROOT))
              || profile.getZone().toLowerCase(Locale.ROOT)
              .contains(filterPattern.toLowerCase(Locale.ROOT))
              || profile.getSrNumber().toLowerCase(Locale.ROOT)
              .contains(filterPattern.toLowerCase(Locale.ROOT))
              || profile.getDealerNumber().toLowerCase(Locale.ROOT)
              .contains(filterPattern.toLowerCase(Locale.ROOT))
              || profile.getOfficerNumber().toLowerCase(Locale.ROOT)
              .contains(filterPattern.toLowerCase(Locale.ROOT))
              || profile.getZonalInchargeNumber().toLowerCase(Locale.ROOT)
              .contains(filterPattern.toLowerCase(Locale.ROOT))
              || profile.getAdminNumber().toLowerCase(Locale.ROOT)
              .contains(filterPattern.toLowerCase(Locale.ROOT))
              || profile.getRouteName().toLowerCase(Locale.ROOT)
              .contains(filterPattern.toLowerCase(Locale.ROOT))) {
            filteredList.add(profile);
          }
        }
      }

      final FilterResults results = new FilterResults();
      results.values = filteredList;

      return results;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      // The shown list is cleared and refilled in place, and the snapshot is left untouched.
      items.clear();
      items.addAll((Collection) results.values);
      // The progress row stays last while a next page is loading.
      if (loading) items.add(progress);
      notifyDataSetChanged();
    }
  };



  /**
   * Every profile added, whatever a search shows. Filtering never writes to it, so clearing a
   * query brings back everything added so far.
   */
  private final List<UserProfile> allItems = new ArrayList<>();

  /**
   * Both lists start empty, and rows arrive only through addItems or addItem.
   */
  public ReportAdapter(Context context) {
    this.context = context;
    this.items = new ArrayList<>();
  }

  /**
   * Passes the raw values captured at bind time: createdAt unformatted, the phone number still
   * with any plus sign, and the dealer and officer numbers whatever the user type. The images come
   * from the profile itself.
   */
  private void openDetail(
      String location,
      String date,
      String name,
      String userType,
      String phoneNumber,
      String dealerNumber,
      String officerNumber,
      String description,
      UserProfile profile,
      View view) {
    context.startActivity(
        new Intent(context, ReportDetailActivity.class)
            .putExtra("location", location)
            .putExtra("date", date)
            .putExtra("name", name)
            .putExtra("userType", userType)
            .putExtra("phoneNumber", phoneNumber)
            .putExtra("dealerNumber", dealerNumber)
            .putExtra("officerNumber", officerNumber)
            .putExtra("description", description)
            .putParcelableArrayListExtra("images", profile.getActivityDocuments()));
  }

  /**
   * An empty number shows the no-data text, and a leading plus removes every plus sign, so "+123"
   * shows "123". The number must be non-null.
   */
  private void setPhoneText(TextView textView, String phoneNumber) {
    if (phoneNumber.isEmpty()) {
      phoneNumber = context.getString(R.string.no_data);
    } else if (phoneNumber.startsWith("+")) {
      phoneNumber = phoneNumber.replace("+", "");
    }
    textView.setText(phoneNumber);
  }

  /**
   * Empty text becomes the no-data string, and any other text is shown unchanged. Null is not
   * handled.
   */
  private void setTextOrNoData(TextView textView, String data) {
    if (data.isEmpty()) {
      data = context.getString(R.string.no_data);
    }
    textView.setText(data);
  }

  /**
   * `formatResId` is a format resource with one argument. An empty value still goes through the
   * template, filled with the no-data text.
   */
  private void setConcatenatedText(TextView textView, String data, int formatResId) {
    String concatenated;
    if (data.isEmpty()) {
      data = context.getString(R.string.no_data);
      concatenated = context.getString(formatResId, data);
    } else {
      // The same plus stripping as setPhoneText, so "+123" fills the template with "123".
      if (data.startsWith("+")) {
        data = data.replace("+", "");
      }
      concatenated = context.getString(formatResId, data);
    }
    textView.setText(concatenated);
  }

  /**
   * With clean set, the shown rows, the snapshot and the loading flag are reset first, which drops
   * a pending progress row as well. Each profile then goes through addItem, which adds it to both
   * lists.
   */
  public void addItems(List<UserProfile> profiles, boolean clean) {
    if (clean) {
      items.clear();
      allItems.clear();
      loading = false;
    }

    for (final UserProfile profile : profiles) {
      addItem(profile);
    }
  }

  /**
   * Appends the placeholder profile to the shown rows only, not to the snapshot. While `loading` is
   * true, the last position renders as the progress row.
   */
  public void showProgress() {
    // The flag is set before the insert notification, so the new last position binds as view type
    // 1.
    loading = true;
    items.add(progress);
    notifyItemInserted(items.size() - 1);
  }

  /**
   * Reads the shown rows, so the result can be the placeholder profile.
   */
  public UserProfile getItem(int position) {
    return items.get(position);
  }

  @Override
  public void onBindViewHolder(ReportViewHolder holder, int position) {
    final UserProfile profile = items.get(position);

    // Type 0 is a report row. Type 1 is the progress row, which needs no binding.
    switch (getItemViewType(position)) {
      case 0:
        final String address = profile.getAddress();

        final String createdAt = profile.getCreatedAt();

        final String name = profile.getFullName();
        final String userType = profile.getUserType();
        final String phoneNumber = profile.getUserNumber();
        final String description = profile.getDescription();
        String imageUrl;

        String dealerNumber = profile.getDealerNumber();
        String officerNumber = profile.getOfficerNumber();

        setTextOrNoData(holder.location, address);
        setTextOrNoData(holder.date, AppUtils.formatIsoDateTime(createdAt));
        setTextOrNoData(holder.name, name);
        setTextOrNoData(holder.userType, userType);
        setPhoneText(holder.phone, phoneNumber);

        // The user type, lowercased, decides which related numbers appear. "S.R" shows both the
        // dealer and officer numbers, "Dealer" shows only the officer number, and any other type
        // shows the no-data text in both slots. Passing "" sends a slot through the template's
        // no-data branch.
        if ("s.r".equals(userType.toLowerCase(Locale.ROOT))) {
          setConcatenatedText(holder.dealerPhone, dealerNumber, R.string.dealer_concatenate);
          setConcatenatedText(holder.officerPhone, officerNumber, R.string.officer_concatenate);
        } else {
          if ("dealer".equals(userType.toLowerCase(Locale.ROOT))) {
            setConcatenatedText(holder.dealerPhone, "", R.string.dealer_concatenate);
            setConcatenatedText(holder.officerPhone, officerNumber, R.string.officer_concatenate);
          } else {
            setConcatenatedText(holder.dealerPhone, "", R.string.dealer_concatenate);
            setConcatenatedText(holder.officerPhone, "", R.string.officer_concatenate);
          }
        }

        setTextOrNoData(holder.description, description);

        // The thumbnail is the first document's URL. With no documents or a blank first URL, ""
        // goes to the loader together with the placeholder drawable.
        if (profile.getActivityDocuments().isEmpty()) {
          imageUrl = "";
        } else {
          if (profile.getActivityDocuments().get(0).getDocumentUrl().isEmpty()) {
            imageUrl = "";
          } else {
            imageUrl = profile.getActivityDocuments().get(0).getDocumentUrl();
          }
        }

        AppUtils.loadImage((Activity) context, imageUrl, R.drawable.ic_baseline_image, holder.image);

        // The listener captures this bind's values, so it is replaced each time a recycled holder
        // is bound.
        holder.root.setOnClickListener(
            v ->
                openDetail(
                    address,
                    createdAt,
                    name,
                    userType,
                    phoneNumber,
                    dealerNumber,
                    officerNumber,
                    description,
                    profile,
                    v));

        break;
      case 1:
        break;
      default:
        break;
    }
  }

  @Override
  public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ReportViewHolder holder = null;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());

    // getItemViewType returns only 0 or 1, so only these two cases are reached.
    switch (viewType) {
      case 0:
        holder = createReportHolder(parent, inflater);
        break;
      case 1:
        // The progress row has its own layout, but its holder subclasses the report holder so one
        // adapter type covers both.
        holder = createProgressHolder(parent, inflater);
        break;
      default:
        break;
    }

    return holder;
  }

  private ProgressViewHolder createProgressHolder(ViewGroup parent, LayoutInflater inflater) {
    final View view = inflater.inflate(R.layout.item_progress, parent, false);

    return new ProgressViewHolder(view);
  }

  private ReportViewHolder createReportHolder(ViewGroup parent, LayoutInflater inflater) {
    final View view = inflater.inflate(R.layout.model_report, parent, false);

    return new ReportViewHolder(view);
  }

  /**
   * Takes the last row out only when it is the placeholder added by showProgress.
   */
  public void removeProgress() {
    // The flag is cleared even when the last row turns out not to be the placeholder.
    loading = false;

    try {
      final int position = items.size() - 1;
      final UserProfile profile = getItem(position);

      // Compared by identity, so a real profile whose fields are all empty is never removed.
      if (profile == progress) {
        items.remove(position);
        notifyItemRemoved(position);
      }
    } catch (Exception e) {
      // ignored, e.g. when the list is empty
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {

    // Only the last position can be the progress row, and only while loading. With 5 rows and
    // loading on, position 4 is type 1 and positions 0 to 3 are type 0.
    if ((position != items.size() - 1)) {
      return 0;
    } else {
      if (loading) {
        return 1;
      } else {
        return 0;
      }
    }
  }

  @Override
  public Filter getFilter() {
    return filter;
  }

  @SuppressLint("NotifyDataSetChanged")
  public void addItem(UserProfile profile) {
    // The new row shows at once even while a query is active, until the filter runs again.
    items.add(profile);
    allItems.add(profile);
    notifyDataSetChanged();
    notifyItemInserted(items.size() - 1);
  }

  /**
   * Looks up each view once per holder, so binding does not search the view tree.
   */
  static class ReportViewHolder extends RecyclerView.ViewHolder {
    private final ConstraintLayout root;
    private final AppCompatTextView location;
    private final AppCompatTextView date;
    private final AppCompatTextView name;
    private final AppCompatTextView userType;
    private final AppCompatTextView phone;
    private final AppCompatTextView dealerPhone;
    private final AppCompatTextView officerPhone;
    private final AppCompatTextView description;
    private final AppCompatImageView image;

    ReportViewHolder(View itemView) {
      super(itemView);
      root = itemView.findViewById(R.id.report_root_layout);
      location = itemView.findViewById(R.id.location_tv);
      date = itemView.findViewById(R.id.date_tv);
      name = itemView.findViewById(R.id.name_tv);
      userType = itemView.findViewById(R.id.user_type_tv);
      phone = itemView.findViewById(R.id.phone_number_tv);
      dealerPhone = itemView.findViewById(R.id.dealer_phone_number_tv);
      officerPhone = itemView.findViewById(R.id.officer_phone_number_tv);
      description = itemView.findViewById(R.id.description_tv);
      image = itemView.findViewById(R.id.image_view);
    }
  }

  public static class ProgressViewHolder extends ReportViewHolder {

    /**
     * Only the type sets it apart, and onBindViewHolder binds nothing for progress rows.
     */
    ProgressViewHolder(View itemView) {
      super(itemView);
    }
  }
}
