/*
 * Binds the layout_expand_view layout, a ConstraintLayout root holding a TextView, a plain View
 * and a RelativeLayout. bind looks them up as contentTv, expandIv and expandRl in that order, so
 * the first one absent is the one reported in the NullPointerException. When all three exist, the
 * private constructor stores them as final fields.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class LayoutExpandViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  /**
   * Declared as View, so callers get only View methods without a cast, and bind accepts a view of
   * any class at ID expand_iv.
   */
  @NonNull
  public final View expandIv;

  @NonNull
  public final RelativeLayout expandRl;

  private LayoutExpandViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTv,
      @NonNull View expandIv, @NonNull RelativeLayout expandRl) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.expandIv = expandIv;
    this.expandRl = expandRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpandViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the new root as the result; the parent, if any, only supplies its
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_expand_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpandViewBinding bind(@NonNull View rootView) {
    // missingId names the view looked up last; it is reported if that view is absent.
    String missingId;
    missingId: {
      missingId = "contentTv";
      TextView contentTv = rootView.findViewById(R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      missingId = "expandIv";
      View expandIv = rootView.findViewById(R.id.expand_iv);
      if (expandIv == null) {
        break missingId;
      }

      missingId = "expandRl";
      RelativeLayout expandRl = rootView.findViewById(R.id.expand_rl);
      if (expandRl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, else ClassCastException.
      return new LayoutExpandViewBinding((ConstraintLayout) rootView, contentTv, expandIv,
          expandRl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
