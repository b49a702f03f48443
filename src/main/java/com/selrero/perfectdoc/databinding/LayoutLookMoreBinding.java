/*
 * Wraps the look-more layout, a LinearLayout containing two further LinearLayouts and a text, in
 * typed fields. The inflate overloads inflate the layout and pass its root to bind. bind searches
 * the tree for the three children by id in a fixed order and returns the holder only when all
 * three exist.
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

/**
 * 查看更多
 */
public final class LayoutLookMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Found by the include_look_more id. findViewById also checks the view it is called on, so this
   * can be the root itself if the root carries that id.
   */
  @NonNull
  public final LinearLayout lookMoreContainer;

  @NonNull
  public final TextView lookMoreText;

  @NonNull
  public final LinearLayout lookMoreView;

  private LayoutLookMoreBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout lookMoreContainer, @NonNull TextView lookMoreText,
      @NonNull LinearLayout lookMoreView) {
    this.root = root;
    this.lookMoreContainer = lookMoreContainer;
    this.lookMoreText = lookMoreText;
    this.lookMoreView = lookMoreView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutLookMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLookMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_look_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLookMoreBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing
    String missingId;
    // The checks run in the order container, text, view. If both the text and the view are
    // missing, the message names only tvLookMore, the first one reached.
    missingId: {
      missingId = "includeLookMore";
      LinearLayout lookMoreContainer = rootView.findViewById(R.id.include_look_more);
      if (lookMoreContainer == null) {
        break missingId;
      }

      missingId = "tvLookMore";
      TextView lookMoreText = rootView.findViewById(R.id.tv_look_more);
      if (lookMoreText == null) {
        break missingId;
      }

      missingId = "viewLookMore";
      LinearLayout lookMoreView = rootView.findViewById(R.id.view_look_more);
      if (lookMoreView == null) {
        break missingId;
      }

      return new LayoutLookMoreBinding((LinearLayout) rootView, lookMoreContainer, lookMoreText,
          lookMoreView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
