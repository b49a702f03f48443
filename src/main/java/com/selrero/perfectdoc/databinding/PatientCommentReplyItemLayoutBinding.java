/*
 * Gives typed access to the patient_comment_reply_item_layout view tree, whose root is a
 * ConstraintLayout holding an inner ConstraintLayout and two TextViews, one for user content and
 * one for open/close text. inflate builds the tree and passes it to bind, which looks the children
 * up in a fixed order and returns a binding only when all three exist, otherwise throwing with the
 * name of the first one missing.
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

public final class PatientCommentReplyItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout commentReplyItem;

  @NonNull
  public final TextView openCloseText;

  @NonNull
  public final TextView userContentText;

  private PatientCommentReplyItemLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout commentReplyItem, @NonNull TextView openCloseText,
      @NonNull TextView userContentText) {
    this.root = root;
    this.commentReplyItem = commentReplyItem;
    this.openCloseText = openCloseText;
    this.userContentText = userContentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PatientCommentReplyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached and its XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientCommentReplyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the manual addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.patient_comment_reply_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientCommentReplyItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the first missing one can be reported.
    int id;
    String missingName;
    missingId: {
      id = R.id.comment_reply_item;
      missingName = "commentReplyItem";
      ConstraintLayout commentReplyItem = rootView.findViewById(id);
      if (commentReplyItem == null) {
        break missingId;
      }

      // Labels follow the ids, replyItemOpenClose and replyItemUserContent, not the fields
      // openCloseText and userContentText, so error text differs from field names.
      id = R.id.reply_item_open_close;
      missingName = "replyItemOpenClose";
      TextView openCloseText = rootView.findViewById(id);
      if (openCloseText == null) {
        break missingId;
      }

      id = R.id.reply_item_user_content;
      missingName = "replyItemUserContent";
      TextView userContentText = rootView.findViewById(id);
      if (userContentText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new PatientCommentReplyItemLayoutBinding((ConstraintLayout) rootView,
          commentReplyItem, openCloseText, userContentText);
    }
    // For example, if reply_item_open_close is absent the message ends in replyItemOpenClose and
    // the user content view is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
