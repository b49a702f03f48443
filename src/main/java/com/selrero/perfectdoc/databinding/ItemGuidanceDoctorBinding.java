/*
 * Maps the item_guidance_doctor layout onto typed fields: a ConstraintLayout root, one
 * CircleImageView, one LinearLayout, one RelativeLayout, twenty TextViews and four plain Views.
 * The two inflate overloads create the view tree and pass it to bind. bind resolves all
 * twenty-seven children by ID before it calls the private constructor. A caller therefore gets
 * either a binding whose every field is non-null or an exception naming the first child that could
 * not be found. The binding keeps no other state; it only holds these references for the lifetime
 * of the inflated row.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.CircleImageView;

public final class ItemGuidanceDoctorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivDiseaseDocHead;

  /**
   * Declared as plain View, so bind applies no cast to it; any view type under line_view is
   * accepted.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llDiseaseOnline;

  /**
   * bind casts the view with ID ll_guidance_doctor_top to RelativeLayout, so the layout must
   * declare that type at that ID.
   */
  @NonNull
  public final RelativeLayout llGuidanceDoctorTop;

  @NonNull
  public final TextView tvDiseaseDepartment;

  @NonNull
  public final TextView tvDiseaseDocLevel;

  @NonNull
  public final TextView tvDiseaseDocName;

  @NonNull
  public final TextView tvDiseaseDocPost;

  @NonNull
  public final TextView tvDiseaseDocTag;

  @NonNull
  public final TextView tvDiseaseDocTitle;

  @NonNull
  public final TextView tvDiseaseHospitalName;

  @NonNull
  public final TextView tvDiseaseOnline;

  @NonNull
  public final TextView tvDiseasePennant;

  @NonNull
  public final TextView tvDiseasePennantLabel;

  @NonNull
  public final TextView tvDiseasePraiseRate;

  @NonNull
  public final TextView tvDiseasePraiseRateLabel;

  @NonNull
  public final TextView tvDiseasePriceUnit;

  @NonNull
  public final TextView tvDiseaseServed;

  @NonNull
  public final TextView tvDiseaseServer;

  @NonNull
  public final TextView tvDiseaseServerLabel;

  @NonNull
  public final TextView tvDiseaseServerPrice;

  @NonNull
  public final TextView tvDiseaseServerTa;

  @NonNull
  public final TextView tvDiseaseServerType;

  @NonNull
  public final TextView tvDiseaseSpecialty;

  /**
   * Looked up by the resource ID named view and, like the other plain View fields, stored without
   * a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewDiseasePennantLine;

  @NonNull
  public final View viewDiseasePraiseRateLine;

  /**
   * Many parameters share the TextView type, so passing two of them in swapped order still
   * compiles and silently binds the wrong widget. The argument order in bind must match this list.
   */
  private ItemGuidanceDoctorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivDiseaseDocHead, @NonNull View lineView,
      @NonNull LinearLayout llDiseaseOnline, @NonNull RelativeLayout llGuidanceDoctorTop,
      @NonNull TextView tvDiseaseDepartment, @NonNull TextView tvDiseaseDocLevel,
      @NonNull TextView tvDiseaseDocName, @NonNull TextView tvDiseaseDocPost,
      @NonNull TextView tvDiseaseDocTag, @NonNull TextView tvDiseaseDocTitle,
      @NonNull TextView tvDiseaseHospitalName, @NonNull TextView tvDiseaseOnline,
      @NonNull TextView tvDiseasePennant, @NonNull TextView tvDiseasePennantLabel,
      @NonNull TextView tvDiseasePraiseRate, @NonNull TextView tvDiseasePraiseRateLabel,
      @NonNull TextView tvDiseasePriceUnit, @NonNull TextView tvDiseaseServed,
      @NonNull TextView tvDiseaseServer, @NonNull TextView tvDiseaseServerLabel,
      @NonNull TextView tvDiseaseServerPrice, @NonNull TextView tvDiseaseServerTa,
      @NonNull TextView tvDiseaseServerType, @NonNull TextView tvDiseaseSpecialty,
      @NonNull View view, @NonNull View viewDiseasePennantLine,
      @NonNull View viewDiseasePraiseRateLine) {
    this.rootView = rootView;
    this.ivDiseaseDocHead = ivDiseaseDocHead;
    this.lineView = lineView;
    this.llDiseaseOnline = llDiseaseOnline;
    this.llGuidanceDoctorTop = llGuidanceDoctorTop;
    this.tvDiseaseDepartment = tvDiseaseDepartment;
    this.tvDiseaseDocLevel = tvDiseaseDocLevel;
    this.tvDiseaseDocName = tvDiseaseDocName;
    this.tvDiseaseDocPost = tvDiseaseDocPost;
    this.tvDiseaseDocTag = tvDiseaseDocTag;
    this.tvDiseaseDocTitle = tvDiseaseDocTitle;
    this.tvDiseaseHospitalName = tvDiseaseHospitalName;
    this.tvDiseaseOnline = tvDiseaseOnline;
    this.tvDiseasePennant = tvDiseasePennant;
    this.tvDiseasePennantLabel = tvDiseasePennantLabel;
    this.tvDiseasePraiseRate = tvDiseasePraiseRate;
    this.tvDiseasePraiseRateLabel = tvDiseasePraiseRateLabel;
    this.tvDiseasePriceUnit = tvDiseasePriceUnit;
    this.tvDiseaseServed = tvDiseaseServed;
    this.tvDiseaseServer = tvDiseaseServer;
    this.tvDiseaseServerLabel = tvDiseaseServerLabel;
    this.tvDiseaseServerPrice = tvDiseaseServerPrice;
    this.tvDiseaseServerTa = tvDiseaseServerTa;
    this.tvDiseaseServerType = tvDiseaseServerType;
    this.tvDiseaseSpecialty = tvDiseaseSpecialty;
    this.view = view;
    this.viewDiseasePennantLine = viewDiseasePennantLine;
    this.viewDiseasePraiseRateLine = viewDiseasePraiseRateLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidanceDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidanceDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is supplied; the parent only provides layout params for
    // the root. Attaching happens just below, only on request.
    View root = inflater.inflate(R.layout.item_guidance_doctor, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same lookups as any view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ItemGuidanceDoctorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its field name.
    String missingId;
    // Each failed check breaks out of this labelled block and skips the return at its end. Control
    // then reaches the throw with missingId holding the name set just before the lookup that
    // failed.
    missingId: {
      missingId = "ivDiseaseDocHead";
      // A view found under this ID but of another type throws ClassCastException here instead of
      // the missing-view exception below.
      CircleImageView ivDiseaseDocHead = (CircleImageView) rootView.findViewById(R.id.iv_disease_doc_head);
      if (ivDiseaseDocHead == null) {
        break missingId;
      }

      missingId = "lineView";
      // No cast is needed because the field is a plain View.
      View lineView = rootView.findViewById(R.id.line_view);
      if (lineView == null) {
        break missingId;
      }

      missingId = "llDiseaseOnline";
      LinearLayout llDiseaseOnline = (LinearLayout) rootView.findViewById(R.id.ll_disease_online);
      if (llDiseaseOnline == null) {
        break missingId;
      }

      missingId = "llGuidanceDoctorTop";
      // The cast to RelativeLayout is where a type mismatch in the layout would surface.
      RelativeLayout llGuidanceDoctorTop = (RelativeLayout) rootView.findViewById(R.id.ll_guidance_doctor_top);
      if (llGuidanceDoctorTop == null) {
        break missingId;
      }

      missingId = "tvDiseaseDepartment";
      // Each TextView lookup follows the same pattern: set the name, look up, cast, break on null.
      // A new field added here needs all three steps and a matching constructor argument.
      TextView tvDiseaseDepartment = (TextView) rootView.findViewById(R.id.tv_disease_department);
      if (tvDiseaseDepartment == null) {
        break missingId;
      }

      missingId = "tvDiseaseDocLevel";
      TextView tvDiseaseDocLevel = (TextView) rootView.findViewById(R.id.tv_disease_doc_level);
      if (tvDiseaseDocLevel == null) {
        break missingId;
      }

      missingId = "tvDiseaseDocName";
      TextView tvDiseaseDocName = (TextView) rootView.findViewById(R.id.tv_disease_doc_name);
      if (tvDiseaseDocName == null) {
        break missingId;
      }

      missingId = "tvDiseaseDocPost";
      TextView tvDiseaseDocPost = (TextView) rootView.findViewById(R.id.tv_disease_doc_post);
      if (tvDiseaseDocPost == null) {
        break missingId;
      }

      missingId = "tvDiseaseDocTag";
      TextView tvDiseaseDocTag = (TextView) rootView.findViewById(R.id.tv_disease_doc_tag);
      if (tvDiseaseDocTag == null) {
        break missingId;
      }

      missingId = "tvDiseaseDocTitle";
      TextView tvDiseaseDocTitle = (TextView) rootView.findViewById(R.id.tv_disease_doc_title);
      if (tvDiseaseDocTitle == null) {
        break missingId;
      }

      missingId = "tvDiseaseHospitalName";
      TextView tvDiseaseHospitalName = (TextView) rootView.findViewById(R.id.tv_disease_hospital_name);
      if (tvDiseaseHospitalName == null) {
        break missingId;
      }

      missingId = "tvDiseaseOnline";
      TextView tvDiseaseOnline = (TextView) rootView.findViewById(R.id.tv_disease_online);
      if (tvDiseaseOnline == null) {
        break missingId;
      }

      missingId = "tvDiseasePennant";
      TextView tvDiseasePennant = (TextView) rootView.findViewById(R.id.tv_disease_pennant);
      if (tvDiseasePennant == null) {
        break missingId;
      }

      missingId = "tvDiseasePennantLabel";
      TextView tvDiseasePennantLabel = (TextView) rootView.findViewById(R.id.tv_disease_pennant_label);
      if (tvDiseasePennantLabel == null) {
        break missingId;
      }

      missingId = "tvDiseasePraiseRate";
      TextView tvDiseasePraiseRate = (TextView) rootView.findViewById(R.id.tv_disease_praise_rate);
      if (tvDiseasePraiseRate == null) {
        break missingId;
      }

      missingId = "tvDiseasePraiseRateLabel";
      TextView tvDiseasePraiseRateLabel = (TextView) rootView.findViewById(R.id.tv_disease_praise_rate_label);
      if (tvDiseasePraiseRateLabel == null) {
        break missingId;
      }

      missingId = "tvDiseasePriceUnit";
      TextView tvDiseasePriceUnit = (TextView) rootView.findViewById(R.id.tv_disease_price_unit);
      if (tvDiseasePriceUnit == null) {
        break missingId;
      }

      missingId = "tvDiseaseServed";
      TextView tvDiseaseServed = (TextView) rootView.findViewById(R.id.tv_disease_served);
      if (tvDiseaseServed == null) {
        break missingId;
      }

      missingId = "tvDiseaseServer";
      TextView tvDiseaseServer = (TextView) rootView.findViewById(R.id.tv_disease_server);
      if (tvDiseaseServer == null) {
        break missingId;
      }

      missingId = "tvDiseaseServerLabel";
      TextView tvDiseaseServerLabel = (TextView) rootView.findViewById(R.id.tv_disease_server_label);
      if (tvDiseaseServerLabel == null) {
        break missingId;
      }

      missingId = "tvDiseaseServerPrice";
      TextView tvDiseaseServerPrice = (TextView) rootView.findViewById(R.id.tv_disease_server_price);
      if (tvDiseaseServerPrice == null) {
        break missingId;
      }

      missingId = "tvDiseaseServerTa";
      TextView tvDiseaseServerTa = (TextView) rootView.findViewById(R.id.tv_disease_server_ta);
      if (tvDiseaseServerTa == null) {
        break missingId;
      }

      missingId = "tvDiseaseServerType";
      TextView tvDiseaseServerType = (TextView) rootView.findViewById(R.id.tv_disease_server_type);
      if (tvDiseaseServerType == null) {
        break missingId;
      }

      missingId = "tvDiseaseSpecialty";
      TextView tvDiseaseSpecialty = (TextView) rootView.findViewById(R.id.tv_disease_specialty);
      if (tvDiseaseSpecialty == null) {
        break missingId;
      }

      missingId = "view";
      // The lookup searches rootView and its descendants, so a view anywhere in the tree with this
      // ID satisfies it.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      missingId = "viewDiseasePennantLine";
      View viewDiseasePennantLine = rootView.findViewById(R.id.view_disease_pennant_line);
      if (viewDiseasePennantLine == null) {
        break missingId;
      }

      missingId = "viewDiseasePraiseRateLine";
      // This is the last lookup. Reaching the return below means all twenty-seven children were
      // found.
      View viewDiseasePraiseRateLine = rootView.findViewById(R.id.view_disease_praise_rate_line);
      if (viewDiseasePraiseRateLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found, so a wrong
      // root type surfaces only when no child is missing.
      return new ItemGuidanceDoctorBinding((ConstraintLayout) rootView, ivDiseaseDocHead, lineView,
          llDiseaseOnline, llGuidanceDoctorTop, tvDiseaseDepartment, tvDiseaseDocLevel,
          tvDiseaseDocName, tvDiseaseDocPost, tvDiseaseDocTag, tvDiseaseDocTitle,
          tvDiseaseHospitalName, tvDiseaseOnline, tvDiseasePennant, tvDiseasePennantLabel,
          tvDiseasePraiseRate, tvDiseasePraiseRateLabel, tvDiseasePriceUnit, tvDiseaseServed,
          tvDiseaseServer, tvDiseaseServerLabel, tvDiseaseServerPrice, tvDiseaseServerTa,
          tvDiseaseServerType, tvDiseaseSpecialty, view, viewDiseasePennantLine,
          viewDiseasePraiseRateLine);
    }
    // For example, if the first twenty-six lookups succeed and view_disease_praise_rate_line is
    // absent, the message is "Missing required view with ID: viewDiseasePraiseRateLine". Only the
    // first missing child is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
