/*
 * Gives typed access to the views of R.layout.dialog_title_layout, which are a RelativeLayout root
 * and twelve children held in public final fields. Both inflate overloads build the tree and pass
 * its root to bind. bind resolves every child by id in a fixed order and then calls the private
 * constructor, so it is also the way in for a tree inflated elsewhere. The fields are set once and
 * keep pointing at the views found at bind time, even if the tree changes later.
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

public final class DialogTitleLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout for callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final LinearLayout dialogMessageLayout;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View dialogTitleViewLine;

  @NonNull
  public final RelativeLayout layoutNormalDialogBottom;

  @NonNull
  public final LinearLayout layoutUpdateDialog;

  @NonNull
  public final TextView negtiveBtn;

  @NonNull
  public final LinearLayout negtiveBtnLayout;

  @NonNull
  public final View pickerDialogTitleLine;

  @NonNull
  public final View pickerDialogTitleLine02;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final LinearLayout positiveBtnLayout;

  /**
   * Private, so every instance comes out of bind, and bind has already checked each argument to be
   * non-null.
   */
  private DialogTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogMessage, @NonNull LinearLayout dialogMessageLayout,
      @NonNull TextView dialogTitle, @NonNull View dialogTitleViewLine,
      @NonNull RelativeLayout layoutNormalDialogBottom, @NonNull LinearLayout layoutUpdateDialog,
      @NonNull TextView negtiveBtn, @NonNull LinearLayout negtiveBtnLayout,
      @NonNull View pickerDialogTitleLine, @NonNull View pickerDialogTitleLine02,
      @NonNull TextView positiveBtn, @NonNull LinearLayout positiveBtnLayout) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogMessageLayout = dialogMessageLayout;
    this.dialogTitle = dialogTitle;
    this.dialogTitleViewLine = dialogTitleViewLine;
    this.layoutNormalDialogBottom = layoutNormalDialogBottom;
    this.layoutUpdateDialog = layoutUpdateDialog;
    this.negtiveBtn = negtiveBtn;
    this.negtiveBtnLayout = negtiveBtnLayout;
    this.pickerDialogTitleLine = pickerDialogTitleLine;
    this.pickerDialogTitleLine02 = pickerDialogTitleLine02;
    this.positiveBtn = positiveBtn;
    this.positiveBtnLayout = positiveBtnLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes are not turned into layout params and the
   * returned root is not attached anywhere, so the caller must add it, for example as dialog
   * content.
   */
  @NonNull
  public static DialogTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not forwarded, so the parent, when given, only supplies layout params for
    // the root. The addView below does the attaching, so the root is added exactly once.
    View root = inflater.inflate(R.layout.dialog_title_layout, parent, false);
    // A true flag needs a non-null parent; with null, the addView call throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is named in the exception.
    int id;
    String missingId;
    // Every failed lookup breaks out of this labeled block and skips the return, so the throw is
    // reached only on a missing view, with missingId still holding the name set just before that
    // lookup. Example: dialog_message and dialog_message_layout are found but dialog_title is not,
    // so the block exits with "dialogTitle" and the remaining nine ids are never looked up.
    missingId: {
      id = R.id.dialog_message;
      missingId = "dialogMessage";
      // findViewById checks rootView itself and then its descendants. Its generic result is cast
      // at this assignment, so a view with this id that is not a TextView throws
      // ClassCastException here.
      TextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_message_layout;
      missingId = "dialogMessageLayout";
      LinearLayout dialogMessageLayout = rootView.findViewById(id);
      if (dialogMessageLayout == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      missingId = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_title_view_line;
      missingId = "dialogTitleViewLine";
      View dialogTitleViewLine = rootView.findViewById(id);
      if (dialogTitleViewLine == null) {
        break missingId;
      }

      id = R.id.layout_normal_dialog_bottom;
      missingId = "layoutNormalDialogBottom";
      RelativeLayout layoutNormalDialogBottom = rootView.findViewById(id);
      if (layoutNormalDialogBottom == null) {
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

      id = R.id.negtive_btn_layout;
      missingId = "negtiveBtnLayout";
      LinearLayout negtiveBtnLayout = rootView.findViewById(id);
      if (negtiveBtnLayout == null) {
        break missingId;
      }

      id = R.id.picker_dialog_title_line;
      missingId = "pickerDialogTitleLine";
      View pickerDialogTitleLine = rootView.findViewById(id);
      if (pickerDialogTitleLine == null) {
        break missingId;
      }

      id = R.id.picker_dialog_title_line02;
      missingId = "pickerDialogTitleLine02";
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

      id = R.id.positive_btn_layout;
      missingId = "positiveBtnLayout";
      LinearLayout positiveBtnLayout = rootView.findViewById(id);
      if (positiveBtnLayout == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root throws
      // ClassCastException here even when all twelve children were found.
      return new DialogTitleLayoutBinding((RelativeLayout) rootView, dialogMessage,
          dialogMessageLayout, dialogTitle, dialogTitleViewLine, layoutNormalDialogBottom,
          layoutUpdateDialog, negtiveBtn, negtiveBtnLayout, pickerDialogTitleLine,
          pickerDialogTitleLine02, positiveBtn, positiveBtnLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
