/*
 * Wraps the view tree of R.layout.layout_guidance_interrogation and exposes thirty-one of its
 * descendants as final, typed fields next to the LinearLayout root. Both inflate overloads end in
 * bind, and bind can also be called directly on a tree that is already inflated. bind looks up
 * every child by resource ID in a fixed order and builds the holder only after all of them are
 * found, so no field of a constructed binding is null. The fields are set once in the private
 * constructor and never reassigned, and the class holds no other state.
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
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class LayoutGuidanceInterrogationBinding implements ViewBinding {
  /**
   * The same object that was handed to bind. Every public field below was searched for under it,
   * and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the view found under the root by the matching R.id. It is non-null
   * because bind will not construct the object when any lookup returns null.
   */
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

  @NonNull
  public final ConstraintLayout graphicVisits;

  @NonNull
  public final ImageView itemPicIv;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final RelativeLayout llGuidanceInterrogationTop;

  @NonNull
  public final ConstraintLayout noVipCl;

  @NonNull
  public final ConstraintLayout noVipCl1;

  @NonNull
  public final ConstraintLayout noVipCl2;

  @NonNull
  public final TextView openVipTv;

  @NonNull
  public final TextView tvDiseaseDocTitle;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView view10;

  @NonNull
  public final TextView view11;

  @NonNull
  public final TextView view12;

  @NonNull
  public final TextView view13;

  @NonNull
  public final TextView view14;

  @NonNull
  public final TextView view16;

  @NonNull
  public final ConstraintLayout vipCl;

  @NonNull
  public final TextView vipContentTv;

  @NonNull
  public final TextView vipEndTime;

  @NonNull
  public final TextView vipMoreTv;

  @NonNull
  public final TextView vipRecommendTv;

  @NonNull
  public final TextView vipTagTv;

  @NonNull
  public final TextView vipView1;

  @NonNull
  public final TextView vipView2;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null. The arguments arrive in the order bind looks them up.
   */
  private LayoutGuidanceInterrogationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView graphicDesc, @NonNull TextView graphicOriginPrice,
      @NonNull TextView graphicPresentPrice, @NonNull ImageView graphicView4,
      @NonNull TextView graphicView5, @NonNull TextView graphicView6,
      @NonNull TextView graphicVipTag, @NonNull ConstraintLayout graphicVisits,
      @NonNull ImageView itemPicIv, @NonNull TextView itemTitleTv,
      @NonNull RelativeLayout llGuidanceInterrogationTop, @NonNull ConstraintLayout noVipCl,
      @NonNull ConstraintLayout noVipCl1, @NonNull ConstraintLayout noVipCl2,
      @NonNull TextView openVipTv, @NonNull TextView tvDiseaseDocTitle, @NonNull View view,
      @NonNull ImageView view10, @NonNull TextView view11, @NonNull TextView view12,
      @NonNull TextView view13, @NonNull TextView view14, @NonNull TextView view16,
      @NonNull ConstraintLayout vipCl, @NonNull TextView vipContentTv,
      @NonNull TextView vipEndTime, @NonNull TextView vipMoreTv,
      @NonNull TextView vipRecommendTv, @NonNull TextView vipTagTv, @NonNull TextView vipView1,
      @NonNull TextView vipView2) {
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
    this.llGuidanceInterrogationTop = llGuidanceInterrogationTop;
    this.noVipCl = noVipCl;
    this.noVipCl1 = noVipCl1;
    this.noVipCl2 = noVipCl2;
    this.openVipTv = openVipTv;
    this.tvDiseaseDocTitle = tvDiseaseDocTitle;
    this.view = view;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view16 = view16;
    this.vipCl = vipCl;
    this.vipContentTv = vipContentTv;
    this.vipEndTime = vipEndTime;
    this.vipMoreTv = vipMoreTv;
    this.vipRecommendTv = vipRecommendTv;
    this.vipTagTv = vipTagTv;
    this.vipView1 = vipView1;
    this.vipView2 = vipView2;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers can use the root as that
   * type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams. The
   * container the root is later added to applies its own default LayoutParams instead.
   */
  @NonNull
  public static LayoutGuidanceInterrogationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuidanceInterrogationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs. A
    // non-null parent is used here only to build LayoutParams from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.layout_guidance_interrogation, parent, false);
    // Attaching needs a non-null parent. If attachToParent is true and parent is null, addView
    // throws NullPointerException after the inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuidanceInterrogationBinding bind(@NonNull View rootView) {
    // Holds the field name of the lookup in progress, so a failure can report which view was
    // absent.
    String missingName;
    // Each failed lookup breaks out of this labeled block and falls through to the throw. The
    // return inside the block runs only when all thirty-one lookups succeed, so the throw is
    // reached only on a miss.
    missingId: {
      // Lookups stop at the first miss. For example, if graphic_desc is present but
      // graphic_origin_price is not, missingName has just become graphicOriginPrice, the later IDs
      // are never checked, and the message ends with graphicOriginPrice.
      missingName = "graphicDesc";
      // The cast is not checked until run time. A view with this ID that is not a TextView raises
      // ClassCastException here instead of the NullPointerException below.
      TextView graphicDesc = (TextView) rootView.findViewById(R.id.graphic_desc);
      if (graphicDesc == null) {
        break missingId;
      }

      missingName = "graphicOriginPrice";
      TextView graphicOriginPrice = (TextView) rootView.findViewById(R.id.graphic_origin_price);
      if (graphicOriginPrice == null) {
        break missingId;
      }

      missingName = "graphicPresentPrice";
      TextView graphicPresentPrice = (TextView) rootView.findViewById(R.id.graphic_present_price);
      if (graphicPresentPrice == null) {
        break missingId;
      }

      missingName = "graphicView4";
      ImageView graphicView4 = (ImageView) rootView.findViewById(R.id.graphic_view4);
      if (graphicView4 == null) {
        break missingId;
      }

      missingName = "graphicView5";
      TextView graphicView5 = (TextView) rootView.findViewById(R.id.graphic_view5);
      if (graphicView5 == null) {
        break missingId;
      }

      missingName = "graphicView6";
      TextView graphicView6 = (TextView) rootView.findViewById(R.id.graphic_view6);
      if (graphicView6 == null) {
        break missingId;
      }

      missingName = "graphicVipTag";
      TextView graphicVipTag = (TextView) rootView.findViewById(R.id.graphic_vip_tag);
      if (graphicVipTag == null) {
        break missingId;
      }

      missingName = "graphicVisits";
      ConstraintLayout graphicVisits = (ConstraintLayout) rootView.findViewById(R.id.graphic_visits);
      if (graphicVisits == null) {
        break missingId;
      }

      missingName = "itemPicIv";
      ImageView itemPicIv = (ImageView) rootView.findViewById(R.id.item_pic_iv);
      if (itemPicIv == null) {
        break missingId;
      }

      missingName = "itemTitleTv";
      TextView itemTitleTv = (TextView) rootView.findViewById(R.id.item_title_tv);
      if (itemTitleTv == null) {
        break missingId;
      }

      missingName = "llGuidanceInterrogationTop";
      RelativeLayout llGuidanceInterrogationTop =
          (RelativeLayout) rootView.findViewById(R.id.ll_guidance_interrogation_top);
      if (llGuidanceInterrogationTop == null) {
        break missingId;
      }

      missingName = "noVipCl";
      ConstraintLayout noVipCl = (ConstraintLayout) rootView.findViewById(R.id.no_vip_cl);
      if (noVipCl == null) {
        break missingId;
      }

      missingName = "noVipCl1";
      ConstraintLayout noVipCl1 = (ConstraintLayout) rootView.findViewById(R.id.no_vip_cl1);
      if (noVipCl1 == null) {
        break missingId;
      }

      missingName = "noVipCl2";
      ConstraintLayout noVipCl2 = (ConstraintLayout) rootView.findViewById(R.id.no_vip_cl2);
      if (noVipCl2 == null) {
        break missingId;
      }

      missingName = "openVipTv";
      TextView openVipTv = (TextView) rootView.findViewById(R.id.open_vip_tv);
      if (openVipTv == null) {
        break missingId;
      }

      missingName = "tvDiseaseDocTitle";
      TextView tvDiseaseDocTitle = (TextView) rootView.findViewById(R.id.tv_disease_doc_title);
      if (tvDiseaseDocTitle == null) {
        break missingId;
      }

      missingName = "view";
      // Unlike the other lookups this one has no cast, so any view class carrying R.id.view
      // passes.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      missingName = "view10";
      ImageView view10 = (ImageView) rootView.findViewById(R.id.view10);
      if (view10 == null) {
        break missingId;
      }

      missingName = "view11";
      TextView view11 = (TextView) rootView.findViewById(R.id.view11);
      if (view11 == null) {
        break missingId;
      }

      missingName = "view12";
      TextView view12 = (TextView) rootView.findViewById(R.id.view12);
      if (view12 == null) {
        break missingId;
      }

      missingName = "view13";
      TextView view13 = (TextView) rootView.findViewById(R.id.view13);
      if (view13 == null) {
        break missingId;
      }

      missingName = "view14";
      TextView view14 = (TextView) rootView.findViewById(R.id.view14);
      if (view14 == null) {
        break missingId;
      }

      missingName = "view16";
      TextView view16 = (TextView) rootView.findViewById(R.id.view16);
      if (view16 == null) {
        break missingId;
      }

      missingName = "vipCl";
      ConstraintLayout vipCl = (ConstraintLayout) rootView.findViewById(R.id.vip_cl);
      if (vipCl == null) {
        break missingId;
      }

      missingName = "vipContentTv";
      TextView vipContentTv = (TextView) rootView.findViewById(R.id.vip_content_tv);
      if (vipContentTv == null) {
        break missingId;
      }

      missingName = "vipEndTime";
      TextView vipEndTime = (TextView) rootView.findViewById(R.id.vip_end_time);
      if (vipEndTime == null) {
        break missingId;
      }

      missingName = "vipMoreTv";
      TextView vipMoreTv = (TextView) rootView.findViewById(R.id.vip_more_tv);
      if (vipMoreTv == null) {
        break missingId;
      }

      missingName = "vipRecommendTv";
      TextView vipRecommendTv = (TextView) rootView.findViewById(R.id.vip_recommend_tv);
      if (vipRecommendTv == null) {
        break missingId;
      }

      missingName = "vipTagTv";
      TextView vipTagTv = (TextView) rootView.findViewById(R.id.vip_tag_tv);
      if (vipTagTv == null) {
        break missingId;
      }

      missingName = "vipView1";
      TextView vipView1 = (TextView) rootView.findViewById(R.id.vip_view1);
      if (vipView1 == null) {
        break missingId;
      }

      missingName = "vipView2";
      TextView vipView2 = (TextView) rootView.findViewById(R.id.vip_view2);
      if (vipView2 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and its own ID is never checked. A rootView that
      // is not a LinearLayout throws ClassCastException here, after all child lookups have passed.
      return new LayoutGuidanceInterrogationBinding((LinearLayout) rootView, graphicDesc,
          graphicOriginPrice, graphicPresentPrice, graphicView4, graphicView5, graphicView6,
          graphicVipTag, graphicVisits, itemPicIv, itemTitleTv, llGuidanceInterrogationTop,
          noVipCl, noVipCl1, noVipCl2, openVipTv, tvDiseaseDocTitle, view, view10, view11,
          view12, view13, view14, view16, vipCl, vipContentTv, vipEndTime, vipMoreTv,
          vipRecommendTv, vipTagTv, vipView1, vipView2);
    }
    // Throwing keeps bind's @NonNull return. The message carries the field name, such as
    // graphicDesc, not the resource name graphic_desc.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
