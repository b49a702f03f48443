/*
 * Wraps the comment_item_layout row: a LinearLayout root with five required children for the
 * content text, the name container, a CircleImageView logo, the time and the user name. inflate
 * produces the tree and bind resolves each id in a fixed order, throwing on the first missing one.
 * The object holds only these view references and no other state, so callers set text and images
 * on the public fields directly.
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
import com.selrero.perfectdoc.widget.CircleImageView;

public final class CommentItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(), which narrows the View return type of ViewBinding
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentItemContent;

  @NonNull
  public final LinearLayout commentItemLlName;

  @NonNull
  public final CircleImageView commentItemLogo;

  @NonNull
  public final TextView commentItemTime;

  @NonNull
  public final TextView commentItemUserName;

  /**
   * Parameters follow alphabetical name order, matching the argument order in bind; three share
   * the TextView type, so swapping two of them would still compile and bind the wrong views.
   */
  private CommentItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentItemContent, @NonNull LinearLayout commentItemLlName,
      @NonNull CircleImageView commentItemLogo, @NonNull TextView commentItemTime,
      @NonNull TextView commentItemUserName) {
    this.rootView = rootView;
    this.commentItemContent = commentItemContent;
    this.commentItemLlName = commentItemLlName;
    this.commentItemLogo = commentItemLogo;
    this.commentItemTime = commentItemTime;
    this.commentItemUserName = commentItemUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, the inflater still builds LayoutParams from it for the XML root's
    // layout attributes even though attachToParent is false.
    View root = inflater.inflate(R.layout.comment_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemLayoutBinding bind(@NonNull View rootView) {
    TextView commentItemContent = rootView.findViewById(R.id.comment_item_content);
    if (commentItemContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("commentItemContent"));
    }

    LinearLayout commentItemLlName = rootView.findViewById(R.id.comment_item_ll_name);
    if (commentItemLlName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("commentItemLlName"));
    }

    CircleImageView commentItemLogo = rootView.findViewById(R.id.comment_item_logo);
    if (commentItemLogo == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("commentItemLogo"));
    }

    TextView commentItemTime = rootView.findViewById(R.id.comment_item_time);
    if (commentItemTime == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("commentItemTime"));
    }

    // The id keeps its mixed-case spelling comment_item_userName; renaming it in the layout means
    // changing this reference and the message text together.
    TextView commentItemUserName = rootView.findViewById(R.id.comment_item_userName);
    if (commentItemUserName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("commentItemUserName"));
    }

    return new CommentItemLayoutBinding((LinearLayout) rootView, commentItemContent, commentItemLlName, commentItemLogo, commentItemTime, commentItemUserName);
  }
}
