/*
 * Binds the item_doctor_homepage_doctor_title layout: a RelativeLayout root holding thirty-two
 * required child views. These are platform widgets, widgets from the com.ruffian widget library,
 * an androidx ConstraintLayout, and the app's own CircleImageView and LiveImageView. inflate
 * builds the tree detached, adds it to the parent when asked, and passes the root to bind. bind
 * resolves every child by ID in alphabetical order of the IDs and jumps out of a labeled block at
 * the first null. Only when all thirty-two resolve does it call the private constructor, producing
 * an instance whose public final fields expose each child.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.polvywatch.LiveImageView;
import com.selrero.perfectdoc.widget.CircleImageView;

public final class ItemDoctorHomepageDoctorTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the app's CircleImageView, so the view under civ_head must be that class or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException, not the missing-view
   * error.
   */
  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView addFollowImage;

  @NonNull
  public final ImageView headDecorateImage;

  @NonNull
  public final ImageView sendPennantsImage;

  @NonNull
  public final ImageView writeLetterImage;

  @NonNull
  public final LinearLayout digitalDataLayout;

  @NonNull
  public final LinearLayout lookMoreProfileLayout;

  @NonNull
  public final RRelativeLayout sendPennantsLayout;

  @NonNull
  public final RRelativeLayout writeLetterLayout;

  /**
   * Typed as the app's LiveImageView, so live_civ_head must name that class or a subclass, just as
   * civ_head must for headImage.
   */
  @NonNull
  public final LiveImageView liveHeadImage;

  @NonNull
  public final RelativeLayout liveLayout;

  @NonNull
  public final ConstraintLayout liveStartLayout;

  @NonNull
  public final ImageView liveStartImage;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final RelativeLayout doctorHeadLayout;

  /**
   * The field name drops the rll_ prefix of its ID rll_follow_doctor, so search by the ID when
   * tracing this view into the layout XML.
   */
  @NonNull
  public final RLinearLayout followLayout;

  @NonNull
  public final RTextView expertTag;

  @NonNull
  public final RTextView famousDoctorTag;

  @NonNull
  public final RTextView threeLevelTag;

  @NonNull
  public final TextView bannerCountText;

  @NonNull
  public final TextView departmentText;

  @NonNull
  public final TextView dutyText;

  @NonNull
  public final TextView hospitalText;

  @NonNull
  public final TextView doctorNameText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView goodAtText;

  @NonNull
  public final TextView goodRatioText;

  @NonNull
  public final TextView serviceCountText;

  @NonNull
  public final TextView responseTimeText;

  /**
   * Typed as a plain View, so any widget under v_title satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View titleDivider;

  /**
   * Bound from the ID view2 and declared TextView, so that ID must name a TextView or subclass.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * Parameters follow the same order as the lookups in bind. Many share the TextView type, so a
   * swapped argument still compiles but binds the wrong view to a field. When adding a view,
   * extend the fields, this signature, the assignments and the call in bind together.
   */
  private ItemDoctorHomepageDoctorTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView headImage, @NonNull ImageView addFollowImage,
      @NonNull ImageView headDecorateImage, @NonNull ImageView sendPennantsImage,
      @NonNull ImageView writeLetterImage, @NonNull LinearLayout digitalDataLayout,
      @NonNull LinearLayout lookMoreProfileLayout, @NonNull RRelativeLayout sendPennantsLayout,
      @NonNull RRelativeLayout writeLetterLayout, @NonNull LiveImageView liveHeadImage,
      @NonNull RelativeLayout liveLayout, @NonNull ConstraintLayout liveStartLayout,
      @NonNull ImageView liveStartImage, @NonNull LinearLayout statusLayout,
      @NonNull LinearLayout tagLayout, @NonNull RelativeLayout doctorHeadLayout,
      @NonNull RLinearLayout followLayout, @NonNull RTextView expertTag,
      @NonNull RTextView famousDoctorTag, @NonNull RTextView threeLevelTag,
      @NonNull TextView bannerCountText, @NonNull TextView departmentText,
      @NonNull TextView dutyText, @NonNull TextView hospitalText,
      @NonNull TextView doctorNameText, @NonNull TextView followText,
      @NonNull TextView goodAtText, @NonNull TextView goodRatioText,
      @NonNull TextView serviceCountText, @NonNull TextView responseTimeText,
      @NonNull View titleDivider, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.addFollowImage = addFollowImage;
    this.headDecorateImage = headDecorateImage;
    this.sendPennantsImage = sendPennantsImage;
    this.writeLetterImage = writeLetterImage;
    this.digitalDataLayout = digitalDataLayout;
    this.lookMoreProfileLayout = lookMoreProfileLayout;
    this.sendPennantsLayout = sendPennantsLayout;
    this.writeLetterLayout = writeLetterLayout;
    this.liveHeadImage = liveHeadImage;
    this.liveLayout = liveLayout;
    this.liveStartLayout = liveStartLayout;
    this.liveStartImage = liveStartImage;
    this.statusLayout = statusLayout;
    this.tagLayout = tagLayout;
    this.doctorHeadLayout = doctorHeadLayout;
    this.followLayout = followLayout;
    this.expertTag = expertTag;
    this.famousDoctorTag = famousDoctorTag;
    this.threeLevelTag = threeLevelTag;
    this.bannerCountText = bannerCountText;
    this.departmentText = departmentText;
    this.dutyText = dutyText;
    this.hospitalText = hospitalText;
    this.doctorNameText = doctorNameText;
    this.followText = followText;
    this.goodAtText = goodAtText;
    this.goodRatioText = goodRatioText;
    this.serviceCountText = serviceCountText;
    this.responseTimeText = responseTimeText;
    this.titleDivider = titleDivider;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorHomepageDoctorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root element's layout_* attributes
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorHomepageDoctorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_doctor_homepage_doctor_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorHomepageDoctorTitleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    String missingId;
    // Every break below exits this block straight to the throw. The block cannot run off its end,
    // because it finishes with a return.
    missingId: {
      // Lookups run in alphabetical order of ID. For example, if both tv_good_at and civ_head are
      // missing, the message names civHead, because that check runs first.
      id = R.id.civ_head;
      missingId = "civHead";
      CircleImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_add_follow;
      missingId = "ivAddFollow";
      ImageView addFollowImage = rootView.findViewById(id);
      if (addFollowImage == null) {
        break missingId;
      }

      id = R.id.iv_head_decorate;
      missingId = "ivHeadDecorate";
      ImageView headDecorateImage = rootView.findViewById(id);
      if (headDecorateImage == null) {
        break missingId;
      }

      id = R.id.iv_want_send_pennants;
      missingId = "ivWantSendPennants";
      ImageView sendPennantsImage = rootView.findViewById(id);
      if (sendPennantsImage == null) {
        break missingId;
      }

      id = R.id.iv_want_write_letter;
      missingId = "ivWantWriteLetter";
      ImageView writeLetterImage = rootView.findViewById(id);
      if (writeLetterImage == null) {
        break missingId;
      }

      id = R.id.layout_doctor_digital_data;
      missingId = "layoutDoctorDigitalData";
      LinearLayout digitalDataLayout = rootView.findViewById(id);
      if (digitalDataLayout == null) {
        break missingId;
      }

      id = R.id.layout_look_more_profile;
      missingId = "layoutLookMoreProfile";
      LinearLayout lookMoreProfileLayout = rootView.findViewById(id);
      if (lookMoreProfileLayout == null) {
        break missingId;
      }

      id = R.id.layout_want_send_pennants;
      missingId = "layoutWantSendPennants";
      RRelativeLayout sendPennantsLayout = rootView.findViewById(id);
      if (sendPennantsLayout == null) {
        break missingId;
      }

      id = R.id.layout_want_write_letter;
      missingId = "layoutWantWriteLetter";
      RRelativeLayout writeLetterLayout = rootView.findViewById(id);
      if (writeLetterLayout == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so these live views may sit at any
      // depth. If an ID appears more than once, only one match is returned.
      id = R.id.live_civ_head;
      missingId = "liveCivHead";
      LiveImageView liveHeadImage = rootView.findViewById(id);
      if (liveHeadImage == null) {
        break missingId;
      }

      id = R.id.live_rl;
      missingId = "liveRl";
      RelativeLayout liveLayout = rootView.findViewById(id);
      if (liveLayout == null) {
        break missingId;
      }

      id = R.id.live_start_cl;
      missingId = "liveStartCl";
      ConstraintLayout liveStartLayout = rootView.findViewById(id);
      if (liveStartLayout == null) {
        break missingId;
      }

      id = R.id.live_start_iv;
      missingId = "liveStartIv";
      ImageView liveStartImage = rootView.findViewById(id);
      if (liveStartImage == null) {
        break missingId;
      }

      id = R.id.ll_doctor_status;
      missingId = "llDoctorStatus";
      LinearLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.ll_doctor_tag;
      missingId = "llDoctorTag";
      LinearLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.rl_doctor_head;
      missingId = "rlDoctorHead";
      RelativeLayout doctorHeadLayout = rootView.findViewById(id);
      if (doctorHeadLayout == null) {
        break missingId;
      }

      // missingId is the camel-cased ID, so the error for this view reads rllFollowDoctor rather
      // than followLayout.
      id = R.id.rll_follow_doctor;
      missingId = "rllFollowDoctor";
      RLinearLayout followLayout = rootView.findViewById(id);
      if (followLayout == null) {
        break missingId;
      }

      // The three tag views are RTextView. A plain TextView under one of these IDs passes the null
      // check but fails the assignment with ClassCastException.
      id = R.id.rtv_tag_expert;
      missingId = "rtvTagExpert";
      RTextView expertTag = rootView.findViewById(id);
      if (expertTag == null) {
        break missingId;
      }

      id = R.id.rtv_tag_famous_doctor;
      missingId = "rtvTagFamousDoctor";
      RTextView famousDoctorTag = rootView.findViewById(id);
      if (famousDoctorTag == null) {
        break missingId;
      }

      id = R.id.rtv_tag_three_level;
      missingId = "rtvTagThreeLevel";
      RTextView threeLevelTag = rootView.findViewById(id);
      if (threeLevelTag == null) {
        break missingId;
      }

      // The ten TextView lookups from here on differ only in ID and name, so the compiler will not
      // catch a copy-paste slip in either string. Keep each id and missingId pair in step.
      id = R.id.tv_banner_count;
      missingId = "tvBannerCount";
      TextView bannerCountText = rootView.findViewById(id);
      if (bannerCountText == null) {
        break missingId;
      }

      id = R.id.tv_doctor_department;
      missingId = "tvDoctorDepartment";
      TextView departmentText = rootView.findViewById(id);
      if (departmentText == null) {
        break missingId;
      }

      id = R.id.tv_doctor_duty;
      missingId = "tvDoctorDuty";
      TextView dutyText = rootView.findViewById(id);
      if (dutyText == null) {
        break missingId;
      }

      id = R.id.tv_doctor_hospital;
      missingId = "tvDoctorHospital";
      TextView hospitalText = rootView.findViewById(id);
      if (hospitalText == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      missingId = "tvDoctorName";
      TextView doctorNameText = rootView.findViewById(id);
      if (doctorNameText == null) {
        break missingId;
      }

      id = R.id.tv_follow_doctor;
      missingId = "tvFollowDoctor";
      TextView followText = rootView.findViewById(id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.tv_good_at;
      missingId = "tvGoodAt";
      TextView goodAtText = rootView.findViewById(id);
      if (goodAtText == null) {
        break missingId;
      }

      id = R.id.tv_good_ratio;
      missingId = "tvGoodRatio";
      TextView goodRatioText = rootView.findViewById(id);
      if (goodRatioText == null) {
        break missingId;
      }

      id = R.id.tv_service_count;
      missingId = "tvServiceCount";
      TextView serviceCountText = rootView.findViewById(id);
      if (serviceCountText == null) {
        break missingId;
      }

      // tv_service_response_time is the last TextView ID in sort order; v_title and view2 sort
      // after it and are checked last.
      id = R.id.tv_service_response_time;
      missingId = "tvServiceResponseTime";
      TextView responseTimeText = rootView.findViewById(id);
      if (responseTimeText == null) {
        break missingId;
      }

      // Even though any View type passes, a layout without v_title cannot be bound at all.
      id = R.id.v_title;
      missingId = "vTitle";
      View titleDivider = rootView.findViewById(id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.view2;
      missingId = "view2";
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeeded. The RelativeLayout cast is the last
      // way bind can fail, with ClassCastException if the root element is another layout type.
      return new ItemDoctorHomepageDoctorTitleBinding((RelativeLayout) rootView, headImage,
          addFollowImage, headDecorateImage, sendPennantsImage, writeLetterImage,
          digitalDataLayout, lookMoreProfileLayout, sendPennantsLayout, writeLetterLayout,
          liveHeadImage, liveLayout, liveStartLayout, liveStartImage, statusLayout, tagLayout,
          doctorHeadLayout, followLayout, expertTag, famousDoctorTag, threeLevelTag,
          bannerCountText, departmentText, dutyText, hospitalText, doctorNameText, followText,
          goodAtText, goodRatioText, serviceCountText, responseTimeText, titleDivider,
          subtitleText);
    }
    // id still holds the failing resource ID here, but only the name goes into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
