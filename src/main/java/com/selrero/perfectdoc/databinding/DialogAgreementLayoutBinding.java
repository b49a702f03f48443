/*
 * Holds direct references to the views of the agreement dialog layout: two action labels, a
 * content label and a LinearLayout, under a RelativeLayout root. Both inflate overloads end in
 * bind, which resolves each child by resource ID once, so callers read fields instead of searching
 * the tree again. bind can also wrap a tree that was inflated elsewhere.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class DialogAgreementLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final TextView disagreeTv;

  @NonNull
  public final LinearLayout updateDialogLayout;

  @NonNull
  public final TextView contentTv;

  private DialogAgreementLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreeTv, @NonNull TextView disagreeTv,
      @NonNull LinearLayout updateDialogLayout, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.agreeTv = agreeTv;
    this.disagreeTv = disagreeTv;
    this.updateDialogLayout = updateDialogLayout;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater, and attaching is done by addView
    // below. A null parent therefore works unless attachToParent is true, in which case addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_agreement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in order, and the first null one records its name and skips the return. If both
    // the agree and content labels are absent, only dialogAgreementTvAgree is reported.
    missingId: {
      id = R.id.dialog_agreement_tv_agree;
      TextView agreeTv = rootView.findViewById(id);
      if (agreeTv == null) {
        missingId = "dialogAgreementTvAgree";
        break missingId;
      }

      id = R.id.dialog_agreement_tv_disagree;
      TextView disagreeTv = rootView.findViewById(id);
      if (disagreeTv == null) {
        missingId = "dialogAgreementTvDisagree";
        break missingId;
      }

      id = R.id.layout_update_dialog;
      LinearLayout updateDialogLayout = rootView.findViewById(id);
      if (updateDialogLayout == null) {
        missingId = "layoutUpdateDialog";
        break missingId;
      }

      id = R.id.tv_agreement_content;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        missingId = "tvAgreementContent";
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout, even if all four children
      // were found.
      return new DialogAgreementLayoutBinding((RelativeLayout) rootView, agreeTv, disagreeTv,
          updateDialogLayout, contentTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
