/*
 * Binds the adapter_home_flow_1 layout: a LinearLayout root plus nine child views, of which two
 * are ImageViews, one is a nested LinearLayout and the rest are TextViews. Both inflate overloads
 * create the tree and defer to bind. bind resolves every child by ID in the order the fields are
 * declared and either returns a complete binding or throws on the first missing one. Callers keep
 * the returned object and use its public final fields to fill the row.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterHomeFlow1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arcitleContentTv;

  @NonNull
  public final LinearLayout arcitleDoctorLay;

  @NonNull
  public final TextView articleTagTv;

  @NonNull
  public final ImageView doctorHeadIv;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final TextView doctorTitleTv;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final TextView listenNumTv;

  @NonNull
  public final TextView titleTv;

  private AdapterHomeFlow1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView arcitleContentTv, @NonNull LinearLayout arcitleDoctorLay,
      @NonNull TextView articleTagTv, @NonNull ImageView doctorHeadIv,
      @NonNull TextView doctorNameTv, @NonNull TextView doctorTitleTv, @NonNull ImageView imgIv,
      @NonNull TextView listenNumTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.arcitleContentTv = arcitleContentTv;
    this.arcitleDoctorLay = arcitleDoctorLay;
    this.articleTagTv = articleTagTv;
    this.doctorHeadIv = doctorHeadIv;
    this.doctorNameTv = doctorNameTv;
    this.doctorTitleTv = doctorTitleTv;
    this.imgIv = imgIv;
    this.listenNumTv = listenNumTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is kept private and exposed only here, typed as LinearLayout rather than View.
    return rootView;
  }

  @NonNull
  public static AdapterHomeFlow1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no container at hand: no parent and no attach, so the root is
    // returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeFlow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout's root and not the parent; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.adapter_home_flow_1, parent, false);
    // A true flag with a null parent fails at addView, so callers passing true must also pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeFlow1Binding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, used in the error message.
    String missingId;
    // Labeled block used as an early exit: missingId is assigned before each lookup, so a break
    // leaves it holding the name of the first view that findViewById could not find under
    // rootView.
    missingId: {
      missingId = "arcitleContentTv";
      TextView arcitleContentTv = rootView.findViewById(R.id.arcitle_content_tv);
      if (arcitleContentTv == null) {
        break missingId;
      }

      missingId = "arcitleDoctorLay";
      // This child is typed LinearLayout; if the view with this ID is of another type, the
      // assignment fails with ClassCastException, not with the missing-view message.
      LinearLayout arcitleDoctorLay = rootView.findViewById(R.id.arcitle_doctor_lay);
      if (arcitleDoctorLay == null) {
        break missingId;
      }

      missingId = "articleTagTv";
      TextView articleTagTv = rootView.findViewById(R.id.article_tag_tv);
      if (articleTagTv == null) {
        break missingId;
      }

      missingId = "doctorHeadIv";
      ImageView doctorHeadIv = rootView.findViewById(R.id.doctor_head_iv);
      if (doctorHeadIv == null) {
        break missingId;
      }

      missingId = "doctorNameTv";
      TextView doctorNameTv = rootView.findViewById(R.id.doctor_name_tv);
      if (doctorNameTv == null) {
        break missingId;
      }

      missingId = "doctorTitleTv";
      TextView doctorTitleTv = rootView.findViewById(R.id.doctor_title_tv);
      if (doctorTitleTv == null) {
        break missingId;
      }

      missingId = "imgIv";
      ImageView imgIv = rootView.findViewById(R.id.img_iv);
      if (imgIv == null) {
        break missingId;
      }

      missingId = "listenNumTv";
      TextView listenNumTv = rootView.findViewById(R.id.listen_num_tv);
      if (listenNumTv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // All nine lookups passed; rootView must itself be a LinearLayout for this cast to succeed.
      return new AdapterHomeFlow1Binding((LinearLayout) rootView, arcitleContentTv,
          arcitleDoctorLay, articleTagTv, doctorHeadIv, doctorNameTv, doctorTitleTv, imgIv,
          listenNumTv, titleTv);
    }
    // Reached only through a break, so missingId always holds one of the nine names; for example,
    // a layout without doctor_name_tv yields "Missing required view with ID: doctorNameTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
