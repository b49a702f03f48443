/*
 * Wraps the view tree of the adapter_horizontal_health_record layout in an object with typed
 * references to an EllipsizeLayout, two RelativeLayouts and three TextViews under a RelativeLayout
 * root. inflate builds the tree from the layout and hands the root to bind. bind resolves the six
 * children in a fixed order, from layoutName through viewSelected, and returns the holder only
 * when every one is present; otherwise it throws, naming the first absent view.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.EllipsizeLayout;

public final class AdapterHorizontalHealthRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EllipsizeLayout layoutName;

  @NonNull
  public final RelativeLayout rlItemView;

  @NonNull
  public final TextView tvAgeSexPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelationship;

  @NonNull
  public final RelativeLayout viewSelected;

  /**
   * Private; bind is the only caller, so no field is ever null.
   */
  private AdapterHorizontalHealthRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull EllipsizeLayout layoutName, @NonNull RelativeLayout rlItemView,
      @NonNull TextView tvAgeSexPhone, @NonNull TextView tvName, @NonNull TextView tvRelationship,
      @NonNull RelativeLayout viewSelected) {
    this.rootView = rootView;
    this.layoutName = layoutName;
    this.rlItemView = rlItemView;
    this.tvAgeSexPhone = tvAgeSexPhone;
    this.tvName = tvName;
    this.tvRelationship = tvRelationship;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHorizontalHealthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHorizontalHealthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching stays under the flag; a true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_horizontal_health_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants, so any view in the inflated tree with a
   * matching ID satisfies a lookup.
   */
  @NonNull
  public static AdapterHorizontalHealthRecordBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    int id;
    String missingId;
    missingId: {
      // The resource ID here is layoutName itself, unlike the snake-case IDs below; the message
      // string still matches the field name.
      id = R.id.layoutName;
      EllipsizeLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        missingId = "layoutName";
        break missingId;
      }

      id = R.id.rl_item_view;
      RelativeLayout rlItemView = rootView.findViewById(id);
      if (rlItemView == null) {
        missingId = "rlItemView";
        break missingId;
      }

      id = R.id.tv_age_sex_phone;
      TextView tvAgeSexPhone = rootView.findViewById(id);
      if (tvAgeSexPhone == null) {
        missingId = "tvAgeSexPhone";
        break missingId;
      }

      // Example: if tv_age_sex_phone exists but tv_name does not, the exception names tvName and
      // tv_relationship and view_selected are not searched.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_relationship;
      TextView tvRelationship = rootView.findViewById(id);
      if (tvRelationship == null) {
        missingId = "tvRelationship";
        break missingId;
      }

      id = R.id.view_selected;
      RelativeLayout viewSelected = rootView.findViewById(id);
      if (viewSelected == null) {
        missingId = "viewSelected";
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new AdapterHorizontalHealthRecordBinding((RelativeLayout) rootView, layoutName,
          rlItemView, tvAgeSexPhone, tvName, tvRelationship, viewSelected);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
