/*
 * Holds typed references to the views of the plvec_live_commodity_push_layout layout, whose root
 * must be a LinearLayout. Both inflate methods build the view tree and hand it to bind. bind finds
 * each child by ID in a fixed order and either builds the binding or throws NullPointerException
 * naming the first child it could not find. Callers then read the public final fields or call
 * getRoot, and no view is looked up again after bind.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easefun.polyv.livecommon.ui.widget.roundview.PLVRoundRectLayout;
import com.selrero.perfectdoc.R;

public final class PlvecLiveCommodityPushLayoutBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout; getRoot returns this same object so a caller can
   * add it to a parent or window.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView commodityCoverIv;

  /**
   * Typed as the library's PLVRoundRectLayout, so the view with this ID must be that class or a
   * subclass, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final PLVRoundRectLayout commodityCoverLy;

  @NonNull
  public final TextView commodityNameTv;

  @NonNull
  public final TextView commodityNumberTv;

  @NonNull
  public final TextView commodityRealPriceTv;

  @NonNull
  public final TextView commoditySrcPriceTv;

  @NonNull
  public final ImageView enterIv;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument is
   * non-null.
   */
  private PlvecLiveCommodityPushLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull ImageView commodityCoverIv,
      @NonNull PLVRoundRectLayout commodityCoverLy, @NonNull TextView commodityNameTv,
      @NonNull TextView commodityNumberTv, @NonNull TextView commodityRealPriceTv,
      @NonNull TextView commoditySrcPriceTv, @NonNull ImageView enterIv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.commodityCoverIv = commodityCoverIv;
    this.commodityCoverLy = commodityCoverLy;
    this.commodityNameTv = commodityNameTv;
    this.commodityNumberTv = commodityNumberTv;
    this.commodityRealPriceTv = commodityRealPriceTv;
    this.commoditySrcPriceTv = commoditySrcPriceTv;
    this.enterIv = enterIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecLiveCommodityPushLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, so its layout_ attributes get no
    // LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecLiveCommodityPushLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the root itself for bind; a
    // non-null parent still supplies the LayoutParams type for that root.
    View root = inflater.inflate(R.layout.plvec_live_commodity_push_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecLiveCommodityPushLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its name for the error message.
    int id;
    String missingId;
    // findViewById searches rootView and its descendants. For example, if close_iv,
    // commodity_cover_iv and commodity_cover_ly are found but commodity_name_tv is not, the block
    // ends with missingId equal to commodityNameTv and the last three lookups never run.
    missingId: {
      id = R.id.close_iv;
      missingId = "closeIv";
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.commodity_cover_iv;
      missingId = "commodityCoverIv";
      ImageView commodityCoverIv = rootView.findViewById(id);
      if (commodityCoverIv == null) {
        break missingId;
      }

      id = R.id.commodity_cover_ly;
      missingId = "commodityCoverLy";
      PLVRoundRectLayout commodityCoverLy = rootView.findViewById(id);
      if (commodityCoverLy == null) {
        break missingId;
      }

      id = R.id.commodity_name_tv;
      missingId = "commodityNameTv";
      TextView commodityNameTv = rootView.findViewById(id);
      if (commodityNameTv == null) {
        break missingId;
      }

      id = R.id.commodity_number_tv;
      missingId = "commodityNumberTv";
      TextView commodityNumberTv = rootView.findViewById(id);
      if (commodityNumberTv == null) {
        break missingId;
      }

      id = R.id.commodity_real_price_tv;
      missingId = "commodityRealPriceTv";
      TextView commodityRealPriceTv = rootView.findViewById(id);
      if (commodityRealPriceTv == null) {
        break missingId;
      }

      id = R.id.commodity_src_price_tv;
      missingId = "commoditySrcPriceTv";
      TextView commoditySrcPriceTv = rootView.findViewById(id);
      if (commoditySrcPriceTv == null) {
        break missingId;
      }

      id = R.id.enter_iv;
      missingId = "enterIv";
      ImageView enterIv = rootView.findViewById(id);
      if (enterIv == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new PlvecLiveCommodityPushLayoutBinding((LinearLayout) rootView, closeIv,
          commodityCoverIv, commodityCoverLy, commodityNameTv, commodityNumberTv,
          commodityRealPriceTv, commoditySrcPriceTv, enterIv);
    }
    // For the example above the message reads "Missing required view with ID: commodityNameTv",
    // which carries the field name, not the numeric resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
