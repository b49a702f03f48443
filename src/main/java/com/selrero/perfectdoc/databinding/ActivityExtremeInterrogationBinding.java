/*
 * Wraps an inflated activity_extreme_interrogation layout, exposing its views as typed final
 * fields so callers skip their own findViewById calls. Both inflate methods inflate the layout
 * without attaching through the inflater and pass the root to bind. bind finds each required view
 * in a fixed sequence, turns the loading view into a nested LoadingLayoutBinding, and calls the
 * private constructor only once every lookup has succeeded. A single missing view ends the
 * sequence with a NullPointerException that names it, so no instance ever holds a null field. The
 * same root view is later returned by getRoot.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.selrero.perfectdoc.R;

/**
 * View binding for R.layout.activity_extreme_interrogation.
 * <p>
 * This class holds references to the views of that layout, looked up with findViewById.
 */
public final class ActivityExtremeInterrogationBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout; if the inflated root is another type,
   * that cast throws ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * Typed as the Banner widget from the com.youth.banner library, so its own methods can be called
   * without a cast.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout dutyLayout;

  @NonNull
  public final RecyclerView dutyRecycler;

  @NonNull
  public final ConstraintLayout noVipLayout;

  @NonNull
  public final ConstraintLayout noVipLayout1;

  @NonNull
  public final ConstraintLayout noVipLayout2;

  @NonNull
  public final TextView openVipText;

  /**
   * Holds a nested binding made by LoadingLayoutBinding.bind on the view with ID
   * page_loading_view, not the view itself.
   */
  @NonNull
  public final LoadingLayoutBinding pageLoading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a view found by ID root_lay inside the layout, kept apart from rootView, which is the
   * view given to bind.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Field names differ from their resource IDs from here on: icon1 is the view with ID view1,
   * icon10 is view10, and each textN or dividerN field is the view with ID viewN.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon10;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text12;

  @NonNull
  public final TextView text13;

  @NonNull
  public final TextView text14;

  @NonNull
  public final TextView text16;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * Typed as plain View, as are divider7 and divider9, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View divider5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final View divider7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final View divider9;

  @NonNull
  public final ConstraintLayout vipLayout;

  @NonNull
  public final TextView vipContentText;

  @NonNull
  public final TextView vipEndTime;

  @NonNull
  public final TextView vipMoreText;

  @NonNull
  public final TextView vipText1;

  @NonNull
  public final TextView vipText2;

  /**
   * Private so that callers get instances only through bind, which has checked each of the
   * thirty-three arguments for null before calling it.
   */
  private ActivityExtremeInterrogationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull Banner banner, @NonNull ConstraintLayout dutyLayout,
      @NonNull RecyclerView dutyRecycler, @NonNull ConstraintLayout noVipLayout,
      @NonNull ConstraintLayout noVipLayout1, @NonNull ConstraintLayout noVipLayout2,
      @NonNull TextView openVipText, @NonNull LoadingLayoutBinding pageLoading,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootContainer,
      @NonNull ImageView icon1, @NonNull ImageView icon10, @NonNull TextView text11,
      @NonNull TextView text12, @NonNull TextView text13, @NonNull TextView text14,
      @NonNull TextView text16, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull View divider5, @NonNull TextView text6,
      @NonNull View divider7, @NonNull TextView text8, @NonNull View divider9,
      @NonNull ConstraintLayout vipLayout, @NonNull TextView vipContentText,
      @NonNull TextView vipEndTime, @NonNull TextView vipMoreText, @NonNull TextView vipText1,
      @NonNull TextView vipText2) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.banner = banner;
    this.dutyLayout = dutyLayout;
    this.dutyRecycler = dutyRecycler;
    this.noVipLayout = noVipLayout;
    this.noVipLayout1 = noVipLayout1;
    this.noVipLayout2 = noVipLayout2;
    this.openVipText = openVipText;
    this.pageLoading = pageLoading;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
    this.icon1 = icon1;
    this.icon10 = icon10;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.text14 = text14;
    this.text16 = text16;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.divider5 = divider5;
    this.text6 = text6;
    this.divider7 = divider7;
    this.text8 = text8;
    this.divider9 = divider9;
    this.vipLayout = vipLayout;
    this.vipContentText = vipContentText;
    this.vipEndTime = vipEndTime;
    this.vipMoreText = vipMoreText;
    this.vipText1 = vipText1;
    this.vipText2 = vipText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtremeInterrogationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from one and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtremeInterrogationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, the view
    // bind must search; parent is still passed so matching layout params are generated. Attaching
    // is done by hand afterwards, which calls addView on parent and so needs it to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_extreme_interrogation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtremeInterrogationBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it expects, for the error message below.
    String missingId;
    // Any failed lookup breaks out of this labeled block straight to the throw, skipping the
    // constructor, so only the first missing view is ever reported and the lookups after it never
    // run.
    missingId: {
      missingId = "backIv";
      ImageView backIcon = rootView.findViewById(R.id.back_iv);
      if (backIcon == null) {
        break missingId;
      }

      missingId = "banner";
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      missingId = "dutyCl";
      ConstraintLayout dutyLayout = rootView.findViewById(R.id.duty_cl);
      if (dutyLayout == null) {
        break missingId;
      }

      missingId = "dutyRecycler";
      RecyclerView dutyRecycler = rootView.findViewById(R.id.duty_recycler);
      if (dutyRecycler == null) {
        break missingId;
      }

      missingId = "noVipCl";
      ConstraintLayout noVipLayout = rootView.findViewById(R.id.no_vip_cl);
      if (noVipLayout == null) {
        break missingId;
      }

      missingId = "noVipCl1";
      ConstraintLayout noVipLayout1 = rootView.findViewById(R.id.no_vip_cl1);
      if (noVipLayout1 == null) {
        break missingId;
      }

      missingId = "noVipCl2";
      ConstraintLayout noVipLayout2 = rootView.findViewById(R.id.no_vip_cl2);
      if (noVipLayout2 == null) {
        break missingId;
      }

      missingId = "openVipTv";
      TextView openVipText = rootView.findViewById(R.id.open_vip_tv);
      if (openVipText == null) {
        break missingId;
      }

      missingId = "pageLoadingView";
      // The recorded names are camelCase while the resource IDs use underscores, so backIv matches
      // back_iv and pageLoadingView matches page_loading_view.
      View pageLoadingView = rootView.findViewById(R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      // Created as soon as its view is found, so this call has already run even if a later lookup
      // fails and the block is left.
      LoadingLayoutBinding binding_pageLoadingView = LoadingLayoutBinding.bind(pageLoadingView);

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rootLay";
      ConstraintLayout rootContainer = rootView.findViewById(R.id.root_lay);
      if (rootContainer == null) {
        break missingId;
      }

      // Lookups run in string order of the recorded names, which puts view10 through view16 before
      // view2. For example, if view2 and view11 are both absent, the message names view11 because
      // it is checked first.
      missingId = "view1";
      ImageView icon1 = rootView.findViewById(R.id.view1);
      if (icon1 == null) {
        break missingId;
      }

      missingId = "view10";
      ImageView icon10 = rootView.findViewById(R.id.view10);
      if (icon10 == null) {
        break missingId;
      }

      missingId = "view11";
      TextView text11 = rootView.findViewById(R.id.view11);
      if (text11 == null) {
        break missingId;
      }

      missingId = "view12";
      TextView text12 = rootView.findViewById(R.id.view12);
      if (text12 == null) {
        break missingId;
      }

      missingId = "view13";
      TextView text13 = rootView.findViewById(R.id.view13);
      if (text13 == null) {
        break missingId;
      }

      missingId = "view14";
      TextView text14 = rootView.findViewById(R.id.view14);
      if (text14 == null) {
        break missingId;
      }

      missingId = "view16";
      TextView text16 = rootView.findViewById(R.id.view16);
      if (text16 == null) {
        break missingId;
      }

      missingId = "view2";
      TextView text2 = rootView.findViewById(R.id.view2);
      if (text2 == null) {
        break missingId;
      }

      missingId = "view3";
      TextView text3 = rootView.findViewById(R.id.view3);
      if (text3 == null) {
        break missingId;
      }

      missingId = "view4";
      TextView text4 = rootView.findViewById(R.id.view4);
      if (text4 == null) {
        break missingId;
      }

      missingId = "view5";
      // Looked up as a plain View, so any view type with this ID satisfies the check, unlike the
      // typed lookups around it.
      View divider5 = rootView.findViewById(R.id.view5);
      if (divider5 == null) {
        break missingId;
      }

      missingId = "view6";
      TextView text6 = rootView.findViewById(R.id.view6);
      if (text6 == null) {
        break missingId;
      }

      missingId = "view7";
      View divider7 = rootView.findViewById(R.id.view7);
      if (divider7 == null) {
        break missingId;
      }

      missingId = "view8";
      TextView text8 = rootView.findViewById(R.id.view8);
      if (text8 == null) {
        break missingId;
      }

      missingId = "view9";
      View divider9 = rootView.findViewById(R.id.view9);
      if (divider9 == null) {
        break missingId;
      }

      missingId = "vipCl";
      ConstraintLayout vipLayout = rootView.findViewById(R.id.vip_cl);
      if (vipLayout == null) {
        break missingId;
      }

      missingId = "vipContentTv";
      TextView vipContentText = rootView.findViewById(R.id.vip_content_tv);
      if (vipContentText == null) {
        break missingId;
      }

      missingId = "vipEndTime";
      TextView vipEndTime = rootView.findViewById(R.id.vip_end_time);
      if (vipEndTime == null) {
        break missingId;
      }

      missingId = "vipMoreTv";
      TextView vipMoreText = rootView.findViewById(R.id.vip_more_tv);
      if (vipMoreText == null) {
        break missingId;
      }

      missingId = "vipView1";
      TextView vipText1 = rootView.findViewById(R.id.vip_view1);
      if (vipText1 == null) {
        break missingId;
      }

      missingId = "vipView2";
      TextView vipText2 = rootView.findViewById(R.id.vip_view2);
      if (vipText2 == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups have returned non-null views; the root itself is
      // the thirty-third argument.
      return new ActivityExtremeInterrogationBinding((ConstraintLayout) rootView, backIcon, banner,
          dutyLayout, dutyRecycler, noVipLayout, noVipLayout1, noVipLayout2, openVipText,
          binding_pageLoadingView, recyclerView, rootContainer, icon1, icon10, text11, text12,
          text13, text14, text16, text2, text3, text4, divider5, text6, divider7, text8, divider9,
          vipLayout, vipContentText, vipEndTime, vipMoreText, vipText1, vipText2);
    }
    // Reached only through a break, with missingId holding the name recorded just before the
    // lookup that returned null, for example "Missing required view with ID: vipEndTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
