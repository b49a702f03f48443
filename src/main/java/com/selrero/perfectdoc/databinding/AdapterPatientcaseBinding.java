/*
 * Gives typed access to the views of the adapter_patientcase layout: a ConstraintLayout root with
 * an inner content container, a round avatar, image slots and icons, seven LinearLayout groups, a
 * picture list, text labels and an included footer. Both inflate overloads funnel into bind. bind
 * resolves twenty-eight children by ID in the same order as the fields and wraps the footer view
 * in its own LorvizoFooterLayoutBinding; only then does it construct the instance. If any lookup
 * returns null, bind stops with a NullPointerException naming that view, so an existing instance
 * never has a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.home.patientcase.adapter.NoTouchRecyclerView;
import com.selrero.perfectdoc.widget.CircleImageView;

public final class AdapterPatientcaseBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. content is looked up separately under the
   * clContent ID, so it is the root only if the root itself carries that ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CircleImageView personPic;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView likeIconTwo;

  @NonNull
  public final ImageView singleImage;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final ImageView videoPlayIcon;

  /**
   * Holds a nested binding rather than a view; it is built from the view found under the
   * layoutFooter ID, and the footer's own views are reached through it.
   */
  @NonNull
  public final LorvizoFooterLayoutBinding footer;

  @NonNull
  public final LinearLayout collectCount;

  @NonNull
  public final LinearLayout doctorTitle;

  @NonNull
  public final LinearLayout headTitle;

  @NonNull
  public final LinearLayout likeCount;

  @NonNull
  public final LinearLayout patientCaseKind;

  @NonNull
  public final LinearLayout voicePlay;

  @NonNull
  public final LinearLayout watchCount;

  /**
   * Typed as NoTouchRecyclerView, so the cast in bind fails with ClassCastException if the view
   * under rvPicture is of another type.
   */
  @NonNull
  public final NoTouchRecyclerView picturesList;

  @NonNull
  public final TextView collectLabel;

  @NonNull
  public final TextView doctorExperienceTag;

  @NonNull
  public final TextView experienceTag;

  @NonNull
  public final TextView handPick;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView patientCaseContent;

  @NonNull
  public final TextView patientCaseKindText;

  @NonNull
  public final TextView patientCaseTitle;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView watchCountText;

  /**
   * Takes every reference already resolved and non-null, and bind is its only caller. The argument
   * order must match both the field list and the call in bind, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private AdapterPatientcaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull CircleImageView personPic,
      @NonNull ImageView collect, @NonNull ImageView likeIcon, @NonNull ImageView likeIconTwo,
      @NonNull ImageView singleImage, @NonNull ImageView videoCover,
      @NonNull ImageView videoPlayIcon, @NonNull LorvizoFooterLayoutBinding footer,
      @NonNull LinearLayout collectCount, @NonNull LinearLayout doctorTitle,
      @NonNull LinearLayout headTitle, @NonNull LinearLayout likeCount,
      @NonNull LinearLayout patientCaseKind, @NonNull LinearLayout voicePlay,
      @NonNull LinearLayout watchCount, @NonNull NoTouchRecyclerView picturesList,
      @NonNull TextView collectLabel, @NonNull TextView doctorExperienceTag,
      @NonNull TextView experienceTag, @NonNull TextView handPick, @NonNull TextView hospitalName,
      @NonNull TextView likeCountText, @NonNull TextView patientCaseContent,
      @NonNull TextView patientCaseKindText, @NonNull TextView patientCaseTitle,
      @NonNull TextView personName, @NonNull TextView watchCountText) {
    this.rootView = rootView;
    this.content = content;
    this.personPic = personPic;
    this.collect = collect;
    this.likeIcon = likeIcon;
    this.likeIconTwo = likeIconTwo;
    this.singleImage = singleImage;
    this.videoCover = videoCover;
    this.videoPlayIcon = videoPlayIcon;
    this.footer = footer;
    this.collectCount = collectCount;
    this.doctorTitle = doctorTitle;
    this.headTitle = headTitle;
    this.likeCount = likeCount;
    this.patientCaseKind = patientCaseKind;
    this.voicePlay = voicePlay;
    this.watchCount = watchCount;
    this.picturesList = picturesList;
    this.collectLabel = collectLabel;
    this.doctorExperienceTag = doctorExperienceTag;
    this.experienceTag = experienceTag;
    this.handPick = handPick;
    this.hospitalName = hospitalName;
    this.likeCountText = likeCountText;
    this.patientCaseContent = patientCaseContent;
    this.patientCaseKindText = patientCaseKindText;
    this.patientCaseTitle = patientCaseTitle;
    this.personName = personName;
    this.watchCountText = watchCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatientcaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatientcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so the parent only supplies layout
    // params. The attach is done by hand afterwards and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_patientcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static AdapterPatientcaseBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingName;
    // Each step first records the view's name in missingName and then looks it up, so a break
    // leaves the name of the first view that came back null, and later views are not checked.
    // Example: if ivVideoCover is absent, the first six lookups succeed, the seventh breaks, and
    // the message ends in ivVideoCover even if later views are missing too.
    missingId: {
      missingName = "clContent";
      ConstraintLayout content = (ConstraintLayout) rootView.findViewById(R.id.clContent);
      if (content == null) {
        break missingId;
      }

      missingName = "clvPersonPic";
      CircleImageView personPic = (CircleImageView) rootView.findViewById(R.id.clvPersonPic);
      if (personPic == null) {
        break missingId;
      }

      missingName = "ivCollect";
      ImageView collect = (ImageView) rootView.findViewById(R.id.ivCollect);
      if (collect == null) {
        break missingId;
      }

      missingName = "ivLike";
      ImageView likeIcon = (ImageView) rootView.findViewById(R.id.ivLike);
      if (likeIcon == null) {
        break missingId;
      }

      // ivLike1 is a different ID from ivLike, so the two like icons are separate views and both
      // must be present.
      missingName = "ivLike1";
      ImageView likeIconTwo = (ImageView) rootView.findViewById(R.id.ivLike1);
      if (likeIconTwo == null) {
        break missingId;
      }

      missingName = "ivSingleImg";
      ImageView singleImage = (ImageView) rootView.findViewById(R.id.ivSingleImg);
      if (singleImage == null) {
        break missingId;
      }

      missingName = "ivVideoCover";
      ImageView videoCover = (ImageView) rootView.findViewById(R.id.ivVideoCover);
      if (videoCover == null) {
        break missingId;
      }

      missingName = "ivVideoWhitePlay";
      ImageView videoPlayIcon = (ImageView) rootView.findViewById(R.id.ivVideoWhitePlay);
      if (videoPlayIcon == null) {
        break missingId;
      }

      missingName = "layoutFooter";
      // Fetched as a plain View without a cast, because it is only handed to the footer binding
      // and is not stored.
      View footer = rootView.findViewById(R.id.layoutFooter);
      if (footer == null) {
        break missingId;
      }
      // The nested binding is built as soon as the footer view is found, so any failure raised
      // inside LorvizoFooterLayoutBinding.bind surfaces before the later lookups, from
      // llCollectCount onward, run.
      LorvizoFooterLayoutBinding footerBinding = LorvizoFooterLayoutBinding.bind(footer);

      missingName = "llCollectCount";
      LinearLayout collectCount = (LinearLayout) rootView.findViewById(R.id.llCollectCount);
      if (collectCount == null) {
        break missingId;
      }

      missingName = "llDoctorTitle";
      LinearLayout doctorTitle = (LinearLayout) rootView.findViewById(R.id.llDoctorTitle);
      if (doctorTitle == null) {
        break missingId;
      }

      missingName = "llHeadTitle";
      LinearLayout headTitle = (LinearLayout) rootView.findViewById(R.id.llHeadTitle);
      if (headTitle == null) {
        break missingId;
      }

      missingName = "llLikeCount";
      LinearLayout likeCount = (LinearLayout) rootView.findViewById(R.id.llLikeCount);
      if (likeCount == null) {
        break missingId;
      }

      missingName = "llPatientCaseKind";
      LinearLayout patientCaseKind = (LinearLayout) rootView.findViewById(R.id.llPatientCaseKind);
      if (patientCaseKind == null) {
        break missingId;
      }

      missingName = "llVoicePlay";
      LinearLayout voicePlay = (LinearLayout) rootView.findViewById(R.id.llVoicePlay);
      if (voicePlay == null) {
        break missingId;
      }

      missingName = "llWatchCount";
      LinearLayout watchCount = (LinearLayout) rootView.findViewById(R.id.llWatchCount);
      if (watchCount == null) {
        break missingId;
      }

      missingName = "rvPicture";
      NoTouchRecyclerView picturesList = (NoTouchRecyclerView) rootView.findViewById(R.id.rvPicture);
      if (picturesList == null) {
        break missingId;
      }

      missingName = "tvCollect";
      TextView collectLabel = (TextView) rootView.findViewById(R.id.tvCollect);
      if (collectLabel == null) {
        break missingId;
      }

      missingName = "tvDoctorExperienceTag";
      TextView doctorExperienceTag = (TextView) rootView.findViewById(R.id.tvDoctorExperienceTag);
      if (doctorExperienceTag == null) {
        break missingId;
      }

      missingName = "tvExperienceTag";
      TextView experienceTag = (TextView) rootView.findViewById(R.id.tvExperienceTag);
      if (experienceTag == null) {
        break missingId;
      }

      missingName = "tvHandPick";
      TextView handPick = (TextView) rootView.findViewById(R.id.tvHandPick);
      if (handPick == null) {
        break missingId;
      }

      missingName = "tvHospitalName";
      TextView hospitalName = (TextView) rootView.findViewById(R.id.tvHospitalName);
      if (hospitalName == null) {
        break missingId;
      }

      missingName = "tvLikeCount";
      TextView likeCountText = (TextView) rootView.findViewById(R.id.tvLikeCount);
      if (likeCountText == null) {
        break missingId;
      }

      missingName = "tvPatientCaseContent";
      TextView patientCaseContent = (TextView) rootView.findViewById(R.id.tvPatientCaseContent);
      if (patientCaseContent == null) {
        break missingId;
      }

      missingName = "tvPatientCaseKind";
      TextView patientCaseKindText = (TextView) rootView.findViewById(R.id.tvPatientCaseKind);
      if (patientCaseKindText == null) {
        break missingId;
      }

      missingName = "tvPatientCaseTitle";
      TextView patientCaseTitle = (TextView) rootView.findViewById(R.id.tvPatientCaseTitle);
      if (patientCaseTitle == null) {
        break missingId;
      }

      missingName = "tvPersonName";
      TextView personName = (TextView) rootView.findViewById(R.id.tvPersonName);
      if (personName == null) {
        break missingId;
      }

      missingName = "tvWatchCount";
      TextView watchCountText = (TextView) rootView.findViewById(R.id.tvWatchCount);
      if (watchCountText == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeed, and footerBinding fills the slot for
      // the footer field. The root cast throws ClassCastException if bind was handed a view that
      // is not a ConstraintLayout.
      return new AdapterPatientcaseBinding((ConstraintLayout) rootView, content, personPic,
          collect, likeIcon, likeIconTwo, singleImage, videoCover, videoPlayIcon, footerBinding,
          collectCount, doctorTitle, headTitle, likeCount, patientCaseKind, voicePlay, watchCount,
          picturesList, collectLabel, doctorExperienceTag, experienceTag, handPick, hospitalName,
          likeCountText, patientCaseContent, patientCaseKindText, patientCaseTitle, personName,
          watchCountText);
    }
    // Only a break reaches this line, so missingName has always been set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
