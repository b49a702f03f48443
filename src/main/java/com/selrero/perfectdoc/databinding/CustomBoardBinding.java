/*
 * Binds custom_board, a LinearLayout root holding six RelativeLayout containers, six ImageViews
 * that pair with them by name, and the tvCancel TextView. inflate builds the tree and bind
 * resolves all thirteen ids in alphabetical field order before the private constructor stores
 * them. The binding keeps only view references and sets no listeners, so any click handling must
 * be wired on these fields after binding.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class CustomBoardBinding implements ViewBinding {
  /**
   * Private, so the root is reachable only via getRoot(), which returns it as a LinearLayout
   * rather than the plain View declared by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView copyUrl;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView ivCreatePoster;

  @NonNull
  public final ImageView qq;

  @NonNull
  public final RelativeLayout rlCopyUrl;

  @NonNull
  public final RelativeLayout rlCreatePoster;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlQq;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final RelativeLayout rlWechatCircle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ImageView wechat;

  @NonNull
  public final ImageView wechatCircle;

  /**
   * Of the thirteen child parameters, six are ImageView and six RelativeLayout, all in
   * alphabetical order; swapping two of the same type compiles and silently binds the wrong view,
   * so the call in bind must change in step.
   */
  private CustomBoardBinding(@NonNull LinearLayout rootView, @NonNull ImageView copyUrl,
      @NonNull ImageView download, @NonNull ImageView ivCreatePoster, @NonNull ImageView qq,
      @NonNull RelativeLayout rlCopyUrl, @NonNull RelativeLayout rlCreatePoster,
      @NonNull RelativeLayout rlDownload, @NonNull RelativeLayout rlQq,
      @NonNull RelativeLayout rlWechat, @NonNull RelativeLayout rlWechatCircle,
      @NonNull TextView tvCancel, @NonNull ImageView wechat, @NonNull ImageView wechatCircle) {
    this.rootView = rootView;
    this.copyUrl = copyUrl;
    this.download = download;
    this.ivCreatePoster = ivCreatePoster;
    this.qq = qq;
    this.rlCopyUrl = rlCopyUrl;
    this.rlCreatePoster = rlCreatePoster;
    this.rlDownload = rlDownload;
    this.rlQq = rlQq;
    this.rlWechat = rlWechat;
    this.rlWechatCircle = rlWechatCircle;
    this.tvCancel = tvCancel;
    this.wechat = wechat;
    this.wechatCircle = wechatCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the return value as the inflated root;
    // letting the inflater attach would instead return parent, and bind would search the wrong
    // tree.
    View root = inflater.inflate(R.layout.custom_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBoardBinding bind(@NonNull View rootView) {
    // The ids mix camelCase forms such as copyUrl and snake_case forms such as rl_copy_url; the
    // error message always gives the camelCase field name, which for snake_case ids differs from
    // the id written in the layout.
    ImageView copyUrl = rootView.findViewById(R.id.copyUrl);
    if (copyUrl == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("copyUrl"));
    }

    ImageView download = rootView.findViewById(R.id.download);
    if (download == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("download"));
    }

    ImageView ivCreatePoster = rootView.findViewById(R.id.ivCreatePoster);
    if (ivCreatePoster == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivCreatePoster"));
    }

    ImageView qq = rootView.findViewById(R.id.qq);
    if (qq == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("qq"));
    }

    RelativeLayout rlCopyUrl = rootView.findViewById(R.id.rl_copy_url);
    if (rlCopyUrl == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rlCopyUrl"));
    }

    RelativeLayout rlCreatePoster = rootView.findViewById(R.id.rl_create_poster);
    if (rlCreatePoster == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rlCreatePoster"));
    }

    RelativeLayout rlDownload = rootView.findViewById(R.id.rl_download);
    if (rlDownload == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rlDownload"));
    }

    RelativeLayout rlQq = rootView.findViewById(R.id.rl_qq);
    if (rlQq == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rlQq"));
    }

    RelativeLayout rlWechat = rootView.findViewById(R.id.rl_wechat);
    if (rlWechat == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rlWechat"));
    }

    RelativeLayout rlWechatCircle = rootView.findViewById(R.id.rl_wechat_circle);
    if (rlWechatCircle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rlWechatCircle"));
    }

    // tvCancel is the only TextView here; a view of another class under this id fails with
    // ClassCastException at the assignment, not with the NullPointerException below.
    TextView tvCancel = rootView.findViewById(R.id.tvCancel);
    if (tvCancel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvCancel"));
    }

    ImageView wechat = rootView.findViewById(R.id.wechat);
    if (wechat == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("wechat"));
    }

    ImageView wechatCircle = rootView.findViewById(R.id.wechat_circle);
    if (wechatCircle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("wechatCircle"));
    }

    // Reaching this line means all thirteen lookups succeeded; the root cast is the final check
    // and throws ClassCastException if the custom_board root is not a LinearLayout.
    return new CustomBoardBinding((LinearLayout) rootView, copyUrl, download, ivCreatePoster, qq, rlCopyUrl, rlCreatePoster, rlDownload, rlQq, rlWechat, rlWechatCircle, tvCancel, wechat, wechatCircle);
  }
}
