/*
 * Turns the activity_webview layout into an object with typed references to its WebView, progress
 * bar, image and text views. It also builds a nested binding for the included network-error
 * layout. inflate creates the tree and passes it to bind. bind resolves the include first, hands
 * that subtree to IncludeNetworkErrorLayoutBinding.bind, and then looks up the remaining views,
 * failing on the first one that is absent. The root must be a RelativeLayout, which getRoot
 * returns.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the views of the included network-error layout. It is built from the include's root
   * view, not from this binding's root.
   */
  @NonNull
  public final IncludeNetworkErrorLayoutBinding networkErrorBinding;

  @NonNull
  public final ImageView goDrugsImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView friendshipTipsText;

  @NonNull
  public final WebView webView;

  private ActivityWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeNetworkErrorLayoutBinding networkErrorBinding,
      @NonNull ImageView goDrugsImage, @NonNull ProgressBar progressBar,
      @NonNull TextView friendshipTipsText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.networkErrorBinding = networkErrorBinding;
    this.goDrugsImage = goDrugsImage;
    this.progressBar = progressBar;
    this.friendshipTipsText = friendshipTipsText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root suitable layout parameters
    // and still returns the inflated RelativeLayout itself.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up for the error message.
    String missingId;
    // Any null lookup breaks to the throw below, which reports missingId as it stood at that
    // moment.
    missingId: {
      missingId = "includeNetworkError";
      // Looked up as a plain View because it is only passed on to the nested binding.
      View includeNetworkError = rootView.findViewById(R.id.include_network_error);
      if (includeNetworkError == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a problem inside the included layout surfaces before
      // a missing iv_go_drugs would. Nothing it throws is caught here.
      IncludeNetworkErrorLayoutBinding networkErrorBinding = IncludeNetworkErrorLayoutBinding.bind(includeNetworkError);

      missingId = "ivGoDrugs";
      ImageView goDrugsImage = rootView.findViewById(R.id.iv_go_drugs);
      if (goDrugsImage == null) {
        break missingId;
      }

      missingId = "progress";
      ProgressBar progressBar = rootView.findViewById(R.id.progress);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "tvFriendshipTips";
      TextView friendshipTipsText = rootView.findViewById(R.id.tv_friendship_tips);
      if (friendshipTipsText == null) {
        break missingId;
      }

      missingId = "webView";
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the layout's root element to be of that type.
      return new ActivityWebviewBinding((RelativeLayout) rootView, networkErrorBinding,
          goDrugsImage, progressBar, friendshipTipsText, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
