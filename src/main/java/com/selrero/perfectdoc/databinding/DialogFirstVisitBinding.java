/*
 * Provides typed access to the views of the dialog_first_visit layout: cancel, commit and close
 * controls, four TextViews under the view1 to view4 IDs, and three ConstraintLayout sections. Each
 * section is paired with its field: visitHospitalEdit (a CleanableEditText), visitInfoEdit (an
 * EditText) and visitTimeTv (a TextView). The inflate overloads end in bind. bind resolves the
 * thirteen children by ID in declaration order and throws a NullPointerException naming the first
 * one it cannot find. Otherwise it hands all of them to the private constructor, so every field of
 * a returned instance is set.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.CleanableEditText;

public final class DialogFirstVisitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView cancelTv;

  /**
   * Looked up under R.id.close_iv, and reported as "closeIv" when missing.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView commitTv;

  /**
   * extraTv1 to extraTv4 map in order to R.id.view1 through R.id.view4. Each is cast to TextView,
   * so a non-text view under one of those IDs throws ClassCastException.
   */
  @NonNull
  public final TextView extraTv1;

  @NonNull
  public final TextView extraTv2;

  @NonNull
  public final TextView extraTv3;

  @NonNull
  public final TextView extraTv4;

  @NonNull
  public final ConstraintLayout visitHospitalLayout;

  /**
   * Declared as CleanableEditText, the widget type that bind's lookup under visit_hospital_et
   * casts to.
   */
  @NonNull
  public final CleanableEditText visitHospitalEdit;

  @NonNull
  public final ConstraintLayout visitInfoLayout;

  /**
   * A plain EditText, unlike the hospital field; the lookup under visit_info_et accepts any
   * EditText.
   */
  @NonNull
  public final EditText visitInfoEdit;

  @NonNull
  public final ConstraintLayout visitTimeLayout;

  @NonNull
  public final TextView visitTimeTv;

  /**
   * Parameter order must match the argument order in bind, since most parameters share a type and
   * a swap would still compile.
   */
  private DialogFirstVisitBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView cancelTv,
      @NonNull ImageView closeIcon, @NonNull TextView commitTv, @NonNull TextView extraTv1,
      @NonNull TextView extraTv2, @NonNull TextView extraTv3, @NonNull TextView extraTv4,
      @NonNull ConstraintLayout visitHospitalLayout, @NonNull CleanableEditText visitHospitalEdit,
      @NonNull ConstraintLayout visitInfoLayout, @NonNull EditText visitInfoEdit,
      @NonNull ConstraintLayout visitTimeLayout, @NonNull TextView visitTimeTv) {
    this.rootLayout = rootLayout;
    this.cancelTv = cancelTv;
    this.closeIcon = closeIcon;
    this.commitTv = commitTv;
    this.extraTv1 = extraTv1;
    this.extraTv2 = extraTv2;
    this.extraTv3 = extraTv3;
    this.extraTv4 = extraTv4;
    this.visitHospitalLayout = visitHospitalLayout;
    this.visitHospitalEdit = visitHospitalEdit;
    this.visitInfoLayout = visitInfoLayout;
    this.visitInfoEdit = visitInfoEdit;
    this.visitTimeLayout = visitTimeLayout;
    this.visitTimeTv = visitTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogFirstVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no LayoutParams are built from the root's XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the inflated root is returned. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_first_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstVisitBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found, used in the exception message.
    String missingId;
    // Each lookup assigns missingId first and breaks out on null. Example: with cancel_tv,
    // close_iv and commit_tv present but view1 absent, the exception text is "Missing required
    // view with ID: view1".
    missingView: {
      missingId = "cancelTv";
      TextView cancelTv = rootView.findViewById(R.id.cancel_tv);
      if (cancelTv == null) {
        break missingView;
      }

      missingId = "closeIv";
      ImageView closeIcon = rootView.findViewById(R.id.close_iv);
      if (closeIcon == null) {
        break missingView;
      }

      missingId = "commitTv";
      TextView commitTv = rootView.findViewById(R.id.commit_tv);
      if (commitTv == null) {
        break missingView;
      }

      missingId = "view1";
      // Generic findViewById infers TextView from the declared type, so the cast happens at this
      // assignment.
      TextView extraTv1 = rootView.findViewById(R.id.view1);
      if (extraTv1 == null) {
        break missingView;
      }

      missingId = "view2";
      TextView extraTv2 = rootView.findViewById(R.id.view2);
      if (extraTv2 == null) {
        break missingView;
      }

      missingId = "view3";
      TextView extraTv3 = rootView.findViewById(R.id.view3);
      if (extraTv3 == null) {
        break missingView;
      }

      missingId = "view4";
      TextView extraTv4 = rootView.findViewById(R.id.view4);
      if (extraTv4 == null) {
        break missingView;
      }

      missingId = "visitHospitalCl";
      ConstraintLayout visitHospitalLayout = rootView.findViewById(R.id.visit_hospital_cl);
      if (visitHospitalLayout == null) {
        break missingView;
      }

      missingId = "visitHospitalEt";
      // Casting to CleanableEditText means a plain EditText under this ID fails with
      // ClassCastException, not with the missing-view exception.
      CleanableEditText visitHospitalEdit = rootView.findViewById(R.id.visit_hospital_et);
      if (visitHospitalEdit == null) {
        break missingView;
      }

      missingId = "visitInfoCl";
      ConstraintLayout visitInfoLayout = rootView.findViewById(R.id.visit_info_cl);
      if (visitInfoLayout == null) {
        break missingView;
      }

      missingId = "visitInfoEt";
      EditText visitInfoEdit = rootView.findViewById(R.id.visit_info_et);
      if (visitInfoEdit == null) {
        break missingView;
      }

      missingId = "visitTimeCl";
      ConstraintLayout visitTimeLayout = rootView.findViewById(R.id.visit_time_cl);
      if (visitTimeLayout == null) {
        break missingView;
      }

      missingId = "visitTimeTv";
      TextView visitTimeTv = rootView.findViewById(R.id.visit_time_tv);
      if (visitTimeTv == null) {
        break missingView;
      }

      // Reached only after all thirteen lookups succeed. The root cast requires a
      // ConstraintLayout.
      return new DialogFirstVisitBinding((ConstraintLayout) rootView, cancelTv, closeIcon,
          commitTv, extraTv1, extraTv2, extraTv3, extraTv4, visitHospitalLayout, visitHospitalEdit,
          visitInfoLayout, visitInfoEdit, visitTimeLayout, visitTimeTv);
    }
    // Unlike a returned null, this exception stops callers from ever holding a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
