/*
 * Wraps the empty-state layout, a RelativeLayout with an icon and a tips text, in typed fields.
 * The inflate overloads inflate the layout and pass its root to bind, which finds both children by
 * id and builds the holder. bind can also take a root that was already inflated elsewhere.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

/**
 * 空视图控件
 */
public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tips;

  private LayoutEmptyViewBinding(@NonNull RelativeLayout root, @NonNull ImageView icon,
      @NonNull TextView tips) {
    this.root = root;
    this.icon = icon;
    this.tips = tips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params while
    // still returning the root itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing
    String missingId;
    // Each failed lookup breaks to the throw, so the message names the first missing view. For
    // example, it names tvEmptyTips when only the text is absent.
    missingId: {
      missingId = "ivEmptyIcon";
      ImageView icon = rootView.findViewById(R.id.iv_empty_icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "tvEmptyTips";
      TextView tips = rootView.findViewById(R.id.tv_empty_tips);
      if (tips == null) {
        break missingId;
      }

      return new LayoutEmptyViewBinding((RelativeLayout) rootView, icon, tips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
