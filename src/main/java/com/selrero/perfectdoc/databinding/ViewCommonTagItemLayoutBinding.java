/*
 * Inflates or binds the tag-item layout and exposes its root RelativeLayout and its single title
 * TextView. Both inflate overloads end in bind, which looks the title up by ID and builds the
 * binding only if it is found, otherwise throwing with the missing view's name.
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

public final class ViewCommonTagItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  private ViewCommonTagItemLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static ViewCommonTagItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonTagItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of the parent, so the
    // returned view is what gets bound; attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_common_tag_item_layout, parent, false);
    if (attachToParent) {
      // The parent is nullable, but a true attachToParent with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonTagItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the binding name of the first required view that is missing.
    String missingId;
    // Labeled block: a failed lookup breaks out to the throw with missingId already set, while
    // success returns from inside, so the throw is reached only on failure.
    missingId: {
      missingId = "viewCommonTagTvTitle";
      TextView title = rootView.findViewById(R.id.view_common_tag_tv_title);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the given root is a RelativeLayout; any other view type throws
      // ClassCastException.
      return new ViewCommonTagItemLayoutBinding((RelativeLayout) rootView, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
