/*
 * Binds the dialog_mycommon_layout view tree, which has a LinearLayout root, to four TextView
 * fields. inflate builds the tree and passes it to bind. bind looks up each TextView by id in a
 * fixed order and throws on the first one absent, so a constructed binding always has all four
 * fields non-null.
 */
package com.selrero.yx_im_trtc.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.yx_im_trtc.trtc.R;

public final class DialogMycommonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonDialogCancelTv;

  @NonNull
  public final TextView commonDialogContentTv;

  @NonNull
  public final TextView commonDialogPositiveTv;

  @NonNull
  public final TextView commonDialogTitleTv;

  private DialogMycommonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonDialogCancelTv, @NonNull TextView commonDialogContentTv,
      @NonNull TextView commonDialogPositiveTv, @NonNull TextView commonDialogTitleTv) {
    this.rootView = rootView;
    this.commonDialogCancelTv = commonDialogCancelTv;
    this.commonDialogContentTv = commonDialogContentTv;
    this.commonDialogPositiveTv = commonDialogPositiveTv;
    this.commonDialogTitleTv = commonDialogTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMycommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent, so the root gets no layout params from a
    // parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMycommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching happens by hand below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_mycommon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMycommonLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run cancel, content, positive, then title. Because the block breaks at the first
    // miss, a layout lacking both content and title reports only "commonDialogContentTv".
    missingId: {
      missingId = "commonDialogCancelTv";
      TextView commonDialogCancelTv = rootView.findViewById(R.id.common_dialog_cancel_tv);
      if (commonDialogCancelTv == null) {
        break missingId;
      }

      missingId = "commonDialogContentTv";
      TextView commonDialogContentTv = rootView.findViewById(R.id.common_dialog_content_tv);
      if (commonDialogContentTv == null) {
        break missingId;
      }

      missingId = "commonDialogPositiveTv";
      TextView commonDialogPositiveTv = rootView.findViewById(R.id.common_dialog_positive_tv);
      if (commonDialogPositiveTv == null) {
        break missingId;
      }

      missingId = "commonDialogTitleTv";
      TextView commonDialogTitleTv = rootView.findViewById(R.id.common_dialog_title_tv);
      if (commonDialogTitleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new DialogMycommonLayoutBinding((LinearLayout) rootView, commonDialogCancelTv,
          commonDialogContentTv, commonDialogPositiveTv, commonDialogTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
