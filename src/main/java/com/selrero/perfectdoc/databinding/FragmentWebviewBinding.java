/*
 * Gives typed access to the views of the fragment_webview resource. inflate turns the layout into
 * a view tree and passes its root to bind. bind looks up thirteen plain views and one included
 * view, and wraps the include in an IncludeNetworkErrorLayoutBinding. It then passes all fourteen
 * references, with the root, to the private constructor. The object keeps them in final fields, so
 * callers can reach the WebView, the title-bar widgets, the search input and list, the progress
 * bar and the cart views directly. getRoot returns the top RelativeLayout.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the IncludeNetworkErrorLayoutBinding that bind builds from the view with ID
   * include_network_error, not the raw view.
   */
  @NonNull
  public final IncludeNetworkErrorLayoutBinding includeNetworkError;

  @NonNull
  public final RelativeLayout mallWebRlShoppingCart;

  @NonNull
  public final TextView mallWebTvShopNum;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final View titleActionBarLayoutLine;

  @NonNull
  public final TextView titleBtnLeft;

  @NonNull
  public final TextView titleBtnRight;

  @NonNull
  public final TextView titleCartNumTv;

  @NonNull
  public final EditText titleSearchInput;

  @NonNull
  public final TextView titleTvText;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout webViewLlSearch;

  @NonNull
  public final ListView webViewLvSearch;

  @NonNull
  public final RelativeLayout webViewTitle;

  /**
   * Stores the fifteen references as given, root included, and validates nothing. Non-null fields
   * are guaranteed only because bind is the sole caller.
   */
  private FragmentWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeNetworkErrorLayoutBinding includeNetworkError,
      @NonNull RelativeLayout mallWebRlShoppingCart, @NonNull TextView mallWebTvShopNum,
      @NonNull ProgressBar progress, @NonNull View titleActionBarLayoutLine,
      @NonNull TextView titleBtnLeft, @NonNull TextView titleBtnRight,
      @NonNull TextView titleCartNumTv, @NonNull EditText titleSearchInput,
      @NonNull TextView titleTvText, @NonNull WebView webView,
      @NonNull LinearLayout webViewLlSearch, @NonNull ListView webViewLvSearch,
      @NonNull RelativeLayout webViewTitle) {
    this.rootView = rootView;
    this.includeNetworkError = includeNetworkError;
    this.mallWebRlShoppingCart = mallWebRlShoppingCart;
    this.mallWebTvShopNum = mallWebTvShopNum;
    this.progress = progress;
    this.titleActionBarLayoutLine = titleActionBarLayoutLine;
    this.titleBtnLeft = titleBtnLeft;
    this.titleBtnRight = titleBtnRight;
    this.titleCartNumTv = titleCartNumTv;
    this.titleSearchInput = titleSearchInput;
    this.titleTvText = titleTvText;
    this.webView = webView;
    this.webViewLlSearch = webViewLlSearch;
    this.webViewLvSearch = webViewLvSearch;
    this.webViewTitle = webViewTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A given parent only supplies layout params. When attaching is
    // requested, it is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with missingId naming the first required view that is absent.
    int id;
    String missingId;
    // The order of the lookups decides which name the error reports. For example, if both progress
    // and webView are absent, progress is checked first and is the one named.
    missingId: {
      id = R.id.include_network_error;
      missingId = "includeNetworkError";
      View includeNetworkError = rootView.findViewById(id);
      if (includeNetworkError == null) {
        break missingId;
      }
      // Built only after the null check and before any other lookup, so this nested bind always
      // receives a non-null view. Whatever it does on a malformed include happens before the later
      // checks.
      IncludeNetworkErrorLayoutBinding binding_includeNetworkError = IncludeNetworkErrorLayoutBinding.bind(includeNetworkError);

      id = R.id.mall_web_rl_shopping_cart;
      missingId = "mallWebRlShoppingCart";
      // Each typed lookup casts the found view to the declared type. A view of another class under
      // this ID throws ClassCastException instead of the missing-view NullPointerException.
      RelativeLayout mallWebRlShoppingCart = rootView.findViewById(id);
      if (mallWebRlShoppingCart == null) {
        break missingId;
      }

      id = R.id.mall_web_tv_shop_num;
      missingId = "mallWebTvShopNum";
      TextView mallWebTvShopNum = rootView.findViewById(id);
      if (mallWebTvShopNum == null) {
        break missingId;
      }

      id = R.id.progress;
      missingId = "progress";
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title_action_bar_layout_line;
      missingId = "titleActionBarLayoutLine";
      View titleActionBarLayoutLine = rootView.findViewById(id);
      if (titleActionBarLayoutLine == null) {
        break missingId;
      }

      id = R.id.title_btn_left;
      missingId = "titleBtnLeft";
      TextView titleBtnLeft = rootView.findViewById(id);
      if (titleBtnLeft == null) {
        break missingId;
      }

      id = R.id.title_btn_right;
      missingId = "titleBtnRight";
      TextView titleBtnRight = rootView.findViewById(id);
      if (titleBtnRight == null) {
        break missingId;
      }

      id = R.id.title_cart_num_tv;
      missingId = "titleCartNumTv";
      TextView titleCartNumTv = rootView.findViewById(id);
      if (titleCartNumTv == null) {
        break missingId;
      }

      id = R.id.title_search_input;
      missingId = "titleSearchInput";
      // Declared as EditText, so the view under title_search_input has to be an EditText or one of
      // its subclasses.
      EditText titleSearchInput = rootView.findViewById(id);
      if (titleSearchInput == null) {
        break missingId;
      }

      id = R.id.title_tv_text;
      missingId = "titleTvText";
      TextView titleTvText = rootView.findViewById(id);
      if (titleTvText == null) {
        break missingId;
      }

      id = R.id.webView;
      missingId = "webView";
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webView_ll_search;
      missingId = "webViewLlSearch";
      LinearLayout webViewLlSearch = rootView.findViewById(id);
      if (webViewLlSearch == null) {
        break missingId;
      }

      id = R.id.webView_lv_search;
      missingId = "webViewLvSearch";
      // Declared as ListView, so any other widget class under webView_lv_search fails here on the
      // cast.
      ListView webViewLvSearch = rootView.findViewById(id);
      if (webViewLvSearch == null) {
        break missingId;
      }

      id = R.id.webView_title;
      missingId = "webViewTitle";
      RelativeLayout webViewTitle = rootView.findViewById(id);
      if (webViewTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new FragmentWebviewBinding((RelativeLayout) rootView, binding_includeNetworkError,
          mallWebRlShoppingCart, mallWebTvShopNum, progress, titleActionBarLayoutLine,
          titleBtnLeft, titleBtnRight, titleCartNumTv, titleSearchInput, titleTvText, webView,
          webViewLlSearch, webViewLvSearch, webViewTitle);
    }
    // The message uses the field name, not the resource ID. For a missing webView_lv_search it
    // reads "Missing required view with ID: webViewLvSearch".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
