/*
 * Binds the adapter_home_search_medicine layout, keeping its RelativeLayout root and eleven views
 * found under it: an ImageView and its enclosing layout, a content layout, a divider and seven
 * TextViews. inflate creates the tree and hands the root to bind, which resolves all eleven ids in
 * a fixed order and throws at the first missing one. As a result, only complete instances are ever
 * built, and every field is final once set.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterHomeSearchMedicineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentText;

  /**
   * Found by R.id.layout_content; on failure the reported name is layoutContent, which is the id
   * in camelCase rather than this field name.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView couponText;

  /**
   * Found by R.id.viewDivider, the same id name the hospital binding looks up; each binding
   * searches only under its own root.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout medicineImageLayout;

  @NonNull
  public final ImageView medicineImage;

  @NonNull
  public final TextView stockStatusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView vipLogoText;

  @NonNull
  public final TextView vipPriceText;

  /**
   * Only bind calls this, after checking every argument. The call there must list arguments in
   * this parameter order; two TextViews swapped would still compile but bind the wrong widget to a
   * field.
   */
  private AdapterHomeSearchMedicineBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentText, @NonNull RelativeLayout contentLayout,
      @NonNull TextView couponText, @NonNull View divider,
      @NonNull RelativeLayout medicineImageLayout, @NonNull ImageView medicineImage,
      @NonNull TextView stockStatusText, @NonNull TextView titleText, @NonNull TextView priceText,
      @NonNull TextView vipLogoText, @NonNull TextView vipPriceText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.contentLayout = contentLayout;
    this.couponText = couponText;
    this.divider = divider;
    this.medicineImageLayout = medicineImageLayout;
    this.medicineImage = medicineImage;
    this.stockStatusText = stockStatusText;
    this.titleText = titleText;
    this.priceText = priceText;
    this.vipLogoText = vipLogoText;
    this.vipPriceText = vipPriceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeSearchMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the returned view is the layout root and not parent,
   * then adds it by hand; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static AdapterHomeSearchMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_search_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ivMedicineImage first and viewDivider last; when several ids are missing only the first
   * in this order is reported, so with tvPrice and tvVipPrice both absent the message ends in
   * tvPrice.
   */
  @NonNull
  public static AdapterHomeSearchMedicineBinding bind(@NonNull View rootView) {
    // A failed lookup records the name of the missing view and leaves the block.
    String missingId;
    missingId: {
      ImageView medicineImage = rootView.findViewById(R.id.ivMedicineImage);
      if (medicineImage == null) {
        missingId = "ivMedicineImage";
        break missingId;
      }

      RelativeLayout contentLayout = rootView.findViewById(R.id.layout_content);
      if (contentLayout == null) {
        missingId = "layoutContent";
        break missingId;
      }

      RelativeLayout medicineImageLayout = rootView.findViewById(R.id.layout_medicine_image);
      if (medicineImageLayout == null) {
        missingId = "layoutMedicineImage";
        break missingId;
      }

      TextView contentText = rootView.findViewById(R.id.tvContent);
      if (contentText == null) {
        missingId = "tvContent";
        break missingId;
      }

      TextView couponText = rootView.findViewById(R.id.tvCoupon);
      if (couponText == null) {
        missingId = "tvCoupon";
        break missingId;
      }

      TextView stockStatusText = rootView.findViewById(R.id.tvMedicineStockStatus);
      if (stockStatusText == null) {
        missingId = "tvMedicineStockStatus";
        break missingId;
      }

      TextView titleText = rootView.findViewById(R.id.tvMedicineTitle);
      if (titleText == null) {
        missingId = "tvMedicineTitle";
        break missingId;
      }

      TextView priceText = rootView.findViewById(R.id.tvPrice);
      if (priceText == null) {
        missingId = "tvPrice";
        break missingId;
      }

      TextView vipLogoText = rootView.findViewById(R.id.tvVipLogo);
      if (vipLogoText == null) {
        missingId = "tvVipLogo";
        break missingId;
      }

      TextView vipPriceText = rootView.findViewById(R.id.tvVipPrice);
      if (vipPriceText == null) {
        missingId = "tvVipPrice";
        break missingId;
      }

      View divider = rootView.findViewById(R.id.viewDivider);
      if (divider == null) {
        missingId = "viewDivider";
        break missingId;
      }

      // All eleven lookups have succeeded by this point; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new AdapterHomeSearchMedicineBinding((RelativeLayout) rootView, contentText,
          contentLayout, couponText, divider, medicineImageLayout, medicineImage, stockStatusText,
          titleText, priceText, vipLogoText, vipPriceText);
    }
    // Reached only through a break, so missingId always holds the name of the first view that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
