/*
 * Gives typed access to the views of the video_call_view_lay layout so callers need no
 * findViewById calls of their own. The inflate overloads build the view tree and pass its root to
 * bind. bind looks up each of 32 child views by id in a fixed order and stops at the first one it
 * cannot find. It then either returns a binding holding every view or throws naming the missing
 * one. The root must be a RelativeLayout, because bind casts it before building the binding.
 */
package com.selrero.yx_im_trtc.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.yx_im_trtc.trtc.R;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the single view
 * tree it was built from; inflating again yields a new, independent binding.
 */
public final class VideoCallViewLayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view handed to bind, narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout beinvitedAcceptLay;

  @NonNull
  public final LinearLayout beinvitedRefuseLay;

  /**
   * The four checkIv and four checkTv fields are separate views, each resolved from its own id;
   * nothing groups them, so code that treats them as a set must touch each field.
   */
  @NonNull
  public final ImageView checkIv1;

  @NonNull
  public final ImageView checkIv2;

  @NonNull
  public final ImageView checkIv3;

  @NonNull
  public final ImageView checkIv4;

  @NonNull
  public final TextView checkTv1;

  @NonNull
  public final TextView checkTv2;

  @NonNull
  public final TextView checkTv3;

  @NonNull
  public final TextView checkTv4;

  @NonNull
  public final ImageView closeCameraIv;

  @NonNull
  public final TextView closeCameraTv;

  /**
   * Its layout id has the same spelling as the field, R.id.myprogressBar, unlike the snake_case
   * ids behind the other fields.
   */
  @NonNull
  public final ProgressBar myprogressBar;

  @NonNull
  public final LinearLayout preCheckLay;

  /**
   * rtcVideoLay, videoBeinvitedLayout, videoLayout and videoSendLayout are RelativeLayouts found
   * inside the root; getRoot returns the outer root, never one of these.
   */
  @NonNull
  public final RelativeLayout rtcVideoLay;

  @NonNull
  public final LinearLayout sendCancelLay;

  @NonNull
  public final ImageView userHeadImg;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userSubTv;

  @NonNull
  public final RelativeLayout videoBeinvitedLayout;

  @NonNull
  public final LinearLayout videoDoctorBottomLay;

  @NonNull
  public final LinearLayout videoDoctorHangUpLay;

  @NonNull
  public final LinearLayout videoDoctorSwitchLay;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final LinearLayout videoPatientBottomLay;

  @NonNull
  public final LinearLayout videoPatientCloseCameraLay;

  @NonNull
  public final LinearLayout videoPatientHangUpLay;

  @NonNull
  public final LinearLayout videoPatientSwitchLay;

  @NonNull
  public final RelativeLayout videoSendLayout;

  @NonNull
  public final TextView videoStateText;

  @NonNull
  public final ImageView videoSwitch;

  /**
   * Private, so bind is the sole caller, and it passes only non-null views. Many parameters share
   * a type, so swapping two LinearLayout or TextView arguments here or at the call in bind still
   * compiles but binds the wrong views.
   */
  private VideoCallViewLayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout beinvitedAcceptLay, @NonNull LinearLayout beinvitedRefuseLay,
      @NonNull ImageView checkIv1, @NonNull ImageView checkIv2, @NonNull ImageView checkIv3,
      @NonNull ImageView checkIv4, @NonNull TextView checkTv1, @NonNull TextView checkTv2,
      @NonNull TextView checkTv3, @NonNull TextView checkTv4, @NonNull ImageView closeCameraIv,
      @NonNull TextView closeCameraTv, @NonNull ProgressBar myprogressBar,
      @NonNull LinearLayout preCheckLay, @NonNull RelativeLayout rtcVideoLay,
      @NonNull LinearLayout sendCancelLay, @NonNull ImageView userHeadImg,
      @NonNull LinearLayout userLayout, @NonNull TextView userNameTv, @NonNull TextView userSubTv,
      @NonNull RelativeLayout videoBeinvitedLayout, @NonNull LinearLayout videoDoctorBottomLay,
      @NonNull LinearLayout videoDoctorHangUpLay, @NonNull LinearLayout videoDoctorSwitchLay,
      @NonNull RelativeLayout videoLayout, @NonNull LinearLayout videoPatientBottomLay,
      @NonNull LinearLayout videoPatientCloseCameraLay,
      @NonNull LinearLayout videoPatientHangUpLay, @NonNull LinearLayout videoPatientSwitchLay,
      @NonNull RelativeLayout videoSendLayout, @NonNull TextView videoStateText,
      @NonNull ImageView videoSwitch) {
    this.rootView = rootView;
    this.beinvitedAcceptLay = beinvitedAcceptLay;
    this.beinvitedRefuseLay = beinvitedRefuseLay;
    this.checkIv1 = checkIv1;
    this.checkIv2 = checkIv2;
    this.checkIv3 = checkIv3;
    this.checkIv4 = checkIv4;
    this.checkTv1 = checkTv1;
    this.checkTv2 = checkTv2;
    this.checkTv3 = checkTv3;
    this.checkTv4 = checkTv4;
    this.closeCameraIv = closeCameraIv;
    this.closeCameraTv = closeCameraTv;
    this.myprogressBar = myprogressBar;
    this.preCheckLay = preCheckLay;
    this.rtcVideoLay = rtcVideoLay;
    this.sendCancelLay = sendCancelLay;
    this.userHeadImg = userHeadImg;
    this.userLayout = userLayout;
    this.userNameTv = userNameTv;
    this.userSubTv = userSubTv;
    this.videoBeinvitedLayout = videoBeinvitedLayout;
    this.videoDoctorBottomLay = videoDoctorBottomLay;
    this.videoDoctorHangUpLay = videoDoctorHangUpLay;
    this.videoDoctorSwitchLay = videoDoctorSwitchLay;
    this.videoLayout = videoLayout;
    this.videoPatientBottomLay = videoPatientBottomLay;
    this.videoPatientCloseCameraLay = videoPatientCloseCameraLay;
    this.videoPatientHangUpLay = videoPatientHangUpLay;
    this.videoPatientSwitchLay = videoPatientSwitchLay;
    this.videoSendLayout = videoSendLayout;
    this.videoStateText = videoStateText;
    this.videoSwitch = videoSwitch;
  }

  /**
   * Returns the view passed to bind, for use with setContentView or for adding to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_* attributes have no parent to resolve against, so a
   * caller adding getRoot() to a container must supply layout params itself.
   */
  @NonNull
  public static VideoCallViewLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCallViewLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent is still passed so the root's layout params are built for that container
    // type.
    View root = inflater.inflate(R.layout.video_call_view_lay, parent, false);
    // If attachToParent is true while parent is null, the next line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView and all its descendants, so the ids may sit at any depth. Any missing
   * id ends in a NullPointerException, and a root that is not a RelativeLayout ends in a
   * ClassCastException at the final cast.
   */
  @NonNull
  public static VideoCallViewLayBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view so the first missing one can be reported.
    String missingName;
    // A break leaves the labeled block, skips the return and falls to the throw, with missingName
    // still holding the last name set. For example, if check_iv3 is absent, the checks for
    // beinvitedAcceptLay through checkIv2 pass, missingName becomes "checkIv3", and the message
    // ends in checkIv3.
    missingId: {
      missingName = "beinvitedAcceptLay";
      // findViewById is generic, so assigning its result casts implicitly: if a view with this id
      // has another type, a ClassCastException is thrown here, not the missing-view error.
      LinearLayout beinvitedAcceptLay = rootView.findViewById(R.id.beinvited_accept_lay);
      if (beinvitedAcceptLay == null) {
        break missingId;
      }

      missingName = "beinvitedRefuseLay";
      LinearLayout beinvitedRefuseLay = rootView.findViewById(R.id.beinvited_refuse_lay);
      if (beinvitedRefuseLay == null) {
        break missingId;
      }

      missingName = "checkIv1";
      ImageView checkIv1 = rootView.findViewById(R.id.check_iv1);
      if (checkIv1 == null) {
        break missingId;
      }

      missingName = "checkIv2";
      ImageView checkIv2 = rootView.findViewById(R.id.check_iv2);
      if (checkIv2 == null) {
        break missingId;
      }

      missingName = "checkIv3";
      ImageView checkIv3 = rootView.findViewById(R.id.check_iv3);
      if (checkIv3 == null) {
        break missingId;
      }

      missingName = "checkIv4";
      ImageView checkIv4 = rootView.findViewById(R.id.check_iv4);
      if (checkIv4 == null) {
        break missingId;
      }

      missingName = "checkTv1";
      TextView checkTv1 = rootView.findViewById(R.id.check_tv1);
      if (checkTv1 == null) {
        break missingId;
      }

      missingName = "checkTv2";
      TextView checkTv2 = rootView.findViewById(R.id.check_tv2);
      if (checkTv2 == null) {
        break missingId;
      }

      missingName = "checkTv3";
      TextView checkTv3 = rootView.findViewById(R.id.check_tv3);
      if (checkTv3 == null) {
        break missingId;
      }

      missingName = "checkTv4";
      TextView checkTv4 = rootView.findViewById(R.id.check_tv4);
      if (checkTv4 == null) {
        break missingId;
      }

      missingName = "closeCameraIv";
      ImageView closeCameraIv = rootView.findViewById(R.id.close_camera_iv);
      if (closeCameraIv == null) {
        break missingId;
      }

      missingName = "closeCameraTv";
      TextView closeCameraTv = rootView.findViewById(R.id.close_camera_tv);
      if (closeCameraTv == null) {
        break missingId;
      }

      missingName = "myprogressBar";
      ProgressBar myprogressBar = rootView.findViewById(R.id.myprogressBar);
      if (myprogressBar == null) {
        break missingId;
      }

      missingName = "preCheckLay";
      LinearLayout preCheckLay = rootView.findViewById(R.id.pre_check_lay);
      if (preCheckLay == null) {
        break missingId;
      }

      missingName = "rtcVideoLay";
      RelativeLayout rtcVideoLay = rootView.findViewById(R.id.rtc_video_lay);
      if (rtcVideoLay == null) {
        break missingId;
      }

      missingName = "sendCancelLay";
      LinearLayout sendCancelLay = rootView.findViewById(R.id.send_cancel_lay);
      if (sendCancelLay == null) {
        break missingId;
      }

      missingName = "userHeadImg";
      ImageView userHeadImg = rootView.findViewById(R.id.user_head_img);
      if (userHeadImg == null) {
        break missingId;
      }

      missingName = "userLayout";
      LinearLayout userLayout = rootView.findViewById(R.id.user_layout);
      if (userLayout == null) {
        break missingId;
      }

      missingName = "userNameTv";
      TextView userNameTv = rootView.findViewById(R.id.user_name_tv);
      if (userNameTv == null) {
        break missingId;
      }

      missingName = "userSubTv";
      TextView userSubTv = rootView.findViewById(R.id.user_sub_tv);
      if (userSubTv == null) {
        break missingId;
      }

      missingName = "videoBeinvitedLayout";
      RelativeLayout videoBeinvitedLayout = rootView.findViewById(R.id.video_beinvited_layout);
      if (videoBeinvitedLayout == null) {
        break missingId;
      }

      missingName = "videoDoctorBottomLay";
      LinearLayout videoDoctorBottomLay = rootView.findViewById(R.id.video_doctor_bottom_lay);
      if (videoDoctorBottomLay == null) {
        break missingId;
      }

      missingName = "videoDoctorHangUpLay";
      LinearLayout videoDoctorHangUpLay = rootView.findViewById(R.id.video_doctor_hang_up_lay);
      if (videoDoctorHangUpLay == null) {
        break missingId;
      }

      missingName = "videoDoctorSwitchLay";
      LinearLayout videoDoctorSwitchLay = rootView.findViewById(R.id.video_doctor_switch_lay);
      if (videoDoctorSwitchLay == null) {
        break missingId;
      }

      missingName = "videoLayout";
      RelativeLayout videoLayout = rootView.findViewById(R.id.video_layout);
      if (videoLayout == null) {
        break missingId;
      }

      missingName = "videoPatientBottomLay";
      LinearLayout videoPatientBottomLay = rootView.findViewById(R.id.video_patient_bottom_lay);
      if (videoPatientBottomLay == null) {
        break missingId;
      }

      missingName = "videoPatientCloseCameraLay";
      LinearLayout videoPatientCloseCameraLay =
          rootView.findViewById(R.id.video_patient_close_camera_lay);
      if (videoPatientCloseCameraLay == null) {
        break missingId;
      }

      missingName = "videoPatientHangUpLay";
      LinearLayout videoPatientHangUpLay = rootView.findViewById(R.id.video_patient_hang_up_lay);
      if (videoPatientHangUpLay == null) {
        break missingId;
      }

      missingName = "videoPatientSwitchLay";
      LinearLayout videoPatientSwitchLay = rootView.findViewById(R.id.video_patient_switch_lay);
      if (videoPatientSwitchLay == null) {
        break missingId;
      }

      missingName = "videoSendLayout";
      RelativeLayout videoSendLayout = rootView.findViewById(R.id.video_send_layout);
      if (videoSendLayout == null) {
        break missingId;
      }

      missingName = "videoStateText";
      TextView videoStateText = rootView.findViewById(R.id.video_state_text);
      if (videoStateText == null) {
        break missingId;
      }

      missingName = "videoSwitch";
      ImageView videoSwitch = rootView.findViewById(R.id.video_switch);
      if (videoSwitch == null) {
        break missingId;
      }

      // Reached only when all 32 lookups found a view; the argument order must match the
      // constructor's parameter order exactly.
      return new VideoCallViewLayBinding((RelativeLayout) rootView, beinvitedAcceptLay,
          beinvitedRefuseLay, checkIv1, checkIv2, checkIv3, checkIv4, checkTv1, checkTv2, checkTv3,
          checkTv4, closeCameraIv, closeCameraTv, myprogressBar, preCheckLay, rtcVideoLay,
          sendCancelLay, userHeadImg, userLayout, userNameTv, userSubTv, videoBeinvitedLayout,
          videoDoctorBottomLay, videoDoctorHangUpLay, videoDoctorSwitchLay, videoLayout,
          videoPatientBottomLay, videoPatientCloseCameraLay, videoPatientHangUpLay,
          videoPatientSwitchLay, videoSendLayout, videoStateText, videoSwitch);
    }
    // The message holds the binding field name, such as videoStateText, not the resource id name
    // video_state_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
