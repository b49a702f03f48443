/*
 * Binds the top_title_layout resource, which exposes the same ids and view types as the title bar
 * layout: a ConstraintLayout root with two Guidelines, a container ConstraintLayout and three
 * TextViews. The inflate methods create the tree, attach it to the parent only on request, and
 * pass the root to bind. bind checks the six children in order and throws on the first missing
 * one, so every field is non-null once construction succeeds.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class TopTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout titleBarContainer;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView rightTv;

  private TopTitleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull ConstraintLayout titleBarContainer,
      @NonNull TextView contentTv, @NonNull TextView leftTv, @NonNull TextView rightTv) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.titleBarContainer = titleBarContainer;
    this.contentTv = contentTv;
    this.leftTv = leftTv;
    this.rightTv = rightTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is then called on it;
    // the one-argument inflate never attaches.
    View root = inflater.inflate(R.layout.top_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTitleLayoutBinding bind(@NonNull View rootView) {
    String id;
    // Lookups run in the order guideline, guideline2, titleBarContainer, contentTv, leftTv,
    // rightTv. A tree missing both title_left_tv and title_right_tv reports only titleLeftTv,
    // because the break skips the later checks.
    missingId: {
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        id = "guideline";
        break missingId;
      }

      Guideline guideline2 = rootView.findViewById(R.id.guideline2);
      if (guideline2 == null) {
        id = "guideline2";
        break missingId;
      }

      ConstraintLayout titleBarContainer = rootView.findViewById(R.id.title_bar_container);
      if (titleBarContainer == null) {
        id = "titleBarContainer";
        break missingId;
      }

      TextView contentTv = rootView.findViewById(R.id.title_content_tv);
      if (contentTv == null) {
        id = "titleContentTv";
        break missingId;
      }

      TextView leftTv = rootView.findViewById(R.id.title_left_tv);
      if (leftTv == null) {
        id = "titleLeftTv";
        break missingId;
      }

      TextView rightTv = rootView.findViewById(R.id.title_right_tv);
      if (rightTv == null) {
        id = "titleRightTv";
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even after all six children were found.
      return new TopTitleLayoutBinding((ConstraintLayout) rootView, guideline, guideline2,
          titleBarContainer, contentTv, leftTv, rightTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
