/*
 * Binds R.layout.layout_see_doctor_served_doctor, whose root is an RRelativeLayout, and exposes
 * layoutItem, the recyclerViewServiceDoctor RecyclerView and the rtvMore RLinearLayout. The
 * inflate overloads produce the tree and delegate to bind. bind looks up the three IDs in order
 * and either builds the holder or throws NullPointerException naming the first absent field.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.selrero.perfectdoc.R;

public final class LayoutSeeDoctorServedDoctorBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final RRelativeLayout layoutItem;

  @NonNull
  public final RecyclerView recyclerViewServiceDoctor;

  @NonNull
  public final RLinearLayout rtvMore;

  private LayoutSeeDoctorServedDoctorBinding(@NonNull RRelativeLayout rootView,
      @NonNull RRelativeLayout layoutItem, @NonNull RecyclerView recyclerViewServiceDoctor,
      @NonNull RLinearLayout rtvMore) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.recyclerViewServiceDoctor = recyclerViewServiceDoctor;
    this.rtvMore = rtvMore;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeeDoctorServedDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so LayoutParams from the root's layout_ attributes are lost and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeeDoctorServedDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root, which bind expects. Attaching
    // happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_see_doctor_served_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeeDoctorServedDoctorBinding bind(@NonNull View rootView) {
    String missingName;
    missingId: {
      // findViewById also tests the view it is called on. If the root itself carries
      // R.id.layout_item, layoutItem is the same object as rootView.
      missingName = "layoutItem";
      RRelativeLayout layoutItem = (RRelativeLayout) rootView.findViewById(R.id.layout_item);
      if (layoutItem == null) {
        break missingId;
      }

      missingName = "recyclerViewServiceDoctor";
      RecyclerView recyclerViewServiceDoctor =
          (RecyclerView) rootView.findViewById(R.id.recycler_view_service_doctor);
      if (recyclerViewServiceDoctor == null) {
        break missingId;
      }

      missingName = "rtvMore";
      RLinearLayout rtvMore = (RLinearLayout) rootView.findViewById(R.id.rtv_more);
      if (rtvMore == null) {
        break missingId;
      }

      // The root is cast without any lookup. A rootView that is not an RRelativeLayout fails with
      // ClassCastException after the three lookups.
      return new LayoutSeeDoctorServedDoctorBinding((RRelativeLayout) rootView, layoutItem,
          recyclerViewServiceDoctor, rtvMore);
    }
    // missingName holds the field that was being searched for when the break happened. For
    // example, a missing rtv_more yields a message ending in rtvMore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
