/*
 * Wraps a layout whose root is an RTextView from an external widget library, exposing it along
 * with a single RTextView field found under tv_tag. bind does one lookup, throws
 * NullPointerException naming tvTag if it fails, and otherwise casts the root and builds the
 * instance.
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

public final class AdapterCommentTagBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  @NonNull
  public final RTextView tvTag;

  private AdapterCommentTagBinding(@NonNull RTextView rootView, @NonNull RTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_comment_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommentTagBinding bind(@NonNull View rootView) {
    // findViewById checks the view itself before its children. So if the root carries tv_tag, this
    // field and getRoot refer to the same object.
    RTextView tvTag = rootView.findViewById(R.id.tv_tag);
    if (tvTag == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTag"));
    }

    // The cast throws ClassCastException unless the inflated root is an RTextView.
    return new AdapterCommentTagBinding((RTextView) rootView, tvTag);
  }
}
