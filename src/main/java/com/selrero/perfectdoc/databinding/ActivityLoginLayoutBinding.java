/*
 * Binds the login layout's views to typed final fields: the confirm button, the check box, the
 * phone and code inputs, the get-code text and the agreement text, all under a RelativeLayout
 * root. The inflate overloads inflate R.layout.activity_login_layout and delegate to bind. Bind
 * checks each view in order and fails on the first one absent.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvRegisterAgreement;

  /**
   * Private, so callers get instances only from bind or inflate, which guarantee every argument is
   * non-null.
   */
  private ActivityLoginLayoutBinding(@NonNull RelativeLayout root, @NonNull Button btnOk,
      @NonNull CheckBox checkBox, @NonNull EditText edtCode, @NonNull EditText edtPhone,
      @NonNull TextView tvGetCode, @NonNull TextView tvRegisterAgreement) {
    this.root = root;
    this.btnOk = btnOk;
    this.checkBox = checkBox;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.tvGetCode = tvGetCode;
    this.tvRegisterAgreement = tvRegisterAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the view is added with addView below only when asked. Asking with a
    // null parent has no parent to add it to.
    View root = inflater.inflate(R.layout.activity_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // The labelled block stands in for a chain of nested ifs. Any null lookup breaks out with
    // missingId set, so the return inside is reached only when all six views exist.
    missingId: {
      Button btnOk = rootView.findViewById(R.id.activity_login_btn_ok);
      if (btnOk == null) {
        missingId = "activityLoginBtnOk";
        break missingId;
      }

      CheckBox checkBox = rootView.findViewById(R.id.activity_login_checkBox);
      if (checkBox == null) {
        missingId = "activityLoginCheckBox";
        break missingId;
      }

      EditText edtCode = rootView.findViewById(R.id.activity_login_edt_code);
      if (edtCode == null) {
        missingId = "activityLoginEdtCode";
        break missingId;
      }

      EditText edtPhone = rootView.findViewById(R.id.activity_login_edt_phone);
      if (edtPhone == null) {
        missingId = "activityLoginEdtPhone";
        break missingId;
      }

      // For example, if only this view were absent, the four checks above pass and the message
      // becomes "Missing required view with ID: activityLoginTvGetCode".
      TextView tvGetCode = rootView.findViewById(R.id.activity_login_tv_get_code);
      if (tvGetCode == null) {
        missingId = "activityLoginTvGetCode";
        break missingId;
      }

      TextView tvRegisterAgreement =
          rootView.findViewById(R.id.activity_login_tv_register_agreement);
      if (tvRegisterAgreement == null) {
        missingId = "activityLoginTvRegisterAgreement";
        break missingId;
      }

      // The root passed to bind must itself be a RelativeLayout, because the cast is applied to
      // rootView directly.
      return new ActivityLoginLayoutBinding((RelativeLayout) rootView, btnOk, checkBox, edtCode,
          edtPhone, tvGetCode, tvRegisterAgreement);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
