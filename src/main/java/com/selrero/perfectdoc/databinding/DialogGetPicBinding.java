/*
 * Binds the picture-source dialog layout: four buttons for cancel, delete, selecting a picture and
 * starting the camera, under a LinearLayout root. The inflate overloads produce the root and pass
 * it to bind, which resolves all four buttons before creating the binding. A binding therefore
 * never exists with some buttons missing, and because the fields are final, one instance always
 * points at the same views.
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

public final class DialogGetPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final Button selectBtn;

  @NonNull
  public final Button startCameraBtn;

  private DialogGetPicBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button deleteBtn, @NonNull Button selectBtn, @NonNull Button startCameraBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.deleteBtn = deleteBtn;
    this.selectBtn = selectBtn;
    this.startCameraBtn = startCameraBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; addView attaches on request, and with attachToParent true a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_get_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetPicBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // Buttons are checked in the order cancel, delete, select, camera; the first absent one
      // names the error and stops the search.
      id = R.id.dialog_get_pic_btn_cancel;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        missingId = "dialogGetPicBtnCancel";
        break missingId;
      }

      id = R.id.dialog_get_pic_btn_delete;
      Button deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        missingId = "dialogGetPicBtnDelete";
        break missingId;
      }

      id = R.id.dialog_get_pic_btn_select;
      Button selectBtn = rootView.findViewById(id);
      if (selectBtn == null) {
        missingId = "dialogGetPicBtnSelect";
        break missingId;
      }

      id = R.id.dialog_get_pic_btn_start_camera;
      Button startCameraBtn = rootView.findViewById(id);
      if (startCameraBtn == null) {
        missingId = "dialogGetPicBtnStartCamera";
        break missingId;
      }

      return new DialogGetPicBinding((LinearLayout) rootView, cancelBtn, deleteBtn, selectBtn,
          startCameraBtn);
    }
    // For example, a layout lacking only the camera button passes the first three checks and
    // throws with dialogGetPicBtnStartCamera appended to the prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
