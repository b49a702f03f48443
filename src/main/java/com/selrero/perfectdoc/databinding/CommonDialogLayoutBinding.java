/*
 * Binds common_dialog_layout, a RelativeLayout root, to a holder of twelve required children:
 * title and message TextViews, a message container, three plain View lines, two button TextViews
 * each with a LinearLayout wrapper, and one RelativeLayout and one LinearLayout container. inflate
 * creates the tree and bind performs the twelve lookups in alphabetical name order, throwing on
 * the first missing id, before the private constructor stores them. Fields are declared in a
 * different order from the constructor parameters, so edits must follow the parameter list, not
 * the field list.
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

public final class CommonDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * layoutNormalDialogBottom and layoutUpdateDialog are both required, so bind throws on any
   * variant of the layout that contains only one of them.
   */
  @NonNull
  public final RelativeLayout layoutNormalDialogBottom;

  @NonNull
  public final LinearLayout layoutUpdateDialog;

  /**
   * negtiveBtn and negtiveBtnLayout take their names from the ids negtive_btn and
   * negtive_btn_layout; renaming only the field or only the layout id makes bind throw.
   */
  @NonNull
  public final TextView negtiveBtn;

  @NonNull
  public final LinearLayout negtiveBtnLayout;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final LinearLayout positiveBtnLayout;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final LinearLayout dialogMessageLayout;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Typed as plain View, so bind accepts a view of any class under dialog_title_view_line,
   * picker_dialog_title_line and picker_dialog_title_line02 without a ClassCastException.
   */
  @NonNull
  public final View dialogTitleViewLine;

  @NonNull
  public final View pickerDialogTitleLine;

  @NonNull
  public final View pickerDialogTitleLine02;

  /**
   * Three parameters share the View type, four share TextView and four share LinearLayout, and
   * every TextView or LinearLayout also fits a View slot, so reordering the arguments in bind can
   * compile yet store the wrong views; keep both lists in the same alphabetical order.
   */
  private CommonDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogMessage, @NonNull LinearLayout dialogMessageLayout,
      @NonNull TextView dialogTitle, @NonNull View dialogTitleViewLine,
      @NonNull RelativeLayout layoutNormalDialogBottom,
      @NonNull LinearLayout layoutUpdateDialog, @NonNull TextView negtiveBtn,
      @NonNull LinearLayout negtiveBtnLayout, @NonNull View pickerDialogTitleLine,
      @NonNull View pickerDialogTitleLine02, @NonNull TextView positiveBtn,
      @NonNull LinearLayout positiveBtnLayout) {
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

  @NonNull
  public static CommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, the inflater converts the XML root's layout attributes into parent's
    // LayoutParams type, and addView below reuses those params.
    View root = inflater.inflate(R.layout.common_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogLayoutBinding bind(@NonNull View rootView) {
    TextView dialogMessage = rootView.findViewById(R.id.dialog_message);
    if (dialogMessage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("dialogMessage"));
    }

    LinearLayout dialogMessageLayout = rootView.findViewById(R.id.dialog_message_layout);
    if (dialogMessageLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("dialogMessageLayout"));
    }

    TextView dialogTitle = rootView.findViewById(R.id.dialog_title);
    if (dialogTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("dialogTitle"));
    }

    // findViewById returns the first match of a depth-first search, so if the layout repeats an
    // id, only the first view carrying it is bound.
    View dialogTitleViewLine = rootView.findViewById(R.id.dialog_title_view_line);
    if (dialogTitleViewLine == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("dialogTitleViewLine"));
    }

    RelativeLayout layoutNormalDialogBottom = rootView.findViewById(R.id.layout_normal_dialog_bottom);
    if (layoutNormalDialogBottom == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("layoutNormalDialogBottom"));
    }

    LinearLayout layoutUpdateDialog = rootView.findViewById(R.id.layout_update_dialog);
    if (layoutUpdateDialog == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("layoutUpdateDialog"));
    }

    TextView negtiveBtn = rootView.findViewById(R.id.negtive_btn);
    if (negtiveBtn == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("negtiveBtn"));
    }

    LinearLayout negtiveBtnLayout = rootView.findViewById(R.id.negtive_btn_layout);
    if (negtiveBtnLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("negtiveBtnLayout"));
    }

    View pickerDialogTitleLine = rootView.findViewById(R.id.picker_dialog_title_line);
    if (pickerDialogTitleLine == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("pickerDialogTitleLine"));
    }

    View pickerDialogTitleLine02 = rootView.findViewById(R.id.picker_dialog_title_line02);
    if (pickerDialogTitleLine02 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("pickerDialogTitleLine02"));
    }

    TextView positiveBtn = rootView.findViewById(R.id.positive_btn);
    if (positiveBtn == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("positiveBtn"));
    }

    LinearLayout positiveBtnLayout = rootView.findViewById(R.id.positive_btn_layout);
    if (positiveBtnLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("positiveBtnLayout"));
    }

    // The cast to RelativeLayout runs only after all twelve lookups succeed, so a root of the
    // wrong type is reported after, never before, any missing id.
    return new CommonDialogLayoutBinding((RelativeLayout) rootView, dialogMessage, dialogMessageLayout, dialogTitle, dialogTitleViewLine, layoutNormalDialogBottom, layoutUpdateDialog, negtiveBtn, negtiveBtnLayout, pickerDialogTitleLine, pickerDialogTitleLine02, positiveBtn, positiveBtnLayout);
  }
}
