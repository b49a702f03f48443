/*
 * Holds typed references to the views of the adapter_circle_list layout, so callers can reach them
 * without repeated lookups. Callers either use one of the inflate methods or pass an already
 * inflated view to bind. Both paths end in bind, which looks up twenty-two descendant views by ID
 * in a fixed order and passes them, with the root cast to LinearLayout, to the private
 * constructor. Every field is final, so an instance is a fixed snapshot of one inflated layout.
 * Binding a different view needs a new instance from bind.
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

/**
 * The constructor is private and both inflate overloads call bind, so bind is the only place
 * instances are made.
 */
public final class AdapterCircleListBinding implements ViewBinding {
  /**
   * Stays private and is reached only through getRoot. It is the same object passed to bind, cast
   * to LinearLayout rather than copied.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, it is final and set once in the constructor, so it can be read
   * freely but never reassigned to another view.
   */
  @NonNull
  public final LinearLayout adapterCircleListBottomLl;

  @NonNull
  public final TextView adapterCircleListCommentTv;

  @NonNull
  public final TextView adapterCircleListContentTv;

  @NonNull
  public final TextView adapterCircleListDoctorTitleTv;

  /**
   * Declared as GridView, so the view under adapter_circle_list_gv must be a GridView or a
   * subclass, or bind fails when it assigns the lookup result.
   */
  @NonNull
  public final GridView adapterCircleListGv;

  /**
   * Uses the project's CircleImageView type, so the view under this ID must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final CircleImageView adapterCircleListHeadIv;

  @NonNull
  public final RelativeLayout adapterCircleListItemRl;

  @NonNull
  public final RelativeLayout adapterCircleListIvRl;

  @NonNull
  public final TextView adapterCircleListNameTv;

  /**
   * Declared as plain View, so any widget class under this ID passes the lookup. Only its absence
   * can make bind fail here.
   */
  @NonNull
  public final View adapterCircleListPraiseCommentView;

  @NonNull
  public final TextView adapterCircleListPraiseTv;

  @NonNull
  public final LinearLayout adapterCircleListQuanziLl;

  @NonNull
  public final TextView adapterCircleListQuanziTv;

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

  /**
   * This is the last lookup in bind, so it is reported as missing only when all the other
   * twenty-one views were found.
   */
  @NonNull
  public final RelativeLayout topNameRl;

  private AdapterCircleListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterCircleListBottomLl, @NonNull TextView adapterCircleListCommentTv,
      @NonNull TextView adapterCircleListContentTv, @NonNull TextView adapterCircleListDoctorTitleTv,
      @NonNull GridView adapterCircleListGv, @NonNull CircleImageView adapterCircleListHeadIv,
      @NonNull RelativeLayout adapterCircleListItemRl, @NonNull RelativeLayout adapterCircleListIvRl,
      @NonNull TextView adapterCircleListNameTv, @NonNull View adapterCircleListPraiseCommentView,
      @NonNull TextView adapterCircleListPraiseTv, @NonNull LinearLayout adapterCircleListQuanziLl,
      @NonNull TextView adapterCircleListQuanziTv, @NonNull TextView adapterCircleListTitleTv,
      @NonNull ImageView adapterCircleListVideoIv, @NonNull RelativeLayout adapterCircleListVideoRl,
      @NonNull TextView adapterCircleListViewsTv, @NonNull ImageView adapterCircleListVoiceBgIv,
      @NonNull TextView adapterCircleListVoiceContentTv, @NonNull ImageView adapterCircleListVoiceIv,
      @NonNull RelativeLayout adapterCircleListVoiceRl, @NonNull RelativeLayout topNameRl) {
    this.rootView = rootView;
    this.adapterCircleListBottomLl = adapterCircleListBottomLl;
    this.adapterCircleListCommentTv = adapterCircleListCommentTv;
    this.adapterCircleListContentTv = adapterCircleListContentTv;
    this.adapterCircleListDoctorTitleTv = adapterCircleListDoctorTitleTv;
    this.adapterCircleListGv = adapterCircleListGv;
    this.adapterCircleListHeadIv = adapterCircleListHeadIv;
    this.adapterCircleListItemRl = adapterCircleListItemRl;
    this.adapterCircleListIvRl = adapterCircleListIvRl;
    this.adapterCircleListNameTv = adapterCircleListNameTv;
    this.adapterCircleListPraiseCommentView = adapterCircleListPraiseCommentView;
    this.adapterCircleListPraiseTv = adapterCircleListPraiseTv;
    this.adapterCircleListQuanziLl = adapterCircleListQuanziLl;
    this.adapterCircleListQuanziTv = adapterCircleListQuanziTv;
    this.adapterCircleListTitleTv = adapterCircleListTitleTv;
    this.adapterCircleListVideoIv = adapterCircleListVideoIv;
    this.adapterCircleListVideoRl = adapterCircleListVideoRl;
    this.adapterCircleListViewsTv = adapterCircleListViewsTv;
    this.adapterCircleListVoiceBgIv = adapterCircleListVoiceBgIv;
    this.adapterCircleListVoiceContentTv = adapterCircleListVoiceContentTv;
    this.adapterCircleListVoiceIv = adapterCircleListVoiceIv;
    this.adapterCircleListVoiceRl = adapterCircleListVoiceRl;
    this.topNameRl = topNameRl;
  }

  /**
   * Returns the root given to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build layout params for the root
   * from. Use the three-argument form when the view will sit in a known parent.
   */
  @NonNull
  public static AdapterCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. Passing the parent still lets the inflater
    // build the root's layout params from that parent's type.
    View root = inflater.inflate(R.layout.adapter_circle_list, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise the addView call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere. Its root must be a LinearLayout, or the cast in the
   * final return throws ClassCastException.
   */
  @NonNull
  public static AdapterCircleListBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it needs, reported if the view is absent.
    int id;
    // Names the lookup in progress. When a break leaves the block, it still names the view whose
    // lookup came back null.
    String missingId;
    // Any failed lookup breaks to the single throw below and skips every later lookup. The only
    // normal exit from the block is the return.
    missingId: {
      id = R.id.adapter_circle_list_bottom_ll;
      missingId = "adapterCircleListBottomLl";
      // findViewById searches this view and its descendants, and its result is assigned to the
      // declared widget type. A view with the right ID but the wrong class therefore fails here
      // with ClassCastException rather than taking the null branch.
      LinearLayout adapterCircleListBottomLl = rootView.findViewById(id);
      if (adapterCircleListBottomLl == null) {
        break missingId;
      }

      id = R.id.adapter_circle_list_comment_tv;
      missingId = "adapterCircleListCommentTv";
      TextView adapterCircleListCommentTv = rootView.findViewById(id);
      if (adapterCircleListCommentTv == null) {
        break missingId;
      }

      id = R.id.adapter_circle_list_content_tv;
      missingId = "adapterCircleListContentTv";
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

      id = R.id.adapter_circle_list_gv;
      missingId = "adapterCircleListGv";
      GridView adapterCircleListGv = rootView.findViewById(id);
      if (adapterCircleListGv == null) {
        break missingId;
      }

      // Example: if the layout lacks adapter_circle_list_head_iv, the first five lookups succeed,
      // missingId becomes adapterCircleListHeadIv, and this check breaks to the throw. The sixteen
      // later lookups never run.
      id = R.id.adapter_circle_list_head_iv;
      missingId = "adapterCircleListHeadIv";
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

      id = R.id.adapter_circle_list_praise_comment_view;
      missingId = "adapterCircleListPraiseCommentView";
      // This lookup needs only a View, so it can fail on absence but never on type.
      View adapterCircleListPraiseCommentView = rootView.findViewById(id);
      if (adapterCircleListPraiseCommentView == null) {
        break missingId;
      }

      id = R.id.adapter_circle_list_praise_tv;
      missingId = "adapterCircleListPraiseTv";
      TextView adapterCircleListPraiseTv = rootView.findViewById(id);
      if (adapterCircleListPraiseTv == null) {
        break missingId;
      }

      id = R.id.adapter_circle_list_quanzi_ll;
      missingId = "adapterCircleListQuanziLl";
      LinearLayout adapterCircleListQuanziLl = rootView.findViewById(id);
      if (adapterCircleListQuanziLl == null) {
        break missingId;
      }

      id = R.id.adapter_circle_list_quanzi_tv;
      missingId = "adapterCircleListQuanziTv";
      TextView adapterCircleListQuanziTv = rootView.findViewById(id);
      if (adapterCircleListQuanziTv == null) {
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

      id = R.id.top_name_rl;
      missingId = "topNameRl";
      RelativeLayout topNameRl = rootView.findViewById(id);
      if (topNameRl == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The root cast happens here,
      // after the lookups, so a root of the wrong type shows up only when every view is present.
      return new AdapterCircleListBinding((LinearLayout) rootView, adapterCircleListBottomLl,
          adapterCircleListCommentTv, adapterCircleListContentTv, adapterCircleListDoctorTitleTv,
          adapterCircleListGv, adapterCircleListHeadIv, adapterCircleListItemRl,
          adapterCircleListIvRl, adapterCircleListNameTv, adapterCircleListPraiseCommentView,
          adapterCircleListPraiseTv, adapterCircleListQuanziLl, adapterCircleListQuanziTv,
          adapterCircleListTitleTv, adapterCircleListVideoIv, adapterCircleListVideoRl,
          adapterCircleListViewsTv, adapterCircleListVoiceBgIv, adapterCircleListVoiceContentTv,
          adapterCircleListVoiceIv, adapterCircleListVoiceRl, topNameRl);
    }
    // The message is the fixed prefix joined with missingId, for example "Missing required view
    // with ID: adapterCircleListHeadIv". It names the field, not the layout ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
