/*
 * Binds R.layout.layout_local_doctor, whose root is an RLinearLayout from the ruffian widget
 * library, and exposes a RecyclerView, a second RLinearLayout and the tvLocalAddress TextView.
 * Both inflate overloads create the tree and pass it to bind. bind finds the three children by ID
 * in order and builds the holder only when all three exist.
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

public final class LayoutLocalDoctorBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewLocalDoctor;

  @NonNull
  public final RLinearLayout rtvMore;

  @NonNull
  public final TextView tvLocalAddress;

  private LayoutLocalDoctorBinding(@NonNull RLinearLayout rootView,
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
  public static LayoutLocalDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from its layout_ attributes and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocalDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind
    // expects. Attaching, when requested, is a separate addView call and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_local_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocalDoctorBinding bind(@NonNull View rootView) {
    String missingName;
    missingId: {
      // missingName follows the lookup in progress. For example, if rtv_more is absent, the
      // message names rtvMore and tv_local_address is never searched.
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

      // The root is cast to RLinearLayout without any lookup. A root of another type fails with
      // ClassCastException only after all three children were found.
      return new LayoutLocalDoctorBinding((RLinearLayout) rootView, recyclerViewLocalDoctor,
          rtvMore, tvLocalAddress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
