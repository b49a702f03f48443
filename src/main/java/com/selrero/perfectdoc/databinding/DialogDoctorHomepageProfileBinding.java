/*
 * Binds the doctor profile dialog, a LinearLayout root holding a close icon and two labels, goodAt
 * and intro. The inflate overloads produce the root and hand it to bind, which resolves the three
 * views by ID and wraps them together with the root. An instance exists only when all three views
 * were found.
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

public final class DialogDoctorHomepageProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView goodAtTv;

  @NonNull
  public final TextView introTv;

  private DialogDoctorHomepageProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView goodAtTv, @NonNull TextView introTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.goodAtTv = goodAtTv;
    this.introTv = introTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoctorHomepageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoctorHomepageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and the following addView requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_doctor_homepage_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoctorHomepageProfileBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // This snake_case ID is reported as ivCloseDialog, the same name the appointment detail
      // binding reports for its own camelCase ID. The message alone therefore does not tell which
      // layout failed.
      id = R.id.iv_close_dialog;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        missingId = "ivCloseDialog";
        break missingId;
      }

      // IDs with an m prefix are reported unchanged, because their camelCase name already matches
      // the ID.
      id = R.id.mTvGoodAt;
      TextView goodAtTv = rootView.findViewById(id);
      if (goodAtTv == null) {
        missingId = "mTvGoodAt";
        break missingId;
      }

      id = R.id.mTvIntro;
      TextView introTv = rootView.findViewById(id);
      if (introTv == null) {
        missingId = "mTvIntro";
        break missingId;
      }

      return new DialogDoctorHomepageProfileBinding((LinearLayout) rootView, closeIv, goodAtTv,
          introTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
