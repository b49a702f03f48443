/*
 * Wraps a LinearLayout holding a ProgressBar and the app's MyWebView, both looked up by id in bind
 * after either inflate overload builds the tree. A missing view ends binding with a
 * NullPointerException naming it, so a returned instance always has both fields set.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.MyWebView;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  /**
   * Typed as MyWebView, so the view with id webview must be of that class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final MyWebView webview;

  private FragmentLiveBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
      @NonNull MyWebView webview) {
    this.rootView = rootView;
    this.progress = progress;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId names progress until that lookup succeeds, then webview, so the throw below
    // reports whichever was absent first.
    missingId: {
      missingId = "progress";
      ProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      missingId = "webview";
      MyWebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout.
      return new FragmentLiveBinding((LinearLayout) rootView, progress, webview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
