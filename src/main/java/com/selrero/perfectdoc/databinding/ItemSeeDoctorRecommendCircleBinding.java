/*
 * Holds direct references to the required views of the item_see_doctor_recommend_circle layout, so
 * callers reach each view without searching for it again. An instance comes either from inflate,
 * which builds the view tree from the layout resource and passes it to bind, or from bind called
 * on a tree that already exists. bind looks up twenty-four child views by ID in a fixed order and
 * throws a NullPointerException naming the first one that is absent. When all are found, it casts
 * the root to RLinearLayout and passes everything to the private constructor, so every field of a
 * built instance is set once and never changes.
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

import com.ruffian.library.widget.RLinearLayout;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.CircleImageView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot; since the constructor
 * is private, bind is the only way to create an instance.
 */
public final class ItemSeeDoctorRecommendCircleBinding implements ViewBinding {
  /**
   * Root of the bound tree, stored after bind casts its argument to RLinearLayout; a tree whose
   * root has another type passes every child lookup and then fails on that cast with
   * ClassCastException.
   */
  @NonNull
  private final RLinearLayout rootView;

  /**
   * Every public field is filled from findViewById on the root and is non-null in any built
   * instance, because bind throws before construction if a lookup returns null.
   */
  @NonNull
  public final TextView adapterCircleListContentTv;

  @NonNull
  public final TextView adapterCircleListDoctorTitleTv;

  @NonNull
  public final CircleImageView adapterCircleListHeadIv;

  @NonNull
  public final RelativeLayout adapterCircleListIvRl;

  @NonNull
  public final TextView adapterCircleListNameTv;

  @NonNull
  public final TextView adapterCircleListTitleTv;

  @NonNull
  public final ImageView adapterCircleListVideoIv;

  @NonNull
  public final RelativeLayout adapterCircleListVideoRl;

  @NonNull
  public final TextView adapterCircleListViewsTv;

  @NonNull
  public final ImageView adapterCircleListVoiceBgIv;

  @NonNull
  public final TextView adapterCircleListVoiceContentTv;

  @NonNull
  public final ImageView adapterCircleListVoiceIv;

  @NonNull
  public final RelativeLayout adapterCircleListVoiceRl;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView ivImage01;

  @NonNull
  public final ImageView ivImage02;

  @NonNull
  public final ImageView ivImage03;

  @NonNull
  public final ImageView ivTextSingleImage;

  @NonNull
  public final RLinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutThreeImage;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RelativeLayout topNameRl;

  @NonNull
  public final TextView tvArticleType;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Only stores references and does no lookups; the private access means its arguments always come
   * from bind, which has already checked each one for null.
   */
  private ItemSeeDoctorRecommendCircleBinding(@NonNull RLinearLayout rootView,
      @NonNull TextView adapterCircleListContentTv,
      @NonNull TextView adapterCircleListDoctorTitleTv,
      @NonNull CircleImageView adapterCircleListHeadIv,
      @NonNull RelativeLayout adapterCircleListIvRl, @NonNull TextView adapterCircleListNameTv,
      @NonNull TextView adapterCircleListTitleTv, @NonNull ImageView adapterCircleListVideoIv,
      @NonNull RelativeLayout adapterCircleListVideoRl, @NonNull TextView adapterCircleListViewsTv,
      @NonNull ImageView adapterCircleListVoiceBgIv,
      @NonNull TextView adapterCircleListVoiceContentTv,
      @NonNull ImageView adapterCircleListVoiceIv,
      @NonNull RelativeLayout adapterCircleListVoiceRl, @NonNull RelativeLayout content,
      @NonNull ImageView ivImage01, @NonNull ImageView ivImage02, @NonNull ImageView ivImage03,
      @NonNull ImageView ivTextSingleImage, @NonNull RLinearLayout layoutItem,
      @NonNull LinearLayout layoutThreeImage, @NonNull LinearLayout layoutTitle,
      @NonNull RelativeLayout topNameRl, @NonNull TextView tvArticleType,
      @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.adapterCircleListContentTv = adapterCircleListContentTv;
    this.adapterCircleListDoctorTitleTv = adapterCircleListDoctorTitleTv;
    this.adapterCircleListHeadIv = adapterCircleListHeadIv;
    this.adapterCircleListIvRl = adapterCircleListIvRl;
    this.adapterCircleListNameTv = adapterCircleListNameTv;
    this.adapterCircleListTitleTv = adapterCircleListTitleTv;
    this.adapterCircleListVideoIv = adapterCircleListVideoIv;
    this.adapterCircleListVideoRl = adapterCircleListVideoRl;
    this.adapterCircleListViewsTv = adapterCircleListViewsTv;
    this.adapterCircleListVoiceBgIv = adapterCircleListVoiceBgIv;
    this.adapterCircleListVoiceContentTv = adapterCircleListVoiceContentTv;
    this.adapterCircleListVoiceIv = adapterCircleListVoiceIv;
    this.adapterCircleListVoiceRl = adapterCircleListVoiceRl;
    this.content = content;
    this.ivImage01 = ivImage01;
    this.ivImage02 = ivImage02;
    this.ivImage03 = ivImage03;
    this.ivTextSingleImage = ivTextSingleImage;
    this.layoutItem = layoutItem;
    this.layoutThreeImage = layoutThreeImage;
    this.layoutTitle = layoutTitle;
    this.topNameRl = topNameRl;
    this.tvArticleType = tvArticleType;
    this.tvTotalNum = tvTotalNum;
  }

  /**
   * Returns the same object bind received, typed as RLinearLayout rather than View so callers can
   * use it without casting.
   */
  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams from a container
   * and the caller must add it to a parent itself.
   */
  @NonNull
  public static ItemSeeDoctorRecommendCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is the receiver of addView
   * below.
   */
  @NonNull
  public static ItemSeeDoctorRecommendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams from that parent, while
    // attachToRoot false makes it return the inflated root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.item_see_doctor_recommend_circle, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the inflated view instead of the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already built and neither inflates nor attaches anything; calling it
   * twice on one tree repeats every lookup and returns a new instance.
   */
  @NonNull
  public static ItemSeeDoctorRecommendCircleBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by name.
    String missingId;
    // Labelled block: a failed lookup breaks out with missingId naming that view, and the only way
    // out without a break is the return at its end.
    missingId: {
      // missingId is set before each lookup, so after a break it names the view just tried; for
      // example, if adapter_circle_list_content_tv is absent, the search stops here and the
      // message ends in adapterCircleListContentTv.
      missingId = "adapterCircleListContentTv";
      // findViewById is generic, so the cast to TextView happens at this assignment, and a view
      // with this ID but a different type fails with ClassCastException rather than the null
      // check.
      TextView adapterCircleListContentTv = rootView.findViewById(R.id.adapter_circle_list_content_tv);
      if (adapterCircleListContentTv == null) {
        break missingId;
      }

      missingId = "adapterCircleListDoctorTitleTv";
      TextView adapterCircleListDoctorTitleTv = rootView.findViewById(R.id.adapter_circle_list_doctor_title_tv);
      if (adapterCircleListDoctorTitleTv == null) {
        break missingId;
      }

      missingId = "adapterCircleListHeadIv";
      CircleImageView adapterCircleListHeadIv = rootView.findViewById(R.id.adapter_circle_list_head_iv);
      if (adapterCircleListHeadIv == null) {
        break missingId;
      }

      missingId = "adapterCircleListIvRl";
      RelativeLayout adapterCircleListIvRl = rootView.findViewById(R.id.adapter_circle_list_iv_rl);
      if (adapterCircleListIvRl == null) {
        break missingId;
      }

      missingId = "adapterCircleListNameTv";
      TextView adapterCircleListNameTv = rootView.findViewById(R.id.adapter_circle_list_name_tv);
      if (adapterCircleListNameTv == null) {
        break missingId;
      }

      missingId = "adapterCircleListTitleTv";
      TextView adapterCircleListTitleTv = rootView.findViewById(R.id.adapter_circle_list_title_tv);
      if (adapterCircleListTitleTv == null) {
        break missingId;
      }

      missingId = "adapterCircleListVideoIv";
      ImageView adapterCircleListVideoIv = rootView.findViewById(R.id.adapter_circle_list_video_iv);
      if (adapterCircleListVideoIv == null) {
        break missingId;
      }

      missingId = "adapterCircleListVideoRl";
      RelativeLayout adapterCircleListVideoRl = rootView.findViewById(R.id.adapter_circle_list_video_rl);
      if (adapterCircleListVideoRl == null) {
        break missingId;
      }

      missingId = "adapterCircleListViewsTv";
      TextView adapterCircleListViewsTv = rootView.findViewById(R.id.adapter_circle_list_views_tv);
      if (adapterCircleListViewsTv == null) {
        break missingId;
      }

      missingId = "adapterCircleListVoiceBgIv";
      ImageView adapterCircleListVoiceBgIv = rootView.findViewById(R.id.adapter_circle_list_voice_bg_iv);
      if (adapterCircleListVoiceBgIv == null) {
        break missingId;
      }

      missingId = "adapterCircleListVoiceContentTv";
      TextView adapterCircleListVoiceContentTv = rootView.findViewById(R.id.adapter_circle_list_voice_content_tv);
      if (adapterCircleListVoiceContentTv == null) {
        break missingId;
      }

      missingId = "adapterCircleListVoiceIv";
      ImageView adapterCircleListVoiceIv = rootView.findViewById(R.id.adapter_circle_list_voice_iv);
      if (adapterCircleListVoiceIv == null) {
        break missingId;
      }

      missingId = "adapterCircleListVoiceRl";
      RelativeLayout adapterCircleListVoiceRl = rootView.findViewById(R.id.adapter_circle_list_voice_rl);
      if (adapterCircleListVoiceRl == null) {
        break missingId;
      }

      // The reported names are the field names, not the resource names; here both happen to be
      // content.
      missingId = "content";
      RelativeLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "ivImage01";
      ImageView ivImage01 = rootView.findViewById(R.id.ivImage01);
      if (ivImage01 == null) {
        break missingId;
      }

      missingId = "ivImage02";
      ImageView ivImage02 = rootView.findViewById(R.id.ivImage02);
      if (ivImage02 == null) {
        break missingId;
      }

      missingId = "ivImage03";
      ImageView ivImage03 = rootView.findViewById(R.id.ivImage03);
      if (ivImage03 == null) {
        break missingId;
      }

      missingId = "ivTextSingleImage";
      ImageView ivTextSingleImage = rootView.findViewById(R.id.ivTextSingleImage);
      if (ivTextSingleImage == null) {
        break missingId;
      }

      missingId = "layoutItem";
      // findViewById also checks the root view itself, not only its descendants, so this lookup
      // succeeds even if the root carries the layout_item ID.
      RLinearLayout layoutItem = rootView.findViewById(R.id.layout_item);
      if (layoutItem == null) {
        break missingId;
      }

      missingId = "layoutThreeImage";
      LinearLayout layoutThreeImage = rootView.findViewById(R.id.layoutThreeImage);
      if (layoutThreeImage == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      LinearLayout layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "topNameRl";
      RelativeLayout topNameRl = rootView.findViewById(R.id.top_name_rl);
      if (topNameRl == null) {
        break missingId;
      }

      missingId = "tvArticleType";
      TextView tvArticleType = rootView.findViewById(R.id.tvArticleType);
      if (tvArticleType == null) {
        break missingId;
      }

      // Last lookup: a missing tv_total_num is reported as tvTotalNum, the field name, rather than
      // the resource ID.
      missingId = "tvTotalNum";
      TextView tvTotalNum = rootView.findViewById(R.id.tv_total_num);
      if (tvTotalNum == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; the root is cast only at this
      // point, after every child has been found.
      return new ItemSeeDoctorRecommendCircleBinding((RLinearLayout) rootView,
          adapterCircleListContentTv, adapterCircleListDoctorTitleTv, adapterCircleListHeadIv,
          adapterCircleListIvRl, adapterCircleListNameTv, adapterCircleListTitleTv,
          adapterCircleListVideoIv, adapterCircleListVideoRl, adapterCircleListViewsTv,
          adapterCircleListVoiceBgIv, adapterCircleListVoiceContentTv, adapterCircleListVoiceIv,
          adapterCircleListVoiceRl, content, ivImage01, ivImage02, ivImage03, ivTextSingleImage,
          layoutItem, layoutThreeImage, layoutTitle, topNameRl, tvArticleType, tvTotalNum);
    }
    // Reached only through a break, so missingId is always assigned; for example, the message
    // reads "Missing required view with ID: tvTotalNum".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
