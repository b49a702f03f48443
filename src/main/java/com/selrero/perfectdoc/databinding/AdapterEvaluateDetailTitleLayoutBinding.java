/*
 * Holds typed references to the views of R.layout.adapter_evaluate_detail_title_layout: a
 * TagFlowLayout, a plain View, an MzRatingBar and two TextViews under a LinearLayout root. inflate
 * builds the tree from the layout and passes the root to bind. bind looks up each child by ID in a
 * fixed order and throws NullPointerException naming the first that is missing. A successful bind
 * yields an object with final fields whose getRoot returns that LinearLayout.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.MzRatingBar;
import com.selrero.perfectdoc.widget.flowlayout.TagFlowLayout;

public final class AdapterEvaluateDetailTitleLayoutBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to LinearLayout; any other root type throws
   * ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout adapterEvaluateDetailTitleDescribe;

  /**
   * Typed only as View, so callers get no subclass methods without their own cast.
   */
  @NonNull
  public final View adapterEvaluateDetailTitleLine;

  @NonNull
  public final MzRatingBar adapterEvaluateDetailTitleRating;

  @NonNull
  public final TextView adapterEvaluateDetailTitleTvPrompt;

  @NonNull
  public final TextView adapterEvaluateDetailTitleTvTitle;

  private AdapterEvaluateDetailTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout adapterEvaluateDetailTitleDescribe,
      @NonNull View adapterEvaluateDetailTitleLine,
      @NonNull MzRatingBar adapterEvaluateDetailTitleRating,
      @NonNull TextView adapterEvaluateDetailTitleTvPrompt,
      @NonNull TextView adapterEvaluateDetailTitleTvTitle) {
    this.rootView = rootView;
    this.adapterEvaluateDetailTitleDescribe = adapterEvaluateDetailTitleDescribe;
    this.adapterEvaluateDetailTitleLine = adapterEvaluateDetailTitleLine;
    this.adapterEvaluateDetailTitleRating = adapterEvaluateDetailTitleRating;
    this.adapterEvaluateDetailTitleTvPrompt = adapterEvaluateDetailTitleTvPrompt;
    this.adapterEvaluateDetailTitleTvTitle = adapterEvaluateDetailTitleTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEvaluateDetailTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEvaluateDetailTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for LayoutParams but never attaches; attaching is left to addView
    // below, which runs only when attachToParent is true and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_evaluate_detail_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEvaluateDetailTitleLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; the throw after the labeled block uses it to say
    // which ID was missing.
    String idName;
    missingId: {
      idName = "adapterEvaluateDetailTitleDescribe";
      TagFlowLayout adapterEvaluateDetailTitleDescribe =
          rootView.findViewById(R.id.adapter_evaluate_detail_title_describe);
      if (adapterEvaluateDetailTitleDescribe == null) {
        break missingId;
      }

      idName = "adapterEvaluateDetailTitleLine";
      View adapterEvaluateDetailTitleLine =
          rootView.findViewById(R.id.adapter_evaluate_detail_title_line);
      if (adapterEvaluateDetailTitleLine == null) {
        break missingId;
      }

      idName = "adapterEvaluateDetailTitleRating";
      MzRatingBar adapterEvaluateDetailTitleRating =
          rootView.findViewById(R.id.adapter_evaluate_detail_title_rating);
      if (adapterEvaluateDetailTitleRating == null) {
        break missingId;
      }

      // Example: if describe, line and rating are found but
      // adapter_evaluate_detail_title_tv_prompt is not, the break leaves idName as
      // "adapterEvaluateDetailTitleTvPrompt" and the title view is never looked up.
      idName = "adapterEvaluateDetailTitleTvPrompt";
      TextView adapterEvaluateDetailTitleTvPrompt =
          rootView.findViewById(R.id.adapter_evaluate_detail_title_tv_prompt);
      if (adapterEvaluateDetailTitleTvPrompt == null) {
        break missingId;
      }

      idName = "adapterEvaluateDetailTitleTvTitle";
      TextView adapterEvaluateDetailTitleTvTitle =
          rootView.findViewById(R.id.adapter_evaluate_detail_title_tv_title);
      if (adapterEvaluateDetailTitleTvTitle == null) {
        break missingId;
      }

      return new AdapterEvaluateDetailTitleLayoutBinding((LinearLayout) rootView,
          adapterEvaluateDetailTitleDescribe, adapterEvaluateDetailTitleLine,
          adapterEvaluateDetailTitleRating, adapterEvaluateDetailTitleTvPrompt,
          adapterEvaluateDetailTitleTvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
