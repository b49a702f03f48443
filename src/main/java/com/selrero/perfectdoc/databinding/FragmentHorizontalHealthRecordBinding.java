/*
 * Wraps the horizontal health-record layout: a LinearLayout root holding a record container, a
 * RecyclerView, a TextView and a second LinearLayout. inflate builds the tree from the resource
 * and passes the root to bind. bind checks the four children in order and builds the holder only
 * when all four exist; otherwise it throws with the first missing field's name.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class FragmentHorizontalHealthRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Backed by the id layout_record. The error text uses this field's name, not the resource id.
   */
  @NonNull
  public final LinearLayout layoutRecord;

  @NonNull
  public final RecyclerView rvHealthRecord;

  @NonNull
  public final TextView tvSelectFor;

  @NonNull
  public final LinearLayout viewAddHealthRecord;

  private FragmentHorizontalHealthRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRecord, @NonNull RecyclerView rvHealthRecord,
      @NonNull TextView tvSelectFor, @NonNull LinearLayout viewAddHealthRecord) {
    this.rootView = rootView;
    this.layoutRecord = layoutRecord;
    this.rvHealthRecord = rvHealthRecord;
    this.tvSelectFor = tvSelectFor;
    this.viewAddHealthRecord = viewAddHealthRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHorizontalHealthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHorizontalHealthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; addView below does that only when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_horizontal_health_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHorizontalHealthRecordBinding bind(@NonNull View rootView) {
    String missingId;
    // Each field name goes into missingId before its lookup, so the exception after this block
    // names the first view that was not found.
    missingId: {
      missingId = "layoutRecord";
      LinearLayout layoutRecord = rootView.findViewById(R.id.layout_record);
      if (layoutRecord == null) {
        break missingId;
      }

      missingId = "rvHealthRecord";
      RecyclerView rvHealthRecord = rootView.findViewById(R.id.rv_health_record);
      if (rvHealthRecord == null) {
        break missingId;
      }

      missingId = "tvSelectFor";
      TextView tvSelectFor = rootView.findViewById(R.id.tvSelectFor);
      if (tvSelectFor == null) {
        break missingId;
      }

      missingId = "viewAddHealthRecord";
      LinearLayout viewAddHealthRecord = rootView.findViewById(R.id.view_add_health_record);
      if (viewAddHealthRecord == null) {
        break missingId;
      }

      // The bound view must itself be a LinearLayout, or this cast throws ClassCastException even
      // though all four children were found.
      return new FragmentHorizontalHealthRecordBinding((LinearLayout) rootView, layoutRecord,
          rvHealthRecord, tvSelectFor, viewAddHealthRecord);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
