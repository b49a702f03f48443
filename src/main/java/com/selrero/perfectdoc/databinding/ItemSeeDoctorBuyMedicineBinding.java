/*
 * Binds item_see_doctor_buy_medicine, an RLinearLayout root with a title bar, an RLinearLayout
 * "more" control, a TabLayout and a ViewPager2. The inflate overloads inflate the layout and call
 * bind. bind checks the four children in order and constructs the holder only when all of them are
 * present.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.selrero.perfectdoc.R;

public final class ItemSeeDoctorBuyMedicineBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RLinearLayout moreLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 pager;

  private ItemSeeDoctorBuyMedicineBinding(@NonNull RLinearLayout rootLayout,
      @NonNull RelativeLayout titleLayout, @NonNull RLinearLayout moreLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 pager) {
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
    this.moreLayout = moreLayout;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSeeDoctorBuyMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeDoctorBuyMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the new RLinearLayout rather than the parent;
    // the optional addView below handles attachment and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_see_doctor_buy_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeDoctorBuyMedicineBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.layout_title;
      missingName = "layoutTitle";
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // This is the same rtv_more ID as in the ask-expert card, but here the view must be an
      // RLinearLayout. findViewById's generic result is cast to that type, so a different widget
      // type throws ClassCastException.
      id = R.id.rtv_more;
      missingName = "rtvMore";
      RLinearLayout moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      // Order only affects the message: if both tab_layout and view_pager2 are missing, the
      // exception names tabLayout.
      id = R.id.tab_layout;
      missingName = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      missingName = "viewPager2";
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // The root view must itself be an RLinearLayout for this cast to succeed.
      return new ItemSeeDoctorBuyMedicineBinding((RLinearLayout) rootView, titleLayout, moreLayout,
          tabLayout, pager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
