/*
 * Holds the comment_dialog_layout views: a TextView named commentBt and an EditText named
 * commentEt, both under a LinearLayout root. Callers either create the tree through inflate or
 * wrap an existing tree through bind; both paths end in the private constructor, which only stores
 * the views bind has already checked.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class CommentDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentBt;

  @NonNull
  public final EditText commentEt;

  private CommentDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView commentBt,
      @NonNull EditText commentEt) {
    this.rootView = rootView;
    this.commentBt = commentBt;
    this.commentEt = commentEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDialogLayoutBinding bind(@NonNull View rootView) {
    // findViewById takes its return type from the assignment, so a view with this id that is not a
    // TextView throws ClassCastException here instead of yielding null.
    TextView commentBt = rootView.findViewById(R.id.dialog_comment_bt);
    if (commentBt == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("dialogCommentBt"));
    }

    // EditText extends TextView, so an EditText under dialog_comment_bt would still pass the check
    // above; only this lookup demands the EditText type.
    EditText commentEt = rootView.findViewById(R.id.dialog_comment_et);
    if (commentEt == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("dialogCommentEt"));
    }

    return new CommentDialogLayoutBinding((LinearLayout) rootView, commentBt, commentEt);
  }
}
