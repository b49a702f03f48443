/*
 * Binds the views of the doctor service item layout to typed fields, so callers can reach them
 * without doing their own lookups. A caller either inflates the layout, optionally attaching it to
 * a parent, or passes an already inflated root to bind. Both paths end in bind, which looks up all
 * seventeen child views by ID and only then builds an instance. If any lookup fails, no instance
 * is made and a NullPointerException names the missing view.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

/**
 * Instances come only from bind through the private constructor, so every public field is non-null
 * once a caller holds one.
 */
public final class ItemDoctorServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Four groups share one shape, a ConstraintLayout container with a TextView description, an
   * ImageView and a second TextView, for appointment, consult, optimization and visit; view1
   * stands outside these groups.
   */
  @NonNull
  public final ConstraintLayout appointmentCl;

  @NonNull
  public final TextView appointmentDesc;

  @NonNull
  public final ImageView appointmentIv;

  @NonNull
  public final TextView appointmentView1;

  @NonNull
  public final ConstraintLayout consultCl;

  @NonNull
  public final TextView consultDesc;

  @NonNull
  public final ImageView consultIv;

  @NonNull
  public final TextView consultView1;

  @NonNull
  public final ConstraintLayout optimizationCl;

  @NonNull
  public final TextView optimizationDesc;

  @NonNull
  public final ImageView optimizationIv;

  @NonNull
  public final TextView optimizationView1;

  @NonNull
  public final TextView view1;

  @NonNull
  public final ConstraintLayout visitCl;

  @NonNull
  public final TextView visitDesc;

  @NonNull
  public final ImageView visitIv;

  @NonNull
  public final TextView visitView1;

  /**
   * Stores the references without checking them, because bind has already found each one before
   * calling this.
   */
  private ItemDoctorServiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appointmentCl, @NonNull TextView appointmentDesc,
      @NonNull ImageView appointmentIv, @NonNull TextView appointmentView1,
      @NonNull ConstraintLayout consultCl, @NonNull TextView consultDesc,
      @NonNull ImageView consultIv, @NonNull TextView consultView1,
      @NonNull ConstraintLayout optimizationCl, @NonNull TextView optimizationDesc,
      @NonNull ImageView optimizationIv, @NonNull TextView optimizationView1,
      @NonNull TextView view1, @NonNull ConstraintLayout visitCl, @NonNull TextView visitDesc,
      @NonNull ImageView visitIv, @NonNull TextView visitView1) {
    this.rootView = rootView;
    this.appointmentCl = appointmentCl;
    this.appointmentDesc = appointmentDesc;
    this.appointmentIv = appointmentIv;
    this.appointmentView1 = appointmentView1;
    this.consultCl = consultCl;
    this.consultDesc = consultDesc;
    this.consultIv = consultIv;
    this.consultView1 = consultView1;
    this.optimizationCl = optimizationCl;
    this.optimizationDesc = optimizationDesc;
    this.optimizationIv = optimizationIv;
    this.optimizationView1 = optimizationView1;
    this.view1 = view1;
    this.visitCl = visitCl;
    this.visitDesc = visitDesc;
    this.visitIv = visitIv;
    this.visitView1 = visitView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, now typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemDoctorServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not added to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater would return the
    // parent instead of the item's root, which bind could not use; the parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_doctor_service_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required view.
    return bind(root);
  }

  @NonNull
  public static ItemDoctorServiceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    int id;
    String missingId;
    // Any failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means all seventeen views were found.
    missingId: {
      id = R.id.appointment_cl;
      missingId = "appointmentCl";
      // findViewById searches the root and its whole subtree, so a view with this ID anywhere
      // inside the item matches.
      ConstraintLayout appointmentCl = rootView.findViewById(id);
      if (appointmentCl == null) {
        break missingId;
      }

      id = R.id.appointment_desc;
      missingId = "appointmentDesc";
      TextView appointmentDesc = rootView.findViewById(id);
      if (appointmentDesc == null) {
        break missingId;
      }

      id = R.id.appointment_iv;
      missingId = "appointmentIv";
      ImageView appointmentIv = rootView.findViewById(id);
      if (appointmentIv == null) {
        break missingId;
      }

      id = R.id.appointment_view1;
      missingId = "appointmentView1";
      TextView appointmentView1 = rootView.findViewById(id);
      if (appointmentView1 == null) {
        break missingId;
      }

      id = R.id.consult_cl;
      missingId = "consultCl";
      ConstraintLayout consultCl = rootView.findViewById(id);
      if (consultCl == null) {
        break missingId;
      }

      id = R.id.consult_desc;
      missingId = "consultDesc";
      TextView consultDesc = rootView.findViewById(id);
      if (consultDesc == null) {
        break missingId;
      }

      id = R.id.consult_iv;
      missingId = "consultIv";
      ImageView consultIv = rootView.findViewById(id);
      if (consultIv == null) {
        break missingId;
      }

      id = R.id.consult_view1;
      missingId = "consultView1";
      TextView consultView1 = rootView.findViewById(id);
      if (consultView1 == null) {
        break missingId;
      }

      id = R.id.optimization_cl;
      missingId = "optimizationCl";
      ConstraintLayout optimizationCl = rootView.findViewById(id);
      if (optimizationCl == null) {
        break missingId;
      }

      id = R.id.optimization_desc;
      missingId = "optimizationDesc";
      TextView optimizationDesc = rootView.findViewById(id);
      if (optimizationDesc == null) {
        break missingId;
      }

      id = R.id.optimization_iv;
      missingId = "optimizationIv";
      ImageView optimizationIv = rootView.findViewById(id);
      if (optimizationIv == null) {
        break missingId;
      }

      id = R.id.optimization_view1;
      missingId = "optimizationView1";
      TextView optimizationView1 = rootView.findViewById(id);
      if (optimizationView1 == null) {
        break missingId;
      }

      id = R.id.view1;
      missingId = "view1";
      TextView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.visit_cl;
      missingId = "visitCl";
      ConstraintLayout visitCl = rootView.findViewById(id);
      if (visitCl == null) {
        break missingId;
      }

      id = R.id.visit_desc;
      missingId = "visitDesc";
      TextView visitDesc = rootView.findViewById(id);
      if (visitDesc == null) {
        break missingId;
      }

      id = R.id.visit_iv;
      missingId = "visitIv";
      ImageView visitIv = rootView.findViewById(id);
      if (visitIv == null) {
        break missingId;
      }

      id = R.id.visit_view1;
      missingId = "visitView1";
      TextView visitView1 = rootView.findViewById(id);
      if (visitView1 == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type raises
      // ClassCastException here even when every child was found.
      return new ItemDoctorServiceLayoutBinding((ConstraintLayout) rootView, appointmentCl,
          appointmentDesc, appointmentIv, appointmentView1, consultCl, consultDesc, consultIv,
          consultView1, optimizationCl, optimizationDesc, optimizationIv, optimizationView1, view1,
          visitCl, visitDesc, visitIv, visitView1);
    }
    // missingId holds the name set just before the failing lookup, so only the first missing view
    // is reported: if consult_desc is absent, the four appointment views and consultCl are found,
    // the message ends in consultDesc, and the views after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
