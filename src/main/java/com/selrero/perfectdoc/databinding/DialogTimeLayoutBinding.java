/*
 * Gives typed access to the RelativeLayout root and twelve child views of the dialog_time_layout
 * resource. inflate builds the tree and calls bind. bind finds every child by id in field order
 * and only then calls the private constructor, so a returned binding never has a null field. The
 * first failed lookup ends bind with a NullPointerException whose message carries that field's
 * name.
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

public final class DialogTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogMessage;

  /**
   * Typed RelativeLayout here, while DialogProgressLayoutBinding binds the same
   * dialog_message_layout id as a LinearLayout; each class fits only its own layout.
   */
  @NonNull
  public final RelativeLayout dialogMessageLayout;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Plain View fields such as this one accept whatever view class the layout places under the id.
   */
  @NonNull
  public final View dialogTitleViewLine;

  @NonNull
  public final RelativeLayout layoutNormalDialogBottom;

  @NonNull
  public final LinearLayout layoutUpdateDialog;

  /**
   * Paired with negtiveBtnLayout; both are required, so a layout holding only one of them fails
   * bind.
   */
  @NonNull
  public final TextView negtiveBtn;

  @NonNull
  public final LinearLayout negtiveBtnLayout;

  @NonNull
  public final View pickerDialogTitleLine02;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final LinearLayout positiveBtnLayout;

  @NonNull
  public final TextView tvTime;

  /**
   * Thirteen parameters repeat types (five TextViews, three RelativeLayouts, three LinearLayouts,
   * two Views), so a misordered call still compiles; only bind calls it.
   */
  private DialogTimeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogMessage, @NonNull RelativeLayout dialogMessageLayout,
      @NonNull TextView dialogTitle, @NonNull View dialogTitleViewLine,
      @NonNull RelativeLayout layoutNormalDialogBottom,
      @NonNull LinearLayout layoutUpdateDialog, @NonNull TextView negtiveBtn,
      @NonNull LinearLayout negtiveBtnLayout, @NonNull View pickerDialogTitleLine02,
      @NonNull TextView positiveBtn, @NonNull LinearLayout positiveBtnLayout,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogMessageLayout = dialogMessageLayout;
    this.dialogTitle = dialogTitle;
    this.dialogTitleViewLine = dialogTitleViewLine;
    this.layoutNormalDialogBottom = layoutNormalDialogBottom;
    this.layoutUpdateDialog = layoutUpdateDialog;
    this.negtiveBtn = negtiveBtn;
    this.negtiveBtnLayout = negtiveBtnLayout;
    this.pickerDialogTitleLine02 = pickerDialogTitleLine02;
    this.positiveBtn = positiveBtn;
    this.positiveBtnLayout = positiveBtnLayout;
    this.tvTime = tvTime;
  }

  /**
   * Returns the root given to bind; when built through inflate, this is the layout's own root, not
   * the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; parent only lends layout params, and the addView below attaches
    // when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // A break from any check below jumps past the return to the throw, so the lookups after the
    // failing one never run.
    missingId: {
      missingId = "dialogMessage";
      TextView dialogMessage = rootView.findViewById(R.id.dialog_message);
      if (dialogMessage == null) {
        break missingId;
      }

      missingId = "dialogMessageLayout";
      RelativeLayout dialogMessageLayout = rootView.findViewById(R.id.dialog_message_layout);
      if (dialogMessageLayout == null) {
        break missingId;
      }

      missingId = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(R.id.dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      missingId = "dialogTitleViewLine";
      View dialogTitleViewLine = rootView.findViewById(R.id.dialog_title_view_line);
      if (dialogTitleViewLine == null) {
        break missingId;
      }

      missingId = "layoutNormalDialogBottom";
      RelativeLayout layoutNormalDialogBottom = rootView.findViewById(R.id.layout_normal_dialog_bottom);
      if (layoutNormalDialogBottom == null) {
        break missingId;
      }

      missingId = "layoutUpdateDialog";
      // layout_update_dialog must be a LinearLayout in this layout, while
      // DialogNewAgreementLayoutBinding expects a RelativeLayout under the same id.
      LinearLayout layoutUpdateDialog = rootView.findViewById(R.id.layout_update_dialog);
      if (layoutUpdateDialog == null) {
        break missingId;
      }

      missingId = "negtiveBtn";
      TextView negtiveBtn = rootView.findViewById(R.id.negtive_btn);
      if (negtiveBtn == null) {
        break missingId;
      }

      missingId = "negtiveBtnLayout";
      LinearLayout negtiveBtnLayout = rootView.findViewById(R.id.negtive_btn_layout);
      if (negtiveBtnLayout == null) {
        break missingId;
      }

      missingId = "pickerDialogTitleLine02";
      View pickerDialogTitleLine02 = rootView.findViewById(R.id.picker_dialog_title_line02);
      if (pickerDialogTitleLine02 == null) {
        break missingId;
      }

      missingId = "positiveBtn";
      TextView positiveBtn = rootView.findViewById(R.id.positive_btn);
      if (positiveBtn == null) {
        break missingId;
      }

      missingId = "positiveBtnLayout";
      LinearLayout positiveBtnLayout = rootView.findViewById(R.id.positive_btn_layout);
      if (positiveBtnLayout == null) {
        break missingId;
      }

      missingId = "tvTime";
      // tv_time is looked up last, so the message names it only when all eleven earlier views were
      // found.
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout, and
      // this happens only after all twelve lookups have succeeded.
      return new DialogTimeLayoutBinding((RelativeLayout) rootView, dialogMessage,
          dialogMessageLayout, dialogTitle, dialogTitleViewLine, layoutNormalDialogBottom,
          layoutUpdateDialog, negtiveBtn, negtiveBtnLayout, pickerDialogTitleLine02, positiveBtn,
          positiveBtnLayout, tvTime);
    }
    // Example: with positive_btn missing, missingId was last set to "positiveBtn", giving "Missing
    // required view with ID: positiveBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
