/*
 * Gives typed access to the views of the feedback layout. inflate builds the tree from
 * R.layout.activity_feedback and passes its root to bind. bind looks up each required child by ID
 * and hands them all to the private constructor. A caller either gets a binding whose thirteen
 * child fields are all non-null, or a NullPointerException naming the first view that could not be
 * found.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * as a plain View.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final EditText feedbackContent;

  @NonNull
  public final ImageView adviceImage;

  @NonNull
  public final ImageView dysfunctionImage;

  @NonNull
  public final ImageView otherImage;

  @NonNull
  public final LinearLayout adviceLayout;

  @NonNull
  public final LinearLayout dysfunctionLayout;

  @NonNull
  public final LinearLayout otherLayout;

  /**
   * Bound from R.id.rv_photo. Nothing here sets an adapter or layout manager, so the caller must
   * attach them before the list can show rows.
   */
  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final TextView adviceText;

  @NonNull
  public final TextView dysfunctionText;

  @NonNull
  public final TextView numTipsText;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final TextView submitText;

  /**
   * Only stores references. bind, the sole caller, has already checked each one for null.
   */
  private ActivityFeedbackBinding(@NonNull RelativeLayout rootLayout,
      @NonNull EditText feedbackContent, @NonNull ImageView adviceImage,
      @NonNull ImageView dysfunctionImage, @NonNull ImageView otherImage,
      @NonNull LinearLayout adviceLayout, @NonNull LinearLayout dysfunctionLayout,
      @NonNull LinearLayout otherLayout, @NonNull RecyclerView photoList,
      @NonNull TextView adviceText, @NonNull TextView dysfunctionText,
      @NonNull TextView numTipsText, @NonNull TextView otherText, @NonNull TextView submitText) {
    this.rootLayout = rootLayout;
    this.feedbackContent = feedbackContent;
    this.adviceImage = adviceImage;
    this.dysfunctionImage = dysfunctionImage;
    this.otherImage = otherImage;
    this.adviceLayout = adviceLayout;
    this.dysfunctionLayout = dysfunctionLayout;
    this.otherLayout = otherLayout;
    this.photoList = photoList;
    this.adviceText = adviceText;
    this.dysfunctionText = dysfunctionText;
    this.numTipsText = numTipsText;
    this.otherText = otherText;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere. The
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. Passing parent still lets the
    // inflater derive layout params, and attaching separately below keeps the returned view the
    // layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // The success path returns from inside this labeled block, so control reaches the throw only
    // through a break.
    missingView: {
      // missingId is set before each lookup, so after a break it names the view that failed.
      // Lookups run in this fixed order and stop at the first miss. Example: if only R.id.tv_other
      // is absent, eleven lookups succeed, the twelfth breaks, and the message ends in tvOther.
      missingId = "etFeedbackContent";
      EditText feedbackContent = rootView.findViewById(R.id.et_feedback_content);
      if (feedbackContent == null) {
        break missingView;
      }

      missingId = "ivAdvice";
      ImageView adviceImage = rootView.findViewById(R.id.iv_advice);
      if (adviceImage == null) {
        break missingView;
      }

      missingId = "ivDysfunction";
      ImageView dysfunctionImage = rootView.findViewById(R.id.iv_dysfunction);
      if (dysfunctionImage == null) {
        break missingView;
      }

      missingId = "ivOther";
      ImageView otherImage = rootView.findViewById(R.id.iv_other);
      if (otherImage == null) {
        break missingView;
      }

      missingId = "llAdvice";
      LinearLayout adviceLayout = rootView.findViewById(R.id.ll_advice);
      if (adviceLayout == null) {
        break missingView;
      }

      missingId = "llDysfunction";
      LinearLayout dysfunctionLayout = rootView.findViewById(R.id.ll_dysfunction);
      if (dysfunctionLayout == null) {
        break missingView;
      }

      missingId = "llOther";
      LinearLayout otherLayout = rootView.findViewById(R.id.ll_other);
      if (otherLayout == null) {
        break missingView;
      }

      missingId = "rvPhoto";
      RecyclerView photoList = rootView.findViewById(R.id.rv_photo);
      if (photoList == null) {
        break missingView;
      }

      missingId = "tvAdvice";
      TextView adviceText = rootView.findViewById(R.id.tv_advice);
      if (adviceText == null) {
        break missingView;
      }

      missingId = "tvDysfunction";
      TextView dysfunctionText = rootView.findViewById(R.id.tv_dysfunction);
      if (dysfunctionText == null) {
        break missingView;
      }

      missingId = "tvNumTips";
      TextView numTipsText = rootView.findViewById(R.id.tv_num_tips);
      if (numTipsText == null) {
        break missingView;
      }

      missingId = "tvOther";
      TextView otherText = rootView.findViewById(R.id.tv_other);
      if (otherText == null) {
        break missingView;
      }

      missingId = "tvSubmit";
      TextView submitText = rootView.findViewById(R.id.tv_submit);
      if (submitText == null) {
        break missingView;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root throws a
      // ClassCastException here, after all lookups have passed.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, feedbackContent, adviceImage,
          dysfunctionImage, otherImage, adviceLayout, dysfunctionLayout, otherLayout, photoList,
          adviceText, dysfunctionText, numTipsText, otherText, submitText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
