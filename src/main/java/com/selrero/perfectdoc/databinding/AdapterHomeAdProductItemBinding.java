/*
 * Holds typed references to the five children of the adapter_home_ad_product_item layout, two
 * images and three text views under a RelativeLayout root. Both inflate methods end in bind. bind
 * checks the children in the order fan image, fan price, product image, product price, product
 * title, and the first one it cannot find decides the exception message. The root is kept for
 * getRoot, and the public fields give direct access to each child.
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

public final class AdapterHomeAdProductItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fanImage;

  @NonNull
  public final TextView fanPriceText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productPriceText;

  @NonNull
  public final TextView productTitleText;

  /**
   * Arguments follow the order of the lookups in bind; swapping two of the same type, such as the
   * TextView price fields, would still compile but bind the wrong views.
   */
  private AdapterHomeAdProductItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fanImage, @NonNull TextView fanPriceText, @NonNull ImageView productImage,
      @NonNull TextView productPriceText, @NonNull TextView productTitleText) {
    this.rootView = rootView;
    this.fanImage = fanImage;
    this.fanPriceText = fanPriceText;
    this.productImage = productImage;
    this.productPriceText = productPriceText;
    this.productTitleText = productTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeAdProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeAdProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root, which bind casts; attaching goes
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_ad_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeAdProductItemBinding bind(@NonNull View rootView) {
    // Reports the binding name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      // findViewById searches rootView and its descendants; if an ID appears twice, the first
      // match in the tree is taken.
      id = R.id.home_product_fan_img;
      ImageView fanImage = rootView.findViewById(id);
      if (fanImage == null) {
        missingId = "homeProductFanImg";
        break missingId;
      }

      id = R.id.home_product_fan_price_tv;
      TextView fanPriceText = rootView.findViewById(id);
      if (fanPriceText == null) {
        missingId = "homeProductFanPriceTv";
        break missingId;
      }

      id = R.id.home_product_img;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        missingId = "homeProductImg";
        break missingId;
      }

      id = R.id.home_product_price_tv;
      TextView productPriceText = rootView.findViewById(id);
      if (productPriceText == null) {
        missingId = "homeProductPriceTv";
        break missingId;
      }

      id = R.id.home_product_title_tv;
      TextView productTitleText = rootView.findViewById(id);
      if (productTitleText == null) {
        // Reached only when the four lookups before it succeeded; a layout lacking both price
        // views reports homeProductFanPriceTv and never checks the second.
        missingId = "homeProductTitleTv";
        break missingId;
      }

      return new AdapterHomeAdProductItemBinding((RelativeLayout) rootView, fanImage, fanPriceText,
          productImage, productPriceText, productTitleText);
    }
    // Reached only through a break, and each break sets missingId first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
