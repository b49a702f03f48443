/*
 * Exposes thirteen views of the adapter_live_notice layout as typed fields, under a
 * ConstraintLayout root. Among them are three nested ConstraintLayouts, liveBackCl, liveNoticeCl
 * and liveStartCl, which are separate from the root. Each inflate overload produces the view tree
 * and calls bind, and bind looks up the views one at a time in declaration order. The constructor
 * runs only when all thirteen lookups succeed, so every field is non-null for the life of the
 * binding. The first missing view raises NullPointerException with its name.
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
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterLiveNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from item_content_tv. A failure to find it is reported as "itemContentTv", not by this
   * field name.
   */
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView hospitalText;

  @NonNull
  public final TextView itemLiveBackNumTv;

  @NonNull
  public final ImageView itemLiveIv;

  @NonNull
  public final TextView itemLiveTimeTv;

  @NonNull
  public final TextView itemNameTv;

  /**
   * A ConstraintLayout nested inside the root, not the root itself; the root is available only
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout liveBackCl;

  @NonNull
  public final ConstraintLayout liveNoticeCl;

  @NonNull
  public final ConstraintLayout liveStartCl;

  @NonNull
  public final ImageView liveStartIv;

  /**
   * Filled from the view2 id, and reported as "view2" when missing. thirdText and fourthText
   * likewise map to view3 and view4.
   */
  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Private so that objects come only from bind, once all thirteen views are known to be present.
   */
  private AdapterLiveNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull TextView hospitalText,
      @NonNull TextView itemLiveBackNumTv, @NonNull ImageView itemLiveIv,
      @NonNull TextView itemLiveTimeTv, @NonNull TextView itemNameTv,
      @NonNull ConstraintLayout liveBackCl, @NonNull ConstraintLayout liveNoticeCl,
      @NonNull ConstraintLayout liveStartCl, @NonNull ImageView liveStartIv,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.hospitalText = hospitalText;
    this.itemLiveBackNumTv = itemLiveBackNumTv;
    this.itemLiveIv = itemLiveIv;
    this.itemLiveTimeTv = itemLiveTimeTv;
    this.itemNameTv = itemNameTv;
    this.liveBackCl = liveBackCl;
    this.liveNoticeCl = liveNoticeCl;
    this.liveStartCl = liveStartCl;
    this.liveStartIv = liveStartIv;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the returned view is the ConstraintLayout root; attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_live_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so that a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "itemContentTv";
      // Lookups search the full subtree under rootView, including the nested ConstraintLayouts, so
      // a view inside liveBackCl is still found from here.
      TextView contentText = rootView.findViewById(R.id.item_content_tv);
      if (contentText == null) {
        break missingId;
      }

      missingId = "itemHospitalTv";
      TextView hospitalText = rootView.findViewById(R.id.item_hospital_tv);
      if (hospitalText == null) {
        break missingId;
      }

      missingId = "itemLiveBackNumTv";
      TextView itemLiveBackNumTv = rootView.findViewById(R.id.item_live_back_num_tv);
      if (itemLiveBackNumTv == null) {
        break missingId;
      }

      missingId = "itemLiveIv";
      ImageView itemLiveIv = rootView.findViewById(R.id.item_live_iv);
      if (itemLiveIv == null) {
        break missingId;
      }

      missingId = "itemLiveTimeTv";
      TextView itemLiveTimeTv = rootView.findViewById(R.id.item_live_time_tv);
      if (itemLiveTimeTv == null) {
        break missingId;
      }

      missingId = "itemNameTv";
      TextView itemNameTv = rootView.findViewById(R.id.item_name_tv);
      if (itemNameTv == null) {
        break missingId;
      }

      missingId = "liveBackCl";
      // The three nested ConstraintLayouts are checked after the six item_ views. For example, if
      // live_back_cl and live_start_cl are both absent, only "liveBackCl" is reported.
      ConstraintLayout liveBackCl = rootView.findViewById(R.id.live_back_cl);
      if (liveBackCl == null) {
        break missingId;
      }

      missingId = "liveNoticeCl";
      ConstraintLayout liveNoticeCl = rootView.findViewById(R.id.live_notice_cl);
      if (liveNoticeCl == null) {
        break missingId;
      }

      missingId = "liveStartCl";
      ConstraintLayout liveStartCl = rootView.findViewById(R.id.live_start_cl);
      if (liveStartCl == null) {
        break missingId;
      }

      missingId = "liveStartIv";
      ImageView liveStartIv = rootView.findViewById(R.id.live_start_iv);
      if (liveStartIv == null) {
        break missingId;
      }

      missingId = "view2";
      // Besides being non-null, the view with id view2 must be a TextView, since the typed
      // assignment throws ClassCastException for any other view class.
      TextView secondText = rootView.findViewById(R.id.view2);
      if (secondText == null) {
        break missingId;
      }

      missingId = "view3";
      TextView thirdText = rootView.findViewById(R.id.view3);
      if (thirdText == null) {
        break missingId;
      }

      missingId = "view4";
      TextView fourthText = rootView.findViewById(R.id.view4);
      if (fourthText == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, or this cast throws ClassCastException. The
      // arguments follow the lookup order, matching the constructor's parameter order.
      return new AdapterLiveNoticeBinding((ConstraintLayout) rootView, contentText, hospitalText,
          itemLiveBackNumTv, itemLiveIv, itemLiveTimeTv, itemNameTv, liveBackCl, liveNoticeCl,
          liveStartCl, liveStartIv, secondText, thirdText, fourthText);
    }
    // Reached only through a break; missingId then holds the camel-case name of the id that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
