/*
 * Binds the fragment_patient_case_content layout: a ConstraintLayout root holding a custom
 * EmptyView, a RecyclerView and a SmartRefreshLayout. inflate creates the tree from the resource,
 * and bind finds the three children by id. bind throws a NullPointerException naming the first one
 * missing; a successful bind yields a binding whose final fields stay fixed.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.EmptyView;

public final class FragmentPatientCaseContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up directly as the EmptyView widget rather than wrapped in a nested binding, so its
   * children are not exposed here.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView patientCaseRlv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentPatientCaseContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull RecyclerView patientCaseRlv,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.patientCaseRlv = patientCaseRlv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientCaseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientCaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.fragment_patient_case_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientCaseContentBinding bind(@NonNull View rootView) {
    String missingId;
    // The first null lookup ends the block with its name recorded, so any views after it are
    // neither looked up nor reported.
    missingId: {
      // Assigning to an EmptyView variable requires the view under mEmptyView to be that class; a
      // different widget there fails with ClassCastException.
      EmptyView emptyView = rootView.findViewById(R.id.mEmptyView);
      if (emptyView == null) {
        // The reported name is the resource id mEmptyView, not the field name emptyView.
        missingId = "mEmptyView";
        break missingId;
      }
      RecyclerView patientCaseRlv = rootView.findViewById(R.id.patient_case_rlv);
      if (patientCaseRlv == null) {
        missingId = "patientCaseRlv";
        break missingId;
      }
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }
      // The cast assumes the layout root is a ConstraintLayout.
      return new FragmentPatientCaseContentBinding((ConstraintLayout) rootView, emptyView,
          patientCaseRlv, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
