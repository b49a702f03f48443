/*
 * Gives typed access to R.layout.empty_view_layout, whose root is a LinearLayout, plus an
 * ImageView, a nested LinearLayout and a TextView. The inflate overloads delegate to bind, which
 * resolves the three children in order and throws on the first one missing.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class EmptyViewLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this as LinearLayout, not as RelativeLayout like the dialog bindings.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyViewIcon;

  @NonNull
  public final LinearLayout emptyViewLayout;

  @NonNull
  public final TextView emptyViewText;

  private EmptyViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyViewIcon,
      @NonNull LinearLayout emptyViewLayout, @NonNull TextView emptyViewText) {
    this.rootView = rootView;
    this.emptyViewIcon = emptyViewIcon;
    this.emptyViewLayout = emptyViewLayout;
    this.emptyViewText = emptyViewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the attaching to the addView below, so the root is added once. A true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.empty_view_iv;
      // Reports "emptyViewIv" rather than the field name emptyViewIcon; the text lookup likewise
      // reports "emptyViewTv".
      missingId = "emptyViewIv";
      ImageView emptyViewIcon = rootView.findViewById(id);
      if (emptyViewIcon == null) {
        break missingId;
      }

      // findViewById matches rootView itself before its descendants, so if the root carries this
      // id, emptyViewLayout is the root.
      id = R.id.empty_view_layout;
      missingId = "emptyViewLayout";
      LinearLayout emptyViewLayout = rootView.findViewById(id);
      if (emptyViewLayout == null) {
        break missingId;
      }

      id = R.id.empty_view_tv;
      missingId = "emptyViewTv";
      TextView emptyViewText = rootView.findViewById(id);
      if (emptyViewText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new EmptyViewLayoutBinding((LinearLayout) rootView, emptyViewIcon, emptyViewLayout,
          emptyViewText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
