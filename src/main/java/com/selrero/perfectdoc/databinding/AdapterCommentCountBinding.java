/*
 * Wraps a layout whose root is itself an RTextView from an external widget library. It exposes
 * that root and one RTextView field found by ID. With only one view to find, bind skips the
 * labeled block and throws straight away when the view is missing.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.selrero.perfectdoc.R;

public final class AdapterCommentCountBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  @NonNull
  public final RTextView tvCommentCount;

  private AdapterCommentCountBinding(@NonNull RTextView rootView,
      @NonNull RTextView tvCommentCount) {
    this.rootView = rootView;
    this.tvCommentCount = tvCommentCount;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommentCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommentCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_comment_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommentCountBinding bind(@NonNull View rootView) {
    // findViewById checks the view itself before its children. So if the root carries
    // tv_comment_count, the field and getRoot return the same object.
    RTextView tvCommentCount = rootView.findViewById(R.id.tv_comment_count);
    if (tvCommentCount == null) {
      // The message names the field, tvCommentCount, rather than the layout ID.
      throw new NullPointerException("Missing required view with ID: ".concat("tvCommentCount"));
    }

    // The cast throws ClassCastException unless the inflated root is an RTextView.
    return new AdapterCommentCountBinding((RTextView) rootView, tvCommentCount);
  }
}
