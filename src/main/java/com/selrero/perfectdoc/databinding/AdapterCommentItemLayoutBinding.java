/*
 * Collects the five views of the adapter_comment_item_layout layout, whose root is a
 * ConstraintLayout, into final fields. Both inflate overloads pass through bind. bind finds the
 * content text, logo, time, user name and tvDelete views in that order and stops at the first one
 * missing. Callers keep the returned instance and read its fields instead of searching the view
 * tree again.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.CircleImageView;

/**
 * Because the constructor is private, instances exist only after bind has found all five views.
 */
public final class AdapterCommentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentItemContent;

  /**
   * Uses the project's CircleImageView class, so the view under comment_item_logo must be that
   * type or a subclass.
   */
  @NonNull
  public final CircleImageView commentItemLogo;

  @NonNull
  public final TextView commentItemTime;

  @NonNull
  public final TextView commentItemUserName;

  @NonNull
  public final TextView tvDelete;

  private AdapterCommentItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentItemContent, @NonNull CircleImageView commentItemLogo,
      @NonNull TextView commentItemTime, @NonNull TextView commentItemUserName,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.commentItemContent = commentItemContent;
    this.commentItemLogo = commentItemLogo;
    this.commentItemTime = commentItemTime;
    this.commentItemUserName = commentItemUserName;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses the parent for layout params. The manual addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_comment_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommentItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it needs, reported if the view is absent.
    int id;
    String missingId;
    missingId: {
      id = R.id.comment_item_content;
      missingId = "commentItemContent";
      TextView commentItemContent = rootView.findViewById(id);
      if (commentItemContent == null) {
        break missingId;
      }

      id = R.id.comment_item_logo;
      missingId = "commentItemLogo";
      CircleImageView commentItemLogo = rootView.findViewById(id);
      if (commentItemLogo == null) {
        break missingId;
      }

      id = R.id.comment_item_time;
      missingId = "commentItemTime";
      TextView commentItemTime = rootView.findViewById(id);
      if (commentItemTime == null) {
        break missingId;
      }

      // This layout ID is spelled in mixed case as comment_item_userName. The reference must match
      // that exact spelling in the layout.
      id = R.id.comment_item_userName;
      missingId = "commentItemUserName";
      TextView commentItemUserName = rootView.findViewById(id);
      if (commentItemUserName == null) {
        break missingId;
      }

      // The ID tvDelete is camel case, unlike the snake_case IDs above.
      id = R.id.tvDelete;
      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // Runs only after all five lookups returned non-null. The cast then needs the root to be a
      // ConstraintLayout.
      return new AdapterCommentItemLayoutBinding((ConstraintLayout) rootView, commentItemContent,
          commentItemLogo, commentItemTime, commentItemUserName, tvDelete);
    }
    // Example: with the logo missing, missingId was set to commentItemLogo just before its null
    // check. The message names it, and the time, user name and tvDelete lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
