/*
 * Holds direct references into the loading layout: a RelativeLayout root, the RelativeLayout
 * pageLoadingView and a ProgressBar. inflate creates the view and passes it to bind, which can
 * also be called on a view inflated elsewhere; bind searches for each child once, in a fixed
 * order, and fails on the first that is absent.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout pageLoadingView;

  @NonNull
  public final ProgressBar progressBar;

  private LoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout pageLoadingView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.pageLoadingView = pageLoadingView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params; the addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    String name;
    missingId: {
      id = R.id.page_loading_view;
      name = "pageLoadingView";
      RelativeLayout pageLoadingView = rootView.findViewById(id);
      if (pageLoadingView == null) {
        break missingId;
      }

      // id and name are reassigned before each search, so if pageLoadingView was found but
      // progressBar is absent, the exception names progressBar.
      id = R.id.progressBar;
      name = "progressBar";
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout or this cast throws ClassCastException.
      return new LoadingLayoutBinding((RelativeLayout) rootView, pageLoadingView, progressBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
