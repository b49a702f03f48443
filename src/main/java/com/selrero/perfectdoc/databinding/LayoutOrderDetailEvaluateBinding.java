/*
 * Wraps the order detail evaluation dialog layout in typed fields: a RelativeLayout with a close
 * icon, two titles, a rating bar, a tag RecyclerView, a text input and a submit text. The inflate
 * overloads produce the root and forward it to bind. bind looks up all seven children in a fixed
 * order and builds the holder only when every lookup succeeds; otherwise it throws, naming the
 * first missing one.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.MzRatingBar;

/**
 * 订单详情评价弹窗界面
 */
public final class LayoutOrderDetailEvaluateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final EditText evaluateEdit;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final MzRatingBar ratingBar;

  /**
   * bind sets no adapter or layout manager on this RecyclerView, so callers must set both before
   * it shows items.
   */
  @NonNull
  public final RecyclerView commentTags;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView title;

  private LayoutOrderDetailEvaluateBinding(@NonNull RelativeLayout root,
      @NonNull EditText evaluateEdit, @NonNull ImageView closeIcon,
      @NonNull MzRatingBar ratingBar, @NonNull RecyclerView commentTags,
      @NonNull TextView secondTitle, @NonNull TextView submitText, @NonNull TextView title) {
    this.root = root;
    this.evaluateEdit = evaluateEdit;
    this.closeIcon = closeIcon;
    this.ratingBar = ratingBar;
    this.commentTags = commentTags;
    this.secondTitle = secondTitle;
    this.submitText = submitText;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutOrderDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent, for layout params, but not attached, so the result is
    // the dialog root. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_order_detail_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailEvaluateBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing
    String missingId;
    // Lookups run from etEvaluate to tvTitle. For example, a layout lacking both the rating bar
    // and the tag list fails with Missing required view with ID: mMzRatingBar, because the rating
    // bar check comes first.
    missingId: {
      missingId = "etEvaluate";
      EditText evaluateEdit = rootView.findViewById(R.id.et_evaluate);
      if (evaluateEdit == null) {
        break missingId;
      }

      missingId = "ivCloseDialog";
      ImageView closeIcon = rootView.findViewById(R.id.iv_close_dialog);
      if (closeIcon == null) {
        break missingId;
      }

      missingId = "mMzRatingBar";
      MzRatingBar ratingBar = rootView.findViewById(R.id.mMzRatingBar);
      if (ratingBar == null) {
        break missingId;
      }

      missingId = "mRvCommentTag";
      RecyclerView commentTags = rootView.findViewById(R.id.mRvCommentTag);
      if (commentTags == null) {
        break missingId;
      }

      missingId = "tvSecondTitle";
      TextView secondTitle = rootView.findViewById(R.id.tv_second_title);
      if (secondTitle == null) {
        break missingId;
      }

      missingId = "tvSubmitEvaluate";
      TextView submitText = rootView.findViewById(R.id.tv_submit_evaluate);
      if (submitText == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven children are found. A wrong root
      // type therefore surfaces as ClassCastException, not as the missing-view error.
      return new LayoutOrderDetailEvaluateBinding((RelativeLayout) rootView, evaluateEdit,
          closeIcon, ratingBar, commentTags, secondTitle, submitText, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
