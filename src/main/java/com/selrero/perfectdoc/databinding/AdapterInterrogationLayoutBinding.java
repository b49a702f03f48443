/*
 * Holds references to the twelve child views of an adapter_interrogation_layout row: nine
 * TextViews, two ImageViews and a nested ConstraintLayout, all under a ConstraintLayout root.
 * Instances are built only through bind, reached directly or through either inflate overload. bind
 * throws unless every id resolves, so callers never see a null field. getRoot returns the same
 * root instance that was bound.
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

public final class AdapterInterrogationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView graphicDesc;

  @NonNull
  public final TextView graphicOriginPrice;

  @NonNull
  public final TextView graphicPresentPrice;

  @NonNull
  public final ImageView graphicView4;

  @NonNull
  public final TextView graphicView5;

  @NonNull
  public final TextView graphicView6;

  @NonNull
  public final TextView graphicVipTag;

  /**
   * A container inside the root rather than a single widget. Its own children are not bound here
   * and need separate lookups if they are required.
   */
  @NonNull
  public final ConstraintLayout graphicVisits;

  /**
   * Shares the item_pic_iv id with other row layouts, but findViewById searches only this row's
   * tree, so the shared id causes no clash.
   */
  @NonNull
  public final ImageView itemPicIv;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final TextView vipRecommendTv;

  @NonNull
  public final TextView vipTagTv;

  private AdapterInterrogationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView graphicDesc, @NonNull TextView graphicOriginPrice,
      @NonNull TextView graphicPresentPrice, @NonNull ImageView graphicView4,
      @NonNull TextView graphicView5, @NonNull TextView graphicView6,
      @NonNull TextView graphicVipTag, @NonNull ConstraintLayout graphicVisits,
      @NonNull ImageView itemPicIv, @NonNull TextView itemTitleTv,
      @NonNull TextView vipRecommendTv, @NonNull TextView vipTagTv) {
    this.rootView = rootView;
    this.graphicDesc = graphicDesc;
    this.graphicOriginPrice = graphicOriginPrice;
    this.graphicPresentPrice = graphicPresentPrice;
    this.graphicView4 = graphicView4;
    this.graphicView5 = graphicView5;
    this.graphicView6 = graphicView6;
    this.graphicVipTag = graphicVipTag;
    this.graphicVisits = graphicVisits;
    this.itemPicIv = itemPicIv;
    this.itemTitleTv = itemTitleTv;
    this.vipRecommendTv = vipRecommendTv;
    this.vipTagTv = vipTagTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInterrogationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers with no container: it delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInterrogationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToRoot stays false so the returned view is
    // this row's root, which bind must cast, and any attaching happens next.
    View root = inflater.inflate(R.layout.adapter_interrogation_layout, parent, false);
    // A true flag with a null parent would fail at addView, so pass a parent whenever
    // attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInterrogationLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step records the id and a readable name before the lookup, so a break reports exactly
    // the view that was absent. With graphic_vip_tag missing, the throw reads "Missing required
    // view with ID: graphicVipTag" and the remaining five ids are not checked.
    missingId: {
      id = R.id.graphic_desc;
      missingId = "graphicDesc";
      TextView graphicDesc = rootView.findViewById(id);
      if (graphicDesc == null) {
        break missingId;
      }

      id = R.id.graphic_origin_price;
      missingId = "graphicOriginPrice";
      TextView graphicOriginPrice = rootView.findViewById(id);
      if (graphicOriginPrice == null) {
        break missingId;
      }

      id = R.id.graphic_present_price;
      missingId = "graphicPresentPrice";
      TextView graphicPresentPrice = rootView.findViewById(id);
      if (graphicPresentPrice == null) {
        break missingId;
      }

      id = R.id.graphic_view4;
      missingId = "graphicView4";
      // The generic lookup casts to ImageView on assignment, so a view of another class under this
      // id throws ClassCastException, not the missing-view error.
      ImageView graphicView4 = rootView.findViewById(id);
      if (graphicView4 == null) {
        break missingId;
      }

      id = R.id.graphic_view5;
      missingId = "graphicView5";
      TextView graphicView5 = rootView.findViewById(id);
      if (graphicView5 == null) {
        break missingId;
      }

      id = R.id.graphic_view6;
      missingId = "graphicView6";
      TextView graphicView6 = rootView.findViewById(id);
      if (graphicView6 == null) {
        break missingId;
      }

      id = R.id.graphic_vip_tag;
      missingId = "graphicVipTag";
      TextView graphicVipTag = rootView.findViewById(id);
      if (graphicVipTag == null) {
        break missingId;
      }

      id = R.id.graphic_visits;
      missingId = "graphicVisits";
      ConstraintLayout graphicVisits = rootView.findViewById(id);
      if (graphicVisits == null) {
        break missingId;
      }

      id = R.id.item_pic_iv;
      missingId = "itemPicIv";
      ImageView itemPicIv = rootView.findViewById(id);
      if (itemPicIv == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      missingId = "itemTitleTv";
      TextView itemTitleTv = rootView.findViewById(id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.vip_recommend_tv;
      missingId = "vipRecommendTv";
      TextView vipRecommendTv = rootView.findViewById(id);
      if (vipRecommendTv == null) {
        break missingId;
      }

      id = R.id.vip_tag_tv;
      missingId = "vipTagTv";
      TextView vipTagTv = rootView.findViewById(id);
      if (vipTagTv == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new AdapterInterrogationLayoutBinding((ConstraintLayout) rootView, graphicDesc,
          graphicOriginPrice, graphicPresentPrice, graphicView4, graphicView5, graphicView6,
          graphicVipTag, graphicVisits, itemPicIv, itemTitleTv, vipRecommendTv, vipTagTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
