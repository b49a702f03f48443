/*
 * Inflates or binds the date-picker layout and exposes its LinearLayout root plus three
 * containers, three NumberPicker widgets and three TextViews. Both inflate overloads inflate
 * without attaching, optionally add the result to the parent, then pass it to bind. bind looks up
 * the nine required views in a fixed order, stops at the first one missing and throws with its
 * name. A binding is only built once all nine are present.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.NumberPicker;

public final class ViewDataPickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout left;

  @NonNull
  public final RelativeLayout middle;

  @NonNull
  public final RelativeLayout right;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final NumberPicker dayPicker;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final NumberPicker yearPicker;

  @NonNull
  public final TextView yearText;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private ViewDataPickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout left, @NonNull RelativeLayout middle,
      @NonNull RelativeLayout right, @NonNull TextView dayText, @NonNull TextView monthText,
      @NonNull NumberPicker dayPicker, @NonNull NumberPicker monthPicker,
      @NonNull NumberPicker yearPicker, @NonNull TextView yearText) {
    this.rootView = rootView;
    this.left = left;
    this.middle = middle;
    this.right = right;
    this.dayText = dayText;
    this.monthText = monthText;
    this.dayPicker = dayPicker;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDataPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDataPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.view_data_picker_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDataPickerLayoutBinding bind(@NonNull View rootView) {
    // Holds the binding name of the first required view that is missing.
    String missingId;
    // Each lookup sets missingId before searching, so a break carries that view's name to the
    // throw after the block.
    missingId: {
      // Lookup order decides the reported name: if both middle and year are missing, the message
      // names "datePickDialogMiddle" because the search stops there.
      missingId = "datePickDialogLeft";
      RelativeLayout left = rootView.findViewById(R.id.date_pick_dialog_left);
      if (left == null) {
        break missingId;
      }

      missingId = "datePickDialogMiddle";
      RelativeLayout middle = rootView.findViewById(R.id.date_pick_dialog_middle);
      if (middle == null) {
        break missingId;
      }

      missingId = "datePickDialogRight";
      RelativeLayout right = rootView.findViewById(R.id.date_pick_dialog_right);
      if (right == null) {
        break missingId;
      }

      // The reported names follow the layout IDs rather than the field names, so a missing dayText
      // is reported as "day".
      missingId = "day";
      TextView dayText = rootView.findViewById(R.id.day);
      if (dayText == null) {
        break missingId;
      }

      missingId = "month";
      TextView monthText = rootView.findViewById(R.id.month);
      if (monthText == null) {
        break missingId;
      }

      missingId = "numberpickerDay";
      // The result is assigned to the app's own NumberPicker type, so a view with this ID of
      // another class throws ClassCastException instead of reaching the null check.
      NumberPicker dayPicker = rootView.findViewById(R.id.numberpicker_day);
      if (dayPicker == null) {
        break missingId;
      }

      missingId = "numberpickerMonth";
      NumberPicker monthPicker = rootView.findViewById(R.id.numberpicker_month);
      if (monthPicker == null) {
        break missingId;
      }

      missingId = "numberpickerYear";
      NumberPicker yearPicker = rootView.findViewById(R.id.numberpicker_year);
      if (yearPicker == null) {
        break missingId;
      }

      missingId = "year";
      TextView yearText = rootView.findViewById(R.id.year);
      if (yearText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException even
      // when all children were found.
      return new ViewDataPickerLayoutBinding((LinearLayout) rootView, left, middle, right,
          dayText, monthText, dayPicker, monthPicker, yearPicker, yearText);
    }
    // Reached only through a break, with missingId naming the first absent view, e.g. "Missing
    // required view with ID: numberpickerYear".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
