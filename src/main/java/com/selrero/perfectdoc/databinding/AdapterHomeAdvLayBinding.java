/*
 * Binds the adapter_home_adv_lay layout, a RelativeLayout root holding a RecyclerView, three
 * images, three nested layouts, two text views and a NoticeView, into one typed holder. Both
 * inflate overloads inflate this layout without attaching it through the inflater and pass the
 * root to bind. bind resolves the ten children in a fixed order and returns a holder only when all
 * are found; otherwise it throws a NullPointerException naming the first absent ID in camel case.
 * The fields are final, so a holder keeps pointing at the views of the tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.NoticeView;

public final class AdapterHomeAdvLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final ImageView advImage1;

  @NonNull
  public final ImageView advImage2;

  @NonNull
  public final ImageView advImage3;

  @NonNull
  public final LinearLayout advLayout;

  @NonNull
  public final TextView productMoreText;

  @NonNull
  public final RelativeLayout huiyuanLayout;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final NoticeView noticeText;

  /**
   * Three ImageView and two LinearLayout parameters share a type, so their order must match the
   * call in bind or views end up in the wrong fields without any compile error.
   */
  private AdapterHomeAdvLayBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView productList, @NonNull ImageView advImage1, @NonNull ImageView advImage2,
      @NonNull ImageView advImage3, @NonNull LinearLayout advLayout,
      @NonNull TextView productMoreText, @NonNull RelativeLayout huiyuanLayout,
      @NonNull LinearLayout productLayout, @NonNull TextView secondText,
      @NonNull NoticeView noticeText) {
    this.rootView = rootView;
    this.productList = productList;
    this.advImage1 = advImage1;
    this.advImage2 = advImage2;
    this.advImage3 = advImage3;
    this.advLayout = advLayout;
    this.productMoreText = productMoreText;
    this.huiyuanLayout = huiyuanLayout;
    this.productLayout = productLayout;
    this.secondText = secondText;
    this.noticeText = noticeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeAdvLayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout parameters for the root, so its layout
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeAdvLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts; attaching
    // goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_adv_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeAdvLayBinding bind(@NonNull View rootView) {
    // Reports the binding name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      // The order of checks fixes the message: if both this list and text2 are missing, only
      // homeAdProductList is reported.
      id = R.id.home_ad_product_list;
      RecyclerView productList = rootView.findViewById(id);
      if (productList == null) {
        missingId = "homeAdProductList";
        break missingId;
      }

      id = R.id.home_adv_img1;
      ImageView advImage1 = rootView.findViewById(id);
      if (advImage1 == null) {
        missingId = "homeAdvImg1";
        break missingId;
      }

      id = R.id.home_adv_img2;
      ImageView advImage2 = rootView.findViewById(id);
      if (advImage2 == null) {
        missingId = "homeAdvImg2";
        break missingId;
      }

      id = R.id.home_adv_img3;
      ImageView advImage3 = rootView.findViewById(id);
      if (advImage3 == null) {
        missingId = "homeAdvImg3";
        break missingId;
      }

      id = R.id.home_adv_layout;
      LinearLayout advLayout = rootView.findViewById(id);
      if (advLayout == null) {
        missingId = "homeAdvLayout";
        break missingId;
      }

      id = R.id.home_adv_product_more;
      TextView productMoreText = rootView.findViewById(id);
      if (productMoreText == null) {
        missingId = "homeAdvProductMore";
        break missingId;
      }

      // The message follows the ID product_huiyuan_layout, so it reads productHuiyuanLayout while
      // the field is huiyuanLayout.
      id = R.id.product_huiyuan_layout;
      RelativeLayout huiyuanLayout = rootView.findViewById(id);
      if (huiyuanLayout == null) {
        missingId = "productHuiyuanLayout";
        break missingId;
      }

      id = R.id.product_layout;
      LinearLayout productLayout = rootView.findViewById(id);
      if (productLayout == null) {
        missingId = "productLayout";
        break missingId;
      }

      // The ID text2 has no underscore, so the message repeats it unchanged while the field is
      // named secondText.
      id = R.id.text2;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        missingId = "text2";
        break missingId;
      }

      // findViewById is generic and its result is cast on assignment, so a view of another class
      // under this ID throws ClassCastException here, not a NullPointerException.
      id = R.id.tv_notice_text;
      NoticeView noticeText = rootView.findViewById(id);
      if (noticeText == null) {
        missingId = "tvNoticeText";
        break missingId;
      }

      // Casts the root to RelativeLayout; any other root type throws ClassCastException.
      return new AdapterHomeAdvLayBinding((RelativeLayout) rootView, productList, advImage1,
          advImage2, advImage3, advLayout, productMoreText, huiyuanLayout, productLayout,
          secondText, noticeText);
    }
    // Reached only through a break, and every break assigns missingId first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
