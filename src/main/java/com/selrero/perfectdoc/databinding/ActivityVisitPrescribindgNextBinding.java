/*
 * Builds a typed holder for the views of the activity_visit_prescribindg_next layout, either by
 * inflating that layout or by wrapping a root that is already inflated. Both inflate overloads end
 * in bind. bind looks up ten required children by ID in a fixed order and either returns a fully
 * populated instance or throws a NullPointerException that names the first child not found. An
 * instance never changes once built, because every field is final and is set only by the private
 * constructor that bind calls.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;

public final class ActivityVisitPrescribindgNextBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so a layout whose root has another type fails there.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout noDoctorDataCl1;

  @NonNull
  public final TextView noDoctorDataView1;

  @NonNull
  public final TextView noDoctorDataView2;

  /**
   * Held as a plain View rather than a TextView, so text calls on it need a cast.
   */
  @NonNull
  public final View noDoctorDataView3;

  @NonNull
  public final TextView noDoctorDataView4;

  @NonNull
  public final TextView noDoctorDataView5;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Not a view but a nested binding, built in bind from the view with ID title_bar_container; the
   * title bar's own children are reached through it.
   */
  @NonNull
  public final TopTitleLayoutBinding titleBar;

  @NonNull
  public final TextView view1;

  private ActivityVisitPrescribindgNextBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout noDoctorDataCl1, @NonNull TextView noDoctorDataView1,
      @NonNull TextView noDoctorDataView2, @NonNull View noDoctorDataView3,
      @NonNull TextView noDoctorDataView4, @NonNull TextView noDoctorDataView5,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TopTitleLayoutBinding titleBar, @NonNull TextView view1) {
    this.root = root;
    this.noDoctorDataCl1 = noDoctorDataCl1;
    this.noDoctorDataView1 = noDoctorDataView1;
    this.noDoctorDataView2 = noDoctorDataView2;
    this.noDoctorDataView3 = noDoctorDataView3;
    this.noDoctorDataView4 = noDoctorDataView4;
    this.noDoctorDataView5 = noDoctorDataView5;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVisitPrescribindgNextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitPrescribindgNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false so that it can supply layout params,
    // while the attach itself is left to the step below; a true attachToParent needs a non-null
    // parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_visit_prescribindg_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitPrescribindgNextBinding bind(@NonNull View rootView) {
    // Name of the required view being looked up; reported if it is missing.
    String missingId;
    // Each lookup below first stores its field name in missingId and then breaks out of this
    // labeled block on null, so the throw after the block reports the first view not found. For
    // example, if refresh_layout is absent, the seven lookups before it succeed, missingId is
    // "refreshLayout" and the message reads "Missing required view with ID: refreshLayout".
    missingId: {
      missingId = "noDoctorDataCl1";
      ConstraintLayout noDoctorDataCl1 = rootView.findViewById(R.id.no_doctor_data_cl_1);
      if (noDoctorDataCl1 == null) {
        break missingId;
      }

      missingId = "noDoctorDataView1";
      TextView noDoctorDataView1 = rootView.findViewById(R.id.no_doctor_data_view1);
      if (noDoctorDataView1 == null) {
        break missingId;
      }

      missingId = "noDoctorDataView2";
      TextView noDoctorDataView2 = rootView.findViewById(R.id.no_doctor_data_view2);
      if (noDoctorDataView2 == null) {
        break missingId;
      }

      missingId = "noDoctorDataView3";
      View noDoctorDataView3 = rootView.findViewById(R.id.no_doctor_data_view3);
      if (noDoctorDataView3 == null) {
        break missingId;
      }

      missingId = "noDoctorDataView4";
      TextView noDoctorDataView4 = rootView.findViewById(R.id.no_doctor_data_view4);
      if (noDoctorDataView4 == null) {
        break missingId;
      }

      missingId = "noDoctorDataView5";
      TextView noDoctorDataView5 = rootView.findViewById(R.id.no_doctor_data_view5);
      if (noDoctorDataView5 == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      // The name reported here is the container's, titleBarContainer, not the titleBar field it
      // feeds.
      missingId = "titleBarContainer";
      View titleBarContainer = rootView.findViewById(R.id.title_bar_container);
      if (titleBarContainer == null) {
        break missingId;
      }
      // The nested binding is built only after the container passes the null check, so its bind
      // never receives null.
      TopTitleLayoutBinding titleBar = TopTitleLayoutBinding.bind(titleBarContainer);

      missingId = "view1";
      TextView view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast of rootView throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ActivityVisitPrescribindgNextBinding((ConstraintLayout) rootView, noDoctorDataCl1,
          noDoctorDataView1, noDoctorDataView2, noDoctorDataView3, noDoctorDataView4,
          noDoctorDataView5, recyclerView, refreshLayout, titleBar, view1);
    }
    // Reached only through a break, so missingId holds the name of the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
