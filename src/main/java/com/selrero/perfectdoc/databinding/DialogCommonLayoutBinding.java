/*
 * Binds the dialog layout whose LinearLayout root holds four labels: title, content, cancel and
 * positive. The short inflate overload forwards with no parent, and the long one inflates and
 * optionally attaches. Both end in bind, which builds the binding only after all four labels are
 * found, so every field of an instance refers to a real view.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class DialogCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView positiveTv;

  @NonNull
  public final TextView titleTv;

  private DialogCommonLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView contentTv, @NonNull TextView positiveTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.contentTv = contentTv;
    this.positiveTv = positiveTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout parameters. If
    // attachToParent is true and the parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.dialog_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups go cancel, content, positive, title, matching the constructor order; the first
    // missing label's name is reported, and no label after it is searched.
    missingId: {
      id = R.id.common_dialog_cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        missingId = "commonDialogCancelTv";
        break missingId;
      }

      id = R.id.common_dialog_content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        missingId = "commonDialogContentTv";
        break missingId;
      }

      id = R.id.common_dialog_positive_tv;
      TextView positiveTv = rootView.findViewById(id);
      if (positiveTv == null) {
        missingId = "commonDialogPositiveTv";
        break missingId;
      }

      id = R.id.common_dialog_title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        missingId = "commonDialogTitleTv";
        break missingId;
      }

      // The cast requires a LinearLayout root; a tree with another root type fails here with
      // ClassCastException.
      return new DialogCommonLayoutBinding((LinearLayout) rootView, cancelTv, contentTv,
          positiveTv, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
