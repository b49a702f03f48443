/*
 * Wraps the view tree of the adapter_home_top_layout layout in an object with typed references to
 * six required children: two MyBanner views, one plain View and three LinearLayouts. inflate
 * builds the tree and passes its root to bind. bind looks the children up one at a time in a fixed
 * order and stops at the first one that is absent, so the exception always names the earliest
 * missing view. It sets no content; callers fill the banners and rows through the public fields.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.home.home.MyBanner;

public final class AdapterHomeTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyBanner banner1;

  @NonNull
  public final MyBanner banner2;

  @NonNull
  public final View bottomEmptyView;

  @NonNull
  public final LinearLayout eightItemLay1;

  @NonNull
  public final LinearLayout eightItemLay2;

  @NonNull
  public final LinearLayout eightLay;

  /**
   * Private, so every instance comes from bind with all six references non-null.
   */
  private AdapterHomeTopLayoutBinding(@NonNull LinearLayout rootView, @NonNull MyBanner banner1,
      @NonNull MyBanner banner2, @NonNull View bottomEmptyView,
      @NonNull LinearLayout eightItemLay1, @NonNull LinearLayout eightItemLay2,
      @NonNull LinearLayout eightLay) {
    this.rootView = rootView;
    this.banner1 = banner1;
    this.banner2 = banner2;
    this.bottomEmptyView = bottomEmptyView;
    this.eightItemLay1 = eightItemLay1;
    this.eightItemLay2 = eightItemLay2;
    this.eightLay = eightLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; attaching happens below only when
    // attachToParent is true, which then needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_home_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeTopLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    int id;
    String missingId;
    missingId: {
      // Order matters for the error: if banner1 is found but banner2 is not, the message reads
      // "Missing required view with ID: banner2" and the bottom and eight_* views are never
      // searched.
      id = R.id.banner1;
      MyBanner banner1 = rootView.findViewById(id);
      if (banner1 == null) {
        missingId = "banner1";
        break missingId;
      }

      id = R.id.banner2;
      MyBanner banner2 = rootView.findViewById(id);
      if (banner2 == null) {
        missingId = "banner2";
        break missingId;
      }

      id = R.id.bottom_empty_view;
      // Typed as plain View, so any view type at bottom_empty_view passes; for the MyBanner and
      // LinearLayout lookups, a view of the wrong type throws ClassCastException instead of the
      // missing-view message.
      View bottomEmptyView = rootView.findViewById(id);
      if (bottomEmptyView == null) {
        missingId = "bottomEmptyView";
        break missingId;
      }

      id = R.id.eight_item_lay1;
      LinearLayout eightItemLay1 = rootView.findViewById(id);
      if (eightItemLay1 == null) {
        missingId = "eightItemLay1";
        break missingId;
      }

      id = R.id.eight_item_lay2;
      LinearLayout eightItemLay2 = rootView.findViewById(id);
      if (eightItemLay2 == null) {
        missingId = "eightItemLay2";
        break missingId;
      }

      id = R.id.eight_lay;
      LinearLayout eightLay = rootView.findViewById(id);
      if (eightLay == null) {
        missingId = "eightLay";
        break missingId;
      }

      // Requires the root to be a LinearLayout, or ClassCastException is thrown after all six
      // lookups succeed.
      return new AdapterHomeTopLayoutBinding((LinearLayout) rootView, banner1, banner2,
          bottomEmptyView, eightItemLay1, eightItemLay2, eightLay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
