/*
 * Binds a layout with a ConstraintLayout root and eleven required children: an avatar image, a
 * banner RelativeLayout, name, hospital and doctor text, a LinearLayout with price symbol and
 * amount text, status and time text, and a Button. Both inflate overloads build the view tree and
 * end in bind. bind checks the children in a fixed order and constructs the binding only when none
 * is missing. Fields are final, so a binding stays tied to one inflated tree.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterVideoOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView videoOrderAvatarIv;

  @NonNull
  public final RelativeLayout videoOrderBannerLayout;

  @NonNull
  public final TextView videoOrderDoctorAttrTv;

  @NonNull
  public final TextView videoOrderHospitalTv;

  @NonNull
  public final TextView videoOrderNameTv;

  @NonNull
  public final Button videoOrderOperateBtn;

  /**
   * A LinearLayout. The lookup in bind assigns to this type, so the view under
   * video_order_price_rl must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout videoOrderPriceRl;

  @NonNull
  public final TextView videoOrderPriceSymbolTv;

  @NonNull
  public final TextView videoOrderPriceTv;

  @NonNull
  public final TextView videoOrderStatusText;

  @NonNull
  public final TextView videoOrderTimeText;

  private AdapterVideoOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView videoOrderAvatarIv, @NonNull RelativeLayout videoOrderBannerLayout,
      @NonNull TextView videoOrderDoctorAttrTv, @NonNull TextView videoOrderHospitalTv,
      @NonNull TextView videoOrderNameTv, @NonNull Button videoOrderOperateBtn,
      @NonNull LinearLayout videoOrderPriceRl, @NonNull TextView videoOrderPriceSymbolTv,
      @NonNull TextView videoOrderPriceTv, @NonNull TextView videoOrderStatusText,
      @NonNull TextView videoOrderTimeText) {
    this.rootView = rootView;
    this.videoOrderAvatarIv = videoOrderAvatarIv;
    this.videoOrderBannerLayout = videoOrderBannerLayout;
    this.videoOrderDoctorAttrTv = videoOrderDoctorAttrTv;
    this.videoOrderHospitalTv = videoOrderHospitalTv;
    this.videoOrderNameTv = videoOrderNameTv;
    this.videoOrderOperateBtn = videoOrderOperateBtn;
    this.videoOrderPriceRl = videoOrderPriceRl;
    this.videoOrderPriceSymbolTv = videoOrderPriceSymbolTv;
    this.videoOrderPriceTv = videoOrderPriceTv;
    this.videoOrderStatusText = videoOrderStatusText;
    this.videoOrderTimeText = videoOrderTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own width and height attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, which bind casts to
    // ConstraintLayout. Were it true, the parent would be returned instead.
    View root = inflater.inflate(R.layout.adapter_video_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoOrderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // Lookups run in the same order as the constructor parameters. The first null ends the
      // block, so later views are not searched at all.
      id = R.id.video_order_avatar_iv;
      missingId = "videoOrderAvatarIv";
      ImageView videoOrderAvatarIv = rootView.findViewById(id);
      if (videoOrderAvatarIv == null) {
        break missingId;
      }

      id = R.id.video_order_banner_layout;
      missingId = "videoOrderBannerLayout";
      RelativeLayout videoOrderBannerLayout = rootView.findViewById(id);
      if (videoOrderBannerLayout == null) {
        break missingId;
      }

      id = R.id.video_order_doctor_attr_tv;
      missingId = "videoOrderDoctorAttrTv";
      TextView videoOrderDoctorAttrTv = rootView.findViewById(id);
      if (videoOrderDoctorAttrTv == null) {
        break missingId;
      }

      id = R.id.video_order_hospital_tv;
      missingId = "videoOrderHospitalTv";
      TextView videoOrderHospitalTv = rootView.findViewById(id);
      if (videoOrderHospitalTv == null) {
        break missingId;
      }

      id = R.id.video_order_name_tv;
      missingId = "videoOrderNameTv";
      TextView videoOrderNameTv = rootView.findViewById(id);
      if (videoOrderNameTv == null) {
        break missingId;
      }

      id = R.id.video_order_operate_btn;
      missingId = "videoOrderOperateBtn";
      // A Button field. A view under video_order_operate_btn of any class other than Button throws
      // ClassCastException here instead of reaching the break.
      Button videoOrderOperateBtn = rootView.findViewById(id);
      if (videoOrderOperateBtn == null) {
        break missingId;
      }

      id = R.id.video_order_price_rl;
      missingId = "videoOrderPriceRl";
      LinearLayout videoOrderPriceRl = rootView.findViewById(id);
      if (videoOrderPriceRl == null) {
        break missingId;
      }

      // This id mixes camelCase into a snake-case name. The missingId string still uses the field
      // name videoOrderPriceSymbolTv.
      id = R.id.video_order_priceSymbol_tv;
      missingId = "videoOrderPriceSymbolTv";
      TextView videoOrderPriceSymbolTv = rootView.findViewById(id);
      if (videoOrderPriceSymbolTv == null) {
        break missingId;
      }

      id = R.id.video_order_price_tv;
      missingId = "videoOrderPriceTv";
      TextView videoOrderPriceTv = rootView.findViewById(id);
      if (videoOrderPriceTv == null) {
        break missingId;
      }

      id = R.id.video_order_status_text;
      missingId = "videoOrderStatusText";
      TextView videoOrderStatusText = rootView.findViewById(id);
      if (videoOrderStatusText == null) {
        break missingId;
      }

      // Example: with every other child present and video_order_time_text absent, ten lookups
      // pass, missingId becomes "videoOrderTimeText", and the thrown message ends with that name.
      id = R.id.video_order_time_text;
      missingId = "videoOrderTimeText";
      TextView videoOrderTimeText = rootView.findViewById(id);
      if (videoOrderTimeText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all eleven
      // children were found.
      return new AdapterVideoOrderLayoutBinding((ConstraintLayout) rootView, videoOrderAvatarIv,
          videoOrderBannerLayout, videoOrderDoctorAttrTv, videoOrderHospitalTv, videoOrderNameTv,
          videoOrderOperateBtn, videoOrderPriceRl, videoOrderPriceSymbolTv, videoOrderPriceTv,
          videoOrderStatusText, videoOrderTimeText);
    }
    // Only a break reaches this line, so missingId is always assigned when the message is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
