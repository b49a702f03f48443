/*
 * Binds the evaluation dialog layout, whose LinearLayout root contains a cancel icon, a
 * LinearLayout with a related cancel ID, a go label and a title label. Both inflate overloads feed
 * the root into bind, which finds all four views by ID before building the binding. Holders of an
 * instance can therefore use each field without null checks.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class DialogEvaluateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  /**
   * Held separately from cancelIv, so the icon and this layout are distinct views, each able to
   * take its own listeners or visibility.
   */
  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final TextView goTv;

  @NonNull
  public final TextView titleTv;

  private DialogEvaluateLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelIv,
      @NonNull LinearLayout cancelLayout, @NonNull TextView goTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.cancelLayout = cancelLayout;
    this.goTv = goTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attachment happens in
    // addView and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_evaluate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvaluateLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // The icon is looked up before its layout, so if both are missing the error names
      // dialogEvaluateIvCancel.
      id = R.id.dialog_evaluate_iv_cancel;
      ImageView cancelIv = rootView.findViewById(id);
      if (cancelIv == null) {
        missingId = "dialogEvaluateIvCancel";
        break missingId;
      }

      id = R.id.dialog_evaluate_iv_cancel_lay;
      LinearLayout cancelLayout = rootView.findViewById(id);
      if (cancelLayout == null) {
        missingId = "dialogEvaluateIvCancelLay";
        break missingId;
      }

      id = R.id.dialog_evaluate_tv_go;
      TextView goTv = rootView.findViewById(id);
      if (goTv == null) {
        missingId = "dialogEvaluateTvGo";
        break missingId;
      }

      id = R.id.dialog_evaluate_tv_title;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        missingId = "dialogEvaluateTvTitle";
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new DialogEvaluateLayoutBinding((LinearLayout) rootView, cancelIv, cancelLayout, goTv,
          titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
