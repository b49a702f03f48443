/*
 * Wraps dialog_live_share_layout: a LinearLayout root holding six RelativeLayouts, six ImageViews
 * and a cancel TextView, thirteen children in all. inflate builds the tree and hands the root to
 * bind, which resolves the children in alphabetical field order and returns a binding only when
 * all thirteen exist. Each ImageView has a RelativeLayout whose name matches it (copyUrl and
 * rlCopyUrl, qq and rlQq, and so on), but the two are held independently, and no click handling is
 * set up here.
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

public final class DialogLiveShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing links copyUrl to rlCopyUrl in this class; a caller adding click listeners must choose
   * which of the pair receives them, and the same holds for the other five pairs.
   */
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

  /**
   * Only non-image, non-container child; looked up by the camelCase id tvCancel.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ImageView wechat;

  @NonNull
  public final ImageView wechatCircle;

  /**
   * Fourteen positional parameters with many shared types; the order must match bind's constructor
   * call, since swapping two ImageViews or two RelativeLayouts still compiles.
   */
  private DialogLiveShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView copyUrl,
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
  public static DialogLiveShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind sees the same root either way; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Thirteen lookups follow in alphabetical field order; the first null exits with that field's
    // name and skips the rest.
    missingId: {
      id = R.id.copyUrl;
      ImageView copyUrl = (ImageView) rootView.findViewById(id);
      if (copyUrl == null) {
        missingId = "copyUrl";
        break missingId;
      }

      id = R.id.download;
      ImageView download = (ImageView) rootView.findViewById(id);
      if (download == null) {
        missingId = "download";
        break missingId;
      }

      id = R.id.ivCreatePoster;
      ImageView ivCreatePoster = (ImageView) rootView.findViewById(id);
      if (ivCreatePoster == null) {
        missingId = "ivCreatePoster";
        break missingId;
      }

      id = R.id.qq;
      ImageView qq = (ImageView) rootView.findViewById(id);
      if (qq == null) {
        missingId = "qq";
        break missingId;
      }

      // The RelativeLayouts use snake_case ids such as rl_copy_url, while copyUrl, download,
      // ivCreatePoster, qq and tvCancel use ids spelled like their fields; the reported names are
      // camelCase in both cases, so match XML ids against this code, not the message.
      id = R.id.rl_copy_url;
      RelativeLayout rlCopyUrl = (RelativeLayout) rootView.findViewById(id);
      if (rlCopyUrl == null) {
        missingId = "rlCopyUrl";
        break missingId;
      }

      id = R.id.rl_create_poster;
      RelativeLayout rlCreatePoster = (RelativeLayout) rootView.findViewById(id);
      if (rlCreatePoster == null) {
        missingId = "rlCreatePoster";
        break missingId;
      }

      id = R.id.rl_download;
      RelativeLayout rlDownload = (RelativeLayout) rootView.findViewById(id);
      if (rlDownload == null) {
        missingId = "rlDownload";
        break missingId;
      }

      id = R.id.rl_qq;
      RelativeLayout rlQq = (RelativeLayout) rootView.findViewById(id);
      if (rlQq == null) {
        missingId = "rlQq";
        break missingId;
      }

      id = R.id.rl_wechat;
      RelativeLayout rlWechat = (RelativeLayout) rootView.findViewById(id);
      if (rlWechat == null) {
        missingId = "rlWechat";
        break missingId;
      }

      id = R.id.rl_wechat_circle;
      RelativeLayout rlWechatCircle = (RelativeLayout) rootView.findViewById(id);
      if (rlWechatCircle == null) {
        missingId = "rlWechatCircle";
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      // wechat and wechatCircle come last, so a layout missing only these still runs all eleven
      // earlier lookups before failing.
      id = R.id.wechat;
      ImageView wechat = (ImageView) rootView.findViewById(id);
      if (wechat == null) {
        missingId = "wechat";
        break missingId;
      }

      id = R.id.wechat_circle;
      ImageView wechatCircle = (ImageView) rootView.findViewById(id);
      if (wechatCircle == null) {
        missingId = "wechatCircle";
        break missingId;
      }

      // All thirteen found; the root cast assumes a LinearLayout at the top of the layout.
      return new DialogLiveShareLayoutBinding((LinearLayout) rootView, copyUrl, download,
          ivCreatePoster, qq, rlCopyUrl, rlCreatePoster, rlDownload, rlQq, rlWechat,
          rlWechatCircle, tvCancel, wechat, wechatCircle);
    }
    // Example: a layout lacking rl_qq fails at the eighth lookup with "Missing required view with
    // ID: rlQq", after the seven earlier ones succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
