/*
 * Holds direct references to the views of the order complaint feedback detail layout so callers
 * can use them without repeated lookups. Callers get an instance from inflate, which inflates
 * R.layout.activity_order_complaint_feedback_detail and passes the root to bind, or from bind
 * alone on a view that is already inflated. bind looks up each required child by id in a fixed
 * order. It then either builds the immutable holder or throws, naming the first view it could not
 * find.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

/**
 * Every field is final and set once in the private constructor, so a binding refers to the same
 * views for its whole lifetime.
 */
public final class ActivityOrderComplaintFeedbackDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it with the view it was given, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llServicePersonContent;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final RecyclerView rvComplaintPhoto;

  @NonNull
  public final TextView tvComplaintContent;

  @NonNull
  public final TextView tvComplaintReason;

  @NonNull
  public final TextView tvComplaintTag;

  @NonNull
  public final TextView tvComplaintTime;

  @NonNull
  public final TextView tvComplaintTitle;

  @NonNull
  public final TextView tvDiseaseDescriptionTitle;

  @NonNull
  public final TextView tvProcessSuggest;

  @NonNull
  public final TextView tvProcessTime;

  @NonNull
  public final View vSplit;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityOrderComplaintFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llServicePersonContent, @NonNull NestedScrollView nsContent,
      @NonNull RecyclerView rvComplaintPhoto, @NonNull TextView tvComplaintContent,
      @NonNull TextView tvComplaintReason, @NonNull TextView tvComplaintTag,
      @NonNull TextView tvComplaintTime, @NonNull TextView tvComplaintTitle,
      @NonNull TextView tvDiseaseDescriptionTitle, @NonNull TextView tvProcessSuggest,
      @NonNull TextView tvProcessTime, @NonNull View vSplit) {
    this.rootView = rootView;
    this.llServicePersonContent = llServicePersonContent;
    this.nsContent = nsContent;
    this.rvComplaintPhoto = rvComplaintPhoto;
    this.tvComplaintContent = tvComplaintContent;
    this.tvComplaintReason = tvComplaintReason;
    this.tvComplaintTag = tvComplaintTag;
    this.tvComplaintTime = tvComplaintTime;
    this.tvComplaintTitle = tvComplaintTitle;
    this.tvDiseaseDescriptionTitle = tvDiseaseDescriptionTitle;
    this.tvProcessSuggest = tvProcessSuggest;
    this.tvProcessTime = tvProcessTime;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderComplaintFeedbackDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderComplaintFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params that suit
    // parent while leaving attachment to the explicit addView below. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_complaint_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root LinearLayout. Otherwise the cast in the final constructor
   * call throws ClassCastException, and any absent child id ends in the NullPointerException
   * below.
   */
  @NonNull
  public static ActivityOrderComplaintFeedbackDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first so a missing view can be reported.
    String missingId;
    // A failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw. Only the first missing view is reported, because no later lookups run.
    missingView: {
      missingId = "llServicePersonContent";
      LinearLayout llServicePersonContent = rootView.findViewById(R.id.ll_service_person_content);
      if (llServicePersonContent == null) {
        break missingView;
      }

      missingId = "nsContent";
      NestedScrollView nsContent = rootView.findViewById(R.id.nsContent);
      if (nsContent == null) {
        break missingView;
      }

      missingId = "rvComplaintPhoto";
      RecyclerView rvComplaintPhoto = rootView.findViewById(R.id.rv_complaint_photo);
      if (rvComplaintPhoto == null) {
        break missingView;
      }

      missingId = "tvComplaintContent";
      TextView tvComplaintContent = rootView.findViewById(R.id.tv_complaint_content);
      if (tvComplaintContent == null) {
        break missingView;
      }

      missingId = "tvComplaintReason";
      TextView tvComplaintReason = rootView.findViewById(R.id.tv_complaint_reason);
      if (tvComplaintReason == null) {
        break missingView;
      }

      missingId = "tvComplaintTag";
      TextView tvComplaintTag = rootView.findViewById(R.id.tv_complaint_tag);
      if (tvComplaintTag == null) {
        break missingView;
      }

      missingId = "tvComplaintTime";
      TextView tvComplaintTime = rootView.findViewById(R.id.tv_complaint_time);
      if (tvComplaintTime == null) {
        break missingView;
      }

      missingId = "tvComplaintTitle";
      TextView tvComplaintTitle = rootView.findViewById(R.id.tv_complaint_title);
      if (tvComplaintTitle == null) {
        break missingView;
      }

      missingId = "tvDiseaseDescriptionTitle";
      TextView tvDiseaseDescriptionTitle = rootView.findViewById(R.id.tv_disease_description_title);
      if (tvDiseaseDescriptionTitle == null) {
        break missingView;
      }

      missingId = "tvProcessSuggest";
      TextView tvProcessSuggest = rootView.findViewById(R.id.tv_process_suggest);
      if (tvProcessSuggest == null) {
        break missingView;
      }

      missingId = "tvProcessTime";
      TextView tvProcessTime = rootView.findViewById(R.id.tv_process_time);
      if (tvProcessTime == null) {
        break missingView;
      }

      missingId = "vSplit";
      View vSplit = rootView.findViewById(R.id.v_split);
      if (vSplit == null) {
        break missingView;
      }

      return new ActivityOrderComplaintFeedbackDetailBinding((LinearLayout) rootView,
          llServicePersonContent, nsContent, rvComplaintPhoto, tvComplaintContent, tvComplaintReason,
          tvComplaintTag, tvComplaintTime, tvComplaintTitle, tvDiseaseDescriptionTitle,
          tvProcessSuggest, tvProcessTime, vSplit);
    }
    // Example: if rv_complaint_photo is absent, missingId was last set to "rvComplaintPhoto", so
    // the message reads "Missing required view with ID: rvComplaintPhoto". The reported name is
    // the field name, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
