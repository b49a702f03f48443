/*
 * Inflates or binds the evaluation tag-item layout and exposes its root RelativeLayout and one
 * title TextView. It looks up the same view ID, view_common_tag_tv_title, as the plain tag-item
 * binding, but inflates a different layout resource. bind builds the binding only when that title
 * is present and otherwise throws.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ViewEvaluateCommonTagItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  private ViewEvaluateCommonTagItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEvaluateCommonTagItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEvaluateCommonTagItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.view_evaluate_common_tag_item_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEvaluateCommonTagItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the binding name of the first required view that is missing.
    String missingId;
    // A missing title breaks out of this block to the throw; a found title returns from inside it.
    missingId: {
      missingId = "viewCommonTagTvTitle";
      TextView title = rootView.findViewById(R.id.view_common_tag_tv_title);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ViewEvaluateCommonTagItemLayoutBinding((RelativeLayout) rootView, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
