/*
 * Binds the delete-picture dialog layout, a LinearLayout root with three Button views named for
 * cancel, OK and title. Both inflate overloads route through bind, which finds the buttons by ID
 * and fails as a whole if any is absent, so no instance ever holds a missing button.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class DialogDeletePicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final Button titleBtn;

  private DialogDeletePicLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button okBtn, @NonNull Button titleBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.titleBtn = titleBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeletePicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeletePicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attachment happens during inflation. addView below attaches only when asked and
    // dereferences parent, so parent must be non-null then.
    View root = inflater.inflate(R.layout.dialog_delete_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeletePicLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // The reported name keeps the resource ID's spelling in camelCase, so an error here reads
      // dialogDeletePicCancleBtn.
      id = R.id.dialog_delete_pic_cancle_btn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        missingId = "dialogDeletePicCancleBtn";
        break missingId;
      }

      id = R.id.dialog_delete_pic_ok_btn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        missingId = "dialogDeletePicOkBtn";
        break missingId;
      }

      id = R.id.dialog_delete_pic_title_btn;
      Button titleBtn = rootView.findViewById(id);
      if (titleBtn == null) {
        missingId = "dialogDeletePicTitleBtn";
        break missingId;
      }

      // All three buttons were found by this point, but the cast still fails if the root is not a
      // LinearLayout.
      return new DialogDeletePicLayoutBinding((LinearLayout) rootView, cancelBtn, okBtn, titleBtn);
    }
    // A missing button surfaces as NullPointerException, with the view's name appended after the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
