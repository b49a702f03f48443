/*
 * Binds the popu_drop_city_keshi_layout popup, a LinearLayout root with a left and a right
 * ListView, through the usual inflate-then-bind path. Both lists must exist for bind to succeed,
 * and the resulting holder exposes them as final fields.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class PopuDropCityKeshiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView cityLeftLv;

  @NonNull
  public final ListView cityRightLv;

  private PopuDropCityKeshiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView cityLeftLv, @NonNull ListView cityRightLv) {
    this.rootView = rootView;
    this.cityLeftLv = cityLeftLv;
    this.cityRightLv = cityRightLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuDropCityKeshiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuDropCityKeshiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment happens in the next step, only
    // when requested and only with a non-null parent.
    View root = inflater.inflate(R.layout.popu_drop_city_keshi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuDropCityKeshiLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The names recorded for the error follow the ids bottom_city_layout_leftLv and
      // bottom_city_layout_rightLv, not the field names. A missing right list reports
      // bottomCityLayoutRightLv.
      missingId = "bottomCityLayoutLeftLv";
      ListView cityLeftLv = rootView.findViewById(R.id.bottom_city_layout_leftLv);
      if (cityLeftLv == null) {
        break missingId;
      }

      missingId = "bottomCityLayoutRightLv";
      ListView cityRightLv = rootView.findViewById(R.id.bottom_city_layout_rightLv);
      if (cityRightLv == null) {
        break missingId;
      }

      // Reached only when both lists were found, and the root must be a LinearLayout for the cast
      // to succeed.
      return new PopuDropCityKeshiLayoutBinding((LinearLayout) rootView, cityLeftLv, cityRightLv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
