/*
 * Keeps five recharge entry rows in step as the user taps their icons, and turns the entered
 * numbers and amounts into a result text. Each row is a ConstraintLayout Group plus one ImageView
 * icon, and every syncRows method is tied to one icon. The method first reads that icon's drawable
 * to choose between adding and removing, then reads the other four Groups' visibility and runs the
 * hard-coded branch for that exact mix. Adding shows the lowest-numbered hidden row; removing sets
 * the tapped row GONE, empties the two EditTexts passed in and gives add_icon to imageView4 or
 * imageView3. Group visibility and icon drawables are the only state, so every caller must pass
 * groupN and imageViewN as the same row N. buildRechargeSummary touches none of these views and
 * only writes one TextView.
 */
package app.recharge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import galrerel.teletalkretailerapp.R;

/**
 * Shows and hides the five recharge input rows depending on which row's add/remove icon was tapped,
 * and builds the summary text of the recharged numbers.
 */
public class RechargeRowController {

    // The icon's current drawable tells whether the tap adds a row (add_icon) or removes this row (remove_icon).
    @SuppressLint("UseCompatLoadingForDrawables")
    public static void syncRowsForFirstIcon(Context context, Group group0, Group group1, Group group2, Group group3, Group group4, ImageView imageView0, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, EditText phoneNumberEditText, EditText amountEditText) {
        // The current icon is recognised by comparing its ConstantState with that of a freshly
        // loaded add_icon, and then with remove_icon. The icon therefore has to have been set from
        // one of those two resources. If it matches neither, both outer branches are skipped and
        // the tap changes no view.
        if (imageView0.getDrawable().getConstantState() == ContextCompat.getDrawable(context, R.drawable.add_icon).getConstantState()) {

            // Only rows 1 to 4 are read here; group0 is never checked. The != VISIBLE tests count
            // both GONE and INVISIBLE as hidden. The fifteen branches below cover every
            // visible/hidden mix of rows 1 to 4 except all four visible. Example: rows 1 to 4
            // showing as visible, hidden, hidden, hidden matches this first branch, and row 2 is
            // shown.
            if (group1.getVisibility() == View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                // Every branch of this add path turns imageView0 into remove_icon, because row 0
                // is no longer the only row. Here add_icon moves to imageView2, since row 2
                // becomes the highest-numbered visible row.
                imageView0.setImageResource(R.drawable.remove_icon);
                imageView2.setImageResource(R.drawable.add_icon);
                group2.setVisibility(View.VISIBLE);

            } else if (group1.getVisibility() == View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                // Rows 0 to 3 end up visible. Rows 0 to 2 get remove_icon so each can be deleted,
                // and add_icon goes to row 3, the highest-numbered shown row.
                imageView0.setImageResource(R.drawable.remove_icon);
                imageView1.setImageResource(R.drawable.remove_icon);
                imageView2.setImageResource(R.drawable.remove_icon);
                imageView3.setImageResource(R.drawable.add_icon);
                group3.setVisibility(View.VISIBLE);

            } else if (group1.getVisibility() == View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                // This tap makes the fifth row visible, so no row is left to add. All five icons
                // become remove_icon and none keeps add_icon. An add_icon only comes back when a
                // later removal sets one on imageView4 or imageView3.
                imageView0.setImageResource(R.drawable.remove_icon);
                imageView1.setImageResource(R.drawable.remove_icon);
                imageView2.setImageResource(R.drawable.remove_icon);
                imageView3.setImageResource(R.drawable.remove_icon);
                imageView4.setImageResource(R.drawable.remove_icon);
                group4.setVisibility(View.VISIBLE);

            } else if (group1.getVisibility() != View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE) {
                // Only row 4 is shown beside row 0, so row 1 is the lowest gap. Row 4 keeps
                // add_icon as the highest visible row, and rows 0 and 1 get remove_icon.
                imageView0.setImageResource(R.drawable.remove_icon);
                imageView4.setImageResource(R.drawable.add_icon);
                imageView1.setImageResource(R.drawable.remove_icon);
                group1.setVisibility(View.VISIBLE);

            } else if (group1.getVisibility() != View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() == View.VISIBLE) {
                // Rows 3 and 4 are shown and row 1 fills the first gap. The order of the
                // setImageResource calls has no effect, because each one targets a different
                // ImageView.
                imageView0.setImageResource(R.drawable.remove_icon);
                imageView3.setImageResource(R.drawable.remove_icon);
                imageView4.setImageResource(R.drawable.add_icon);
                imageView1.setImageResource(R.drawable.remove_icon);
                group1.setVisibility(View.VISIBLE);

            } else if (group1.getVisibility() != View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() == View.VISIBLE) {
                // With rows 2 to 4 already shown, adding row 1 fills all five rows. Every icon is
                // set to remove_icon, as in each other branch of this path that completes the set.
                imageView0.setImageResource(R.drawable.remove_icon);
                imageView2.setImageResource(R.drawable.remove_icon);
                imageView3.setImageResource(R.drawable.remove_icon);
                imageView4.setImageResource(R.drawable.remove_icon);
                imageView1.setImageResource(R.drawable.remove_icon);
                group1.setVisibility(View.VISIBLE);

            } else if (group1.getVisibility() == View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() == View.VISIBLE) {
                // Row 2 is the only gap left, so showing it fills all five rows, and all five
                // icons become remove_icon.
                imageView0.setImageResource(R.drawable.remove_icon);
                imageView1.setImageResource(R.drawable.remove_icon);
                imageView2.setImageResource(R.drawable.remove_icon);
                imageView3.setImageResource(R.drawable.remove_icon);
                imageView4.setImageResource(R.drawable.remove_icon);
                group2.setVisibility(View.VISIBLE);

            } else if (group1.getVisibility() != View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                // Only row 0 is shown, so row 1 appears and takes add_icon itself as the new
                // highest visible row. Row 0 gets remove_icon so the two-row state can shrink
                // back.
                imageView0.setImageResource(R.drawable.remove_icon);
                imageView1.setImageResource(R.drawable.add_icon);
                group1.setVisibility(View.VISIBLE);

            } else if (group1.getVisibility() != View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                // Rows 1 and 4 are the gaps, and the lower one, row 1, is shown. Row 3 is the
                // highest visible row, so add_icon is set on imageView3 while row 4 stays hidden.
                imageView0.setImageResource(R.drawable.remove_icon);
                imageView2.setImageResource(R.drawable.remove_icon);
                imageView3.setImageResource(R.drawable.add_icon);
                imageView1.setImageResource(R.drawable.remove_icon);
                group1.setVisibility(View.VISIBLE);

            } else if (group1.getVisibility() == View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE) {
                // Rows 2 and 3 are the gaps, so row 2 is shown. Row 4 is still the highest visible
                // row and keeps add_icon.
                imageView0.setImageResource(R.drawable.remove_icon);
                imageView4.setImageResource(R.drawable.add_icon);
                imageView2.setImageResource(R.drawable.remove_icon);
                group2.setVisibility(View.VISIBLE);
                
            } else if (group1.getVisibility() != View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                // Example: rows 0 and 2 are shown. Row 1 fills the gap between them, row 2 keeps
                // add_icon as the highest visible row, and row 1 gets remove_icon.
                imageView0.setImageResource(R.drawable.remove_icon);
                imageView2.setImageResource(R.drawable.add_icon);
                imageView1.setImageResource(R.drawable.remove_icon);
                group1.setVisibility(View.VISIBLE);

            } else if (group1.getVisibility() != View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE) {
                // Rows 2 and 4 are shown, so row 1 is the lowest gap. add_icon stays on row 4, and
                // rows 1 and 2 get remove_icon.
                imageView0.setImageResource(R.drawable.remove_icon);
                imageView2.setImageResource(R.drawable.remove_icon);
                imageView4.setImageResource(R.drawable.add_icon);
                imageView1.setImageResource(R.drawable.remove_icon);
                group1.setVisibility(View.VISIBLE);

            } else if (group1.getVisibility() == View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                // Rows 1 and 3 are shown, so row 2 fills the gap. add_icon is placed on row 3, the
                // highest visible row.
                imageView0.setImageResource(R.drawable.remove_icon);
                imageView1.setImageResource(R.drawable.remove_icon);
                imageView3.setImageResource(R.drawable.add_icon);
                imageView2.setImageResource(R.drawable.remove_icon);
                group2.setVisibility(View.VISIBLE);

            } else if (group1.getVisibility() == View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE) {
                // Rows 1, 2 and 4 are shown, so showing row 3 fills all five rows and every icon
                // becomes remove_icon.
                imageView0.setImageResource(R.drawable.remove_icon);
                imageView1.setImageResource(R.drawable.remove_icon);
                imageView2.setImageResource(R.drawable.remove_icon);
                imageView3.setImageResource(R.drawable.remove_icon);
                imageView4.setImageResource(R.drawable.remove_icon);
                group3.setVisibility(View.VISIBLE);

            } else if (group1.getVisibility() != View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                // Only row 3 is shown besides row 0, so row 1 appears. Row 3 keeps add_icon as the
                // highest visible row.
                imageView0.setImageResource(R.drawable.remove_icon);
                imageView3.setImageResource(R.drawable.add_icon);
                imageView1.setImageResource(R.drawable.remove_icon);
                group1.setVisibility(View.VISIBLE);

            } else {
                // Reached only when rows 1 to 4 are all visible, the one mix that no branch above
                // lists. There is no hidden row to show, so just the toast appears and no view
                // changes.
                Toast.makeText(context, context.getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
            }

        } else if (imageView0.getDrawable().getConstantState() == ContextCompat.getDrawable(context, R.drawable.remove_icon).getConstantState()) {

            // Remove path: all eight mixes that have row 4 visible are listed here. Row 4 stays on
            // screen, so imageView4 receives add_icon and remains the row to add from. imageView0
            // keeps remove_icon. Every branch in these methods that shows row 0 again sets
            // imageView0 to remove_icon.
            if ((group1.getVisibility() == View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() == View.VISIBLE) || (group1.getVisibility() != View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() == View.VISIBLE) || (group1.getVisibility() != View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() == View.VISIBLE) || (group1.getVisibility() != View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE) || (group1.getVisibility() != View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE)
                    || (group1.getVisibility() == View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() == View.VISIBLE) || (group1.getVisibility() == View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE) || (group1.getVisibility() == View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE)) {
                // imageView4 is set to add_icon even if it already shows it, and the icons of rows
                // 1 to 3 are left as they were.
                imageView4.setImageResource(R.drawable.add_icon);
                group0.setVisibility(View.GONE);
                // phoneNumberEditText and amountEditText, the two fields passed in, are emptied whichever row is
                // hidden.
                phoneNumberEditText.setText("");
                amountEditText.setText("");

            } else if ((group1.getVisibility() == View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() != View.VISIBLE) || (group1.getVisibility() != View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() != View.VISIBLE) || (group1.getVisibility() == View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() != View.VISIBLE) || (group1.getVisibility() != View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() != View.VISIBLE) || (group1.getVisibility() == View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() != View.VISIBLE)
                    || (group1.getVisibility() != View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() != View.VISIBLE)) {
                // These six mixes have row 4 hidden, so add_icon goes to imageView3 instead. The
                // mix with rows 1 and 2 shown is handled by its own branch, and the mix with no
                // other row shown falls through to the toast.
                imageView3.setImageResource(R.drawable.add_icon);
                group0.setVisibility(View.GONE);
                phoneNumberEditText.setText("");
                amountEditText.setText("");

            } else if (group1.getVisibility() == View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                // Rows 1 and 2 shown with rows 3 and 4 hidden has a branch of its own, but it does
                // the same as the branch before it: imageView3 gets add_icon, row 0 is hidden and
                // both fields are emptied.
                imageView3.setImageResource(R.drawable.add_icon);
                group0.setVisibility(View.GONE);
                phoneNumberEditText.setText("");
                amountEditText.setText("");

            } else {
                // Reached only when rows 1 to 4 are all hidden. With no other row shown, row 0 is
                // not hidden and the two fields keep their text.
                Toast.makeText(context, context.getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Works like syncRowsForFirstIcon but is driven by row 1's icon. An add_icon tap shows the
     * lowest-numbered hidden row among rows 0, 2, 3 and 4. A remove_icon tap hides row 1 and
     * empties phoneNumberEditText and amountEditText.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public static void syncRowsForSecondIcon(Context context, Group group0, Group group1, Group group2, Group group3, Group group4, ImageView imageView0, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, EditText phoneNumberEditText, EditText amountEditText) {
        // This is the same ConstantState test as syncRowsForFirstIcon, now on imageView1. If the
        // icon matches neither add_icon nor remove_icon, every view is left unchanged.
        if (imageView1.getDrawable().getConstantState() == ContextCompat.getDrawable(context, R.drawable.add_icon).getConstantState()) {

            // Rows 0, 2, 3 and 4 are read here, and row 1 is the tapped one. The fifteen branches
            // cover every mix except all four visible. Example: rows 0 and 1 shown leads to row 2
            // being shown, with add_icon on imageView2 and remove_icon on imageView1.
            if (group0.getVisibility() == View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                imageView1.setImageResource(R.drawable.remove_icon);
                imageView2.setImageResource(R.drawable.add_icon);
                group2.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() == View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                // Rows 0 to 2 are shown, so row 3 appears and takes add_icon, and rows 1 and 2
                // switch to remove_icon.
                imageView1.setImageResource(R.drawable.remove_icon);
                imageView2.setImageResource(R.drawable.remove_icon);
                imageView3.setImageResource(R.drawable.add_icon);
                group3.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() == View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                // Row 4 completes all five rows. imageView1 to imageView4 become remove_icon,
                // while imageView0 is not set here and keeps its drawable.
                imageView1.setImageResource(R.drawable.remove_icon);
                imageView2.setImageResource(R.drawable.remove_icon);
                imageView3.setImageResource(R.drawable.remove_icon);
                imageView4.setImageResource(R.drawable.remove_icon);
                group4.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() != View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE) {
                // Only row 4 is shown beside row 1, so row 0 is the lowest gap. Row 4 keeps
                // add_icon as the highest visible row.
                imageView1.setImageResource(R.drawable.remove_icon);
                imageView4.setImageResource(R.drawable.add_icon);
                imageView0.setImageResource(R.drawable.remove_icon);
                group0.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() != View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() == View.VISIBLE) {
                // Rows 3 and 4 are shown, so row 0 appears. add_icon stays on row 4, and rows 1
                // and 3 are set to remove_icon.
                imageView1.setImageResource(R.drawable.remove_icon);
                imageView3.setImageResource(R.drawable.remove_icon);
                imageView4.setImageResource(R.drawable.add_icon);
                imageView0.setImageResource(R.drawable.remove_icon);
                group0.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() != View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() == View.VISIBLE) {
                // Rows 2 to 4 are shown, so showing row 0 fills all five rows, and all five icons
                // are set to remove_icon.
                imageView1.setImageResource(R.drawable.remove_icon);
                imageView2.setImageResource(R.drawable.remove_icon);
                imageView3.setImageResource(R.drawable.remove_icon);
                imageView4.setImageResource(R.drawable.remove_icon);
                imageView0.setImageResource(R.drawable.remove_icon);
                group0.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() == View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() == View.VISIBLE) {
                // Row 2 is the only gap, so this tap makes all five rows visible. Because
                // imageView1 turns to remove_icon, its add path cannot run again until some later
                // branch sets add_icon on it.
                imageView1.setImageResource(R.drawable.remove_icon);
                imageView2.setImageResource(R.drawable.remove_icon);
                group2.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() != View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                // Only row 1 was shown, so row 0 appears above it. imageView1 keeps add_icon as
                // the highest visible row, and imageView0 gets remove_icon.
                imageView1.setImageResource(R.drawable.add_icon);
                imageView0.setImageResource(R.drawable.remove_icon);
                group0.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() != View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                // Rows 2 and 3 are shown, so row 0 fills the lowest gap, and add_icon lands on row
                // 3, the highest visible row.
                imageView1.setImageResource(R.drawable.remove_icon);
                imageView3.setImageResource(R.drawable.add_icon);
                imageView0.setImageResource(R.drawable.remove_icon);
                group0.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() == View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE) {
                // Rows 0 and 4 are shown, so row 2 appears. Row 4 keeps add_icon as the highest
                // visible row.
                imageView1.setImageResource(R.drawable.remove_icon);
                imageView4.setImageResource(R.drawable.add_icon);
                imageView2.setImageResource(R.drawable.remove_icon);
                group2.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() != View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                // Only row 2 is shown besides row 1, so row 0 appears and add_icon moves to row 2.
                imageView1.setImageResource(R.drawable.remove_icon);
                imageView2.setImageResource(R.drawable.add_icon);
                imageView0.setImageResource(R.drawable.remove_icon);
                group0.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() != View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE) {
                // Rows 2 and 4 are shown, so row 0 appears, add_icon stays on row 4, and rows 1
                // and 2 get remove_icon.
                imageView1.setImageResource(R.drawable.remove_icon);
                imageView2.setImageResource(R.drawable.remove_icon);
                imageView4.setImageResource(R.drawable.add_icon);
                imageView0.setImageResource(R.drawable.remove_icon);
                group0.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() == View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                // Rows 0 and 3 are shown, so row 2 fills the lowest gap, and add_icon goes to row
                // 3.
                imageView1.setImageResource(R.drawable.remove_icon);
                imageView3.setImageResource(R.drawable.add_icon);
                imageView2.setImageResource(R.drawable.remove_icon);
                group2.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() == View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE) {
                // Rows 0, 2 and 4 are shown, so row 3 completes the set, and imageView1,
                // imageView3 and imageView4 become remove_icon.
                imageView1.setImageResource(R.drawable.remove_icon);
                imageView3.setImageResource(R.drawable.remove_icon);
                imageView4.setImageResource(R.drawable.remove_icon);
                group3.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() != View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                // Only row 3 is shown besides row 1, so row 0 appears and row 3 keeps add_icon.
                imageView1.setImageResource(R.drawable.remove_icon);
                imageView3.setImageResource(R.drawable.add_icon);
                imageView0.setImageResource(R.drawable.remove_icon);
                group0.setVisibility(View.VISIBLE);

            } else {
                // Reached only when rows 0, 2, 3 and 4 are all visible. With row 1 shown as well,
                // there is no row left to add.
                Toast.makeText(context, context.getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
            }

        } else if (imageView1.getDrawable().getConstantState() == ContextCompat.getDrawable(context, R.drawable.remove_icon).getConstantState()) {

            // The remove path follows syncRowsForFirstIcon's layout. This condition lists all
            // eight mixes with row 4 visible, and imageView4 gets add_icon.
            if ((group0.getVisibility() == View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() == View.VISIBLE) || (group0.getVisibility() != View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() == View.VISIBLE) || (group0.getVisibility() != View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() == View.VISIBLE) || (group0.getVisibility() != View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE) || (group0.getVisibility() != View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE)
                    || (group0.getVisibility() == View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() == View.VISIBLE) || (group0.getVisibility() == View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE) || (group0.getVisibility() == View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE)) {
                imageView4.setImageResource(R.drawable.add_icon);
                group1.setVisibility(View.GONE);
                phoneNumberEditText.setText("");
                amountEditText.setText("");

            } else if ((group0.getVisibility() == View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() != View.VISIBLE) || (group0.getVisibility() != View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() != View.VISIBLE) || (group0.getVisibility() == View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() != View.VISIBLE) || (group0.getVisibility() != View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() != View.VISIBLE) || (group0.getVisibility() == View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() != View.VISIBLE)
                    || (group0.getVisibility() != View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() != View.VISIBLE)) {
                // Six of the eight mixes with row 4 hidden match here. The mix with rows 0 and 2
                // shown has the next branch, and the mix with no row shown goes to the toast.
                // imageView3 takes add_icon.
                imageView3.setImageResource(R.drawable.add_icon);
                group1.setVisibility(View.GONE);
                phoneNumberEditText.setText("");
                amountEditText.setText("");

            } else if (group0.getVisibility() == View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                // Rows 0 and 2 shown with rows 3 and 4 hidden has its own branch, but the effect
                // is the same as the branch before it.
                imageView3.setImageResource(R.drawable.add_icon);
                group1.setVisibility(View.GONE);
                phoneNumberEditText.setText("");
                amountEditText.setText("");

            } else {
                // Reached only when rows 0, 2, 3 and 4 are all hidden, so row 1 is not removed
                // when no other row would remain.
                Toast.makeText(context, context.getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Driven by imageView2 (row 2). The add path reads rows 0, 1, 3 and 4 and shows the
     * lowest-numbered hidden one. The remove path hides row 2 only while row 3 or row 4 is
     * visible, and shows the toast otherwise.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public static void syncRowsForThirdIcon(Context context, Group group0, Group group1, Group group2, Group group3, Group group4, ImageView imageView0, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, EditText phoneNumberEditText, EditText amountEditText) {
        // This is the same add/remove test, now on imageView2. A drawable from any other resource
        // reaches no branch.
        if (imageView2.getDrawable().getConstantState() == ContextCompat.getDrawable(context, R.drawable.add_icon).getConstantState()) {

            // The fifteen branches cover every visible/hidden mix of rows 0, 1, 3 and 4 except all
            // four visible. Example: only rows 0 and 2 shown means row 1 appears. imageView2 is
            // already add_icon here, so setting it again changes nothing on screen.
            if (group0.getVisibility() == View.VISIBLE && group1.getVisibility() != View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                imageView2.setImageResource(R.drawable.add_icon);
                imageView1.setImageResource(R.drawable.remove_icon);
                group1.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() == View.VISIBLE && group1.getVisibility() == View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                // Rows 0 to 2 are shown, so row 3 appears and takes add_icon, and row 2 switches
                // to remove_icon.
                imageView2.setImageResource(R.drawable.remove_icon);
                imageView3.setImageResource(R.drawable.add_icon);
                group3.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() == View.VISIBLE && group1.getVisibility() == View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                // Rows 0, 1 and 3 are shown, so row 4 completes the set, and imageView2,
                // imageView3 and imageView4 become remove_icon.
                imageView2.setImageResource(R.drawable.remove_icon);
                imageView3.setImageResource(R.drawable.remove_icon);
                imageView4.setImageResource(R.drawable.remove_icon);
                group4.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() != View.VISIBLE && group1.getVisibility() != View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE) {
                // Only row 4 is shown beside row 2, so row 0 appears, and row 4 keeps add_icon as
                // the highest visible row.
                imageView2.setImageResource(R.drawable.remove_icon);
                imageView4.setImageResource(R.drawable.add_icon);
                imageView0.setImageResource(R.drawable.remove_icon);
                group0.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() != View.VISIBLE && group1.getVisibility() != View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() == View.VISIBLE) {
                // Rows 3 and 4 are shown, so row 0 fills the lowest gap, and add_icon stays on row
                // 4.
                imageView2.setImageResource(R.drawable.remove_icon);
                imageView3.setImageResource(R.drawable.remove_icon);
                imageView4.setImageResource(R.drawable.add_icon);
                imageView0.setImageResource(R.drawable.remove_icon);
                group0.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() != View.VISIBLE && group1.getVisibility() == View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() == View.VISIBLE) {
                // Rows 1, 3 and 4 are shown, so showing row 0 fills all five rows. Only imageView2
                // and imageView0 are set to remove_icon in this branch.
                imageView2.setImageResource(R.drawable.remove_icon);
                imageView0.setImageResource(R.drawable.remove_icon);
                group0.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() == View.VISIBLE && group1.getVisibility() != View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() == View.VISIBLE) {
                // Rows 0, 3 and 4 are shown, so row 1 completes the set, and imageView2 and
                // imageView1 become remove_icon.
                imageView2.setImageResource(R.drawable.remove_icon);
                imageView1.setImageResource(R.drawable.remove_icon);
                group1.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() != View.VISIBLE && group1.getVisibility() != View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                // Only row 2 is shown, so row 0 appears above it. imageView2 keeps add_icon as the
                // highest visible row.
                imageView2.setImageResource(R.drawable.add_icon);
                imageView0.setImageResource(R.drawable.remove_icon);
                group0.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() != View.VISIBLE && group1.getVisibility() == View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                // Rows 1 and 3 are shown, so row 0 appears, and add_icon moves to row 3.
                imageView2.setImageResource(R.drawable.remove_icon);
                imageView3.setImageResource(R.drawable.add_icon);
                imageView0.setImageResource(R.drawable.remove_icon);
                group0.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() == View.VISIBLE && group1.getVisibility() != View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE) {
                // Rows 0 and 4 are shown, so row 1 fills the lowest gap, and row 4 keeps add_icon.
                imageView2.setImageResource(R.drawable.remove_icon);
                imageView4.setImageResource(R.drawable.add_icon);
                imageView1.setImageResource(R.drawable.remove_icon);
                group1.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() != View.VISIBLE && group1.getVisibility() == View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                // Only row 1 is shown besides row 2, so row 0 appears, and row 2 stays the add row
                // as the highest visible one.
                imageView2.setImageResource(R.drawable.add_icon);
                imageView1.setImageResource(R.drawable.remove_icon);
                imageView0.setImageResource(R.drawable.remove_icon);
                group0.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() != View.VISIBLE && group1.getVisibility() == View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE) {
                // Rows 1 and 4 are shown, so row 0 appears, and add_icon stays on row 4.
                imageView2.setImageResource(R.drawable.remove_icon);
                imageView1.setImageResource(R.drawable.remove_icon);
                imageView4.setImageResource(R.drawable.add_icon);
                imageView0.setImageResource(R.drawable.remove_icon);
                group0.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() == View.VISIBLE && group1.getVisibility() != View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                // Rows 0 and 3 are shown, so row 1 fills the gap, and add_icon goes to row 3.
                imageView2.setImageResource(R.drawable.remove_icon);
                imageView0.setImageResource(R.drawable.remove_icon);
                imageView3.setImageResource(R.drawable.add_icon);
                imageView1.setImageResource(R.drawable.remove_icon);
                group1.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() == View.VISIBLE && group1.getVisibility() == View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE) {
                // Rows 0, 1 and 4 are shown, so row 3 completes the set, and imageView2 to
                // imageView4 become remove_icon.
                imageView2.setImageResource(R.drawable.remove_icon);
                imageView3.setImageResource(R.drawable.remove_icon);
                imageView4.setImageResource(R.drawable.remove_icon);
                group3.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() != View.VISIBLE && group1.getVisibility() != View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                // Only row 3 is shown besides row 2, so row 0 appears, and row 3 takes add_icon.
                imageView2.setImageResource(R.drawable.remove_icon);
                imageView3.setImageResource(R.drawable.add_icon);
                imageView0.setImageResource(R.drawable.remove_icon);
                group0.setVisibility(View.VISIBLE);

            } else {
                // Reached only when rows 0, 1, 3 and 4 are all visible, so no row is left to show.
                Toast.makeText(context, context.getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
            }

        } else if (imageView2.getDrawable().getConstantState() == ContextCompat.getDrawable(context, R.drawable.remove_icon).getConstantState()) {

            // All eight mixes with row 4 visible are listed here. Row 2 is hidden and imageView4
            // takes add_icon.
            if ((group0.getVisibility() == View.VISIBLE && group1.getVisibility() == View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() == View.VISIBLE) || (group0.getVisibility() != View.VISIBLE && group1.getVisibility() == View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() == View.VISIBLE) || (group0.getVisibility() != View.VISIBLE && group1.getVisibility() != View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() == View.VISIBLE) || (group0.getVisibility() != View.VISIBLE && group1.getVisibility() != View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE) || (group0.getVisibility() != View.VISIBLE && group1.getVisibility() == View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE)
                    || (group0.getVisibility() == View.VISIBLE && group1.getVisibility() != View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() == View.VISIBLE) || (group0.getVisibility() == View.VISIBLE && group1.getVisibility() == View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE) || (group0.getVisibility() == View.VISIBLE && group1.getVisibility() != View.VISIBLE && group3.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE)) {
                imageView4.setImageResource(R.drawable.add_icon);
                group2.setVisibility(View.GONE);
                phoneNumberEditText.setText("");
                amountEditText.setText("");

            } else if ((group0.getVisibility() == View.VISIBLE && group1.getVisibility() == View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() != View.VISIBLE) || (group0.getVisibility() != View.VISIBLE && group1.getVisibility() == View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() != View.VISIBLE) || (group0.getVisibility() == View.VISIBLE && group1.getVisibility() != View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() != View.VISIBLE)) {
                // Only three mixes with row 4 hidden match here: row 3 shown together with row 0,
                // with row 1, or with both. imageView3 gets add_icon.
                imageView3.setImageResource(R.drawable.add_icon);
                group2.setVisibility(View.GONE);
                phoneNumberEditText.setText("");
                amountEditText.setText("");

            } else if (group0.getVisibility() != View.VISIBLE && group1.getVisibility() != View.VISIBLE && group3.getVisibility() == View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                // Row 3 is the only other row shown. This is handled separately, but with the same
                // effect as the branch before it.
                imageView3.setImageResource(R.drawable.add_icon);
                group2.setVisibility(View.GONE);
                phoneNumberEditText.setText("");
                amountEditText.setText("");

            } else {
                // Reached when rows 3 and 4 are both hidden, whatever rows 0 and 1 show. Row 2 is
                // therefore kept whenever no higher-numbered row is shown.
                Toast.makeText(context, context.getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Driven by imageView3 (row 3). The add path reads rows 0, 1, 2 and 4 and shows the
     * lowest-numbered hidden one. The remove path hides row 3 only while row 4 is visible.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public static void syncRowsForFourthIcon(Context context, Group group0, Group group1, Group group2, Group group3, Group group4, ImageView imageView0, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, EditText phoneNumberEditText, EditText amountEditText) {
        if (imageView3.getDrawable().getConstantState() == ContextCompat.getDrawable(context, R.drawable.add_icon).getConstantState()) {

            // Fifteen mixes of rows 0, 1, 2 and 4 are handled in thirteen branches. Two branches
            // join a pair of mixes with ||, and since && binds tighter, each side is a whole mix.
            // Example: only rows 0 and 3 shown means row 1 appears and imageView3 keeps add_icon.
            if (group0.getVisibility() == View.VISIBLE && group1.getVisibility() != View.VISIBLE && group2.getVisibility() != View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                imageView3.setImageResource(R.drawable.add_icon);
                imageView1.setImageResource(R.drawable.remove_icon);
                group1.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() == View.VISIBLE && group1.getVisibility() == View.VISIBLE && group2.getVisibility() != View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                // Rows 0, 1 and 3 are shown, so row 2 fills the gap, and row 3 remains the add
                // row.
                imageView3.setImageResource(R.drawable.add_icon);
                imageView2.setImageResource(R.drawable.remove_icon);
                group2.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() == View.VISIBLE && group1.getVisibility() == View.VISIBLE && group2.getVisibility() == View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                // Rows 0 to 2 are shown, so row 4 completes the set, and imageView3 and imageView4
                // become remove_icon.
                imageView3.setImageResource(R.drawable.remove_icon);
                imageView4.setImageResource(R.drawable.remove_icon);
                group4.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() != View.VISIBLE && group1.getVisibility() != View.VISIBLE && group2.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE || group0.getVisibility() != View.VISIBLE && group1.getVisibility() != View.VISIBLE && group2.getVisibility() == View.VISIBLE && group4.getVisibility() == View.VISIBLE) {
                // Two mixes share this branch: only row 4 shown, or rows 2 and 4 shown. Both have
                // row 0 as the lowest gap and row 4 as the highest visible row, so the same steps
                // serve both.
                imageView3.setImageResource(R.drawable.remove_icon);
                imageView4.setImageResource(R.drawable.add_icon);
                imageView0.setImageResource(R.drawable.remove_icon);
                group0.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() != View.VISIBLE && group1.getVisibility() == View.VISIBLE && group2.getVisibility() == View.VISIBLE && group4.getVisibility() == View.VISIBLE) {
                // Rows 1, 2 and 4 are shown, so showing row 0 fills all five rows.
                imageView3.setImageResource(R.drawable.remove_icon);
                imageView0.setImageResource(R.drawable.remove_icon);
                group0.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() == View.VISIBLE && group1.getVisibility() != View.VISIBLE && group2.getVisibility() == View.VISIBLE && group4.getVisibility() == View.VISIBLE) {
                // Rows 0, 2 and 4 are shown, so row 1 completes the set.
                imageView3.setImageResource(R.drawable.remove_icon);
                imageView1.setImageResource(R.drawable.remove_icon);
                group1.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() != View.VISIBLE && group1.getVisibility() != View.VISIBLE && group2.getVisibility() != View.VISIBLE && group4.getVisibility() != View.VISIBLE || group0.getVisibility() != View.VISIBLE && group1.getVisibility() == View.VISIBLE && group2.getVisibility() == View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                // Either no other row is shown, or rows 1 and 2 are. In both cases row 4 is
                // hidden, so row 3 keeps add_icon while row 0 appears.
                imageView3.setImageResource(R.drawable.add_icon);
                imageView0.setImageResource(R.drawable.remove_icon);
                group0.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() == View.VISIBLE && group1.getVisibility() != View.VISIBLE && group2.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE) {
                // Rows 0 and 4 are shown, so row 1 appears, and row 4 keeps add_icon.
                imageView3.setImageResource(R.drawable.remove_icon);
                imageView4.setImageResource(R.drawable.add_icon);
                imageView1.setImageResource(R.drawable.remove_icon);
                group1.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() != View.VISIBLE && group1.getVisibility() == View.VISIBLE && group2.getVisibility() != View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                // Only row 1 is shown besides row 3, so row 0 appears, and row 3 stays the add
                // row.
                imageView3.setImageResource(R.drawable.add_icon);
                imageView0.setImageResource(R.drawable.remove_icon);
                group0.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() != View.VISIBLE && group1.getVisibility() == View.VISIBLE && group2.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE) {
                // Rows 1 and 4 are shown, so row 0 appears, and add_icon stays on row 4.
                imageView3.setImageResource(R.drawable.remove_icon);
                imageView4.setImageResource(R.drawable.add_icon);
                imageView0.setImageResource(R.drawable.remove_icon);
                group0.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() == View.VISIBLE && group1.getVisibility() != View.VISIBLE && group2.getVisibility() == View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                // Rows 0 and 2 are shown, so row 1 fills the gap, and row 3 keeps add_icon.
                imageView3.setImageResource(R.drawable.add_icon);
                imageView1.setImageResource(R.drawable.remove_icon);
                group1.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() == View.VISIBLE && group1.getVisibility() == View.VISIBLE && group2.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE) {
                // Rows 0, 1 and 4 are shown, so row 2 completes the set.
                imageView3.setImageResource(R.drawable.remove_icon);
                imageView2.setImageResource(R.drawable.remove_icon);
                group2.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() != View.VISIBLE && group1.getVisibility() != View.VISIBLE && group2.getVisibility() == View.VISIBLE && group4.getVisibility() != View.VISIBLE) {
                // Only row 2 is shown besides row 3, so row 0 appears.
                imageView3.setImageResource(R.drawable.add_icon);
                imageView0.setImageResource(R.drawable.remove_icon);
                group0.setVisibility(View.VISIBLE);

            } else {
                // Reached only when rows 0, 1, 2 and 4 are all visible.
                Toast.makeText(context, context.getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
            }

        } else if (imageView3.getDrawable().getConstantState() == ContextCompat.getDrawable(context, R.drawable.remove_icon).getConstantState()) {

            // Seven of the eight mixes with row 4 visible are listed here. The eighth, rows 0 and
            // 4 only, has the next branch with the same effect: row 3 is hidden and imageView4
            // takes add_icon.
            if ((group0.getVisibility() == View.VISIBLE && group1.getVisibility() == View.VISIBLE && group2.getVisibility() == View.VISIBLE && group4.getVisibility() == View.VISIBLE) || (group0.getVisibility() != View.VISIBLE && group1.getVisibility() == View.VISIBLE && group2.getVisibility() == View.VISIBLE && group4.getVisibility() == View.VISIBLE) || (group0.getVisibility() != View.VISIBLE && group1.getVisibility() != View.VISIBLE && group2.getVisibility() == View.VISIBLE && group4.getVisibility() == View.VISIBLE) || (group0.getVisibility() != View.VISIBLE && group1.getVisibility() != View.VISIBLE && group2.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE) || (group0.getVisibility() != View.VISIBLE && group1.getVisibility() == View.VISIBLE && group2.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE)
                    || (group0.getVisibility() == View.VISIBLE && group1.getVisibility() != View.VISIBLE && group2.getVisibility() == View.VISIBLE && group4.getVisibility() == View.VISIBLE) || (group0.getVisibility() == View.VISIBLE && group1.getVisibility() == View.VISIBLE && group2.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE)) {
                imageView4.setImageResource(R.drawable.add_icon);
                group3.setVisibility(View.GONE);
                phoneNumberEditText.setText("");
                amountEditText.setText("");

            } else if (group0.getVisibility() == View.VISIBLE && group1.getVisibility() != View.VISIBLE && group2.getVisibility() != View.VISIBLE && group4.getVisibility() == View.VISIBLE) {
                // Rows 0 and 4 shown with rows 1 and 2 hidden: row 3 is hidden just as in the
                // branch before.
                imageView4.setImageResource(R.drawable.add_icon);
                group3.setVisibility(View.GONE);
                phoneNumberEditText.setText("");
                amountEditText.setText("");

            } else {
                // Reached whenever row 4 is hidden, whatever rows 0 to 2 show, so row 3 is not
                // removed while it is the highest-numbered row shown.
                Toast.makeText(context, context.getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Driven by imageView4 (row 4). The add path reads rows 0 to 3, shows the lowest-numbered
     * hidden one, and keeps add_icon on imageView4 until all five rows are shown. The remove path
     * acts only when rows 0 to 3 are all visible.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public static void syncRowsForFifthIcon(Context context, Group group0, Group group1, Group group2, Group group3, Group group4, ImageView imageView0, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, EditText phoneNumberEditText, EditText amountEditText) {
        if (imageView4.getDrawable().getConstantState() == ContextCompat.getDrawable(context, R.drawable.add_icon).getConstantState()) {

            // Fifteen mixes of rows 0 to 3 are handled in twelve branches, three of which join two
            // mixes with ||. Example: rows 0 and 4 shown means row 1 appears.
            if (group0.getVisibility() == View.VISIBLE && group1.getVisibility() != View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() != View.VISIBLE) {
                imageView4.setImageResource(R.drawable.add_icon);
                imageView1.setImageResource(R.drawable.remove_icon);
                group1.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() == View.VISIBLE && group1.getVisibility() == View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() != View.VISIBLE) {
                // Rows 0, 1 and 4 are shown, so row 2 fills the gap.
                imageView4.setImageResource(R.drawable.add_icon);
                imageView2.setImageResource(R.drawable.remove_icon);
                group2.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() == View.VISIBLE && group1.getVisibility() == View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() != View.VISIBLE) {
                // Row 3 completes the five rows, so imageView4 and imageView3 are switched to
                // remove_icon.
                imageView4.setImageResource(R.drawable.remove_icon);
                imageView3.setImageResource(R.drawable.remove_icon);
                group3.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() != View.VISIBLE && group1.getVisibility() != View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() == View.VISIBLE || group0.getVisibility() != View.VISIBLE && group1.getVisibility() != View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() == View.VISIBLE) {
                // This branch handles only row 3 shown, or rows 2 and 3 shown. Row 0 is the lowest
                // gap in both.
                imageView4.setImageResource(R.drawable.add_icon);
                imageView0.setImageResource(R.drawable.remove_icon);
                group0.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() != View.VISIBLE && group1.getVisibility() == View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() == View.VISIBLE) {
                // Rows 1 to 3 are shown, so showing row 0 fills all five rows, and imageView4
                // loses add_icon.
                imageView4.setImageResource(R.drawable.remove_icon);
                imageView0.setImageResource(R.drawable.remove_icon);
                group0.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() == View.VISIBLE && group1.getVisibility() != View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() == View.VISIBLE) {
                // Rows 0, 2 and 3 are shown, so row 1 completes the set.
                imageView4.setImageResource(R.drawable.remove_icon);
                imageView1.setImageResource(R.drawable.remove_icon);
                group1.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() != View.VISIBLE && group1.getVisibility() != View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() != View.VISIBLE || group0.getVisibility() != View.VISIBLE && group1.getVisibility() == View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() != View.VISIBLE) {
                // Either no other row is shown, or only rows 1 and 2 are. In both cases row 0
                // appears.
                imageView4.setImageResource(R.drawable.add_icon);
                imageView0.setImageResource(R.drawable.remove_icon);
                group0.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() == View.VISIBLE && group1.getVisibility() != View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() == View.VISIBLE) {
                // Rows 0 and 3 are shown, so row 1 fills the lowest gap.
                imageView4.setImageResource(R.drawable.add_icon);
                imageView1.setImageResource(R.drawable.remove_icon);
                group1.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() != View.VISIBLE && group1.getVisibility() == View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() != View.VISIBLE || group0.getVisibility() != View.VISIBLE && group1.getVisibility() == View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() == View.VISIBLE) {
                // Row 1 alone, or rows 1 and 3, are shown, so row 0 appears.
                imageView4.setImageResource(R.drawable.add_icon);
                imageView0.setImageResource(R.drawable.remove_icon);
                group0.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() == View.VISIBLE && group1.getVisibility() != View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() != View.VISIBLE) {
                // Rows 0 and 2 are shown, so row 1 appears.
                imageView4.setImageResource(R.drawable.add_icon);
                imageView1.setImageResource(R.drawable.remove_icon);
                group1.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() == View.VISIBLE && group1.getVisibility() == View.VISIBLE && group2.getVisibility() != View.VISIBLE && group3.getVisibility() == View.VISIBLE) {
                // Rows 0, 1 and 3 are shown, so row 2 completes the set.
                imageView4.setImageResource(R.drawable.remove_icon);
                imageView2.setImageResource(R.drawable.remove_icon);
                group2.setVisibility(View.VISIBLE);

            } else if (group0.getVisibility() != View.VISIBLE && group1.getVisibility() != View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() != View.VISIBLE) {
                // Only row 2 is shown besides row 4, so row 0 appears.
                imageView4.setImageResource(R.drawable.add_icon);
                imageView0.setImageResource(R.drawable.remove_icon);
                group0.setVisibility(View.VISIBLE);

            } else {
                // Reached only when rows 0 to 3 are all visible.
                Toast.makeText(context, context.getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
            }

        } else if (imageView4.getDrawable().getConstantState() == ContextCompat.getDrawable(context, R.drawable.remove_icon).getConstantState()) {

            // Row 4 is removed only when rows 0 to 3 are all visible. imageView3 takes add_icon
            // because row 3 becomes the highest visible row.
            if (group0.getVisibility() == View.VISIBLE && group1.getVisibility() == View.VISIBLE && group2.getVisibility() == View.VISIBLE && group3.getVisibility() == View.VISIBLE) {
                imageView3.setImageResource(R.drawable.add_icon);
                group4.setVisibility(View.GONE);
                phoneNumberEditText.setText("");
                amountEditText.setText("");

            } else {
                // Any other mix, meaning any of rows 0 to 3 hidden, leaves row 4 and both fields
                // as they are and shows the toast.
                Toast.makeText(context, context.getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Each row is either filled (number and non-zero amount) or empty; each mix of filled rows has its own branch.
    @SuppressLint("SetTextI18n")
    public static void buildRechargeSummary(Context context, TextView textView, String phoneNumber0, int amount0, String phoneNumber1, int amount1, String phoneNumber2, int amount2, String phoneNumber3, int amount3, String phoneNumber4, int amount4) {
        // Declared without a value. Every branch of the chain below, the fallback included,
        // assigns it, so it is set when setText runs. Each phoneNumber must be non-null, since
        // isEmpty is called on all five.
        String summary;

        // The count is appended as a decimal int after the taka text. With phoneNumber0 "A" and
        // amount0 50, the first line reads "A - " followed by the taka text, then "50" and a newline.
        // Only zero is tested, so a negative count still counts as filled and prints with its
        // minus sign.
        if (!phoneNumber0.isEmpty() && amount0 != 0 && !phoneNumber1.isEmpty() && amount1 != 0 && !phoneNumber2.isEmpty() && amount2 != 0 && !phoneNumber3.isEmpty() && amount3 != 0 && !phoneNumber4.isEmpty() && amount4 != 0) {
                // All five rows are filled, so five lines are listed in row order, followed by the
                // success string. Each number line ends with a newline, and the success string
                // ends the text with no newline after it.
                summary = phoneNumber0 + " - " + context.getString(R.string.taka_icon_txt) + amount0 + "\n" + phoneNumber1 + " - " + context.getString(R.string.taka_icon_txt) + amount1 + "\n" + phoneNumber2 + " - " + context.getString(R.string.taka_icon_txt) + amount2 + "\n" + phoneNumber3 + " - " + context.getString(R.string.taka_icon_txt) + amount3 + "\n" + phoneNumber4 + " - " + context.getString(R.string.taka_icon_txt) + amount4 + "\n" + context.getString(R.string.above_phone_numbers_successfully_recharged);

        } else if (!phoneNumber0.isEmpty() && amount0 != 0 && phoneNumber1.isEmpty() && amount1 == 0 && phoneNumber2.isEmpty() && amount2 == 0 && phoneNumber3.isEmpty() && amount3 == 0 && phoneNumber4.isEmpty() && amount4 == 0) {
                // Only row 0 is filled. Example: "A" and 50 give one line for A, then the success
                // string.
                summary = phoneNumber0 + " - " + context.getString(R.string.taka_icon_txt) + amount0 + "\n" + context.getString(R.string.above_phone_numbers_successfully_recharged);

        } else if (!phoneNumber0.isEmpty() && amount0 != 0 && !phoneNumber1.isEmpty() && amount1 != 0 && phoneNumber2.isEmpty() && amount2 == 0 && phoneNumber3.isEmpty() && amount3 == 0 && phoneNumber4.isEmpty() && amount4 == 0) {
                // Rows 0 and 1 are filled. Their lines appear in row order, each followed by a
                // newline.
                summary = phoneNumber0 + " - " + context.getString(R.string.taka_icon_txt) + amount0 + "\n" + phoneNumber1 + " - " + context.getString(R.string.taka_icon_txt) + amount1 + "\n" + context.getString(R.string.above_phone_numbers_successfully_recharged);

        } else if (!phoneNumber0.isEmpty() && amount0 != 0 && !phoneNumber1.isEmpty() && amount1 != 0 && !phoneNumber2.isEmpty() && amount2 != 0 && phoneNumber3.isEmpty() && amount3 == 0 && phoneNumber4.isEmpty() && amount4 == 0) {
                // Rows 0 to 2 are filled and rows 3 and 4 are empty.
                summary = phoneNumber0 + " - " + context.getString(R.string.taka_icon_txt) + amount0 + "\n" + phoneNumber1 + " - " + context.getString(R.string.taka_icon_txt) + amount1 + "\n" + phoneNumber2 + " - " + context.getString(R.string.taka_icon_txt) + amount2 + "\n" + context.getString(R.string.above_phone_numbers_successfully_recharged);

        } else if (!phoneNumber0.isEmpty() && amount0 != 0 && !phoneNumber1.isEmpty() && amount1 != 0 && !phoneNumber2.isEmpty() && amount2 != 0 && !phoneNumber3.isEmpty() && amount3 != 0 && phoneNumber4.isEmpty() && amount4 == 0) {
                // Rows 0 to 3 are filled and row 4 is empty, so four lines come before the success
                // string.
                summary = phoneNumber0 + " - " + context.getString(R.string.taka_icon_txt) + amount0 + "\n" + phoneNumber1 + " - " + context.getString(R.string.taka_icon_txt) + amount1 + "\n" + phoneNumber2 + " - " + context.getString(R.string.taka_icon_txt) + amount2 + "\n" + phoneNumber3 + " - " + context.getString(R.string.taka_icon_txt) + amount3 + "\n" + context.getString(R.string.above_phone_numbers_successfully_recharged);

        } else if (phoneNumber0.isEmpty() && amount0 == 0 && phoneNumber1.isEmpty() && amount1 == 0 && phoneNumber2.isEmpty() && amount2 == 0 && phoneNumber3.isEmpty() && amount3 == 0 && !phoneNumber4.isEmpty() && amount4 != 0) {
                // Only row 4 is filled. Empty rows add nothing, not even a blank line, so the text
                // starts with row 4's number.
                summary = phoneNumber4 + " - " + context.getString(R.string.taka_icon_txt) + amount4 + "\n" + context.getString(R.string.above_phone_numbers_successfully_recharged);

        } else if (phoneNumber0.isEmpty() && amount0 == 0 && phoneNumber1.isEmpty() && amount1 == 0 && phoneNumber2.isEmpty() && amount2 == 0 && !phoneNumber3.isEmpty() && amount3 != 0 && !phoneNumber4.isEmpty() && amount4 != 0) {
                // Rows 3 and 4 are filled and rows 0 to 2 are empty.
                summary = phoneNumber3 + " - " + context.getString(R.string.taka_icon_txt) + amount3 + "\n" + phoneNumber4 + " - " + context.getString(R.string.taka_icon_txt) + amount4 + "\n" + context.getString(R.string.above_phone_numbers_successfully_recharged);

        } else if (phoneNumber0.isEmpty() && amount0 == 0 && phoneNumber1.isEmpty() && amount1 == 0 && !phoneNumber2.isEmpty() && amount2 != 0 && !phoneNumber3.isEmpty() && amount3 != 0 && !phoneNumber4.isEmpty() && amount4 != 0) {
                // Rows 2 to 4 are filled and rows 0 and 1 are empty.
                summary = phoneNumber2 + " - " + context.getString(R.string.taka_icon_txt) + amount2 + "\n" + phoneNumber3 + " - " + context.getString(R.string.taka_icon_txt) + amount3 + "\n" + phoneNumber4 + " - " + context.getString(R.string.taka_icon_txt) + amount4 + "\n" + context.getString(R.string.above_phone_numbers_successfully_recharged);

        } else if (phoneNumber0.isEmpty() && amount0 == 0 && !phoneNumber1.isEmpty() && amount1 != 0 && !phoneNumber2.isEmpty() && amount2 != 0 && !phoneNumber3.isEmpty() && amount3 != 0 && !phoneNumber4.isEmpty() && amount4 != 0) {
                // Every row except row 0 is filled.
                summary = phoneNumber1 + " - " + context.getString(R.string.taka_icon_txt) + amount1 + "\n" + phoneNumber2 + " - " + context.getString(R.string.taka_icon_txt) + amount2 + "\n" + phoneNumber3 + " - " + context.getString(R.string.taka_icon_txt) + amount3 + "\n" + phoneNumber4 + " - " + context.getString(R.string.taka_icon_txt) + amount4 + "\n" + context.getString(R.string.above_phone_numbers_successfully_recharged);

        } else if (phoneNumber0.isEmpty() && amount0 == 0 && phoneNumber1.isEmpty() && amount1 == 0 && !phoneNumber2.isEmpty() && amount2 != 0 && phoneNumber3.isEmpty() && amount3 == 0 && phoneNumber4.isEmpty() && amount4 == 0) {
                // Only row 2 is filled. Example: "C" and 30 give C's line, a newline, then the
                // success string.
                summary = phoneNumber2 + " - " + context.getString(R.string.taka_icon_txt) + amount2 + "\n" + context.getString(R.string.above_phone_numbers_successfully_recharged);

        } else if (phoneNumber0.isEmpty() && amount0 == 0 && phoneNumber1.isEmpty() && amount1 == 0 && phoneNumber2.isEmpty() && amount2 == 0 && !phoneNumber3.isEmpty() && amount3 != 0 && phoneNumber4.isEmpty() && amount4 == 0) {
                // Only row 3 is filled.
                summary = phoneNumber3 + " - " + context.getString(R.string.taka_icon_txt) + amount3 + "\n" + context.getString(R.string.above_phone_numbers_successfully_recharged);

        } else if (phoneNumber0.isEmpty() && amount0 == 0 && phoneNumber1.isEmpty() && amount1 == 0 && !phoneNumber2.isEmpty() && amount2 != 0 && !phoneNumber3.isEmpty() && amount3 != 0 && phoneNumber4.isEmpty() && amount4 == 0) {
                // Rows 2 and 3 are filled.
                summary = phoneNumber2 + " - " + context.getString(R.string.taka_icon_txt) + amount2 + "\n" + phoneNumber3 + " - " + context.getString(R.string.taka_icon_txt) + amount3 + "\n" + context.getString(R.string.above_phone_numbers_successfully_recharged);

        } else if (!phoneNumber0.isEmpty() && amount0 != 0 && phoneNumber1.isEmpty() && amount1 == 0 && !phoneNumber2.isEmpty() && amount2 != 0 && phoneNumber3.isEmpty() && amount3 == 0 && phoneNumber4.isEmpty() && amount4 == 0) {
                // Rows 0 and 2 are filled, with row 1 empty between them. Row 2's line follows row
                // 0's directly.
                summary = phoneNumber0 + " - " + context.getString(R.string.taka_icon_txt) + amount0 + "\n" + phoneNumber2 + " - " + context.getString(R.string.taka_icon_txt) + amount2 + "\n" + context.getString(R.string.above_phone_numbers_successfully_recharged);

        } else if (phoneNumber0.isEmpty() && amount0 == 0 && !phoneNumber1.isEmpty() && amount1 != 0 && !phoneNumber2.isEmpty() && amount2 != 0 && phoneNumber3.isEmpty() && amount3 == 0 && phoneNumber4.isEmpty() && amount4 == 0) {
                // Rows 1 and 2 are filled.
                summary = phoneNumber1 + " - " + context.getString(R.string.taka_icon_txt) + amount1 + "\n" + phoneNumber2 + " - " + context.getString(R.string.taka_icon_txt) + amount2 + "\n" + context.getString(R.string.above_phone_numbers_successfully_recharged);

        } else if (phoneNumber0.isEmpty() && amount0 == 0 && phoneNumber1.isEmpty() && amount1 == 0 && !phoneNumber2.isEmpty() && amount2 != 0 && phoneNumber3.isEmpty() && amount3 == 0 && !phoneNumber4.isEmpty() && amount4 != 0) {
                // Rows 2 and 4 are filled.
                summary = phoneNumber2 + " - " + context.getString(R.string.taka_icon_txt) + amount2 + "\n" + phoneNumber4 + " - " + context.getString(R.string.taka_icon_txt) + amount4 + "\n" + context.getString(R.string.above_phone_numbers_successfully_recharged);

        } else if (!phoneNumber0.isEmpty() && amount0 != 0 && phoneNumber1.isEmpty() && amount1 == 0 && !phoneNumber2.isEmpty() && amount2 != 0 && phoneNumber3.isEmpty() && amount3 == 0 && !phoneNumber4.isEmpty() && amount4 != 0) {
                // Rows 0, 2 and 4 are filled, and the gaps at rows 1 and 3 leave no lines.
                summary = phoneNumber0 + " - " + context.getString(R.string.taka_icon_txt) + amount0 + "\n" + phoneNumber2 + " - " + context.getString(R.string.taka_icon_txt) + amount2 + "\n" + phoneNumber4 + " - " + context.getString(R.string.taka_icon_txt) + amount4 + "\n" + context.getString(R.string.above_phone_numbers_successfully_recharged);

        } else if (!phoneNumber0.isEmpty() && amount0 != 0 && phoneNumber1.isEmpty() && amount1 == 0 && !phoneNumber2.isEmpty() && amount2 != 0 && !phoneNumber3.isEmpty() && amount3 != 0 && phoneNumber4.isEmpty() && amount4 == 0) {
                // Rows 0, 2 and 3 are filled.
                summary = phoneNumber0 + " - " + context.getString(R.string.taka_icon_txt) + amount0 + "\n" + phoneNumber2 + " - " + context.getString(R.string.taka_icon_txt) + amount2 + "\n" + phoneNumber3 + " - " + context.getString(R.string.taka_icon_txt) + amount3 + "\n" + context.getString(R.string.above_phone_numbers_successfully_recharged);

        } else if (phoneNumber0.isEmpty() && amount0 == 0 && !phoneNumber1.isEmpty() && amount1 != 0 && !phoneNumber2.isEmpty() && amount2 != 0 && !phoneNumber3.isEmpty() && amount3 != 0 && phoneNumber4.isEmpty() && amount4 == 0) {
                // Rows 1 to 3 are filled.
                summary = phoneNumber1 + " - " + context.getString(R.string.taka_icon_txt) + amount1 + "\n" + phoneNumber2 + " - " + context.getString(R.string.taka_icon_txt) + amount2 + "\n" + phoneNumber3 + " - " + context.getString(R.string.taka_icon_txt) + amount3 + "\n" + context.getString(R.string.above_phone_numbers_successfully_recharged);

        } else if (phoneNumber0.isEmpty() && amount0 == 0 && !phoneNumber1.isEmpty() && amount1 != 0 && !phoneNumber2.isEmpty() && amount2 != 0 && phoneNumber3.isEmpty() && amount3 == 0 && !phoneNumber4.isEmpty() && amount4 != 0) {
                // Rows 1, 2 and 4 are filled.
                summary = phoneNumber1 + " - " + context.getString(R.string.taka_icon_txt) + amount1 + "\n" + phoneNumber2 + " - " + context.getString(R.string.taka_icon_txt) + amount2 + "\n" + phoneNumber4 + " - " + context.getString(R.string.taka_icon_txt) + amount4 + "\n" + context.getString(R.string.above_phone_numbers_successfully_recharged);

        } else if (phoneNumber0.isEmpty() && amount0 == 0 && !phoneNumber1.isEmpty() && amount1 != 0 && phoneNumber2.isEmpty() && amount2 == 0 && !phoneNumber3.isEmpty() && amount3 != 0 && phoneNumber4.isEmpty() && amount4 == 0) {
                // Rows 1 and 3 are filled.
                summary = phoneNumber1 + " - " + context.getString(R.string.taka_icon_txt) + amount1 + "\n" + phoneNumber3 + " - " + context.getString(R.string.taka_icon_txt) + amount3 + "\n" + context.getString(R.string.above_phone_numbers_successfully_recharged);

        } else if (!phoneNumber0.isEmpty() && amount0 != 0 && phoneNumber1.isEmpty() && amount1 == 0 && phoneNumber2.isEmpty() && amount2 == 0 && !phoneNumber3.isEmpty() && amount3 != 0 && phoneNumber4.isEmpty() && amount4 == 0) {
                // Rows 0 and 3 are filled.
                summary = phoneNumber0 + " - " + context.getString(R.string.taka_icon_txt) + amount0 + "\n" + phoneNumber3 + " - " + context.getString(R.string.taka_icon_txt) + amount3 + "\n" + context.getString(R.string.above_phone_numbers_successfully_recharged);

        } else if (!phoneNumber0.isEmpty() && amount0 != 0 && phoneNumber1.isEmpty() && amount1 == 0 && phoneNumber2.isEmpty() && amount2 == 0 && phoneNumber3.isEmpty() && amount3 == 0 && !phoneNumber4.isEmpty() && amount4 != 0) {
                // Rows 0 and 4 are filled, the widest gap of any two-row case.
                summary = phoneNumber0 + " - " + context.getString(R.string.taka_icon_txt) + amount0 + "\n" + phoneNumber4 + " - " + context.getString(R.string.taka_icon_txt) + amount4 + "\n" + context.getString(R.string.above_phone_numbers_successfully_recharged);

        } else if (phoneNumber0.isEmpty() && amount0 == 0 && !phoneNumber1.isEmpty() && amount1 != 0 && phoneNumber2.isEmpty() && amount2 == 0 && !phoneNumber3.isEmpty() && amount3 != 0 && !phoneNumber4.isEmpty() && amount4 != 0) {
                // Rows 1, 3 and 4 are filled.
                summary = phoneNumber1 + " - " + context.getString(R.string.taka_icon_txt) + amount1 + "\n" + phoneNumber3 + " - " + context.getString(R.string.taka_icon_txt) + amount3 + "\n" + phoneNumber4 + " - " + context.getString(R.string.taka_icon_txt) + amount4 + "\n" + context.getString(R.string.above_phone_numbers_successfully_recharged);

        } else if (!phoneNumber0.isEmpty() && amount0 != 0 && !phoneNumber1.isEmpty() && amount1 != 0 && phoneNumber2.isEmpty() && amount2 == 0 && !phoneNumber3.isEmpty() && amount3 != 0 && !phoneNumber4.isEmpty() && amount4 != 0) {
                // All rows but row 2 are filled.
                summary = phoneNumber0 + " - " + context.getString(R.string.taka_icon_txt) + amount0 + "\n" + phoneNumber1 + " - " + context.getString(R.string.taka_icon_txt) + amount1 + "\n" + phoneNumber3 + " - " + context.getString(R.string.taka_icon_txt) + amount3 + "\n" + phoneNumber4 + " - " + context.getString(R.string.taka_icon_txt) + amount4 + "\n" + context.getString(R.string.above_phone_numbers_successfully_recharged);

        } else if (phoneNumber0.isEmpty() && amount0 == 0 && !phoneNumber1.isEmpty() && amount1 != 0 && phoneNumber2.isEmpty() && amount2 == 0 && phoneNumber3.isEmpty() && amount3 == 0 && phoneNumber4.isEmpty() && amount4 == 0) {
                // Only row 1 is filled.
                summary = phoneNumber1 + " - " + context.getString(R.string.taka_icon_txt) + amount1 + "\n" + context.getString(R.string.above_phone_numbers_successfully_recharged);

        } else if (phoneNumber0.isEmpty() && amount0 == 0 && !phoneNumber1.isEmpty() && amount1 != 0 && phoneNumber2.isEmpty() && amount2 == 0 && phoneNumber3.isEmpty() && amount3 == 0 && !phoneNumber4.isEmpty() && amount4 != 0) {
                // Rows 1 and 4 are filled.
                summary = phoneNumber1 + " - " + context.getString(R.string.taka_icon_txt) + amount1 + "\n" + phoneNumber4 + " - " + context.getString(R.string.taka_icon_txt) + amount4 + "\n" + context.getString(R.string.above_phone_numbers_successfully_recharged);

        } else if (!phoneNumber0.isEmpty() && amount0 != 0 && !phoneNumber1.isEmpty() && amount1 != 0 && phoneNumber2.isEmpty() && amount2 == 0 && !phoneNumber3.isEmpty() && amount3 != 0 && phoneNumber4.isEmpty() && amount4 == 0) {
                // Rows 0, 1 and 3 are filled.
                summary = phoneNumber0 + " - " + context.getString(R.string.taka_icon_txt) + amount0 + "\n" + phoneNumber1 + " - " + context.getString(R.string.taka_icon_txt) + amount1 + "\n" + phoneNumber3 + " - " + context.getString(R.string.taka_icon_txt) + amount3 + "\n" + context.getString(R.string.above_phone_numbers_successfully_recharged);

        } else if (!phoneNumber0.isEmpty() && amount0 != 0 && !phoneNumber1.isEmpty() && amount1 != 0 && phoneNumber2.isEmpty() && amount2 == 0 && phoneNumber3.isEmpty() && amount3 == 0 && !phoneNumber4.isEmpty() && amount4 != 0) {
                // Rows 0, 1 and 4 are filled.
                summary = phoneNumber0 + " - " + context.getString(R.string.taka_icon_txt) + amount0 + "\n" + phoneNumber1 + " - " + context.getString(R.string.taka_icon_txt) + amount1 + "\n" + phoneNumber4 + " - " + context.getString(R.string.taka_icon_txt) + amount4 + "\n" + context.getString(R.string.above_phone_numbers_successfully_recharged);

        } else if (!phoneNumber0.isEmpty() && amount0 != 0 && phoneNumber1.isEmpty() && amount1 == 0 && phoneNumber2.isEmpty() && amount2 == 0 && !phoneNumber3.isEmpty() && amount3 != 0 && !phoneNumber4.isEmpty() && amount4 != 0) {
                // Rows 0, 3 and 4 are filled.
                summary = phoneNumber0 + " - " + context.getString(R.string.taka_icon_txt) + amount0 + "\n" + phoneNumber3 + " - " + context.getString(R.string.taka_icon_txt) + amount3 + "\n" + phoneNumber4 + " - " + context.getString(R.string.taka_icon_txt) + amount4 + "\n" + context.getString(R.string.above_phone_numbers_successfully_recharged);

        } else if (!phoneNumber0.isEmpty() && amount0 != 0 && !phoneNumber1.isEmpty() && amount1 != 0 && !phoneNumber2.isEmpty() && amount2 != 0 && phoneNumber3.isEmpty() && amount3 == 0 && !phoneNumber4.isEmpty() && amount4 != 0) {
                // All rows but row 3 are filled.
                summary = phoneNumber0 + " - " + context.getString(R.string.taka_icon_txt) + amount0 + "\n" + phoneNumber1 + " - " + context.getString(R.string.taka_icon_txt) + amount1 + "\n" + phoneNumber2 + " - " + context.getString(R.string.taka_icon_txt) + amount2 + "\n" + phoneNumber4 + " - " + context.getString(R.string.taka_icon_txt) + amount4 + "\n" + context.getString(R.string.above_phone_numbers_successfully_recharged);

        } else if (!phoneNumber0.isEmpty() && amount0 != 0 && phoneNumber1.isEmpty() && amount1 == 0 && !phoneNumber2.isEmpty() && amount2 != 0 && !phoneNumber3.isEmpty() && amount3 != 0 && !phoneNumber4.isEmpty() && amount4 != 0) {
                // All rows but row 1 are filled. This is the last of the 31 listed patterns, one
                // for every mix with at least one filled row.
                summary = phoneNumber0 + " - " + context.getString(R.string.taka_icon_txt) + amount0 + "\n" + phoneNumber2 + " - " + context.getString(R.string.taka_icon_txt) + amount2 + "\n" + phoneNumber3 + " - " + context.getString(R.string.taka_icon_txt) + amount3 + "\n" + phoneNumber4 + " - " + context.getString(R.string.taka_icon_txt) + amount4 + "\n" + context.getString(R.string.above_phone_numbers_successfully_recharged);
        } else {
            // Reached when every row is empty and when any row has only one of its string and
            // count set. For these the TextView shows only this text and lists no numbers.
            summary = context.getString(R.string.sorry_something_went_wrong);
        }
        // The TextView receives exactly one of 32 possible texts: one listing for each of the 31
        // filled-row patterns, or the fallback.
        textView.setText(summary);
    }
}
