/*
 * Binds the dialog_web_layout layout to typed fields: a title TextView, a WebView, a bottom
 * ConstraintLayout, divider and container views, and negative and positive buttons, all under a
 * RelativeLayout root. inflate inflates the layout and hands its root to bind, which resolves
 * every child by ID and only then calls the private constructor. A returned instance therefore has
 * all eight view fields non-null, and any absent ID ends in an exception naming it.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.MediumBoldTextView;

public final class DialogWebLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final WebView dialogWeb;

  @NonNull
  public final View layoutLine;

  @NonNull
  public final RelativeLayout layoutUpdateDialog;

  @NonNull
  public final TextView negativeBtn;

  @NonNull
  public final MediumBoldTextView positiveBtn;

  @NonNull
  public final LinearLayout view1;

  private DialogWebLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull TextView dialogTitle, @NonNull WebView dialogWeb,
      @NonNull View layoutLine, @NonNull RelativeLayout layoutUpdateDialog,
      @NonNull TextView negativeBtn, @NonNull MediumBoldTextView positiveBtn,
      @NonNull LinearLayout view1) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.dialogTitle = dialogTitle;
    this.dialogWeb = dialogWeb;
    this.layoutLine = layoutLine;
    this.layoutUpdateDialog = layoutUpdateDialog;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached, with no parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps the parent's LayoutParams on the
    // root while making inflate return the layout root, not the parent. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_web_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebLayoutBinding bind(@NonNull View rootView) {
    // Name of the view that was not found, reported in the exception below
    String missingId;
    // missingId is set before each lookup, so a break reaches the throw with the name of the first
    // missing view, and views after it are never looked up.
    missingId: {
      missingId = "clBottom";
      ConstraintLayout clBottom = (ConstraintLayout) rootView.findViewById(R.id.cl_bottom);
      if (clBottom == null) {
        break missingId;
      }

      missingId = "dialogTitle";
      TextView dialogTitle = (TextView) rootView.findViewById(R.id.dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      missingId = "dialogWeb";
      WebView dialogWeb = (WebView) rootView.findViewById(R.id.dialog_web);
      if (dialogWeb == null) {
        break missingId;
      }

      missingId = "layoutLine";
      View layoutLine = rootView.findViewById(R.id.layout_line);
      if (layoutLine == null) {
        break missingId;
      }

      missingId = "layoutUpdateDialog";
      RelativeLayout layoutUpdateDialog = (RelativeLayout) rootView.findViewById(R.id.layout_update_dialog);
      if (layoutUpdateDialog == null) {
        break missingId;
      }

      // The reported name follows the layout ID negtive_btn, so a failure here reads negtiveBtn
      // even though the field is negativeBtn.
      missingId = "negtiveBtn";
      TextView negativeBtn = (TextView) rootView.findViewById(R.id.negtive_btn);
      if (negativeBtn == null) {
        break missingId;
      }

      missingId = "positiveBtn";
      // findViewById returns whatever view has this ID, so the cast throws ClassCastException if
      // it is not a MediumBoldTextView.
      MediumBoldTextView positiveBtn = (MediumBoldTextView) rootView.findViewById(R.id.positive_btn);
      if (positiveBtn == null) {
        break missingId;
      }

      missingId = "view1";
      LinearLayout view1 = (LinearLayout) rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the given root is a RelativeLayout.
      return new DialogWebLayoutBinding((RelativeLayout) rootView, clBottom, dialogTitle, dialogWeb,
          layoutLine, layoutUpdateDialog, negativeBtn, positiveBtn, view1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
