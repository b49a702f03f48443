/*
 * Binds R.layout.layout_see_doctor_local_doctor to a holder with an RLinearLayout root, a
 * RecyclerView, an RLinearLayout and a TextView. It searches the same three IDs as
 * LayoutLocalDoctorBinding, differing only in the layout it inflates. inflate builds the tree and
 * hands it to bind, which returns a holder only when every child is found and otherwise throws.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.selrero.perfectdoc.R;

public final class LayoutSeeDoctorLocalDoctorBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewLocalDoctor;

  @NonNull
  public final RLinearLayout rtvMore;

  @NonNull
  public final TextView tvLocalAddress;

  private LayoutSeeDoctorLocalDoctorBinding(@NonNull RLinearLayout rootView,
      @NonNull RecyclerView recyclerViewLocalDoctor, @NonNull RLinearLayout rtvMore,
      @NonNull TextView tvLocalAddress) {
    this.rootView = rootView;
    this.recyclerViewLocalDoctor = recyclerViewLocalDoctor;
    this.rtvMore = rtvMore;
    this.tvLocalAddress = tvLocalAddress;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeeDoctorLocalDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the root's layout_ attributes yield
    // no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeeDoctorLocalDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return this layout's root rather than parent, and
    // bind relies on that. If attachToParent is true, parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_see_doctor_local_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeeDoctorLocalDoctorBinding bind(@NonNull View rootView) {
    String missingName;
    missingId: {
      // The three lookups run in a fixed order, and the first absent ID ends the search. The name
      // last stored in missingName is the one reported.
      missingName = "recyclerViewLocalDoctor";
      RecyclerView recyclerViewLocalDoctor =
          (RecyclerView) rootView.findViewById(R.id.recycler_view_local_doctor);
      if (recyclerViewLocalDoctor == null) {
        break missingId;
      }

      missingName = "rtvMore";
      RLinearLayout rtvMore = (RLinearLayout) rootView.findViewById(R.id.rtv_more);
      if (rtvMore == null) {
        break missingId;
      }

      missingName = "tvLocalAddress";
      TextView tvLocalAddress = (TextView) rootView.findViewById(R.id.tv_local_address);
      if (tvLocalAddress == null) {
        break missingId;
      }

      // The root is cast rather than searched for. Any rootView that is not an RLinearLayout
      // throws ClassCastException at this point.
      return new LayoutSeeDoctorLocalDoctorBinding((RLinearLayout) rootView, recyclerViewLocalDoctor,
          rtvMore, tvLocalAddress);
    }
    // Reached only through a break, because a successful pass returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
