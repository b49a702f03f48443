/*
 * Binds the adapter_home_adv_activity layout, a LinearLayout holding a RecyclerView, a
 * RelativeLayout and two image views, into one holder object. inflate creates the view tree and
 * passes its root to bind. bind resolves the four children by ID, stopping at the first one
 * missing, and then casts the root. The only state is the final fields, so an instance stays tied
 * to the tree it was built from.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterHomeAdvActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityList;

  @NonNull
  public final RelativeLayout activityLayout;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final ImageView rightButton;

  /**
   * The two ImageView arguments must stay in left-then-right order to match bind; swapping them
   * compiles but binds each button to the other field.
   */
  private AdapterHomeAdvActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityList, @NonNull RelativeLayout activityLayout,
      @NonNull ImageView leftButton, @NonNull ImageView rightButton) {
    this.rootView = rootView;
    this.activityList = activityList;
    this.activityLayout = activityLayout;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeAdvActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeAdvActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching goes through
    // addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_home_adv_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeAdvActivityBinding bind(@NonNull View rootView) {
    // Reports the binding name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      // The list is checked first, so a layout lacking all four children reports
      // homeAdActivityList.
      id = R.id.home_ad_activity_list;
      RecyclerView activityList = rootView.findViewById(id);
      if (activityList == null) {
        missingId = "homeAdActivityList";
        break missingId;
      }

      // This ID starts with home_adv while the list's starts with home_ad; each message string
      // follows its own ID exactly.
      id = R.id.home_adv_activity_layout;
      RelativeLayout activityLayout = rootView.findViewById(id);
      if (activityLayout == null) {
        missingId = "homeAdvActivityLayout";
        break missingId;
      }

      id = R.id.home_adv_activity_left_btn;
      ImageView leftButton = rootView.findViewById(id);
      if (leftButton == null) {
        missingId = "homeAdvActivityLeftBtn";
        break missingId;
      }

      id = R.id.home_adv_activity_right_btn;
      ImageView rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        missingId = "homeAdvActivityRightBtn";
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new AdapterHomeAdvActivityBinding((LinearLayout) rootView, activityList,
          activityLayout, leftButton, rightButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
