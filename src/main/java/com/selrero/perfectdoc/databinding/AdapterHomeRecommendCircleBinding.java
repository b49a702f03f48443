/*
 * Binds the views of the adapter_home_recommend_circle layout to typed fields, so callers reach
 * each child without their own findViewById calls. Control runs inflate, then bind, then the
 * private constructor. bind looks up 21 children by id in a fixed order and stops at the first one
 * that is absent. Only a lookup where every view is found reaches the constructor, so every stored
 * field is non-null. getRoot hands back the root LinearLayout that callers add to their container.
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
import com.selrero.perfectdoc.widget.CircleImageView;

public final class AdapterHomeRecommendCircleBinding implements ViewBinding {
  /**
   * Holds the same View object that was passed to bind, cast to LinearLayout. It stays private and
   * is reached only through getRoot, as the ViewBinding contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final LinearLayout layoutThreeImage;

  @NonNull
  public final RelativeLayout topNameRl;

  @NonNull
  public final TextView tvArticleType;

  private AdapterHomeRecommendCircleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterCircleListContentTv,
      @NonNull TextView adapterCircleListDoctorTitleTv,
      @NonNull CircleImageView adapterCircleListHeadIv,
      @NonNull RelativeLayout adapterCircleListIvRl, @NonNull TextView adapterCircleListNameTv,
      @NonNull TextView adapterCircleListTitleTv, @NonNull ImageView adapterCircleListVideoIv,
      @NonNull RelativeLayout adapterCircleListVideoRl,
      @NonNull TextView adapterCircleListViewsTv, @NonNull ImageView adapterCircleListVoiceBgIv,
      @NonNull TextView adapterCircleListVoiceContentTv, @NonNull ImageView adapterCircleListVoiceIv,
      @NonNull RelativeLayout adapterCircleListVoiceRl, @NonNull RelativeLayout content,
      @NonNull ImageView ivImage01, @NonNull ImageView ivImage02, @NonNull ImageView ivImage03,
      @NonNull ImageView ivTextSingleImage, @NonNull LinearLayout layoutThreeImage,
      @NonNull RelativeLayout topNameRl, @NonNull TextView tvArticleType) {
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
    this.layoutThreeImage = layoutThreeImage;
    this.topNameRl = topNameRl;
    this.tvArticleType = tvArticleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeRecommendCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. Without a parent, LayoutInflater cannot build layout params for the
    // root, so layout_ attributes on the layout's root element are dropped. Use the three-argument
    // form with the target container when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeRecommendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attaching. With true, inflate would return the parent instead
    // of the new root, and bind would then search and cast the parent. Passing parent still lets
    // the inflater build the right kind of layout params for the root.
    View root = inflater.inflate(R.layout.adapter_home_recommend_circle, parent, false);
    // With attachToParent true, parent must not be null. Otherwise addView throws
    // NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view is reported only once the root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static AdapterHomeRecommendCircleBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view can be reported by it.
    int id;
    String missingId;
    // Any failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw. Only the path where every view is found leaves the method normally.
    missingId: {
      id = R.id.adapter_circle_list_content_tv;
      missingId = "adapterCircleListContentTv";
      // findViewById searches the root and all its descendants. Its generic result is cast to the
      // declared type here, so an id that is bound to a view of another type throws
      // ClassCastException rather than the missing-view error.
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

      id = R.id.adapter_circle_list_head_iv;
      missingId = "adapterCircleListHeadIv";
      // Typed as the project's CircleImageView. A plain ImageView carrying this id in the layout
      // would fail the cast at this assignment.
      CircleImageView adapterCircleListHeadIv = rootView.findViewById(id);
      if (adapterCircleListHeadIv == null) {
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

      // Ids already written in camelCase keep their name in missingId. Snake_case ids such as
      // top_name_rl are reported by their field name, topNameRl, not by the resource name.
      id = R.id.content;
      missingId = "content";
      RelativeLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivImage01;
      missingId = "ivImage01";
      ImageView ivImage01 = rootView.findViewById(id);
      if (ivImage01 == null) {
        break missingId;
      }

      id = R.id.ivImage02;
      missingId = "ivImage02";
      ImageView ivImage02 = rootView.findViewById(id);
      if (ivImage02 == null) {
        break missingId;
      }

      id = R.id.ivImage03;
      missingId = "ivImage03";
      ImageView ivImage03 = rootView.findViewById(id);
      if (ivImage03 == null) {
        break missingId;
      }

      id = R.id.ivTextSingleImage;
      missingId = "ivTextSingleImage";
      ImageView ivTextSingleImage = rootView.findViewById(id);
      if (ivTextSingleImage == null) {
        break missingId;
      }

      id = R.id.layoutThreeImage;
      missingId = "layoutThreeImage";
      LinearLayout layoutThreeImage = rootView.findViewById(id);
      if (layoutThreeImage == null) {
        break missingId;
      }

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

      // The root is cast only here, after every child was found. A root that is not a LinearLayout
      // throws ClassCastException even though all 21 lookups passed.
      return new AdapterHomeRecommendCircleBinding((LinearLayout) rootView,
          adapterCircleListContentTv, adapterCircleListDoctorTitleTv, adapterCircleListHeadIv,
          adapterCircleListIvRl, adapterCircleListNameTv, adapterCircleListTitleTv,
          adapterCircleListVideoIv, adapterCircleListVideoRl, adapterCircleListViewsTv,
          adapterCircleListVoiceBgIv, adapterCircleListVoiceContentTv, adapterCircleListVoiceIv,
          adapterCircleListVoiceRl, content, ivImage01, ivImage02, ivImage03, ivTextSingleImage,
          layoutThreeImage, topNameRl, tvArticleType);
    }
    // Reached only through a break. missingId names the first lookup that failed in the order
    // above. For example, if both ivImage02 and tvArticleType are absent, the message reads
    // "Missing required view with ID: ivImage02". The name is the field name, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
