/*
 * Gives typed access to the location screen's views under a LinearLayout root: the image, the two
 * lists, the city and permission title rows, the city name and open-setting texts, the refresh
 * container and the title line. Either inflate overload inflates R.layout.activity_location and
 * hands the root to bind. Bind checks all nine views before the private constructor stores them in
 * final fields.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ListView leftLv;

  @NonNull
  public final ListView rightLv;

  @NonNull
  public final RelativeLayout titleRlCity;

  @NonNull
  public final RelativeLayout titleRlPermissions;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvOpenSetting;

  /**
   * Typed as a LinearLayout, not a TextView, because the view found under this ID is cast to
   * LinearLayout in bind.
   */
  @NonNull
  public final LinearLayout tvRefresh;

  @NonNull
  public final View titleLine;

  private ActivityLocationBinding(@NonNull LinearLayout root, @NonNull ImageView iv,
      @NonNull ListView leftLv, @NonNull ListView rightLv, @NonNull RelativeLayout titleRlCity,
      @NonNull RelativeLayout titleRlPermissions, @NonNull TextView tvCityName,
      @NonNull TextView tvOpenSetting, @NonNull LinearLayout tvRefresh, @NonNull View titleLine) {
    this.root = root;
    this.iv = iv;
    this.leftLv = leftLv;
    this.rightLv = rightLv;
    this.titleRlCity = titleRlCity;
    this.titleRlPermissions = titleRlPermissions;
    this.tvCityName = tvCityName;
    this.tvOpenSetting = tvOpenSetting;
    this.tvRefresh = tvRefresh;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done below
    // with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    String missingId;
    // Each findViewById searches rootView and its descendants. The first view not found sets
    // missingId and jumps past the return to the throw. For example, a layout lacking the right
    // list fails with "Missing required view with ID: activityLocationRightLv", and the later
    // views are never looked up.
    missingId: {
      ImageView iv = rootView.findViewById(R.id.activity_location_iv);
      if (iv == null) {
        missingId = "activityLocationIv";
        break missingId;
      }

      ListView leftLv = rootView.findViewById(R.id.activity_location_leftLv);
      if (leftLv == null) {
        missingId = "activityLocationLeftLv";
        break missingId;
      }

      ListView rightLv = rootView.findViewById(R.id.activity_location_rightLv);
      if (rightLv == null) {
        missingId = "activityLocationRightLv";
        break missingId;
      }

      RelativeLayout titleRlCity = rootView.findViewById(R.id.activity_location_title_rl_city);
      if (titleRlCity == null) {
        missingId = "activityLocationTitleRlCity";
        break missingId;
      }

      RelativeLayout titleRlPermissions =
          rootView.findViewById(R.id.activity_location_title_rl_permissions);
      if (titleRlPermissions == null) {
        missingId = "activityLocationTitleRlPermissions";
        break missingId;
      }

      TextView tvCityName = rootView.findViewById(R.id.activity_location_tv_city_name);
      if (tvCityName == null) {
        missingId = "activityLocationTvCityName";
        break missingId;
      }

      TextView tvOpenSetting = rootView.findViewById(R.id.activity_location_tv_open_setting);
      if (tvOpenSetting == null) {
        missingId = "activityLocationTvOpenSetting";
        break missingId;
      }

      LinearLayout tvRefresh = rootView.findViewById(R.id.activity_location_tv_refresh);
      if (tvRefresh == null) {
        missingId = "activityLocationTvRefresh";
        break missingId;
      }

      // Unlike the views above, this ID has no activity_location prefix. If it is missing, the
      // reported name is "titleLineView".
      View titleLine = rootView.findViewById(R.id.title_line_view);
      if (titleLine == null) {
        missingId = "titleLineView";
        break missingId;
      }

      // Reached only when all nine lookups are non-null. The cast requires the layout's root
      // element to be a LinearLayout.
      return new ActivityLocationBinding((LinearLayout) rootView, iv, leftLv, rightLv,
          titleRlCity, titleRlPermissions, tvCityName, tvOpenSetting, tvRefresh, titleLine);
    }
    // The missing name is the camel-case form used in the checks above, not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
