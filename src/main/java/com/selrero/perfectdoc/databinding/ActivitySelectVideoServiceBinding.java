/*
 * Wraps the activity_select_video_service layout so callers reach its nine child views through
 * typed final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind finds every required child under that root and calls the private
 * constructor only when all nine are present; otherwise it throws, naming the first absent view.
 * getRoot exposes the top-level view for setContentView or for adding to a container.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivitySelectVideoServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView doctorAvatar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView appointmentText;

  @NonNull
  public final RecyclerView serviceRecyclerView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView choiceDoctorText;

  @NonNull
  public final ImageView serviceTitleView;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument is
   * non-null.
   */
  private ActivitySelectVideoServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView doctorAvatar, @NonNull ImageView backButton,
      @NonNull LinearLayout serviceLayout, @NonNull TextView submitButton,
      @NonNull TextView appointmentText, @NonNull RecyclerView serviceRecyclerView,
      @NonNull RelativeLayout titleLayout, @NonNull TextView choiceDoctorText,
      @NonNull ImageView serviceTitleView) {
    this.rootView = rootView;
    this.doctorAvatar = doctorAvatar;
    this.backButton = backButton;
    this.serviceLayout = serviceLayout;
    this.submitButton = submitButton;
    this.appointmentText = appointmentText;
    this.serviceRecyclerView = serviceRecyclerView;
    this.titleLayout = titleLayout;
    this.choiceDoctorText = choiceDoctorText;
    this.serviceTitleView = serviceTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectVideoServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params are not resolved against
    // any container; this suits setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectVideoServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater returns the layout root itself rather than the
    // parent, which keeps bind's argument the root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_select_video_service, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectVideoServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; a missing view breaks out to the error below.
    String missingId;
    // The labeled block lets any failed lookup jump past the constructor straight to the throw,
    // with missingId holding the label of the view not found. For example, if iv_title_back is
    // absent, missingId is "ivTitleBack" when the break fires, and the message ends with that
    // label.
    missingId: {
      missingId = "ivSelectServiceDoctor";
      ImageView doctorAvatar = rootView.findViewById(R.id.iv_select_service_doctor);
      if (doctorAvatar == null) {
        break missingId;
      }

      missingId = "ivTitleBack";
      ImageView backButton = rootView.findViewById(R.id.iv_title_back);
      if (backButton == null) {
        break missingId;
      }

      missingId = "llSelectService";
      LinearLayout serviceLayout = rootView.findViewById(R.id.ll_select_service);
      if (serviceLayout == null) {
        break missingId;
      }

      missingId = "mBtnSureSubmit";
      TextView submitButton = rootView.findViewById(R.id.mBtnSureSubmit);
      if (submitButton == null) {
        break missingId;
      }

      missingId = "mTvGoProfessorAppointment";
      TextView appointmentText = rootView.findViewById(R.id.mTvGoProfessorAppointment);
      if (appointmentText == null) {
        break missingId;
      }

      missingId = "recyclerViewSelectService";
      RecyclerView serviceRecyclerView = rootView.findViewById(R.id.recycler_view_select_service);
      if (serviceRecyclerView == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout titleLayout = rootView.findViewById(R.id.rl_title);
      if (titleLayout == null) {
        break missingId;
      }

      missingId = "tvChoiceDoctor";
      TextView choiceDoctorText = rootView.findViewById(R.id.tv_choice_doctor);
      if (choiceDoctorText == null) {
        break missingId;
      }

      missingId = "tvSelectServiceTitle";
      ImageView serviceTitleView = rootView.findViewById(R.id.tv_select_service_title);
      if (serviceTitleView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the given root to be a
      // RelativeLayout, or a ClassCastException is thrown.
      return new ActivitySelectVideoServiceBinding((RelativeLayout) rootView, doctorAvatar,
          backButton, serviceLayout, submitButton, appointmentText, serviceRecyclerView,
          titleLayout, choiceDoctorText, serviceTitleView);
    }
    // A layout missing a required view fails here at bind time, not later when a null field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
