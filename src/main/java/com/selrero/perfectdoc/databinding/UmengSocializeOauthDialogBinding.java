/*
 * Binds the views of the umeng_socialize_oauth_dialog layout to typed final fields, so callers
 * reach them without doing their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up eight child views by id in a fixed order and stops at the
 * first one that is absent. The object only holds references, set once in the constructor, and
 * getRoot returns the RelativeLayout that was inflated or bound.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class UmengSocializeOauthDialogBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind stores the cast rootView
   * here.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout progressBarParent;

  @NonNull
  public final RelativeLayout umengBack;

  @NonNull
  public final TextView umengShareBtn;

  @NonNull
  public final RelativeLayout umengSocializeFollow;

  @NonNull
  public final CheckBox umengSocializeFollowCheck;

  @NonNull
  public final RelativeLayout umengSocializeTitlebar;

  @NonNull
  public final TextView umengTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private UmengSocializeOauthDialogBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout progressBarParent, @NonNull RelativeLayout umengBack,
      @NonNull TextView umengShareBtn, @NonNull RelativeLayout umengSocializeFollow,
      @NonNull CheckBox umengSocializeFollowCheck,
      @NonNull RelativeLayout umengSocializeTitlebar, @NonNull TextView umengTitle,
      @NonNull WebView webView) {
    this.rootLayout = rootLayout;
    this.progressBarParent = progressBarParent;
    this.umengBack = umengBack;
    this.umengShareBtn = umengShareBtn;
    this.umengSocializeFollow = umengSocializeFollow;
    this.umengSocializeFollowCheck = umengSocializeFollowCheck;
    this.umengSocializeTitlebar = umengSocializeTitlebar;
    this.umengTitle = umengTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static UmengSocializeOauthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static UmengSocializeOauthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // still returning the inflated root instead of parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.umeng_socialize_oauth_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing child, or a ClassCastException if
   * rootView is not a RelativeLayout.
   */
  @NonNull
  public static UmengSocializeOauthDialogBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if that view is missing.
    String missingId;
    // Each successful lookup falls through to the next; any null breaks out of this labeled block
    // to the throw below, so reaching the return means all eight views were found.
    missing: {
      missingId = "progressBarParent";
      RelativeLayout progressBarParent = rootView.findViewById(R.id.progress_bar_parent);
      if (progressBarParent == null) {
        break missing;
      }

      missingId = "umengBack";
      RelativeLayout umengBack = rootView.findViewById(R.id.umeng_back);
      if (umengBack == null) {
        break missing;
      }

      missingId = "umengShareBtn";
      TextView umengShareBtn = rootView.findViewById(R.id.umeng_share_btn);
      if (umengShareBtn == null) {
        break missing;
      }

      missingId = "umengSocializeFollow";
      RelativeLayout umengSocializeFollow = rootView.findViewById(R.id.umeng_socialize_follow);
      if (umengSocializeFollow == null) {
        break missing;
      }

      missingId = "umengSocializeFollowCheck";
      CheckBox umengSocializeFollowCheck = rootView.findViewById(R.id.umeng_socialize_follow_check);
      if (umengSocializeFollowCheck == null) {
        break missing;
      }

      missingId = "umengSocializeTitlebar";
      RelativeLayout umengSocializeTitlebar = rootView.findViewById(R.id.umeng_socialize_titlebar);
      if (umengSocializeTitlebar == null) {
        break missing;
      }

      missingId = "umengTitle";
      TextView umengTitle = rootView.findViewById(R.id.umeng_title);
      if (umengTitle == null) {
        break missing;
      }

      missingId = "webView";
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missing;
      }

      return new UmengSocializeOauthDialogBinding((RelativeLayout) rootView, progressBarParent,
          umengBack, umengShareBtn, umengSocializeFollow, umengSocializeFollowCheck,
          umengSocializeTitlebar, umengTitle, webView);
    }
    // missingId still holds the name set just before the failing lookup; for example, a layout
    // without umeng_title produces "Missing required view with ID: umengTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
