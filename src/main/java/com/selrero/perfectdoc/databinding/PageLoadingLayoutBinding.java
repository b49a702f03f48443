/*
 * Gives typed access to the page_loading_layout view tree: a LinearLayout root with a refresh
 * icon, an inner loading layout and a loading text. inflate builds the tree and hands it to bind,
 * which resolves the three children by id in order and either returns the binding or throws naming
 * the first one not found.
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

public final class PageLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView loadingText;

  private PageLoadingLayoutBinding(@NonNull LinearLayout root, @NonNull ImageView refreshIcon,
      @NonNull LinearLayout loadingLayout, @NonNull TextView loadingText) {
    this.root = root;
    this.refreshIcon = refreshIcon;
    this.loadingLayout = loadingLayout;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PageLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and its XML layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root itself; a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.page_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageLoadingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the first missing one can be reported.
    int id;
    String missingName;
    missingId: {
      // Labels follow the ids rather than the fields: pageLoadingIvRefresh for refreshIcon, then
      // pageLoadingLayout and pageLoadingText for loadingLayout and loadingText.
      id = R.id.page_loading_iv_refresh;
      missingName = "pageLoadingIvRefresh";
      ImageView refreshIcon = rootView.findViewById(id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.page_loading_layout;
      missingName = "pageLoadingLayout";
      LinearLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.page_loading_text;
      missingName = "pageLoadingText";
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here.
      return new PageLoadingLayoutBinding((LinearLayout) rootView, refreshIcon, loadingLayout,
          loadingText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
