/*
 * Binds view_guidance_select_pic, a ConstraintLayout root with one RecyclerView and six TextViews.
 * inflate produces the tree and may add it to a parent, after which bind finds the seven children
 * by id in declaration order. The first id that yields null ends the search and is reported in a
 * NullPointerException. When all are found, the private constructor stores them in final public
 * fields, so they stay the same views for the life of the binding.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ViewGuidanceSelectPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGuidanceSelectPic;

  @NonNull
  public final TextView tvGuidanceDesc;

  @NonNull
  public final TextView tvGuidancePicConfirm;

  @NonNull
  public final TextView tvGuidanceSkip;

  @NonNull
  public final TextView tvGuidanceUploadSubtitle;

  @NonNull
  public final TextView tvGuidanceUploadTitle;

  @NonNull
  public final TextView tvHistoryPic;

  private ViewGuidanceSelectPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGuidanceSelectPic, @NonNull TextView tvGuidanceDesc,
      @NonNull TextView tvGuidancePicConfirm, @NonNull TextView tvGuidanceSkip,
      @NonNull TextView tvGuidanceUploadSubtitle, @NonNull TextView tvGuidanceUploadTitle,
      @NonNull TextView tvHistoryPic) {
    this.rootView = rootView;
    this.rvGuidanceSelectPic = rvGuidanceSelectPic;
    this.tvGuidanceDesc = tvGuidanceDesc;
    this.tvGuidancePicConfirm = tvGuidancePicConfirm;
    this.tvGuidanceSkip = tvGuidanceSkip;
    this.tvGuidanceUploadSubtitle = tvGuidanceUploadSubtitle;
    this.tvGuidanceUploadTitle = tvGuidanceUploadTitle;
    this.tvHistoryPic = tvHistoryPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuidanceSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuidanceSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the parent's layout params on the root. addView then runs
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_guidance_select_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuidanceSelectPicBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // The RecyclerView is checked first, so a tree missing it reports rvGuidanceSelectPic even
      // if every TextView is also missing.
      id = R.id.rv_guidance_select_pic;
      missingId = "rvGuidanceSelectPic";
      RecyclerView rvGuidanceSelectPic = rootView.findViewById(id);
      if (rvGuidanceSelectPic == null) {
        break missingId;
      }

      id = R.id.tv_guidance_desc;
      missingId = "tvGuidanceDesc";
      TextView tvGuidanceDesc = rootView.findViewById(id);
      if (tvGuidanceDesc == null) {
        break missingId;
      }

      id = R.id.tv_guidance_pic_confirm;
      missingId = "tvGuidancePicConfirm";
      TextView tvGuidancePicConfirm = rootView.findViewById(id);
      if (tvGuidancePicConfirm == null) {
        break missingId;
      }

      id = R.id.tv_guidance_skip;
      missingId = "tvGuidanceSkip";
      TextView tvGuidanceSkip = rootView.findViewById(id);
      if (tvGuidanceSkip == null) {
        break missingId;
      }

      // Example: with the first four views found and tv_guidance_upload_subtitle absent, bind
      // throws "Missing required view with ID: tvGuidanceUploadSubtitle", and the title and
      // history ids are never searched.
      id = R.id.tv_guidance_upload_subtitle;
      missingId = "tvGuidanceUploadSubtitle";
      TextView tvGuidanceUploadSubtitle = rootView.findViewById(id);
      if (tvGuidanceUploadSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_guidance_upload_title;
      missingId = "tvGuidanceUploadTitle";
      TextView tvGuidanceUploadTitle = rootView.findViewById(id);
      if (tvGuidanceUploadTitle == null) {
        break missingId;
      }

      id = R.id.tv_history_pic;
      missingId = "tvHistoryPic";
      TextView tvHistoryPic = rootView.findViewById(id);
      if (tvHistoryPic == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type passes all seven lookups before
      // failing with ClassCastException.
      return new ViewGuidanceSelectPicBinding((ConstraintLayout) rootView, rvGuidanceSelectPic,
          tvGuidanceDesc, tvGuidancePicConfirm, tvGuidanceSkip, tvGuidanceUploadSubtitle,
          tvGuidanceUploadTitle, tvHistoryPic);
    }
    // concat appends the stored field-style name, not the resource id name, so the text names the
    // binding field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
