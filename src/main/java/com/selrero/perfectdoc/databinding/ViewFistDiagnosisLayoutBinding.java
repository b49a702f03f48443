/*
 * Binds view_fist_diagnosis_layout, a RelativeLayout form with two EditTexts, an ImageView, three
 * RelativeLayout rows and five TextViews. inflate produces the tree and hands it to bind, which
 * looks up all eleven children by id and stops at the first absent one to throw
 * NullPointerException with that view's name. Only when every lookup succeeds does the private
 * constructor run, so each public field of a returned binding is non-null and fixed. Callers can
 * also pass an already inflated root straight to bind, as long as it is a RelativeLayout.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ViewFistDiagnosisLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etFirstDiagnosisDisease;

  @NonNull
  public final EditText etFirstDiagnosisOrgan;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlFirstDiagnosisDisease;

  @NonNull
  public final RelativeLayout rlFirstDiagnosisOrgan;

  @NonNull
  public final RelativeLayout rlFirstDiagnosisTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDiagnosisDisease;

  @NonNull
  public final TextView tvDiagnosisOrgan;

  @NonNull
  public final TextView tvFirstDiagnosisTime;

  @NonNull
  public final TextView tvSave;

  /**
   * The constructor is private and bind is the only place in the class that calls it, so the
   * non-null contract on its twelve arguments rests on bind's checks.
   */
  private ViewFistDiagnosisLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etFirstDiagnosisDisease, @NonNull EditText etFirstDiagnosisOrgan,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlFirstDiagnosisDisease,
      @NonNull RelativeLayout rlFirstDiagnosisOrgan, @NonNull RelativeLayout rlFirstDiagnosisTime,
      @NonNull TextView tvCancel, @NonNull TextView tvDiagnosisDisease,
      @NonNull TextView tvDiagnosisOrgan, @NonNull TextView tvFirstDiagnosisTime,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etFirstDiagnosisDisease = etFirstDiagnosisDisease;
    this.etFirstDiagnosisOrgan = etFirstDiagnosisOrgan;
    this.ivClose = ivClose;
    this.rlFirstDiagnosisDisease = rlFirstDiagnosisDisease;
    this.rlFirstDiagnosisOrgan = rlFirstDiagnosisOrgan;
    this.rlFirstDiagnosisTime = rlFirstDiagnosisTime;
    this.tvCancel = tvCancel;
    this.tvDiagnosisDisease = tvDiagnosisDisease;
    this.tvDiagnosisOrgan = tvDiagnosisOrgan;
    this.tvFirstDiagnosisTime = tvFirstDiagnosisTime;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFistDiagnosisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFistDiagnosisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but never attached by the inflater. attachToParent
    // alone decides whether addView runs, and addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_fist_diagnosis_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFistDiagnosisLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // Lookups run in declaration order. With both EditTexts present but iv_close missing, the
      // block exits at the third check and the message is "Missing required view with ID:
      // ivClose"; the eight later ids are not searched.
      id = R.id.et_first_diagnosis_disease;
      missingId = "etFirstDiagnosisDisease";
      EditText etFirstDiagnosisDisease = rootView.findViewById(id);
      if (etFirstDiagnosisDisease == null) {
        break missingId;
      }

      id = R.id.et_first_diagnosis_organ;
      missingId = "etFirstDiagnosisOrgan";
      EditText etFirstDiagnosisOrgan = rootView.findViewById(id);
      if (etFirstDiagnosisOrgan == null) {
        break missingId;
      }

      id = R.id.iv_close;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // findViewById searches the whole subtree of rootView, so these RelativeLayout rows may sit
      // at any depth. A view that has the id but is of another class throws ClassCastException at
      // the assignment.
      id = R.id.rl_first_diagnosis_disease;
      missingId = "rlFirstDiagnosisDisease";
      RelativeLayout rlFirstDiagnosisDisease = rootView.findViewById(id);
      if (rlFirstDiagnosisDisease == null) {
        break missingId;
      }

      id = R.id.rl_first_diagnosis_organ;
      missingId = "rlFirstDiagnosisOrgan";
      RelativeLayout rlFirstDiagnosisOrgan = rootView.findViewById(id);
      if (rlFirstDiagnosisOrgan == null) {
        break missingId;
      }

      id = R.id.rl_first_diagnosis_time;
      missingId = "rlFirstDiagnosisTime";
      RelativeLayout rlFirstDiagnosisTime = rootView.findViewById(id);
      if (rlFirstDiagnosisTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_disease;
      missingId = "tvDiagnosisDisease";
      TextView tvDiagnosisDisease = rootView.findViewById(id);
      if (tvDiagnosisDisease == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_organ;
      missingId = "tvDiagnosisOrgan";
      TextView tvDiagnosisOrgan = rootView.findViewById(id);
      if (tvDiagnosisOrgan == null) {
        break missingId;
      }

      id = R.id.tv_first_diagnosis_time;
      missingId = "tvFirstDiagnosisTime";
      TextView tvFirstDiagnosisTime = rootView.findViewById(id);
      if (tvFirstDiagnosisTime == null) {
        break missingId;
      }

      id = R.id.tv_save;
      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root cast is done last, so a non-RelativeLayout root that still contains all eleven
      // ids fails with ClassCastException here, after every lookup.
      return new ViewFistDiagnosisLayoutBinding((RelativeLayout) rootView, etFirstDiagnosisDisease,
          etFirstDiagnosisOrgan, ivClose, rlFirstDiagnosisDisease, rlFirstDiagnosisOrgan,
          rlFirstDiagnosisTime, tvCancel, tvDiagnosisDisease, tvDiagnosisOrgan,
          tvFirstDiagnosisTime, tvSave);
    }
    // missingId always holds the name set just before the failed lookup, because each break comes
    // right after its assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
