/*
 * Binds the circle_adapter_top_lay layout, whose LinearLayout root holds 21 required children:
 * text and image views, nested LinearLayouts, a RelativeLayout, a MyHorizontalRecyclerView and a
 * DanmakuView from the danmaku library. Both inflate overloads inflate the layout and hand the
 * root to bind, which is the only code that locates views and calls the private constructor. bind
 * resolves each child by id in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. A returned instance therefore exposes every child through
 * non-null public final fields, and getRoot gives the container.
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
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.myrecyclerview.MyHorizontalRecyclerView;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class CircleAdapterTopLayBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; it is exposed only through getRoot, which satisfies
   * the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Field names drop the circle prefix of their ids, for example abstractTv for
   * circle_abstract_tv, while error messages use the camel-cased id form such as circleAbstractTv.
   */
  @NonNull
  public final TextView abstractTv;

  @NonNull
  public final ImageView homeTopBgImg;

  @NonNull
  public final LinearLayout hotArticleLayout;

  @NonNull
  public final LinearLayout hotPostLayout;

  @NonNull
  public final LinearLayout hotUserItemLayout;

  @NonNull
  public final LinearLayout hotUserLayout;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout tagLayout;

  @NonNull
  public final LinearLayout tagMore;

  /**
   * Typed as MyHorizontalRecyclerView here, while the same id circle_tag_recyclerview is bound as
   * a plain RecyclerView in CircleAdapterTopTagLayBinding; changing the widget class in this
   * layout requires changing this type and its cast in bind.
   */
  @NonNull
  public final MyHorizontalRecyclerView tagRecyclerview;

  @NonNull
  public final TextView topHotArticleAbstractTv;

  @NonNull
  public final ImageView topHotArticleAuthorHeadIv;

  @NonNull
  public final TextView topHotArticleAuthorTv;

  @NonNull
  public final TextView topHotArticleCountTv;

  @NonNull
  public final ImageView topHotArticleImgIv;

  @NonNull
  public final LinearLayout topHotArticleTitleLay;

  @NonNull
  public final TextView topHotArticleTitleTagTv;

  @NonNull
  public final TextView topHotArticleTitleTv;

  @NonNull
  public final LinearLayout toppingArticleLayout;

  /**
   * Its id is sv_danmaku, so unlike the other fields a failed lookup is reported as svDanmaku
   * rather than under a circle-prefixed name.
   */
  @NonNull
  public final DanmakuView danmakuView;

  /**
   * Parameters follow field order and must match the argument order in bind; with seven TextViews,
   * seven LinearLayouts and four ImageViews among them, swapping two of the same type still
   * compiles and silently binds the wrong view to a field.
   */
  private CircleAdapterTopLayBinding(@NonNull LinearLayout root, @NonNull TextView abstractTv,
      @NonNull ImageView homeTopBgImg, @NonNull LinearLayout hotArticleLayout,
      @NonNull LinearLayout hotPostLayout, @NonNull LinearLayout hotUserItemLayout,
      @NonNull LinearLayout hotUserLayout, @NonNull ImageView imgIv, @NonNull TextView nameTv,
      @NonNull RelativeLayout tagLayout, @NonNull LinearLayout tagMore,
      @NonNull MyHorizontalRecyclerView tagRecyclerview, @NonNull TextView topHotArticleAbstractTv,
      @NonNull ImageView topHotArticleAuthorHeadIv, @NonNull TextView topHotArticleAuthorTv,
      @NonNull TextView topHotArticleCountTv, @NonNull ImageView topHotArticleImgIv,
      @NonNull LinearLayout topHotArticleTitleLay, @NonNull TextView topHotArticleTitleTagTv,
      @NonNull TextView topHotArticleTitleTv, @NonNull LinearLayout toppingArticleLayout,
      @NonNull DanmakuView danmakuView) {
    this.root = root;
    this.abstractTv = abstractTv;
    this.homeTopBgImg = homeTopBgImg;
    this.hotArticleLayout = hotArticleLayout;
    this.hotPostLayout = hotPostLayout;
    this.hotUserItemLayout = hotUserItemLayout;
    this.hotUserLayout = hotUserLayout;
    this.imgIv = imgIv;
    this.nameTv = nameTv;
    this.tagLayout = tagLayout;
    this.tagMore = tagMore;
    this.tagRecyclerview = tagRecyclerview;
    this.topHotArticleAbstractTv = topHotArticleAbstractTv;
    this.topHotArticleAuthorHeadIv = topHotArticleAuthorHeadIv;
    this.topHotArticleAuthorTv = topHotArticleAuthorTv;
    this.topHotArticleCountTv = topHotArticleCountTv;
    this.topHotArticleImgIv = topHotArticleImgIv;
    this.topHotArticleTitleLay = topHotArticleTitleLay;
    this.topHotArticleTitleTagTv = topHotArticleTitleTagTv;
    this.topHotArticleTitleTv = topHotArticleTitleTv;
    this.toppingArticleLayout = toppingArticleLayout;
    this.danmakuView = danmakuView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that bind received, not a copy, so callers can add it
    // to a parent or read its children directly.
    return root;
  }

  @NonNull
  public static CircleAdapterTopLayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build the root's layout
    // params, so its layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleAdapterTopLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachToRoot false so layout params come from it while adding is left
    // to the check below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.circle_adapter_top_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleAdapterTopLayBinding bind(@NonNull View rootView) {
    // Holds the binding name of the first required view that is missing.
    String missingId;
    // Labeled block: every failed lookup breaks out to the throw after it, skipping the
    // constructor, so no partially bound instance is ever created.
    missingId: {
      // Lookups run in the same order as the fields, and missingId is reset before each one, so
      // when several views are absent only the earliest in this sequence is reported.
      missingId = "circleAbstractTv";
      TextView abstractTv = (TextView) rootView.findViewById(R.id.circle_abstract_tv);
      if (abstractTv == null) {
        break missingId;
      }

      missingId = "circleHomeTopBgIv";
      ImageView homeTopBgImg = (ImageView) rootView.findViewById(R.id.circle_home_top_bg_iv);
      if (homeTopBgImg == null) {
        break missingId;
      }

      missingId = "circleHotArticleLayout";
      LinearLayout hotArticleLayout = (LinearLayout) rootView.findViewById(R.id.circle_hot_article_layout);
      if (hotArticleLayout == null) {
        break missingId;
      }

      missingId = "circleHotPostLayout";
      LinearLayout hotPostLayout = (LinearLayout) rootView.findViewById(R.id.circle_hot_post_layout);
      if (hotPostLayout == null) {
        break missingId;
      }

      missingId = "circleHotUserItemLayout";
      LinearLayout hotUserItemLayout = (LinearLayout) rootView.findViewById(R.id.circle_hot_user_item_layout);
      if (hotUserItemLayout == null) {
        break missingId;
      }

      missingId = "circleHotUserLayout";
      LinearLayout hotUserLayout = (LinearLayout) rootView.findViewById(R.id.circle_hot_user_layout);
      if (hotUserLayout == null) {
        break missingId;
      }

      missingId = "circleImgIv";
      ImageView imgIv = (ImageView) rootView.findViewById(R.id.circle_img_iv);
      if (imgIv == null) {
        break missingId;
      }

      missingId = "circleNameTv";
      TextView nameTv = (TextView) rootView.findViewById(R.id.circle_name_tv);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "circleTagLayout";
      // Unlike the other containers, this one is cast to RelativeLayout; a view of a different
      // class under this id makes bind throw ClassCastException rather than the missing-view
      // exception.
      RelativeLayout tagLayout = (RelativeLayout) rootView.findViewById(R.id.circle_tag_layout);
      if (tagLayout == null) {
        break missingId;
      }

      missingId = "circleTagMore";
      LinearLayout tagMore = (LinearLayout) rootView.findViewById(R.id.circle_tag_more);
      if (tagMore == null) {
        break missingId;
      }

      missingId = "circleTagRecyclerview";
      // findViewById searches the whole subtree under rootView, so a matching id anywhere below it
      // satisfies this lookup.
      MyHorizontalRecyclerView tagRecyclerview = (MyHorizontalRecyclerView) rootView.findViewById(R.id.circle_tag_recyclerview);
      if (tagRecyclerview == null) {
        break missingId;
      }

      missingId = "circleTopHotArticleAbstractTv";
      TextView topHotArticleAbstractTv = (TextView) rootView.findViewById(R.id.circle_top_hot_article_abstract_tv);
      if (topHotArticleAbstractTv == null) {
        break missingId;
      }

      missingId = "circleTopHotArticleAuthorHeadIv";
      ImageView topHotArticleAuthorHeadIv = (ImageView) rootView.findViewById(R.id.circle_top_hot_article_author_head_iv);
      if (topHotArticleAuthorHeadIv == null) {
        break missingId;
      }

      missingId = "circleTopHotArticleAuthorTv";
      TextView topHotArticleAuthorTv = (TextView) rootView.findViewById(R.id.circle_top_hot_article_author_tv);
      if (topHotArticleAuthorTv == null) {
        break missingId;
      }

      missingId = "circleTopHotArticleCountTv";
      TextView topHotArticleCountTv = (TextView) rootView.findViewById(R.id.circle_top_hot_article_count_tv);
      if (topHotArticleCountTv == null) {
        break missingId;
      }

      missingId = "circleTopHotArticleImgIv";
      ImageView topHotArticleImgIv = (ImageView) rootView.findViewById(R.id.circle_top_hot_article_img_iv);
      if (topHotArticleImgIv == null) {
        break missingId;
      }

      missingId = "circleTopHotArticleTitleLay";
      LinearLayout topHotArticleTitleLay = (LinearLayout) rootView.findViewById(R.id.circle_top_hot_article_title_lay);
      if (topHotArticleTitleLay == null) {
        break missingId;
      }

      missingId = "circleTopHotArticleTitleTagTv";
      TextView topHotArticleTitleTagTv = (TextView) rootView.findViewById(R.id.circle_top_hot_article_title_tag_tv);
      if (topHotArticleTitleTagTv == null) {
        break missingId;
      }

      missingId = "circleTopHotArticleTitleTv";
      TextView topHotArticleTitleTv = (TextView) rootView.findViewById(R.id.circle_top_hot_article_title_tv);
      if (topHotArticleTitleTv == null) {
        break missingId;
      }

      missingId = "circleToppingArticleLayout";
      LinearLayout toppingArticleLayout = (LinearLayout) rootView.findViewById(R.id.circle_topping_article_layout);
      if (toppingArticleLayout == null) {
        break missingId;
      }

      missingId = "svDanmaku";
      // Resolved last; reaching this line means the 20 preceding lookups all succeeded.
      DanmakuView danmakuView = (DanmakuView) rootView.findViewById(R.id.sv_danmaku);
      if (danmakuView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so this layout's root element must be one, or the call
      // throws ClassCastException even after every child was found.
      return new CircleAdapterTopLayBinding((LinearLayout) rootView, abstractTv, homeTopBgImg,
          hotArticleLayout, hotPostLayout, hotUserItemLayout, hotUserLayout, imgIv, nameTv,
          tagLayout, tagMore, tagRecyclerview, topHotArticleAbstractTv, topHotArticleAuthorHeadIv,
          topHotArticleAuthorTv, topHotArticleCountTv, topHotArticleImgIv, topHotArticleTitleLay,
          topHotArticleTitleTagTv, topHotArticleTitleTv, toppingArticleLayout, danmakuView);
    }
    // For example, if circle_tag_more is absent the message reads 'Missing required view with ID:
    // circleTagMore'.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
