/*
 * Binds one row of the left city list, a LinearLayout root with a generic view and a TextView. A
 * row is obtained either through inflate, which delegates to bind, or by calling bind directly on
 * an existing row view.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class PopuDropCityLeftlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any widget carrying bottom_city_leftlist_item_iv satisfies the
   * lookup.
   */
  @NonNull
  public final View leftlistItemIv;

  @NonNull
  public final TextView leftlistItemTv;

  private PopuDropCityLeftlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull View leftlistItemIv, @NonNull TextView leftlistItemTv) {
    this.rootView = rootView;
    this.leftlistItemIv = leftlistItemIv;
    this.leftlistItemTv = leftlistItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuDropCityLeftlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuDropCityLeftlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because the root is added with addView
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.popu_drop_city_leftlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuDropCityLeftlistItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The name recorded here, bottomCityLeftlistItemIv, comes from the id. A row lacking that
      // view fails with that name before the TextView is searched.
      missingId = "bottomCityLeftlistItemIv";
      View leftlistItemIv = rootView.findViewById(R.id.bottom_city_leftlist_item_iv);
      if (leftlistItemIv == null) {
        break missingId;
      }

      missingId = "bottomCityLeftlistItemTv";
      TextView leftlistItemTv = rootView.findViewById(R.id.bottom_city_leftlist_item_tv);
      if (leftlistItemTv == null) {
        break missingId;
      }

      return new PopuDropCityLeftlistItemBinding((LinearLayout) rootView, leftlistItemIv,
          leftlistItemTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
