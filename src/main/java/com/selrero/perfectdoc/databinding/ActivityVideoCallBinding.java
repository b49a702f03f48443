/*
 * Binds the activity_video_call layout to typed references for its root and twenty-four child
 * views. Both inflate overloads build the view tree and pass it to bind. bind looks up each child
 * by ID in a fixed order, then hands the found views to the private constructor, which stores them
 * in public final fields. If any lookup returns null, bind throws NullPointerException naming that
 * view instead of returning a partial binding. The instance holds no other state, and getRoot
 * gives back the outer RelativeLayout that bind received.
 */
package com.selrero.perfectdoc.databinding;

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

import com.selrero.perfectdoc.R;

/**
 * Holds one reference per required child view plus the root. Every field is final and assigned
 * once in the constructor, so an instance always points at the views of the tree it was bound to
 * and is never re-resolved afterwards.
 */
public final class ActivityVideoCallBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the supplied root to that type;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomBenLayout;

  @NonNull
  public final LinearLayout chatVideoAnswerBtnLl;

  @NonNull
  public final LinearLayout chatVideoCloseBtnLl;

  @NonNull
  public final LinearLayout chatVideoRejectBtnLl;

  @NonNull
  public final LinearLayout chatVideoSwitchCameraBtnLl;

  @NonNull
  public final LinearLayout chatVideoVideoBtnLl;

  @NonNull
  public final ProgressBar myprogressBar;

  @NonNull
  public final RelativeLayout trtcVideoLay;

  @NonNull
  public final RelativeLayout videoBotttomBtnLayout;

  @NonNull
  public final RelativeLayout videoBotttomBtnLayout2;

  @NonNull
  public final LinearLayout videoCameraToolLayout;

  @NonNull
  public final ImageView videoDoctorHeadImg;

  /**
   * Bound to video_doctor_head_img2, a different ID from videoDoctorHeadImg, so the two fields
   * refer to two separate views. The same holds for the other fields whose names end in 2.
   */
  @NonNull
  public final ImageView videoDoctorHeadImg2;

  @NonNull
  public final RelativeLayout videoDoctorLayout;

  @NonNull
  public final LinearLayout videoDoctorLayout2;

  @NonNull
  public final TextView videoDoctorNameTv;

  @NonNull
  public final TextView videoDoctorNameTv2;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final TextView videoStateText;

  @NonNull
  public final TextView videoStateText2;

  @NonNull
  public final ImageView videoSwitchCamera;

  @NonNull
  public final ImageView videoSwitchLayout;

  @NonNull
  public final TextView videoTimeTx;

  @NonNull
  public final ImageView videoVideoBtnImg;

  private ActivityVideoCallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomBenLayout, @NonNull LinearLayout chatVideoAnswerBtnLl,
      @NonNull LinearLayout chatVideoCloseBtnLl, @NonNull LinearLayout chatVideoRejectBtnLl,
      @NonNull LinearLayout chatVideoSwitchCameraBtnLl, @NonNull LinearLayout chatVideoVideoBtnLl,
      @NonNull ProgressBar myprogressBar, @NonNull RelativeLayout trtcVideoLay,
      @NonNull RelativeLayout videoBotttomBtnLayout, @NonNull RelativeLayout videoBotttomBtnLayout2,
      @NonNull LinearLayout videoCameraToolLayout, @NonNull ImageView videoDoctorHeadImg,
      @NonNull ImageView videoDoctorHeadImg2, @NonNull RelativeLayout videoDoctorLayout,
      @NonNull LinearLayout videoDoctorLayout2, @NonNull TextView videoDoctorNameTv,
      @NonNull TextView videoDoctorNameTv2, @NonNull RelativeLayout videoLayout,
      @NonNull TextView videoStateText, @NonNull TextView videoStateText2,
      @NonNull ImageView videoSwitchCamera, @NonNull ImageView videoSwitchLayout,
      @NonNull TextView videoTimeTx, @NonNull ImageView videoVideoBtnImg) {
    this.rootView = rootView;
    this.bottomBenLayout = bottomBenLayout;
    this.chatVideoAnswerBtnLl = chatVideoAnswerBtnLl;
    this.chatVideoCloseBtnLl = chatVideoCloseBtnLl;
    this.chatVideoRejectBtnLl = chatVideoRejectBtnLl;
    this.chatVideoSwitchCameraBtnLl = chatVideoSwitchCameraBtnLl;
    this.chatVideoVideoBtnLl = chatVideoVideoBtnLl;
    this.myprogressBar = myprogressBar;
    this.trtcVideoLay = trtcVideoLay;
    this.videoBotttomBtnLayout = videoBotttomBtnLayout;
    this.videoBotttomBtnLayout2 = videoBotttomBtnLayout2;
    this.videoCameraToolLayout = videoCameraToolLayout;
    this.videoDoctorHeadImg = videoDoctorHeadImg;
    this.videoDoctorHeadImg2 = videoDoctorHeadImg2;
    this.videoDoctorLayout = videoDoctorLayout;
    this.videoDoctorLayout2 = videoDoctorLayout2;
    this.videoDoctorNameTv = videoDoctorNameTv;
    this.videoDoctorNameTv2 = videoDoctorNameTv2;
    this.videoLayout = videoLayout;
    this.videoStateText = videoStateText;
    this.videoStateText2 = videoStateText2;
    this.videoSwitchCamera = videoSwitchCamera;
    this.videoSwitchLayout = videoSwitchLayout;
    this.videoTimeTx = videoTimeTx;
    this.videoVideoBtnImg = videoVideoBtnImg;
  }

  /**
   * Returns the exact view passed to bind, not a copy or a fresh inflation. For either inflate
   * overload, that is the top-level view just inflated.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so LayoutInflater gives the root no layout params
   * from a container. Use the three-argument form when the view will go into a known parent.
   */
  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params that suit it. attachToRoot is
    // always false so that inflate returns the inflated root rather than the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_video_call, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachment was requested, the view is already in the parent at this point, so if bind
    // throws, the inflated tree stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name first, so a failed lookup reports it.
    String missingId;
    // The labeled block gives a single failure exit. Any break skips the return and falls through
    // to the throw, carrying whatever name was last written to missingId.
    missingId: {
      missingId = "bottomBenLayout";
      RelativeLayout bottomBenLayout = rootView.findViewById(R.id.bottom_ben_layout);
      if (bottomBenLayout == null) {
        break missingId;
      }

      // Example: if bottom_ben_layout is found but chat_video_answer_btn_ll is not, missingId now
      // holds chatVideoAnswerBtnLl. The break fires and the message reads "Missing required view
      // with ID: chatVideoAnswerBtnLl". The remaining twenty-two lookups are never tried, so only
      // the first absent view in this order is ever reported.
      missingId = "chatVideoAnswerBtnLl";
      LinearLayout chatVideoAnswerBtnLl = rootView.findViewById(R.id.chat_video_answer_btn_ll);
      if (chatVideoAnswerBtnLl == null) {
        break missingId;
      }

      missingId = "chatVideoCloseBtnLl";
      LinearLayout chatVideoCloseBtnLl = rootView.findViewById(R.id.chat_video_close_btn_ll);
      if (chatVideoCloseBtnLl == null) {
        break missingId;
      }

      missingId = "chatVideoRejectBtnLl";
      LinearLayout chatVideoRejectBtnLl = rootView.findViewById(R.id.chat_video_reject_btn_ll);
      if (chatVideoRejectBtnLl == null) {
        break missingId;
      }

      missingId = "chatVideoSwitchCameraBtnLl";
      LinearLayout chatVideoSwitchCameraBtnLl = rootView.findViewById(R.id.chat_video_switch_camera_btn_ll);
      if (chatVideoSwitchCameraBtnLl == null) {
        break missingId;
      }

      missingId = "chatVideoVideoBtnLl";
      LinearLayout chatVideoVideoBtnLl = rootView.findViewById(R.id.chat_video_video_btn_ll);
      if (chatVideoVideoBtnLl == null) {
        break missingId;
      }

      missingId = "myprogressBar";
      ProgressBar myprogressBar = rootView.findViewById(R.id.myprogressBar);
      if (myprogressBar == null) {
        break missingId;
      }

      missingId = "trtcVideoLay";
      RelativeLayout trtcVideoLay = rootView.findViewById(R.id.trtc_video_lay);
      if (trtcVideoLay == null) {
        break missingId;
      }

      missingId = "videoBotttomBtnLayout";
      RelativeLayout videoBotttomBtnLayout = rootView.findViewById(R.id.video_botttom_btn_layout);
      if (videoBotttomBtnLayout == null) {
        break missingId;
      }

      missingId = "videoBotttomBtnLayout2";
      RelativeLayout videoBotttomBtnLayout2 = rootView.findViewById(R.id.video_botttom_btn_layout2);
      if (videoBotttomBtnLayout2 == null) {
        break missingId;
      }

      missingId = "videoCameraToolLayout";
      LinearLayout videoCameraToolLayout = rootView.findViewById(R.id.video_camera_tool_layout);
      if (videoCameraToolLayout == null) {
        break missingId;
      }

      missingId = "videoDoctorHeadImg";
      ImageView videoDoctorHeadImg = rootView.findViewById(R.id.video_doctor_head_img);
      if (videoDoctorHeadImg == null) {
        break missingId;
      }

      missingId = "videoDoctorHeadImg2";
      ImageView videoDoctorHeadImg2 = rootView.findViewById(R.id.video_doctor_head_img2);
      if (videoDoctorHeadImg2 == null) {
        break missingId;
      }

      missingId = "videoDoctorLayout";
      RelativeLayout videoDoctorLayout = rootView.findViewById(R.id.video_doctor_layout);
      if (videoDoctorLayout == null) {
        break missingId;
      }

      missingId = "videoDoctorLayout2";
      LinearLayout videoDoctorLayout2 = rootView.findViewById(R.id.video_doctor_layout2);
      if (videoDoctorLayout2 == null) {
        break missingId;
      }

      missingId = "videoDoctorNameTv";
      TextView videoDoctorNameTv = rootView.findViewById(R.id.video_doctor_name_tv);
      if (videoDoctorNameTv == null) {
        break missingId;
      }

      missingId = "videoDoctorNameTv2";
      TextView videoDoctorNameTv2 = rootView.findViewById(R.id.video_doctor_name_tv2);
      if (videoDoctorNameTv2 == null) {
        break missingId;
      }

      missingId = "videoLayout";
      RelativeLayout videoLayout = rootView.findViewById(R.id.video_layout);
      if (videoLayout == null) {
        break missingId;
      }

      missingId = "videoStateText";
      TextView videoStateText = rootView.findViewById(R.id.video_state_text);
      if (videoStateText == null) {
        break missingId;
      }

      missingId = "videoStateText2";
      TextView videoStateText2 = rootView.findViewById(R.id.video_state_text2);
      if (videoStateText2 == null) {
        break missingId;
      }

      missingId = "videoSwitchCamera";
      ImageView videoSwitchCamera = rootView.findViewById(R.id.video_switch_camera);
      if (videoSwitchCamera == null) {
        break missingId;
      }

      missingId = "videoSwitchLayout";
      ImageView videoSwitchLayout = rootView.findViewById(R.id.video_switch_layout);
      if (videoSwitchLayout == null) {
        break missingId;
      }

      missingId = "videoTimeTx";
      TextView videoTimeTx = rootView.findViewById(R.id.video_time_tx);
      if (videoTimeTx == null) {
        break missingId;
      }

      missingId = "videoVideoBtnImg";
      ImageView videoVideoBtnImg = rootView.findViewById(R.id.video_video_btn_img);
      if (videoVideoBtnImg == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a RelativeLayout
      // therefore fails here with ClassCastException rather than the missing-view message.
      return new ActivityVideoCallBinding((RelativeLayout) rootView, bottomBenLayout,
          chatVideoAnswerBtnLl, chatVideoCloseBtnLl, chatVideoRejectBtnLl,
          chatVideoSwitchCameraBtnLl, chatVideoVideoBtnLl, myprogressBar, trtcVideoLay,
          videoBotttomBtnLayout, videoBotttomBtnLayout2, videoCameraToolLayout, videoDoctorHeadImg,
          videoDoctorHeadImg2, videoDoctorLayout, videoDoctorLayout2, videoDoctorNameTv,
          videoDoctorNameTv2, videoLayout, videoStateText, videoStateText2, videoSwitchCamera,
          videoSwitchLayout, videoTimeTx, videoVideoBtnImg);
    }
    // Reached only through a break, because the block otherwise ends in return. missingId
    // therefore always names the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
