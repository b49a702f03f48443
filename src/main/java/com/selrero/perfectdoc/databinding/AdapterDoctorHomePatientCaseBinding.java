/*
 * Binds the adapter_doctor_home_patient_case layout, whose root is an RLinearLayout, to twenty
 * typed child-view fields: images, count rows, a picture list and text labels. inflate and the
 * direct bind entry point meet in bind. bind fetches each child by ID in declaration order and
 * either returns a fully populated binding or throws on the first absent view. The error message
 * uses resource ID names such as ivCollect, while the fields carry names such as collectImage, so
 * a crash message maps to the layout XML rather than to a field.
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

import com.ruffian.library.widget.RLinearLayout;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.home.patientcase.adapter.NoTouchRecyclerView;

public final class AdapterDoctorHomePatientCaseBinding implements ViewBinding {
  /**
   * Typed as RLinearLayout, so getRoot returns that type and bind casts the passed view to it.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final ImageView likeImage;

  /**
   * A second like icon looked up under ivLike1, separate from likeImage under ivLike; both must
   * exist for bind to succeed.
   */
  @NonNull
  public final ImageView likeImage1;

  @NonNull
  public final ImageView singleImage;

  @NonNull
  public final ImageView videoCoverImage;

  @NonNull
  public final ImageView videoWhitePlayImage;

  @NonNull
  public final LinearLayout collectCountLayout;

  @NonNull
  public final RLinearLayout patientCaseLayout;

  @NonNull
  public final LinearLayout likeCountLayout;

  @NonNull
  public final LinearLayout patientCaseKindLayout;

  @NonNull
  public final LinearLayout voicePlayLayout;

  @NonNull
  public final LinearLayout watchCountLayout;

  /**
   * NoTouchRecyclerView is an app class; the view under rvPicture must be an instance of it or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoTouchRecyclerView pictureList;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView handPickText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView patientCaseContentText;

  @NonNull
  public final TextView patientCaseKindText;

  @NonNull
  public final TextView patientCaseTitleText;

  @NonNull
  public final TextView watchCountText;

  private AdapterDoctorHomePatientCaseBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView collectImage, @NonNull ImageView likeImage,
      @NonNull ImageView likeImage1, @NonNull ImageView singleImage,
      @NonNull ImageView videoCoverImage, @NonNull ImageView videoWhitePlayImage,
      @NonNull LinearLayout collectCountLayout, @NonNull RLinearLayout patientCaseLayout,
      @NonNull LinearLayout likeCountLayout, @NonNull LinearLayout patientCaseKindLayout,
      @NonNull LinearLayout voicePlayLayout, @NonNull LinearLayout watchCountLayout,
      @NonNull NoTouchRecyclerView pictureList, @NonNull TextView collectText,
      @NonNull TextView handPickText, @NonNull TextView likeCountText,
      @NonNull TextView patientCaseContentText, @NonNull TextView patientCaseKindText,
      @NonNull TextView patientCaseTitleText, @NonNull TextView watchCountText) {
    this.rootView = rootView;
    this.collectImage = collectImage;
    this.likeImage = likeImage;
    this.likeImage1 = likeImage1;
    this.singleImage = singleImage;
    this.videoCoverImage = videoCoverImage;
    this.videoWhitePlayImage = videoWhitePlayImage;
    this.collectCountLayout = collectCountLayout;
    this.patientCaseLayout = patientCaseLayout;
    this.likeCountLayout = likeCountLayout;
    this.patientCaseKindLayout = patientCaseKindLayout;
    this.voicePlayLayout = voicePlayLayout;
    this.watchCountLayout = watchCountLayout;
    this.pictureList = pictureList;
    this.collectText = collectText;
    this.handPickText = handPickText;
    this.likeCountText = likeCountText;
    this.patientCaseContentText = patientCaseContentText;
    this.patientCaseKindText = patientCaseKindText;
    this.patientCaseTitleText = patientCaseTitleText;
    this.watchCountText = watchCountText;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDoctorHomePatientCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDoctorHomePatientCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView below does that when attachToParent is set.
    // The parent is still passed so the layout parameters suit it. A true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_doctor_home_patient_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDoctorHomePatientCaseBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // The breaks all land on one throw, so the recorded name is the only record of which of the
    // twenty checks failed.
    missingId: {
      // A missing R.id.ivCollect produces Missing required view with ID: ivCollect, not
      // collectImage.
      missingId = "ivCollect";
      ImageView collectImage = rootView.findViewById(R.id.ivCollect);
      if (collectImage == null) {
        break missingId;
      }

      missingId = "ivLike";
      ImageView likeImage = rootView.findViewById(R.id.ivLike);
      if (likeImage == null) {
        break missingId;
      }

      missingId = "ivLike1";
      ImageView likeImage1 = rootView.findViewById(R.id.ivLike1);
      if (likeImage1 == null) {
        break missingId;
      }

      missingId = "ivSingleImg";
      ImageView singleImage = rootView.findViewById(R.id.ivSingleImg);
      if (singleImage == null) {
        break missingId;
      }

      missingId = "ivVideoCover";
      ImageView videoCoverImage = rootView.findViewById(R.id.ivVideoCover);
      if (videoCoverImage == null) {
        break missingId;
      }

      missingId = "ivVideoWhitePlay";
      ImageView videoWhitePlayImage = rootView.findViewById(R.id.ivVideoWhitePlay);
      if (videoWhitePlayImage == null) {
        break missingId;
      }

      missingId = "llCollectCount";
      LinearLayout collectCountLayout = rootView.findViewById(R.id.llCollectCount);
      if (collectCountLayout == null) {
        break missingId;
      }

      // findViewById also tests the view it is called on, so if the root itself has this ID,
      // patientCaseLayout and rootView are the same object.
      missingId = "llDoctorHomePagePatientCase";
      RLinearLayout patientCaseLayout = rootView.findViewById(R.id.llDoctorHomePagePatientCase);
      if (patientCaseLayout == null) {
        break missingId;
      }

      missingId = "llLikeCount";
      LinearLayout likeCountLayout = rootView.findViewById(R.id.llLikeCount);
      if (likeCountLayout == null) {
        break missingId;
      }

      missingId = "llPatientCaseKind";
      LinearLayout patientCaseKindLayout = rootView.findViewById(R.id.llPatientCaseKind);
      if (patientCaseKindLayout == null) {
        break missingId;
      }

      missingId = "llVoicePlay";
      LinearLayout voicePlayLayout = rootView.findViewById(R.id.llVoicePlay);
      if (voicePlayLayout == null) {
        break missingId;
      }

      missingId = "llWatchCount";
      LinearLayout watchCountLayout = rootView.findViewById(R.id.llWatchCount);
      if (watchCountLayout == null) {
        break missingId;
      }

      // This lookup comes after all image and layout checks, so a layout missing both rvPicture
      // and ivCollect reports ivCollect.
      missingId = "rvPicture";
      NoTouchRecyclerView pictureList = rootView.findViewById(R.id.rvPicture);
      if (pictureList == null) {
        break missingId;
      }

      missingId = "tvCollect";
      TextView collectText = rootView.findViewById(R.id.tvCollect);
      if (collectText == null) {
        break missingId;
      }

      missingId = "tvHandPick";
      TextView handPickText = rootView.findViewById(R.id.tvHandPick);
      if (handPickText == null) {
        break missingId;
      }

      missingId = "tvLikeCount";
      TextView likeCountText = rootView.findViewById(R.id.tvLikeCount);
      if (likeCountText == null) {
        break missingId;
      }

      missingId = "tvPatientCaseContent";
      TextView patientCaseContentText = rootView.findViewById(R.id.tvPatientCaseContent);
      if (patientCaseContentText == null) {
        break missingId;
      }

      missingId = "tvPatientCaseKind";
      TextView patientCaseKindText = rootView.findViewById(R.id.tvPatientCaseKind);
      if (patientCaseKindText == null) {
        break missingId;
      }

      missingId = "tvPatientCaseTitle";
      TextView patientCaseTitleText = rootView.findViewById(R.id.tvPatientCaseTitle);
      if (patientCaseTitleText == null) {
        break missingId;
      }

      missingId = "tvWatchCount";
      TextView watchCountText = rootView.findViewById(R.id.tvWatchCount);
      if (watchCountText == null) {
        break missingId;
      }

      // The root cast to RLinearLayout throws ClassCastException if the layout root is a different
      // class, even after every child was found.
      return new AdapterDoctorHomePatientCaseBinding((RLinearLayout) rootView, collectImage,
          likeImage, likeImage1, singleImage, videoCoverImage, videoWhitePlayImage,
          collectCountLayout, patientCaseLayout, likeCountLayout, patientCaseKindLayout,
          voicePlayLayout, watchCountLayout, pictureList, collectText, handPickText, likeCountText,
          patientCaseContentText, patientCaseKindText, patientCaseTitleText, watchCountText);
    }
    // Exits with the name of the first failed lookup; the binding is never partially built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
