/*
 * Binds item_see_doctor_ask_expert, a card whose RLinearLayout root holds a title bar, a "more"
 * control with its text, and a TabLayout above a ViewPager2. inflate builds the card and delegates
 * to bind, which resolves the five children by ID in declaration order and stops at the first one
 * that is absent. Nothing here connects the tabs to the pager; the holder only keeps the
 * references.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.selrero.perfectdoc.R;

public final class ItemSeeDoctorAskExpertBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RRelativeLayout moreLayout;

  @NonNull
  public final TabLayout expertTabLayout;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ViewPager2 expertPager;

  private ItemSeeDoctorAskExpertBinding(@NonNull RLinearLayout rootLayout,
      @NonNull RelativeLayout titleLayout, @NonNull RRelativeLayout moreLayout,
      @NonNull TabLayout expertTabLayout, @NonNull TextView moreText,
      @NonNull ViewPager2 expertPager) {
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
    this.moreLayout = moreLayout;
    this.expertTabLayout = expertTabLayout;
    this.moreText = moreText;
    this.expertPager = expertPager;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSeeDoctorAskExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeDoctorAskExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated detached so that the returned view is its own root; passing parent
    // still lets the inflater apply layout params suited to the parent's type.
    View root = inflater.inflate(R.layout.item_see_doctor_ask_expert, parent, false);
    // A true value requires a non-null parent, because addView is called on it in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeDoctorAskExpertBinding bind(@NonNull View rootView) {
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

      id = R.id.rtv_more;
      missingName = "rtvMore";
      // rtv_more is read as an RRelativeLayout here; if the layout declares another type under
      // this ID, the assignment fails with ClassCastException instead of the missing-view
      // exception.
      RRelativeLayout moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_expert;
      missingName = "tabLayoutExpert";
      TabLayout expertTabLayout = rootView.findViewById(id);
      if (expertTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_more;
      missingName = "tvMore";
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.viewPager2Expert;
      missingName = "viewPager2Expert";
      ViewPager2 expertPager = rootView.findViewById(id);
      if (expertPager == null) {
        break missingId;
      }

      // If the root is anything other than an RLinearLayout, this cast throws ClassCastException.
      return new ItemSeeDoctorAskExpertBinding((RLinearLayout) rootView, titleLayout, moreLayout,
          expertTabLayout, moreText, expertPager);
    }
    // For example, a layout without viewPager2Expert reaches this line with missingName
    // "viewPager2Expert", after the four earlier lookups succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
