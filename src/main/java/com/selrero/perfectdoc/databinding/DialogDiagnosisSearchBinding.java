/*
 * Collects the views of the dialog_diagnosis_search layout into one object. inflate builds the
 * tree, and bind finds five children by id in a fixed order, casts the root to LinearLayout and
 * constructs the binding. The search field is the app's CleanableEditText, so the view under
 * diagnosis_et must be that class or the assignment in bind throws ClassCastException. A missing
 * child makes bind throw NullPointerException with the name stored in missingId.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.CleanableEditText;

public final class DialogDiagnosisSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final CleanableEditText diagnosisEt;

  @NonNull
  public final RecyclerView diagnosisSearchRv;

  /**
   * Bound from id title_cl; its missing-view name is titleCl, not titleLayout.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Bound from id view2 and typed as plain View; a missing-view error for it names view2.
   */
  @NonNull
  public final View separatorView;

  /**
   * Only bind calls this, after all five lookups returned non-null.
   */
  private DialogDiagnosisSearchBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView closeIv, @NonNull CleanableEditText diagnosisEt,
      @NonNull RecyclerView diagnosisSearchRv, @NonNull ConstraintLayout titleLayout,
      @NonNull View separatorView) {
    this.rootLayout = rootLayout;
    this.closeIv = closeIv;
    this.diagnosisEt = diagnosisEt;
    this.diagnosisSearchRv = diagnosisSearchRv;
    this.titleLayout = titleLayout;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogDiagnosisSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiagnosisSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The addView below does that only when asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.dialog_diagnosis_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiagnosisSearchBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is missing
    String missingId;
    // Each step records its name before the lookup, so a break leaves the right name for the
    // throw. For example, a tree lacking rv_diagnosis_search stops after closeIv and diagnosisEt
    // are found and reports rvDiagnosisSearch.
    missingId: {
      id = R.id.close_iv;
      missingId = "closeIv";
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.diagnosis_et;
      missingId = "diagnosisEt";
      CleanableEditText diagnosisEt = rootView.findViewById(id);
      if (diagnosisEt == null) {
        break missingId;
      }

      id = R.id.rv_diagnosis_search;
      missingId = "rvDiagnosisSearch";
      RecyclerView diagnosisSearchRv = rootView.findViewById(id);
      if (diagnosisSearchRv == null) {
        break missingId;
      }

      id = R.id.title_cl;
      missingId = "titleCl";
      ConstraintLayout titleCl = rootView.findViewById(id);
      if (titleCl == null) {
        break missingId;
      }

      id = R.id.view2;
      missingId = "view2";
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout; titleCl and view2 go into the
      // titleLayout and separatorView fields.
      return new DialogDiagnosisSearchBinding((LinearLayout) rootView, closeIv, diagnosisEt,
          diagnosisSearchRv, titleCl, view2);
    }
    // Reached only by a break, with missingId naming the one lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
