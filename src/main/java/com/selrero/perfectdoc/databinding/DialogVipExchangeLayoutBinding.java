/*
 * Gives typed access to R.layout.dialog_vip_exchange_layout, which is a RelativeLayout root and
 * seven children, including a ProgressBar. Both inflate overloads pass the new tree to bind, which
 * resolves each child by id in a fixed order and constructs the instance only if every one is
 * found. Six of its ids are the same R.id constants used by the dialog_title_layout binding;
 * progressBar is its own.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class DialogVipExchangeLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot as RelativeLayout instead of ViewBinding's View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout layoutUpdateDialog;

  @NonNull
  public final TextView negtiveBtn;

  @NonNull
  public final View pickerDialogTitleLine02;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so instances exist only after bind has found all seven children.
   */
  private DialogVipExchangeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle,
      @NonNull LinearLayout layoutUpdateDialog, @NonNull TextView negtiveBtn,
      @NonNull View pickerDialogTitleLine02, @NonNull TextView positiveBtn,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.layoutUpdateDialog = layoutUpdateDialog;
    this.negtiveBtn = negtiveBtn;
    this.pickerDialogTitleLine02 = pickerDialogTitleLine02;
    this.positiveBtn = positiveBtn;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and it is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The explicit addView below attaches once, and
    // it throws if the flag is true but the parent is null.
    View root = inflater.inflate(R.layout.dialog_vip_exchange_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipExchangeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is named in the exception.
    int id;
    String missingId;
    // Any null lookup jumps past the return to the throw. Example: every child but progressBar
    // resolves, so the block exits on the last check with missingId "progressBar".
    missingId: {
      id = R.id.dialog_message;
      missingId = "dialogMessage";
      TextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      missingId = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.layout_update_dialog;
      missingId = "layoutUpdateDialog";
      LinearLayout layoutUpdateDialog = rootView.findViewById(id);
      if (layoutUpdateDialog == null) {
        break missingId;
      }

      id = R.id.negtive_btn;
      missingId = "negtiveBtn";
      TextView negtiveBtn = rootView.findViewById(id);
      if (negtiveBtn == null) {
        break missingId;
      }

      id = R.id.picker_dialog_title_line02;
      missingId = "pickerDialogTitleLine02";
      // Declared as plain View, so callers get only View methods on it without a cast.
      View pickerDialogTitleLine02 = rootView.findViewById(id);
      if (pickerDialogTitleLine02 == null) {
        break missingId;
      }

      id = R.id.positive_btn;
      missingId = "positiveBtn";
      TextView positiveBtn = rootView.findViewById(id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogVipExchangeLayoutBinding((RelativeLayout) rootView, dialogMessage,
          dialogTitle, layoutUpdateDialog, negtiveBtn, pickerDialogTitleLine02, positiveBtn,
          progressBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
