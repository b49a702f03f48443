/*
 * Binds the views of the fragment_tab_me_v3 layout to typed final fields, so callers can reach
 * them without doing their own lookups. Callers either inflate the layout with one of the two
 * inflate methods or pass an already inflated view to bind, and both paths end in bind. That
 * method finds each view once and hands them all to the private constructor. A binding exists only
 * when all thirteen child views are found and the root is a ConstraintLayout.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.CircleImageView;
import com.selrero.perfectdoc.widget.MyScrollView;

public final class FragmentTabMeV3Binding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, kept private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout infoRl;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivManagerCenter;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSettingFix;

  @NonNull
  public final RelativeLayout layoutFixTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final LinearLayout serviceTelLl;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvToVipCenter;

  @NonNull
  public final LinearLayout viewVipLayout;

  /**
   * Only bind calls this, and it does so after every view has passed its null check, so each
   * public field holds a non-null view for the life of the binding.
   */
  private FragmentTabMeV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout infoRl, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivManagerCenter, @NonNull ImageView ivSetting,
      @NonNull ImageView ivSettingFix, @NonNull RelativeLayout layoutFixTitle,
      @NonNull RecyclerView recyclerView, @NonNull MyScrollView scrollView,
      @NonNull LinearLayout serviceTelLl, @NonNull TextView tvCallPhone,
      @NonNull TextView tvNickname, @NonNull TextView tvToVipCenter,
      @NonNull LinearLayout viewVipLayout) {
    this.rootView = rootView;
    this.infoRl = infoRl;
    this.ivHead = ivHead;
    this.ivManagerCenter = ivManagerCenter;
    this.ivSetting = ivSetting;
    this.ivSettingFix = ivSettingFix;
    this.layoutFixTitle = layoutFixTitle;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.serviceTelLl = serviceTelLl;
    this.tvCallPhone = tvCallPhone;
    this.tvNickname = tvNickname;
    this.tvToVipCenter = tvToVipCenter;
    this.viewVipLayout = viewVipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must attach it somewhere itself.
   */
  @NonNull
  public static FragmentTabMeV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that the root's layout params are built for that
    // container; attaching is done separately below, and never by the inflater.
    View root = inflater.inflate(R.layout.fragment_tab_me_v3, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required ID in a fixed order, and throws
   * instead of returning a partly filled binding.
   */
  @NonNull
  public static FragmentTabMeV3Binding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String missingId;
    // Each step stores the view's name in missingId before its lookup, so after a break the
    // variable names the view that failed; for example, if iv_setting is absent, the first three
    // lookups succeed and the message ends in ivSetting.
    missingId: {
      missingId = "infoRl";
      RelativeLayout infoRl = rootView.findViewById(R.id.info_rl);
      if (infoRl == null) {
        break missingId;
      }

      missingId = "ivHead";
      CircleImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "ivManagerCenter";
      ImageView ivManagerCenter = rootView.findViewById(R.id.ivManagerCenter);
      if (ivManagerCenter == null) {
        break missingId;
      }

      missingId = "ivSetting";
      ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      missingId = "ivSettingFix";
      ImageView ivSettingFix = rootView.findViewById(R.id.ivSettingFix);
      if (ivSettingFix == null) {
        break missingId;
      }

      missingId = "layoutFixTitle";
      RelativeLayout layoutFixTitle = rootView.findViewById(R.id.layoutFixTitle);
      if (layoutFixTitle == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "scrollView";
      MyScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "serviceTelLl";
      LinearLayout serviceTelLl = rootView.findViewById(R.id.service_tel_ll);
      if (serviceTelLl == null) {
        break missingId;
      }

      missingId = "tvCallPhone";
      TextView tvCallPhone = rootView.findViewById(R.id.tv_call_phone);
      if (tvCallPhone == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      missingId = "tvToVipCenter";
      TextView tvToVipCenter = rootView.findViewById(R.id.tvToVipCenter);
      if (tvToVipCenter == null) {
        break missingId;
      }

      missingId = "viewVipLayout";
      LinearLayout viewVipLayout = rootView.findViewById(R.id.viewVipLayout);
      if (viewVipLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, for example
      // when bind is given a view from another layout.
      return new FragmentTabMeV3Binding((ConstraintLayout) rootView, infoRl, ivHead,
          ivManagerCenter, ivSetting, ivSettingFix, layoutFixTitle, recyclerView, scrollView,
          serviceTelLl, tvCallPhone, tvNickname, tvToVipCenter, viewVipLayout);
    }
    // Reached only through a break, so missingId holds the name of the first view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
