/*
 * Gives typed access to R.layout.dialog_video_code_layout, a RelativeLayout root holding an
 * EditText, an ImageView and a TextView. The inflate overloads delegate to bind, which looks up
 * the three children in order and builds the instance only when all are present.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class DialogVideoCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final TextView submitText;

  private DialogVideoCodeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editCode, @NonNull ImageView cancelIcon, @NonNull TextView submitText) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.cancelIcon = cancelIcon;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_video_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoCodeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.dialog_video_code_edt_code;
      // The recorded name is "dialogVideoCodeEdtCode", not the field name editCode, so a failure
      // reports the id-based name. The cancelIcon and submitText lookups likewise report
      // "dialogVideoCodeIvCancel" and "dialogVideoCodeTvSubmit".
      missingId = "dialogVideoCodeEdtCode";
      EditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.dialog_video_code_iv_cancel;
      missingId = "dialogVideoCodeIvCancel";
      ImageView cancelIcon = rootView.findViewById(id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.dialog_video_code_tv_submit;
      missingId = "dialogVideoCodeTvSubmit";
      TextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here after all three lookups
      // succeed.
      return new DialogVideoCodeLayoutBinding((RelativeLayout) rootView, editCode, cancelIcon,
          submitText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
