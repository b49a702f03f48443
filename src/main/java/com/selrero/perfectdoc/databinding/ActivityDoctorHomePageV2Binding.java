/*
 * Holds typed, non-null references to the views of the activity_doctor_home_page_v2 layout, so
 * callers reach each view as a field instead of searching the view tree every time. There are two
 * ways in. Either inflate overload inflates the layout and passes its root to bind. A caller whose
 * layout is already inflated can call bind directly. bind looks up each required ID in a fixed
 * order and throws at the first one it cannot find; otherwise it hands every found view to the
 * private constructor, which only stores them. After construction the binding never changes which
 * views it points to.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.polvywatch.LiveImageView;
import com.selrero.perfectdoc.widget.CircleImageView;
import com.selrero.perfectdoc.widget.LiveDragView;

public final class ActivityDoctorHomePageV2Binding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot. bind casts the view it
   * receives to RelativeLayout, so a layout whose root is any other type fails with
   * ClassCastException before this field is ever set.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Found under R.id.civ_head and reported as civHead when absent. It is the first lookup in bind,
   * so a layout missing it fails before any other view is checked.
   */
  @NonNull
  public final CircleImageView headImage;

  /**
   * Found under R.id.fcv_bottom_leave_msg. The binding holds only the container view; nothing in
   * this class adds, replaces or removes a fragment inside it.
   */
  @NonNull
  public final FragmentContainerView bottomLeaveMsgContainer;

  /**
   * A FrameLayout found under R.id.fragment_bottom and reported as fragmentBottom. Like every
   * field here, it is only stored, never configured, by this class.
   */
  @NonNull
  public final FrameLayout bottomFragment;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView clinicAppointmentImage;

  @NonNull
  public final ImageView clinicBuyDrugImage;

  @NonNull
  public final ImageView clinicImageTextImage;

  @NonNull
  public final ImageView clinicPhoneImage;

  /**
   * Found under R.id.iv_expert_choiceness. The name bind reports when it is absent,
   * ivExpertChoiceness, follows the ID rather than this field's name.
   */
  @NonNull
  public final ImageView expertChoicenessImage;

  @NonNull
  public final ImageView followImage;

  @NonNull
  public final ImageView headDecorateImage;

  @NonNull
  public final ImageView shareImage;

  /**
   * tag1Image, tag2Image and tag3Image come from the separate IDs iv_tag1, iv_tag2 and iv_tag3 and
   * are checked in that order, so a layout lacking all three reports only ivTag1.
   */
  @NonNull
  public final ImageView tag1Image;

  @NonNull
  public final ImageView tag2Image;

  @NonNull
  public final ImageView tag3Image;

  @NonNull
  public final RelativeLayout popularScienceLayout;

  /**
   * A LiveDragView found under R.id.live_banner. Because findViewById casts to the declared type,
   * a view of another class under that ID raises ClassCastException in bind instead of the
   * missing-view error.
   */
  @NonNull
  public final LiveDragView liveBanner;

  /**
   * A LiveImageView found under R.id.live_civ_head and reported as liveCivHead, so a search for
   * the field name will not match the failure message.
   */
  @NonNull
  public final LiveImageView liveHeadImage;

  /**
   * Found under R.id.live_rl. Its name in failure messages is liveRl.
   */
  @NonNull
  public final RelativeLayout liveLayout;

  /**
   * The only ConstraintLayout in the binding, found under R.id.live_start_cl and reported as
   * liveStartCl.
   */
  @NonNull
  public final ConstraintLayout liveStartLayout;

  @NonNull
  public final LinearLayout addressLayout;

  /**
   * appointmentClosedLayout, imageTextClosedLayout and phoneClosedLayout are three separate
   * LinearLayouts from ll_appointment_closed, ll_image_text_closed and ll_phone_closed. This class
   * sets none of their visibility or content.
   */
  @NonNull
  public final LinearLayout appointmentClosedLayout;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final LinearLayout bottomToConsultLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout doctorNameLayout;

  @NonNull
  public final LinearLayout doctorStatusLayout;

  @NonNull
  public final LinearLayout feedbackRateLayout;

  @NonNull
  public final LinearLayout imageTextClosedLayout;

  @NonNull
  public final LinearLayout lettersLayout;

  @NonNull
  public final LinearLayout lettersOfThanksLayout;

  @NonNull
  public final LinearLayout phoneClosedLayout;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final LinearLayout silkBannerLayout;

  @NonNull
  public final LinearLayout tagLayout;

  /**
   * Declared as RelativeLayout although its ID is R.id.ll_title, so the layout must put a
   * RelativeLayout or subclass under that ID. Any other type makes bind throw ClassCastException.
   * When absent it is reported as llTitle.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * A SmartRefreshLayout from the com.scwang library, found under the camel-case ID
   * R.id.refreshLayout. That ID is reported unchanged as refreshLayout when missing.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout doctorHeadLayout;

  @NonNull
  public final RelativeLayout viewBuyDrugLayout;

  /**
   * Found under R.id.rl_view_checked_image_text. Like the other rl_ IDs it is typed as
   * RelativeLayout, so the layout's view there must be one.
   */
  @NonNull
  public final RelativeLayout viewCheckedImageTextLayout;

  @NonNull
  public final RelativeLayout viewCheckedPhoneLayout;

  @NonNull
  public final RelativeLayout viewClinicAppointmentLayout;

  @NonNull
  public final RelativeLayout viewFeedbackRateLayout;

  @NonNull
  public final RelativeLayout viewImageTextLayout;

  @NonNull
  public final RelativeLayout viewLettersOfThanksLayout;

  @NonNull
  public final RelativeLayout viewPhoneLayout;

  @NonNull
  public final RelativeLayout viewSilkBannerLayout;

  /**
   * This class sets no adapter or layout manager on bannerRecycler, commentRecycler,
   * lettersOfThanksRecycler or popularScienceRecycler; what they show depends wholly on setup done
   * outside the binding.
   */
  @NonNull
  public final RecyclerView bannerRecycler;

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final RecyclerView lettersOfThanksRecycler;

  @NonNull
  public final RecyclerView popularScienceRecycler;

  /**
   * A NestedScrollView found under R.id.scrollView_content and reported as scrollViewContent.
   */
  @NonNull
  public final NestedScrollView contentScrollView;

  /**
   * None of the TextView fields gets text from this class. Each shows what the layout XML sets
   * until a caller changes it.
   */
  @NonNull
  public final TextView appointmentIntroText;

  @NonNull
  public final TextView appointmentPriceText;

  @NonNull
  public final TextView appointmentTitleText;

  @NonNull
  public final TextView bannerMoreText;

  @NonNull
  public final TextView bannerTitleText;

  /**
   * Found under R.id.tv_bug_drug_title and reported as tvBugDrugTitle. The reported name follows
   * the resource ID, which differs from this field's name.
   */
  @NonNull
  public final TextView buyDrugTitleText;

  @NonNull
  public final TextView commentMoreText;

  @NonNull
  public final TextView commentTitleText;

  @NonNull
  public final TextView consultPriceText;

  /**
   * Found under the camel-case ID R.id.tvDoctorClinic. Its reported name, tvDoctorClinic, is the
   * same string.
   */
  @NonNull
  public final TextView doctorClinicText;

  @NonNull
  public final TextView doctorDepartmentText;

  @NonNull
  public final TextView doctorDutyText;

  @NonNull
  public final TextView doctorHospitalText;

  @NonNull
  public final TextView doctorIntroText;

  @NonNull
  public final TextView doctorNameText;

  @NonNull
  public final TextView goodAtText;

  @NonNull
  public final TextView imageTextPriceText;

  /**
   * imageTextTips1Text and imageTextTips2Text come from R.id.tvImageTextTips1 and
   * R.id.tvImageTextTips2 and are checked in that order.
   */
  @NonNull
  public final TextView imageTextTips1Text;

  @NonNull
  public final TextView imageTextTips2Text;

  @NonNull
  public final TextView imageTextTitleText;

  @NonNull
  public final TextView inviteAppointmentText;

  @NonNull
  public final TextView inviteImageTextText;

  @NonNull
  public final TextView invitePhoneText;

  @NonNull
  public final TextView lettersOfThanksMoreText;

  @NonNull
  public final TextView lettersOfThanksTitleText;

  @NonNull
  public final TextView lookInviteAppointmentText;

  @NonNull
  public final TextView lookInviteImageTextText;

  @NonNull
  public final TextView lookInvitePhoneText;

  @NonNull
  public final TextView lookMorePopularScienceBottomText;

  @NonNull
  public final TextView lookMorePopularScienceRightText;

  @NonNull
  public final TextView pennantCountText;

  @NonNull
  public final TextView phoneIntroText;

  @NonNull
  public final TextView phonePriceText;

  @NonNull
  public final TextView phoneTips1Text;

  @NonNull
  public final TextView phoneTips2Text;

  @NonNull
  public final TextView phoneTitleText;

  @NonNull
  public final TextView popularScienceTitleText;

  @NonNull
  public final TextView praiseRateText;

  /**
   * prescribeAbleText and prescribeAble2Text are two distinct TextViews, from R.id.tvPrescribeAble
   * and R.id.tvPrescribeAble2.
   */
  @NonNull
  public final TextView prescribeAbleText;

  @NonNull
  public final TextView prescribeAble2Text;

  @NonNull
  public final TextView serviceContentText;

  @NonNull
  public final TextView thankLetterCountText;

  @NonNull
  public final TextView toConsultText;

  @NonNull
  public final TextView wantSendPennantsText;

  @NonNull
  public final TextView wantWriteLetterText;

  /**
   * An ImageView found under R.id.view1 and reported as view1. The layout's view under that ID
   * must be an ImageView or subclass.
   */
  @NonNull
  public final ImageView viewImage;

  /**
   * A TextView found under R.id.view2 and reported as view2. Its type differs from viewImage even
   * though the two IDs differ only in their digit.
   */
  @NonNull
  public final TextView viewText;

  /**
   * Typed as RelativeLayout despite the View suffix in its name; it is found under
   * R.id.view_appointment_selected. The same holds for imageTextSelectedView and
   * phoneSelectedView.
   */
  @NonNull
  public final RelativeLayout appointmentSelectedView;

  @NonNull
  public final RelativeLayout imageTextSelectedView;

  @NonNull
  public final RelativeLayout phoneSelectedView;

  /**
   * Typed as plain View, so any view class under R.id.view_white_rectangle satisfies it. For this
   * field and whiteRectanglePhoneView, only a missing ID can make bind fail.
   */
  @NonNull
  public final View whiteRectangleView;

  @NonNull
  public final View whiteRectanglePhoneView;

  /**
   * Only bind calls this, and only after checking every argument for null. The constructor copies
   * each argument into the field of the same name and does nothing else. The argument order must
   * match the call at the end of bind exactly. Many neighbouring parameters share a type, so a
   * swapped pair would still compile and bind the wrong view to a field.
   */
  private ActivityDoctorHomePageV2Binding(@NonNull RelativeLayout root,
      @NonNull CircleImageView headImage, @NonNull FragmentContainerView bottomLeaveMsgContainer,
      @NonNull FrameLayout bottomFragment, @NonNull ImageView backImage,
      @NonNull ImageView clinicAppointmentImage, @NonNull ImageView clinicBuyDrugImage,
      @NonNull ImageView clinicImageTextImage, @NonNull ImageView clinicPhoneImage,
      @NonNull ImageView expertChoicenessImage, @NonNull ImageView followImage,
      @NonNull ImageView headDecorateImage, @NonNull ImageView shareImage,
      @NonNull ImageView tag1Image, @NonNull ImageView tag2Image, @NonNull ImageView tag3Image,
      @NonNull RelativeLayout popularScienceLayout, @NonNull LiveDragView liveBanner,
      @NonNull LiveImageView liveHeadImage, @NonNull RelativeLayout liveLayout,
      @NonNull ConstraintLayout liveStartLayout, @NonNull LinearLayout addressLayout,
      @NonNull LinearLayout appointmentClosedLayout, @NonNull LinearLayout bannerLayout,
      @NonNull LinearLayout bottomToConsultLayout, @NonNull LinearLayout commentLayout,
      @NonNull LinearLayout doctorNameLayout, @NonNull LinearLayout doctorStatusLayout,
      @NonNull LinearLayout feedbackRateLayout, @NonNull LinearLayout imageTextClosedLayout,
      @NonNull LinearLayout lettersLayout, @NonNull LinearLayout lettersOfThanksLayout,
      @NonNull LinearLayout phoneClosedLayout, @NonNull LinearLayout scoreLayout,
      @NonNull LinearLayout silkBannerLayout, @NonNull LinearLayout tagLayout,
      @NonNull RelativeLayout titleLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout doctorHeadLayout, @NonNull RelativeLayout viewBuyDrugLayout,
      @NonNull RelativeLayout viewCheckedImageTextLayout,
      @NonNull RelativeLayout viewCheckedPhoneLayout,
      @NonNull RelativeLayout viewClinicAppointmentLayout,
      @NonNull RelativeLayout viewFeedbackRateLayout, @NonNull RelativeLayout viewImageTextLayout,
      @NonNull RelativeLayout viewLettersOfThanksLayout, @NonNull RelativeLayout viewPhoneLayout,
      @NonNull RelativeLayout viewSilkBannerLayout, @NonNull RecyclerView bannerRecycler,
      @NonNull RecyclerView commentRecycler, @NonNull RecyclerView lettersOfThanksRecycler,
      @NonNull RecyclerView popularScienceRecycler, @NonNull NestedScrollView contentScrollView,
      @NonNull TextView appointmentIntroText, @NonNull TextView appointmentPriceText,
      @NonNull TextView appointmentTitleText, @NonNull TextView bannerMoreText,
      @NonNull TextView bannerTitleText, @NonNull TextView buyDrugTitleText,
      @NonNull TextView commentMoreText, @NonNull TextView commentTitleText,
      @NonNull TextView consultPriceText, @NonNull TextView doctorClinicText,
      @NonNull TextView doctorDepartmentText, @NonNull TextView doctorDutyText,
      @NonNull TextView doctorHospitalText, @NonNull TextView doctorIntroText,
      @NonNull TextView doctorNameText, @NonNull TextView goodAtText,
      @NonNull TextView imageTextPriceText, @NonNull TextView imageTextTips1Text,
      @NonNull TextView imageTextTips2Text, @NonNull TextView imageTextTitleText,
      @NonNull TextView inviteAppointmentText, @NonNull TextView inviteImageTextText,
      @NonNull TextView invitePhoneText, @NonNull TextView lettersOfThanksMoreText,
      @NonNull TextView lettersOfThanksTitleText, @NonNull TextView lookInviteAppointmentText,
      @NonNull TextView lookInviteImageTextText, @NonNull TextView lookInvitePhoneText,
      @NonNull TextView lookMorePopularScienceBottomText,
      @NonNull TextView lookMorePopularScienceRightText, @NonNull TextView pennantCountText,
      @NonNull TextView phoneIntroText, @NonNull TextView phonePriceText,
      @NonNull TextView phoneTips1Text, @NonNull TextView phoneTips2Text,
      @NonNull TextView phoneTitleText, @NonNull TextView popularScienceTitleText,
      @NonNull TextView praiseRateText, @NonNull TextView prescribeAbleText,
      @NonNull TextView prescribeAble2Text, @NonNull TextView serviceContentText,
      @NonNull TextView thankLetterCountText, @NonNull TextView toConsultText,
      @NonNull TextView wantSendPennantsText, @NonNull TextView wantWriteLetterText,
      @NonNull ImageView viewImage, @NonNull TextView viewText,
      @NonNull RelativeLayout appointmentSelectedView,
      @NonNull RelativeLayout imageTextSelectedView, @NonNull RelativeLayout phoneSelectedView,
      @NonNull View whiteRectangleView, @NonNull View whiteRectanglePhoneView) {
    // This is the same object bind received, cast to RelativeLayout, so getRoot returns exactly
    // the view the caller inflated or passed in.
    this.root = root;
    this.headImage = headImage;
    this.bottomLeaveMsgContainer = bottomLeaveMsgContainer;
    this.bottomFragment = bottomFragment;
    this.backImage = backImage;
    this.clinicAppointmentImage = clinicAppointmentImage;
    this.clinicBuyDrugImage = clinicBuyDrugImage;
    this.clinicImageTextImage = clinicImageTextImage;
    this.clinicPhoneImage = clinicPhoneImage;
    this.expertChoicenessImage = expertChoicenessImage;
    this.followImage = followImage;
    this.headDecorateImage = headDecorateImage;
    this.shareImage = shareImage;
    this.tag1Image = tag1Image;
    this.tag2Image = tag2Image;
    this.tag3Image = tag3Image;
    this.popularScienceLayout = popularScienceLayout;
    this.liveBanner = liveBanner;
    this.liveHeadImage = liveHeadImage;
    this.liveLayout = liveLayout;
    this.liveStartLayout = liveStartLayout;
    this.addressLayout = addressLayout;
    this.appointmentClosedLayout = appointmentClosedLayout;
    this.bannerLayout = bannerLayout;
    this.bottomToConsultLayout = bottomToConsultLayout;
    this.commentLayout = commentLayout;
    this.doctorNameLayout = doctorNameLayout;
    this.doctorStatusLayout = doctorStatusLayout;
    this.feedbackRateLayout = feedbackRateLayout;
    this.imageTextClosedLayout = imageTextClosedLayout;
    this.lettersLayout = lettersLayout;
    this.lettersOfThanksLayout = lettersOfThanksLayout;
    this.phoneClosedLayout = phoneClosedLayout;
    this.scoreLayout = scoreLayout;
    this.silkBannerLayout = silkBannerLayout;
    this.tagLayout = tagLayout;
    this.titleLayout = titleLayout;
    this.refreshLayout = refreshLayout;
    this.doctorHeadLayout = doctorHeadLayout;
    this.viewBuyDrugLayout = viewBuyDrugLayout;
    this.viewCheckedImageTextLayout = viewCheckedImageTextLayout;
    this.viewCheckedPhoneLayout = viewCheckedPhoneLayout;
    this.viewClinicAppointmentLayout = viewClinicAppointmentLayout;
    this.viewFeedbackRateLayout = viewFeedbackRateLayout;
    this.viewImageTextLayout = viewImageTextLayout;
    this.viewLettersOfThanksLayout = viewLettersOfThanksLayout;
    this.viewPhoneLayout = viewPhoneLayout;
    this.viewSilkBannerLayout = viewSilkBannerLayout;
    this.bannerRecycler = bannerRecycler;
    this.commentRecycler = commentRecycler;
    this.lettersOfThanksRecycler = lettersOfThanksRecycler;
    this.popularScienceRecycler = popularScienceRecycler;
    this.contentScrollView = contentScrollView;
    this.appointmentIntroText = appointmentIntroText;
    this.appointmentPriceText = appointmentPriceText;
    this.appointmentTitleText = appointmentTitleText;
    this.bannerMoreText = bannerMoreText;
    this.bannerTitleText = bannerTitleText;
    this.buyDrugTitleText = buyDrugTitleText;
    this.commentMoreText = commentMoreText;
    this.commentTitleText = commentTitleText;
    this.consultPriceText = consultPriceText;
    this.doctorClinicText = doctorClinicText;
    this.doctorDepartmentText = doctorDepartmentText;
    this.doctorDutyText = doctorDutyText;
    this.doctorHospitalText = doctorHospitalText;
    this.doctorIntroText = doctorIntroText;
    this.doctorNameText = doctorNameText;
    this.goodAtText = goodAtText;
    this.imageTextPriceText = imageTextPriceText;
    this.imageTextTips1Text = imageTextTips1Text;
    this.imageTextTips2Text = imageTextTips2Text;
    this.imageTextTitleText = imageTextTitleText;
    this.inviteAppointmentText = inviteAppointmentText;
    this.inviteImageTextText = inviteImageTextText;
    this.invitePhoneText = invitePhoneText;
    this.lettersOfThanksMoreText = lettersOfThanksMoreText;
    this.lettersOfThanksTitleText = lettersOfThanksTitleText;
    this.lookInviteAppointmentText = lookInviteAppointmentText;
    this.lookInviteImageTextText = lookInviteImageTextText;
    this.lookInvitePhoneText = lookInvitePhoneText;
    this.lookMorePopularScienceBottomText = lookMorePopularScienceBottomText;
    this.lookMorePopularScienceRightText = lookMorePopularScienceRightText;
    this.pennantCountText = pennantCountText;
    this.phoneIntroText = phoneIntroText;
    this.phonePriceText = phonePriceText;
    this.phoneTips1Text = phoneTips1Text;
    this.phoneTips2Text = phoneTips2Text;
    this.phoneTitleText = phoneTitleText;
    this.popularScienceTitleText = popularScienceTitleText;
    this.praiseRateText = praiseRateText;
    this.prescribeAbleText = prescribeAbleText;
    this.prescribeAble2Text = prescribeAble2Text;
    this.serviceContentText = serviceContentText;
    this.thankLetterCountText = thankLetterCountText;
    this.toConsultText = toConsultText;
    this.wantSendPennantsText = wantSendPennantsText;
    this.wantWriteLetterText = wantWriteLetterText;
    this.viewImage = viewImage;
    this.viewText = viewText;
    this.appointmentSelectedView = appointmentSelectedView;
    this.imageTextSelectedView = imageTextSelectedView;
    this.phoneSelectedView = phoneSelectedView;
    this.whiteRectangleView = whiteRectangleView;
    this.whiteRectanglePhoneView = whiteRectanglePhoneView;
  }

  /**
   * Meets the ViewBinding contract with the narrower RelativeLayout return type, so callers get
   * the root without casting. The value is the one stored at construction and never changes.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent. LayoutInflater then ignores the layout_ attributes on the root
   * element, and the caller attaches the returned root itself, such as with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityDoctorHomePageV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. When the flag is false, parent is used only to build the root's LayoutParams and may
   * be null.
   */
  @NonNull
  public static ActivityDoctorHomePageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater builds LayoutParams from parent without attaching;
    // attaching happens below under the caller's flag. Passing true would make inflate return the
    // parent instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_doctor_home_page_v2, parent, false);
    if (attachToParent) {
      // addView puts the root last among the parent's children, keeping the LayoutParams built
      // during inflation.
      parent.addView(root);
    }
    // bind runs after any attaching. With attachToParent true, a missing view throws while the
    // root is already inside the parent.
    return bind(root);
  }

  /**
   * Use this when the layout is already inflated. rootView must be the layout's root: the final
   * cast requires a RelativeLayout. Every search uses rootView.findViewById, which checks rootView
   * and its descendants and returns the first match when an ID repeats in the tree.
   */
  @NonNull
  public static ActivityDoctorHomePageV2Binding bind(@NonNull View rootView) {
    // A missing view is reported by its binding name.
    int id;
    // Set only on a failed lookup, just before leaving the block, so it always holds a value when
    // the throw below reads it. Java's definite-assignment rule accepts the read only because
    // every break is preceded by an assignment.
    String missingId;
    // Labelled block: each failed lookup breaks out to the throw, while the success path returns
    // from inside, so the throw is reached only on failure. Checks run in the order written and
    // stop at the first null. For example, if both iv_back and iv_share are absent, only ivBack is
    // reported.
    missingId: {
      // id is reassigned before each lookup to the ID being searched. The failure message does not
      // use it and relies on missingId instead.
      id = R.id.civ_head;
      // findViewById is generic, and its result is cast on assignment to CircleImageView. A view
      // of another class under civ_head therefore throws ClassCastException here rather than
      // reaching the null check.
      CircleImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        missingId = "civHead";
        break missingId;
      }

      id = R.id.fcv_bottom_leave_msg;
      // The container is only looked up; no FragmentManager call is made on it here.
      FragmentContainerView bottomLeaveMsgContainer = rootView.findViewById(id);
      if (bottomLeaveMsgContainer == null) {
        missingId = "fcvBottomLeaveMsg";
        break missingId;
      }

      id = R.id.fragment_bottom;
      FrameLayout bottomFragment = rootView.findViewById(id);
      if (bottomFragment == null) {
        missingId = "fragmentBottom";
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.iv_clinic_appointment;
      ImageView clinicAppointmentImage = rootView.findViewById(id);
      if (clinicAppointmentImage == null) {
        missingId = "ivClinicAppointment";
        break missingId;
      }

      id = R.id.iv_clinic_buy_drug;
      ImageView clinicBuyDrugImage = rootView.findViewById(id);
      if (clinicBuyDrugImage == null) {
        missingId = "ivClinicBuyDrug";
        break missingId;
      }

      id = R.id.iv_clinic_image_text;
      ImageView clinicImageTextImage = rootView.findViewById(id);
      if (clinicImageTextImage == null) {
        missingId = "ivClinicImageText";
        break missingId;
      }

      id = R.id.iv_clinic_phone;
      ImageView clinicPhoneImage = rootView.findViewById(id);
      if (clinicPhoneImage == null) {
        missingId = "ivClinicPhone";
        break missingId;
      }

      id = R.id.iv_expert_choiceness;
      ImageView expertChoicenessImage = rootView.findViewById(id);
      if (expertChoicenessImage == null) {
        missingId = "ivExpertChoiceness";
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView followImage = rootView.findViewById(id);
      if (followImage == null) {
        missingId = "ivFollow";
        break missingId;
      }

      id = R.id.iv_head_decorate;
      ImageView headDecorateImage = rootView.findViewById(id);
      if (headDecorateImage == null) {
        missingId = "ivHeadDecorate";
        break missingId;
      }

      id = R.id.iv_share;
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        missingId = "ivShare";
        break missingId;
      }

      id = R.id.iv_tag1;
      ImageView tag1Image = rootView.findViewById(id);
      if (tag1Image == null) {
        missingId = "ivTag1";
        break missingId;
      }

      id = R.id.iv_tag2;
      ImageView tag2Image = rootView.findViewById(id);
      if (tag2Image == null) {
        missingId = "ivTag2";
        break missingId;
      }

      id = R.id.iv_tag3;
      ImageView tag3Image = rootView.findViewById(id);
      if (tag3Image == null) {
        missingId = "ivTag3";
        break missingId;
      }

      id = R.id.layout_popular_science;
      RelativeLayout popularScienceLayout = rootView.findViewById(id);
      if (popularScienceLayout == null) {
        missingId = "layoutPopularScience";
        break missingId;
      }

      id = R.id.live_banner;
      // Like the lookup above, this assignment casts to a custom class, LiveDragView, so the
      // layout must declare that class or a subclass under live_banner.
      LiveDragView liveBanner = rootView.findViewById(id);
      if (liveBanner == null) {
        missingId = "liveBanner";
        break missingId;
      }

      id = R.id.live_civ_head;
      // The ID live_civ_head yields a LiveImageView, and a failure is reported as liveCivHead, the
      // camel-case form of the ID.
      LiveImageView liveHeadImage = rootView.findViewById(id);
      if (liveHeadImage == null) {
        missingId = "liveCivHead";
        break missingId;
      }

      id = R.id.live_rl;
      RelativeLayout liveLayout = rootView.findViewById(id);
      if (liveLayout == null) {
        missingId = "liveRl";
        break missingId;
      }

      id = R.id.live_start_cl;
      // The only ConstraintLayout lookup; a plain View or another layout under live_start_cl fails
      // the cast.
      ConstraintLayout liveStartLayout = rootView.findViewById(id);
      if (liveStartLayout == null) {
        missingId = "liveStartCl";
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        missingId = "llAddress";
        break missingId;
      }

      id = R.id.ll_appointment_closed;
      LinearLayout appointmentClosedLayout = rootView.findViewById(id);
      if (appointmentClosedLayout == null) {
        missingId = "llAppointmentClosed";
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        missingId = "llBanner";
        break missingId;
      }

      id = R.id.ll_bottom_to_consult;
      LinearLayout bottomToConsultLayout = rootView.findViewById(id);
      if (bottomToConsultLayout == null) {
        missingId = "llBottomToConsult";
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        missingId = "llComment";
        break missingId;
      }

      id = R.id.ll_doctor_name;
      LinearLayout doctorNameLayout = rootView.findViewById(id);
      if (doctorNameLayout == null) {
        missingId = "llDoctorName";
        break missingId;
      }

      id = R.id.ll_doctor_status;
      LinearLayout doctorStatusLayout = rootView.findViewById(id);
      if (doctorStatusLayout == null) {
        missingId = "llDoctorStatus";
        break missingId;
      }

      id = R.id.ll_feedback_rate;
      LinearLayout feedbackRateLayout = rootView.findViewById(id);
      if (feedbackRateLayout == null) {
        missingId = "llFeedbackRate";
        break missingId;
      }

      id = R.id.ll_image_text_closed;
      LinearLayout imageTextClosedLayout = rootView.findViewById(id);
      if (imageTextClosedLayout == null) {
        missingId = "llImageTextClosed";
        break missingId;
      }

      id = R.id.ll_letters;
      LinearLayout lettersLayout = rootView.findViewById(id);
      if (lettersLayout == null) {
        missingId = "llLetters";
        break missingId;
      }

      id = R.id.ll_letters_of_thanks;
      LinearLayout lettersOfThanksLayout = rootView.findViewById(id);
      if (lettersOfThanksLayout == null) {
        missingId = "llLettersOfThanks";
        break missingId;
      }

      id = R.id.ll_phone_closed;
      LinearLayout phoneClosedLayout = rootView.findViewById(id);
      if (phoneClosedLayout == null) {
        missingId = "llPhoneClosed";
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout scoreLayout = rootView.findViewById(id);
      if (scoreLayout == null) {
        missingId = "llScore";
        break missingId;
      }

      id = R.id.ll_silk_banner;
      LinearLayout silkBannerLayout = rootView.findViewById(id);
      if (silkBannerLayout == null) {
        missingId = "llSilkBanner";
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        missingId = "llTag";
        break missingId;
      }

      id = R.id.ll_title;
      // The ID starts with ll_, but the value is read into a RelativeLayout, so the layout's view
      // there has to be a RelativeLayout or subclass.
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        missingId = "llTitle";
        break missingId;
      }

      id = R.id.refreshLayout;
      // The SmartRefreshLayout class must be on the classpath and declared under this ID in the
      // layout, or this cast fails at run time.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }

      id = R.id.rl_doctor_head;
      RelativeLayout doctorHeadLayout = rootView.findViewById(id);
      if (doctorHeadLayout == null) {
        missingId = "rlDoctorHead";
        break missingId;
      }

      id = R.id.rl_view_buy_drug;
      RelativeLayout viewBuyDrugLayout = rootView.findViewById(id);
      if (viewBuyDrugLayout == null) {
        missingId = "rlViewBuyDrug";
        break missingId;
      }

      id = R.id.rl_view_checked_image_text;
      RelativeLayout viewCheckedImageTextLayout = rootView.findViewById(id);
      if (viewCheckedImageTextLayout == null) {
        missingId = "rlViewCheckedImageText";
        break missingId;
      }

      id = R.id.rl_view_checked_phone;
      RelativeLayout viewCheckedPhoneLayout = rootView.findViewById(id);
      if (viewCheckedPhoneLayout == null) {
        missingId = "rlViewCheckedPhone";
        break missingId;
      }

      id = R.id.rl_view_clinic_appointment;
      RelativeLayout viewClinicAppointmentLayout = rootView.findViewById(id);
      if (viewClinicAppointmentLayout == null) {
        missingId = "rlViewClinicAppointment";
        break missingId;
      }

      id = R.id.rl_view_feedback_rate;
      RelativeLayout viewFeedbackRateLayout = rootView.findViewById(id);
      if (viewFeedbackRateLayout == null) {
        missingId = "rlViewFeedbackRate";
        break missingId;
      }

      id = R.id.rl_view_image_text;
      RelativeLayout viewImageTextLayout = rootView.findViewById(id);
      if (viewImageTextLayout == null) {
        missingId = "rlViewImageText";
        break missingId;
      }

      id = R.id.rl_view_letters_of_thanks;
      RelativeLayout viewLettersOfThanksLayout = rootView.findViewById(id);
      if (viewLettersOfThanksLayout == null) {
        missingId = "rlViewLettersOfThanks";
        break missingId;
      }

      id = R.id.rl_view_phone;
      RelativeLayout viewPhoneLayout = rootView.findViewById(id);
      if (viewPhoneLayout == null) {
        missingId = "rlViewPhone";
        break missingId;
      }

      id = R.id.rl_view_silk_banner;
      RelativeLayout viewSilkBannerLayout = rootView.findViewById(id);
      if (viewSilkBannerLayout == null) {
        missingId = "rlViewSilkBanner";
        break missingId;
      }

      id = R.id.rv_banner;
      // The four RecyclerView lookups below only fetch the views. Adapters and layout managers are
      // left as the layout set them.
      RecyclerView bannerRecycler = rootView.findViewById(id);
      if (bannerRecycler == null) {
        missingId = "rvBanner";
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView commentRecycler = rootView.findViewById(id);
      if (commentRecycler == null) {
        missingId = "rvComment";
        break missingId;
      }

      id = R.id.rv_letters_of_thanks;
      RecyclerView lettersOfThanksRecycler = rootView.findViewById(id);
      if (lettersOfThanksRecycler == null) {
        missingId = "rvLettersOfThanks";
        break missingId;
      }

      id = R.id.rv_popular_science;
      RecyclerView popularScienceRecycler = rootView.findViewById(id);
      if (popularScienceRecycler == null) {
        missingId = "rvPopularScience";
        break missingId;
      }

      id = R.id.scrollView_content;
      // The ID scrollView_content mixes camel case and an underscore, and its reported form is
      // scrollViewContent.
      NestedScrollView contentScrollView = rootView.findViewById(id);
      if (contentScrollView == null) {
        missingId = "scrollViewContent";
        break missingId;
      }

      id = R.id.tv_appointment_intro;
      TextView appointmentIntroText = rootView.findViewById(id);
      if (appointmentIntroText == null) {
        missingId = "tvAppointmentIntro";
        break missingId;
      }

      id = R.id.tv_appointment_price;
      TextView appointmentPriceText = rootView.findViewById(id);
      if (appointmentPriceText == null) {
        missingId = "tvAppointmentPrice";
        break missingId;
      }

      id = R.id.tv_appointment_title;
      TextView appointmentTitleText = rootView.findViewById(id);
      if (appointmentTitleText == null) {
        missingId = "tvAppointmentTitle";
        break missingId;
      }

      id = R.id.tv_banner_more;
      TextView bannerMoreText = rootView.findViewById(id);
      if (bannerMoreText == null) {
        missingId = "tvBannerMore";
        break missingId;
      }

      id = R.id.tv_banner_title;
      TextView bannerTitleText = rootView.findViewById(id);
      if (bannerTitleText == null) {
        missingId = "tvBannerTitle";
        break missingId;
      }

      id = R.id.tv_bug_drug_title;
      // The resource ID here is tv_bug_drug_title, so a failure names tvBugDrugTitle, not a string
      // built from the field name buyDrugTitleText.
      TextView buyDrugTitleText = rootView.findViewById(id);
      if (buyDrugTitleText == null) {
        missingId = "tvBugDrugTitle";
        break missingId;
      }

      id = R.id.tv_comment_more;
      TextView commentMoreText = rootView.findViewById(id);
      if (commentMoreText == null) {
        missingId = "tvCommentMore";
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView commentTitleText = rootView.findViewById(id);
      if (commentTitleText == null) {
        missingId = "tvCommentTitle";
        break missingId;
      }

      id = R.id.tv_consult_price;
      TextView consultPriceText = rootView.findViewById(id);
      if (consultPriceText == null) {
        missingId = "tvConsultPrice";
        break missingId;
      }

      id = R.id.tvDoctorClinic;
      // A camel-case ID: the reported name tvDoctorClinic is identical to the resource name.
      TextView doctorClinicText = rootView.findViewById(id);
      if (doctorClinicText == null) {
        missingId = "tvDoctorClinic";
        break missingId;
      }

      id = R.id.tv_doctor_department;
      TextView doctorDepartmentText = rootView.findViewById(id);
      if (doctorDepartmentText == null) {
        missingId = "tvDoctorDepartment";
        break missingId;
      }

      id = R.id.tv_doctor_duty;
      TextView doctorDutyText = rootView.findViewById(id);
      if (doctorDutyText == null) {
        missingId = "tvDoctorDuty";
        break missingId;
      }

      id = R.id.tv_doctor_hospital;
      TextView doctorHospitalText = rootView.findViewById(id);
      if (doctorHospitalText == null) {
        missingId = "tvDoctorHospital";
        break missingId;
      }

      id = R.id.tv_doctor_intro;
      TextView doctorIntroText = rootView.findViewById(id);
      if (doctorIntroText == null) {
        missingId = "tvDoctorIntro";
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView doctorNameText = rootView.findViewById(id);
      if (doctorNameText == null) {
        missingId = "tvDoctorName";
        break missingId;
      }

      id = R.id.tv_good_at;
      TextView goodAtText = rootView.findViewById(id);
      if (goodAtText == null) {
        missingId = "tvGoodAt";
        break missingId;
      }

      id = R.id.tv_image_text_price;
      TextView imageTextPriceText = rootView.findViewById(id);
      if (imageTextPriceText == null) {
        missingId = "tvImageTextPrice";
        break missingId;
      }

      id = R.id.tvImageTextTips1;
      TextView imageTextTips1Text = rootView.findViewById(id);
      if (imageTextTips1Text == null) {
        missingId = "tvImageTextTips1";
        break missingId;
      }

      id = R.id.tvImageTextTips2;
      TextView imageTextTips2Text = rootView.findViewById(id);
      if (imageTextTips2Text == null) {
        missingId = "tvImageTextTips2";
        break missingId;
      }

      id = R.id.tv_image_text_title;
      TextView imageTextTitleText = rootView.findViewById(id);
      if (imageTextTitleText == null) {
        missingId = "tvImageTextTitle";
        break missingId;
      }

      id = R.id.tv_invite_appointment;
      TextView inviteAppointmentText = rootView.findViewById(id);
      if (inviteAppointmentText == null) {
        missingId = "tvInviteAppointment";
        break missingId;
      }

      id = R.id.tv_invite_image_text;
      TextView inviteImageTextText = rootView.findViewById(id);
      if (inviteImageTextText == null) {
        missingId = "tvInviteImageText";
        break missingId;
      }

      id = R.id.tv_invite_phone;
      TextView invitePhoneText = rootView.findViewById(id);
      if (invitePhoneText == null) {
        missingId = "tvInvitePhone";
        break missingId;
      }

      id = R.id.tv_letters_of_thanks_more;
      TextView lettersOfThanksMoreText = rootView.findViewById(id);
      if (lettersOfThanksMoreText == null) {
        missingId = "tvLettersOfThanksMore";
        break missingId;
      }

      id = R.id.tv_letters_of_thanks_title;
      TextView lettersOfThanksTitleText = rootView.findViewById(id);
      if (lettersOfThanksTitleText == null) {
        missingId = "tvLettersOfThanksTitle";
        break missingId;
      }

      id = R.id.tv_look_invite_appointment;
      TextView lookInviteAppointmentText = rootView.findViewById(id);
      if (lookInviteAppointmentText == null) {
        missingId = "tvLookInviteAppointment";
        break missingId;
      }

      id = R.id.tv_look_invite_image_text;
      TextView lookInviteImageTextText = rootView.findViewById(id);
      if (lookInviteImageTextText == null) {
        missingId = "tvLookInviteImageText";
        break missingId;
      }

      id = R.id.tv_look_invite_phone;
      TextView lookInvitePhoneText = rootView.findViewById(id);
      if (lookInvitePhoneText == null) {
        missingId = "tvLookInvitePhone";
        break missingId;
      }

      id = R.id.tvLookMorePopularScienceBottom;
      // The two lookMorePopularScience TextViews use camel-case IDs and are checked bottom first,
      // then right.
      TextView lookMorePopularScienceBottomText = rootView.findViewById(id);
      if (lookMorePopularScienceBottomText == null) {
        missingId = "tvLookMorePopularScienceBottom";
        break missingId;
      }

      id = R.id.tvLookMorePopularScienceRight;
      TextView lookMorePopularScienceRightText = rootView.findViewById(id);
      if (lookMorePopularScienceRightText == null) {
        missingId = "tvLookMorePopularScienceRight";
        break missingId;
      }

      id = R.id.tv_pennant_count;
      TextView pennantCountText = rootView.findViewById(id);
      if (pennantCountText == null) {
        missingId = "tvPennantCount";
        break missingId;
      }

      id = R.id.tv_phone_intro;
      TextView phoneIntroText = rootView.findViewById(id);
      if (phoneIntroText == null) {
        missingId = "tvPhoneIntro";
        break missingId;
      }

      id = R.id.tv_phone_price;
      TextView phonePriceText = rootView.findViewById(id);
      if (phonePriceText == null) {
        missingId = "tvPhonePrice";
        break missingId;
      }

      id = R.id.tvPhoneTips1;
      TextView phoneTips1Text = rootView.findViewById(id);
      if (phoneTips1Text == null) {
        missingId = "tvPhoneTips1";
        break missingId;
      }

      id = R.id.tvPhoneTips2;
      TextView phoneTips2Text = rootView.findViewById(id);
      if (phoneTips2Text == null) {
        missingId = "tvPhoneTips2";
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView phoneTitleText = rootView.findViewById(id);
      if (phoneTitleText == null) {
        missingId = "tvPhoneTitle";
        break missingId;
      }

      id = R.id.tv_popular_science_title;
      TextView popularScienceTitleText = rootView.findViewById(id);
      if (popularScienceTitleText == null) {
        missingId = "tvPopularScienceTitle";
        break missingId;
      }

      id = R.id.tv_praise_rate;
      TextView praiseRateText = rootView.findViewById(id);
      if (praiseRateText == null) {
        missingId = "tvPraiseRate";
        break missingId;
      }

      id = R.id.tvPrescribeAble;
      // tvPrescribeAble is checked before tvPrescribeAble2, so a layout missing both reports
      // tvPrescribeAble.
      TextView prescribeAbleText = rootView.findViewById(id);
      if (prescribeAbleText == null) {
        missingId = "tvPrescribeAble";
        break missingId;
      }

      id = R.id.tvPrescribeAble2;
      TextView prescribeAble2Text = rootView.findViewById(id);
      if (prescribeAble2Text == null) {
        missingId = "tvPrescribeAble2";
        break missingId;
      }

      id = R.id.tv_service_content;
      TextView serviceContentText = rootView.findViewById(id);
      if (serviceContentText == null) {
        missingId = "tvServiceContent";
        break missingId;
      }

      id = R.id.tv_thank_letter_count;
      TextView thankLetterCountText = rootView.findViewById(id);
      if (thankLetterCountText == null) {
        missingId = "tvThankLetterCount";
        break missingId;
      }

      id = R.id.tv_to_consult;
      TextView toConsultText = rootView.findViewById(id);
      if (toConsultText == null) {
        missingId = "tvToConsult";
        break missingId;
      }

      id = R.id.tv_want_send_pennants;
      TextView wantSendPennantsText = rootView.findViewById(id);
      if (wantSendPennantsText == null) {
        missingId = "tvWantSendPennants";
        break missingId;
      }

      id = R.id.tv_want_write_letter;
      TextView wantWriteLetterText = rootView.findViewById(id);
      if (wantWriteLetterText == null) {
        missingId = "tvWantWriteLetter";
        break missingId;
      }

      id = R.id.view1;
      // The ID view1 is read as an ImageView, so a plain View under that ID would fail the cast
      // even though its name suggests any view.
      ImageView viewImage = rootView.findViewById(id);
      if (viewImage == null) {
        missingId = "view1";
        break missingId;
      }

      id = R.id.view2;
      // The ID view2 is read as a TextView. A failure is reported as view2 because that is the
      // camel-case form of the ID.
      TextView viewText = rootView.findViewById(id);
      if (viewText == null) {
        missingId = "view2";
        break missingId;
      }

      id = R.id.view_appointment_selected;
      RelativeLayout appointmentSelectedView = rootView.findViewById(id);
      if (appointmentSelectedView == null) {
        missingId = "viewAppointmentSelected";
        break missingId;
      }

      id = R.id.view_image_text_selected;
      RelativeLayout imageTextSelectedView = rootView.findViewById(id);
      if (imageTextSelectedView == null) {
        missingId = "viewImageTextSelected";
        break missingId;
      }

      id = R.id.view_phone_selected;
      RelativeLayout phoneSelectedView = rootView.findViewById(id);
      if (phoneSelectedView == null) {
        missingId = "viewPhoneSelected";
        break missingId;
      }

      id = R.id.view_white_rectangle;
      // Declared as View, so the cast can never fail; only a missing ID stops binding here.
      View whiteRectangleView = rootView.findViewById(id);
      if (whiteRectangleView == null) {
        missingId = "viewWhiteRectangle";
        break missingId;
      }

      id = R.id.view_white_rectangle_phone;
      // The last check: getting past it means every one of the required lookups above returned a
      // view.
      View whiteRectanglePhoneView = rootView.findViewById(id);
      if (whiteRectanglePhoneView == null) {
        missingId = "viewWhiteRectanglePhone";
        break missingId;
      }

      // Reached only when every lookup found a view, and the arguments follow the constructor's
      // parameter order. The cast on rootView is checked only at run time: it throws
      // ClassCastException if the root is not a RelativeLayout, even after every child was found.
      return new ActivityDoctorHomePageV2Binding((RelativeLayout) rootView, headImage,
          bottomLeaveMsgContainer, bottomFragment, backImage, clinicAppointmentImage,
          clinicBuyDrugImage, clinicImageTextImage, clinicPhoneImage, expertChoicenessImage,
          followImage, headDecorateImage, shareImage, tag1Image, tag2Image, tag3Image,
          popularScienceLayout, liveBanner, liveHeadImage, liveLayout, liveStartLayout,
          addressLayout, appointmentClosedLayout, bannerLayout, bottomToConsultLayout,
          commentLayout, doctorNameLayout, doctorStatusLayout, feedbackRateLayout,
          imageTextClosedLayout, lettersLayout, lettersOfThanksLayout, phoneClosedLayout,
          scoreLayout, silkBannerLayout, tagLayout, titleLayout, refreshLayout, doctorHeadLayout,
          viewBuyDrugLayout, viewCheckedImageTextLayout, viewCheckedPhoneLayout,
          viewClinicAppointmentLayout, viewFeedbackRateLayout, viewImageTextLayout,
          viewLettersOfThanksLayout, viewPhoneLayout, viewSilkBannerLayout, bannerRecycler,
          commentRecycler, lettersOfThanksRecycler, popularScienceRecycler, contentScrollView,
          appointmentIntroText, appointmentPriceText, appointmentTitleText, bannerMoreText,
          bannerTitleText, buyDrugTitleText, commentMoreText, commentTitleText, consultPriceText,
          doctorClinicText, doctorDepartmentText, doctorDutyText, doctorHospitalText,
          doctorIntroText, doctorNameText, goodAtText, imageTextPriceText, imageTextTips1Text,
          imageTextTips2Text, imageTextTitleText, inviteAppointmentText, inviteImageTextText,
          invitePhoneText, lettersOfThanksMoreText, lettersOfThanksTitleText,
          lookInviteAppointmentText, lookInviteImageTextText, lookInvitePhoneText,
          lookMorePopularScienceBottomText, lookMorePopularScienceRightText, pennantCountText,
          phoneIntroText, phonePriceText, phoneTips1Text, phoneTips2Text, phoneTitleText,
          popularScienceTitleText, praiseRateText, prescribeAbleText, prescribeAble2Text,
          serviceContentText, thankLetterCountText, toConsultText, wantSendPennantsText,
          wantWriteLetterText, viewImage, viewText, appointmentSelectedView,
          imageTextSelectedView, phoneSelectedView, whiteRectangleView, whiteRectanglePhoneView);
    }
    // Reached only through a break. For example, a layout without tv_phone_title produces a
    // message ending in tvPhoneTitle. Throwing here surfaces the missing view when bind runs,
    // rather than as a null dereference through a @NonNull field later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
