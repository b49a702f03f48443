/*
 * Gives typed access to the children of the adapter_home_recommend_circle_old layout. inflate
 * turns the layout into a view tree, bind finds 17 required children by id, and the private
 * constructor stores them alongside the root. A child that cannot be found stops bind at that
 * point with a NullPointerException that names the field. All fields are final and non-null once
 * an instance exists.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.CircleImageView;

public final class AdapterHomeRecommendCircleOldBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as a LinearLayout. Callers get it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterCircleListContentTv;

  @NonNull
  public final TextView adapterCircleListDoctorTitleTv;

  @NonNull
  public final GridView adapterCircleListGv;

  @NonNull
  public final CircleImageView adapterCircleListHeadIv;

  @NonNull
  public final RelativeLayout adapterCircleListItemRl;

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
  public final RelativeLayout topNameRl;

  @NonNull
  public final TextView tvArticleType;

  /**
   * Only bind calls this, and only once every lookup has returned a view. A binding therefore
   * never holds a null child or views from two different inflations.
   */
  private AdapterHomeRecommendCircleOldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterCircleListContentTv,
      @NonNull TextView adapterCircleListDoctorTitleTv, @NonNull GridView adapterCircleListGv,
      @NonNull CircleImageView adapterCircleListHeadIv,
      @NonNull RelativeLayout adapterCircleListItemRl,
      @NonNull RelativeLayout adapterCircleListIvRl, @NonNull TextView adapterCircleListNameTv,
      @NonNull TextView adapterCircleListTitleTv, @NonNull ImageView adapterCircleListVideoIv,
      @NonNull RelativeLayout adapterCircleListVideoRl,
      @NonNull TextView adapterCircleListViewsTv, @NonNull ImageView adapterCircleListVoiceBgIv,
      @NonNull TextView adapterCircleListVoiceContentTv, @NonNull ImageView adapterCircleListVoiceIv,
      @NonNull RelativeLayout adapterCircleListVoiceRl, @NonNull RelativeLayout topNameRl,
      @NonNull TextView tvArticleType) {
    this.rootView = rootView;
    this.adapterCircleListContentTv = adapterCircleListContentTv;
    this.adapterCircleListDoctorTitleTv = adapterCircleListDoctorTitleTv;
    this.adapterCircleListGv = adapterCircleListGv;
    this.adapterCircleListHeadIv = adapterCircleListHeadIv;
    this.adapterCircleListItemRl = adapterCircleListItemRl;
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
    this.topNameRl = topNameRl;
    this.tvArticleType = tvArticleType;
  }

  /**
   * Returns the root captured at bind time, the view a list adapter would return as its row.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeRecommendCircleOldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout_ attributes from the layout file are not applied. Pass
    // the destination container to the three-argument form when they are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeRecommendCircleOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind requires.
    // Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.adapter_home_recommend_circle_old, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the root may already be in the parent when a missing child is
    // reported.
    return bind(root);
  }

  @NonNull
  public static AdapterHomeRecommendCircleOldBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view can be reported by it.
    int id;
    String missingId;
    // A null from any lookup breaks to the throw below. Only a run where all 17 views are found
    // returns a binding.
    missingId: {
      id = R.id.adapter_circle_list_content_tv;
      missingId = "adapterCircleListContentTv";
      // The found view is cast to the declared type on assignment. An id on a view of another type
      // gives ClassCastException, not the missing-view message.
      TextView adapterCircleListContentTv = rootView.findViewById(id);
      if (adapterCircleListContentTv == null) {
        break missingId;
      }

      id = R.id.adapter_circle_list_doctor_title_tv;
      missingId = "adapterCircleListDoctorTitleTv";
      TextView adapterCircleListDoctorTitleTv = rootView.findViewById(id);
      if (adapterCircleListDoctorTitleTv == null) {
        break missingId;
      }

      // The GridView is only found and stored here. Nothing in this method sets its adapter or
      // contents, so callers must fill it.
      id = R.id.adapter_circle_list_gv;
      missingId = "adapterCircleListGv";
      GridView adapterCircleListGv = rootView.findViewById(id);
      if (adapterCircleListGv == null) {
        break missingId;
      }

      id = R.id.adapter_circle_list_head_iv;
      missingId = "adapterCircleListHeadIv";
      // Requires the project's CircleImageView class at this id, not just any ImageView.
      CircleImageView adapterCircleListHeadIv = rootView.findViewById(id);
      if (adapterCircleListHeadIv == null) {
        break missingId;
      }

      id = R.id.adapter_circle_list_item_rl;
      missingId = "adapterCircleListItemRl";
      RelativeLayout adapterCircleListItemRl = rootView.findViewById(id);
      if (adapterCircleListItemRl == null) {
        break missingId;
      }

      id = R.id.adapter_circle_list_iv_rl;
      missingId = "adapterCircleListIvRl";
      RelativeLayout adapterCircleListIvRl = rootView.findViewById(id);
      if (adapterCircleListIvRl == null) {
        break missingId;
      }

      id = R.id.adapter_circle_list_name_tv;
      missingId = "adapterCircleListNameTv";
      TextView adapterCircleListNameTv = rootView.findViewById(id);
      if (adapterCircleListNameTv == null) {
        break missingId;
      }

      id = R.id.adapter_circle_list_title_tv;
      missingId = "adapterCircleListTitleTv";
      TextView adapterCircleListTitleTv = rootView.findViewById(id);
      if (adapterCircleListTitleTv == null) {
        break missingId;
      }

      id = R.id.adapter_circle_list_video_iv;
      missingId = "adapterCircleListVideoIv";
      ImageView adapterCircleListVideoIv = rootView.findViewById(id);
      if (adapterCircleListVideoIv == null) {
        break missingId;
      }

      id = R.id.adapter_circle_list_video_rl;
      missingId = "adapterCircleListVideoRl";
      RelativeLayout adapterCircleListVideoRl = rootView.findViewById(id);
      if (adapterCircleListVideoRl == null) {
        break missingId;
      }

      id = R.id.adapter_circle_list_views_tv;
      missingId = "adapterCircleListViewsTv";
      TextView adapterCircleListViewsTv = rootView.findViewById(id);
      if (adapterCircleListViewsTv == null) {
        break missingId;
      }

      id = R.id.adapter_circle_list_voice_bg_iv;
      missingId = "adapterCircleListVoiceBgIv";
      ImageView adapterCircleListVoiceBgIv = rootView.findViewById(id);
      if (adapterCircleListVoiceBgIv == null) {
        break missingId;
      }

      id = R.id.adapter_circle_list_voice_content_tv;
      missingId = "adapterCircleListVoiceContentTv";
      TextView adapterCircleListVoiceContentTv = rootView.findViewById(id);
      if (adapterCircleListVoiceContentTv == null) {
        break missingId;
      }

      id = R.id.adapter_circle_list_voice_iv;
      missingId = "adapterCircleListVoiceIv";
      ImageView adapterCircleListVoiceIv = rootView.findViewById(id);
      if (adapterCircleListVoiceIv == null) {
        break missingId;
      }

      id = R.id.adapter_circle_list_voice_rl;
      missingId = "adapterCircleListVoiceRl";
      RelativeLayout adapterCircleListVoiceRl = rootView.findViewById(id);
      if (adapterCircleListVoiceRl == null) {
        break missingId;
      }

      // Resource top_name_rl is reported as topNameRl if missing, because missingId always holds
      // the field name.
      id = R.id.top_name_rl;
      missingId = "topNameRl";
      RelativeLayout topNameRl = rootView.findViewById(id);
      if (topNameRl == null) {
        break missingId;
      }

      id = R.id.tvArticleType;
      missingId = "tvArticleType";
      TextView tvArticleType = rootView.findViewById(id);
      if (tvArticleType == null) {
        break missingId;
      }

      // The root cast happens after the child lookups. A root that is not a LinearLayout passes
      // every lookup and then fails here with ClassCastException.
      return new AdapterHomeRecommendCircleOldBinding((LinearLayout) rootView,
          adapterCircleListContentTv, adapterCircleListDoctorTitleTv, adapterCircleListGv,
          adapterCircleListHeadIv, adapterCircleListItemRl, adapterCircleListIvRl,
          adapterCircleListNameTv, adapterCircleListTitleTv, adapterCircleListVideoIv,
          adapterCircleListVideoRl, adapterCircleListViewsTv, adapterCircleListVoiceBgIv,
          adapterCircleListVoiceContentTv, adapterCircleListVoiceIv, adapterCircleListVoiceRl,
          topNameRl, tvArticleType);
    }
    // missingId holds the first failed lookup in the fixed order. For example, if
    // adapterCircleListGv and topNameRl are both absent, the message is "Missing required view
    // with ID: adapterCircleListGv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
