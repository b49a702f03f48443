/*
 * Binds the title_bar_layout resource: a ConstraintLayout root with two Guidelines, an inner
 * ConstraintLayout container, and left, content and right TextViews. The inflate overloads create
 * the tree and hand its root to bind, which resolves the six children in a fixed order and throws
 * on the first one absent. The fields are final and set once in the private constructor, so a
 * binding always refers to the views of the tree it was built from.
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

public final class TitleBarLayoutBinding implements ViewBinding {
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

  private TitleBarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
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
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When the one-argument inflate passes a null parent, the root's layout params from the
    // resource are not resolved against any parent.
    View root = inflater.inflate(R.layout.title_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarLayoutBinding bind(@NonNull View rootView) {
    String id;
    // Each failed lookup stores its name and breaks out. For instance, if both guidelines exist
    // but title_bar_container does not, id becomes titleBarContainer and the text views are never
    // searched.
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

      // findViewById also matches the view it is called on, so this container could be the root
      // itself if the root carries this id.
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

      return new TitleBarLayoutBinding((ConstraintLayout) rootView, guideline, guideline2,
          titleBarContainer, contentTv, leftTv, rightTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
