/*
 * Holds typed references to the views of the fragment_tab_me_layout resource, so callers do not
 * need repeated findViewById calls. A caller either inflates the layout through one of the inflate
 * overloads or passes an already-inflated tree to bind. Both paths end in bind, which looks up
 * each required view by its resource ID and fails at the first one that is absent. Every reference
 * is resolved once and stored in a final field, so an instance only describes the exact view tree
 * it was built from. getRoot returns the top RelativeLayout of that tree, which a host puts on
 * screen.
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
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.CircleImageView;
import com.selrero.perfectdoc.widget.NoticeView;
import com.selrero.perfectdoc.widget.RotateTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the constructor is
 * private, so instances come only from bind, either directly or through inflate.
 */
public final class FragmentTabMeLayoutBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the view it is given to RelativeLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and is set once in the constructor from a lookup that bind
   * has already checked for null, so callers can use it without null checks for the life of this
   * binding.
   */
  @NonNull
  public final ImageView couponIv;

  /**
   * Bound from tab_me_all_order_tv, an ID with a different prefix from most others; if it is
   * absent, the error reports the name tabMeAllOrderTv.
   */
  @NonNull
  public final TextView allOrderTv;

  /**
   * The three login text fields come from fragment_tab_login_* IDs, which bind resolves first, so
   * a missing one is reported before any fragment_tab_me view is checked.
   */
  @NonNull
  public final TextView loginAgreementTv;

  @NonNull
  public final TextView loginBusinessTv;

  @NonNull
  public final TextView loginSaleAfterTv;

  /**
   * Typed as the app's CircleImageView, so the element with ID fragment_tab_me_iv_head must be
   * that class or a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView headIv;

  /**
   * Bound from me_huiyuan_center_img; the center group and the order group each bind an image, a
   * RelativeLayout and a title TextView from me_huiyuan_* IDs.
   */
  @NonNull
  public final ImageView huiyuanCenterIv;

  @NonNull
  public final ImageView huiyuanOrderIv;

  /**
   * The five numbered icon fields are filled from IDs icon1 through icon5; fifthIcon comes from
   * icon5 even though it is declared before firstIcon, so declaration order says nothing about
   * position.
   */
  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView fourthIcon;

  /**
   * Bound from iv_msg_new; it and msgNewTv, from tv_msg_new, are separate views that are resolved
   * independently.
   */
  @NonNull
  public final ImageView msgNewIv;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView topBgIv;

  /**
   * Bound from unread_red_point, one of the IDs without the fragment_tab_me prefix, which bind
   * looks up near the end.
   */
  @NonNull
  public final ImageView unreadRedPointIv;

  /**
   * Bound from vip_icon; vipRightBtnIv comes from vip_right_btn, the last ID bind resolves.
   */
  @NonNull
  public final ImageView vipIconIv;

  @NonNull
  public final ImageView vipRightBtnIv;

  @NonNull
  public final LinearLayout checkUpdateLayout;

  @NonNull
  public final LinearLayout functionLayout;

  @NonNull
  public final LinearLayout goodsLayout;

  @NonNull
  public final LinearLayout huiyuanLayout;

  @NonNull
  public final LinearLayout myFollowUpRecordsLayout;

  @NonNull
  public final LinearLayout serviceLayout;

  /**
   * Resolved from the ID tv_notice_text but typed as the app's NoticeView, so the element at that
   * ID must be a NoticeView or a subclass.
   */
  @NonNull
  public final NoticeView noticeView;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final RelativeLayout huiyuanCenterLayout;

  @NonNull
  public final RelativeLayout huiyuanOrderLayout;

  /**
   * A RelativeLayout bound from fragment_tab_me_tv_my_order_lay; the tv in that ID does not match
   * its type, so the field type, not the ID, tells what kind of view it is.
   */
  @NonNull
  public final RelativeLayout myOrderLayout;

  @NonNull
  public final RelativeLayout vipLayout;

  /**
   * Paired with waitEvaluateTv and waitEvaluateNewTv; the same three-way grouping holds for the
   * pay, receive and send fields and for myOrderLayout with myOrderTv and myOrderNewTv.
   */
  @NonNull
  public final RelativeLayout waitEvaluateLayout;

  @NonNull
  public final RelativeLayout waitPayLayout;

  @NonNull
  public final RelativeLayout waitReceiveLayout;

  @NonNull
  public final RelativeLayout waitSendLayout;

  /**
   * Requires the app's RotateTextView; a plain TextView at fragment_tab_me_tv_coupon would pass
   * the null check in bind but fail with ClassCastException when assigned.
   */
  @NonNull
  public final RotateTextView couponTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView askDoctorTv;

  @NonNull
  public final TextView askPersonTv;

  /**
   * Bound from R.id.titleTv, and a missing view is reported as titleTv rather than extraTv, so
   * search the layout for titleTv when that error appears.
   */
  @NonNull
  public final TextView extraTv;

  @NonNull
  public final TextView huiyuanCenterTitleTv;

  @NonNull
  public final TextView huiyuanOrderTitleTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final TextView managementTv;

  @NonNull
  public final TextView myAppointmentTv;

  @NonNull
  public final TextView myCouponTv;

  @NonNull
  public final TextView myDoctorTv;

  @NonNull
  public final TextView myOrderNewTv;

  @NonNull
  public final TextView myOrderTv;

  @NonNull
  public final TextView msgNewTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView promptPhoneTv;

  @NonNull
  public final TextView promptScPhoneTv;

  @NonNull
  public final TextView recipeTv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView versionTv;

  @NonNull
  public final TextView videoTv;

  @NonNull
  public final TextView vipTv;

  @NonNull
  public final TextView waitEvaluateNewTv;

  @NonNull
  public final TextView waitEvaluateTv;

  @NonNull
  public final TextView waitPayNewTv;

  @NonNull
  public final TextView waitPayTv;

  @NonNull
  public final TextView waitReceiveNewTv;

  @NonNull
  public final TextView waitReceiveTv;

  @NonNull
  public final TextView waitSendNewTv;

  @NonNull
  public final TextView waitSendTv;

  /**
   * Typed as plain View, so a view of any class at fragment_tab_me_view_management_line satisfies
   * the lookup.
   */
  @NonNull
  public final View managementLine;

  /**
   * Only stores the references; arguments are matched by position and many share a type, so the
   * argument order in bind's final call must follow this parameter list exactly or views will be
   * silently swapped between fields.
   */
  private FragmentTabMeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView couponIv,
      @NonNull TextView allOrderTv, @NonNull TextView loginAgreementTv,
      @NonNull TextView loginBusinessTv, @NonNull TextView loginSaleAfterTv,
      @NonNull CircleImageView headIv, @NonNull ImageView huiyuanCenterIv,
      @NonNull ImageView huiyuanOrderIv,
      @NonNull ImageView fifthIcon, @NonNull ImageView firstIcon, @NonNull ImageView fourthIcon,
      @NonNull ImageView msgNewIv, @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
      @NonNull ImageView topBgIv, @NonNull ImageView unreadRedPointIv, @NonNull ImageView vipIconIv,
      @NonNull ImageView vipRightBtnIv, @NonNull LinearLayout checkUpdateLayout,
      @NonNull LinearLayout functionLayout, @NonNull LinearLayout goodsLayout,
      @NonNull LinearLayout huiyuanLayout, @NonNull LinearLayout myFollowUpRecordsLayout,
      @NonNull LinearLayout serviceLayout, @NonNull NoticeView noticeView,
      @NonNull RelativeLayout headLayout, @NonNull RelativeLayout huiyuanCenterLayout,
      @NonNull RelativeLayout huiyuanOrderLayout, @NonNull RelativeLayout myOrderLayout,
      @NonNull RelativeLayout vipLayout, @NonNull RelativeLayout waitEvaluateLayout,
      @NonNull RelativeLayout waitPayLayout, @NonNull RelativeLayout waitReceiveLayout,
      @NonNull RelativeLayout waitSendLayout, @NonNull RotateTextView couponTv,
      @NonNull TextView addressTv, @NonNull TextView agreementTv, @NonNull TextView askDoctorTv,
      @NonNull TextView askPersonTv, @NonNull TextView extraTv,
      @NonNull TextView huiyuanCenterTitleTv, @NonNull TextView huiyuanOrderTitleTv,
      @NonNull TextView loginTv, @NonNull TextView logoutTv, @NonNull TextView managementTv,
      @NonNull TextView myAppointmentTv, @NonNull TextView myCouponTv,
      @NonNull TextView myDoctorTv, @NonNull TextView myOrderNewTv, @NonNull TextView myOrderTv,
      @NonNull TextView msgNewTv, @NonNull TextView nameTv, @NonNull TextView phoneTv,
      @NonNull TextView promptPhoneTv, @NonNull TextView promptScPhoneTv,
      @NonNull TextView recipeTv, @NonNull TextView shareTv, @NonNull TextView versionTv,
      @NonNull TextView videoTv, @NonNull TextView vipTv, @NonNull TextView waitEvaluateNewTv,
      @NonNull TextView waitEvaluateTv, @NonNull TextView waitPayNewTv,
      @NonNull TextView waitPayTv, @NonNull TextView waitReceiveNewTv,
      @NonNull TextView waitReceiveTv, @NonNull TextView waitSendNewTv,
      @NonNull TextView waitSendTv, @NonNull View managementLine) {
    // No checks happen here, because bind leaves its labeled block before reaching this
    // constructor whenever a lookup returns null.
    this.rootView = rootView;
    this.couponIv = couponIv;
    this.allOrderTv = allOrderTv;
    this.loginAgreementTv = loginAgreementTv;
    this.loginBusinessTv = loginBusinessTv;
    this.loginSaleAfterTv = loginSaleAfterTv;
    this.headIv = headIv;
    this.huiyuanCenterIv = huiyuanCenterIv;
    this.huiyuanOrderIv = huiyuanOrderIv;
    this.fifthIcon = fifthIcon;
    this.firstIcon = firstIcon;
    this.fourthIcon = fourthIcon;
    this.msgNewIv = msgNewIv;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.topBgIv = topBgIv;
    this.unreadRedPointIv = unreadRedPointIv;
    this.vipIconIv = vipIconIv;
    this.vipRightBtnIv = vipRightBtnIv;
    this.checkUpdateLayout = checkUpdateLayout;
    this.functionLayout = functionLayout;
    this.goodsLayout = goodsLayout;
    this.huiyuanLayout = huiyuanLayout;
    this.myFollowUpRecordsLayout = myFollowUpRecordsLayout;
    this.serviceLayout = serviceLayout;
    this.noticeView = noticeView;
    this.headLayout = headLayout;
    this.huiyuanCenterLayout = huiyuanCenterLayout;
    this.huiyuanOrderLayout = huiyuanOrderLayout;
    this.myOrderLayout = myOrderLayout;
    this.vipLayout = vipLayout;
    this.waitEvaluateLayout = waitEvaluateLayout;
    this.waitPayLayout = waitPayLayout;
    this.waitReceiveLayout = waitReceiveLayout;
    this.waitSendLayout = waitSendLayout;
    this.couponTv = couponTv;
    this.addressTv = addressTv;
    this.agreementTv = agreementTv;
    this.askDoctorTv = askDoctorTv;
    this.askPersonTv = askPersonTv;
    this.extraTv = extraTv;
    this.huiyuanCenterTitleTv = huiyuanCenterTitleTv;
    this.huiyuanOrderTitleTv = huiyuanOrderTitleTv;
    this.loginTv = loginTv;
    this.logoutTv = logoutTv;
    this.managementTv = managementTv;
    this.myAppointmentTv = myAppointmentTv;
    this.myCouponTv = myCouponTv;
    this.myDoctorTv = myDoctorTv;
    this.myOrderNewTv = myOrderNewTv;
    this.myOrderTv = myOrderTv;
    this.msgNewTv = msgNewTv;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.promptPhoneTv = promptPhoneTv;
    this.promptScPhoneTv = promptScPhoneTv;
    this.recipeTv = recipeTv;
    this.shareTv = shareTv;
    this.versionTv = versionTv;
    this.videoTv = videoTv;
    this.vipTv = vipTv;
    this.waitEvaluateNewTv = waitEvaluateNewTv;
    this.waitEvaluateTv = waitEvaluateTv;
    this.waitPayNewTv = waitPayNewTv;
    this.waitPayTv = waitPayTv;
    this.waitReceiveNewTv = waitReceiveNewTv;
    this.waitReceiveTv = waitReceiveTv;
    this.waitSendNewTv = waitSendNewTv;
    this.waitSendTv = waitSendTv;
    this.managementLine = managementLine;
  }

  /**
   * Returns the view bind was called with, typed as RelativeLayout; every field refers to it or to
   * one of its descendants.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a container, and the caller has to
   * attach getRoot somewhere itself.
   */
  @NonNull
  public static FragmentTabMeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static FragmentTabMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets LayoutInflater build
    // layout params from parent for the root without adding it yet; the add happens below, so bind
    // always gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_tab_me_layout, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent before any view is looked up, so a missing-view
      // failure in bind leaves the root already attached.
      parent.addView(root);
    }
    // Both inflate paths share bind's lookups and therefore its failure behavior.
    return bind(root);
  }

  /**
   * Looks up each required view in turn under rootView, stopping at the first one that is absent;
   * only when all are found does it build and return the binding. Example: if the tree has every
   * ID up to fragment_tab_me_tv_recipe but lacks fragment_tab_me_tv_share, the shareTv lookup
   * returns null, control leaves the labeled block, and the message is Missing required view with
   * ID: fragmentTabMeTvShare.
   */
  @NonNull
  public static FragmentTabMeLayoutBinding bind(@NonNull View rootView) {
    // Holds the resource ID currently being resolved; it is updated before every lookup, together
    // with missingName.
    int id;
    // Binding name of the view being looked up, reported if it is missing
    String missingName;
    // Labeled block: a failed lookup breaks out of it, skipping the return and falling through to
    // the single throw, so there is no separate exception path for each view.
    missingId: {
      // Lookups follow the alphabetical order of the ID names, not field order, so the view
      // reported as missing is the first absent one in that order.
      id = R.id.fragment_tab_login_tv_agreement;
      missingName = "fragmentTabLoginTvAgreement";
      // findViewById searches rootView and its descendants and returns the first match or null;
      // its generic result is cast to the declared variable type at assignment, so a view of the
      // wrong class throws ClassCastException instead of taking the null branch.
      TextView loginAgreementTv = rootView.findViewById(id);
      if (loginAgreementTv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_login_tv_business;
      missingName = "fragmentTabLoginTvBusiness";
      TextView loginBusinessTv = rootView.findViewById(id);
      if (loginBusinessTv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_login_tv_sale_after;
      missingName = "fragmentTabLoginTvSaleAfter";
      TextView loginSaleAfterTv = rootView.findViewById(id);
      if (loginSaleAfterTv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_iv_coupon;
      missingName = "fragmentTabMeIvCoupon";
      ImageView couponIv = rootView.findViewById(id);
      if (couponIv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_iv_head;
      missingName = "fragmentTabMeIvHead";
      CircleImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_iv_top_bg;
      missingName = "fragmentTabMeIvTopBg";
      ImageView topBgIv = rootView.findViewById(id);
      if (topBgIv == null) {
        break missingId;
      }

      // The LinearLayout lookups require that exact class or a subclass at each ID; a different
      // layout type fails on assignment rather than being reported as missing.
      id = R.id.fragment_tab_me_ll_check_update;
      missingName = "fragmentTabMeLlCheckUpdate";
      LinearLayout checkUpdateLayout = rootView.findViewById(id);
      if (checkUpdateLayout == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_ll_function;
      missingName = "fragmentTabMeLlFunction";
      LinearLayout functionLayout = rootView.findViewById(id);
      if (functionLayout == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_ll_goods;
      missingName = "fragmentTabMeLlGoods";
      LinearLayout goodsLayout = rootView.findViewById(id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_ll_huiyuan;
      missingName = "fragmentTabMeLlHuiyuan";
      LinearLayout huiyuanLayout = rootView.findViewById(id);
      if (huiyuanLayout == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_ll_my_follow_up_records;
      missingName = "fragmentTabMeLlMyFollowUpRecords";
      LinearLayout myFollowUpRecordsLayout = rootView.findViewById(id);
      if (myFollowUpRecordsLayout == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_ll_service;
      missingName = "fragmentTabMeLlService";
      LinearLayout serviceLayout = rootView.findViewById(id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_rl_head;
      missingName = "fragmentTabMeRlHead";
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_tv_address;
      missingName = "fragmentTabMeTvAddress";
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_tv_agreement;
      missingName = "fragmentTabMeTvAgreement";
      TextView agreementTv = rootView.findViewById(id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_tv_ask_doctor;
      missingName = "fragmentTabMeTvAskDoctor";
      TextView askDoctorTv = rootView.findViewById(id);
      if (askDoctorTv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_tv_ask_person;
      missingName = "fragmentTabMeTvAskPerson";
      TextView askPersonTv = rootView.findViewById(id);
      if (askPersonTv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_tv_coupon;
      missingName = "fragmentTabMeTvCoupon";
      RotateTextView couponTv = rootView.findViewById(id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_tv_login;
      missingName = "fragmentTabMeTvLogin";
      TextView loginTv = rootView.findViewById(id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_tv_logout;
      missingName = "fragmentTabMeTvLogout";
      TextView logoutTv = rootView.findViewById(id);
      if (logoutTv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_tv_management;
      missingName = "fragmentTabMeTvManagement";
      TextView managementTv = rootView.findViewById(id);
      if (managementTv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_tv_my_appointment;
      missingName = "fragmentTabMeTvMyAppointment";
      TextView myAppointmentTv = rootView.findViewById(id);
      if (myAppointmentTv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_tv_my_coupon;
      missingName = "fragmentTabMeTvMyCoupon";
      TextView myCouponTv = rootView.findViewById(id);
      if (myCouponTv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_tv_my_doctor;
      missingName = "fragmentTabMeTvMyDoctor";
      TextView myDoctorTv = rootView.findViewById(id);
      if (myDoctorTv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_tv_my_order;
      missingName = "fragmentTabMeTvMyOrder";
      TextView myOrderTv = rootView.findViewById(id);
      if (myOrderTv == null) {
        break missingId;
      }

      // In each order group the _lay ID resolves to a RelativeLayout container, while the plain ID
      // and the _new ID resolve to TextViews.
      id = R.id.fragment_tab_me_tv_my_order_lay;
      missingName = "fragmentTabMeTvMyOrderLay";
      RelativeLayout myOrderLayout = rootView.findViewById(id);
      if (myOrderLayout == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_tv_my_order_new;
      missingName = "fragmentTabMeTvMyOrderNew";
      TextView myOrderNewTv = rootView.findViewById(id);
      if (myOrderNewTv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_tv_name;
      missingName = "fragmentTabMeTvName";
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_tv_phone;
      missingName = "fragmentTabMeTvPhone";
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_tv_prompt_phone;
      missingName = "fragmentTabMeTvPromptPhone";
      TextView promptPhoneTv = rootView.findViewById(id);
      if (promptPhoneTv == null) {
        break missingId;
      }

      // The ID keeps its mixed-case part scPhone, so the name reported on absence is
      // fragmentTabMeTvPromptScPhone.
      id = R.id.fragment_tab_me_tv_prompt_scPhone;
      missingName = "fragmentTabMeTvPromptScPhone";
      TextView promptScPhoneTv = rootView.findViewById(id);
      if (promptScPhoneTv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_tv_recipe;
      missingName = "fragmentTabMeTvRecipe";
      TextView recipeTv = rootView.findViewById(id);
      if (recipeTv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_tv_share;
      missingName = "fragmentTabMeTvShare";
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_tv_version;
      missingName = "fragmentTabMeTvVersion";
      TextView versionTv = rootView.findViewById(id);
      if (versionTv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_tv_video;
      missingName = "fragmentTabMeTvVideo";
      TextView videoTv = rootView.findViewById(id);
      if (videoTv == null) {
        break missingId;
      }

      // Each wait group resolves its text view, then its layout, then its new view, matching the
      // alphabetical order of the three IDs.
      id = R.id.fragment_tab_me_tv_wait_evaluate;
      missingName = "fragmentTabMeTvWaitEvaluate";
      TextView waitEvaluateTv = rootView.findViewById(id);
      if (waitEvaluateTv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_tv_wait_evaluate_lay;
      missingName = "fragmentTabMeTvWaitEvaluateLay";
      RelativeLayout waitEvaluateLayout = rootView.findViewById(id);
      if (waitEvaluateLayout == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_tv_wait_evaluate_new;
      missingName = "fragmentTabMeTvWaitEvaluateNew";
      TextView waitEvaluateNewTv = rootView.findViewById(id);
      if (waitEvaluateNewTv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_tv_wait_pay;
      missingName = "fragmentTabMeTvWaitPay";
      TextView waitPayTv = rootView.findViewById(id);
      if (waitPayTv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_tv_wait_pay_lay;
      missingName = "fragmentTabMeTvWaitPayLay";
      RelativeLayout waitPayLayout = rootView.findViewById(id);
      if (waitPayLayout == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_tv_wait_pay_new;
      missingName = "fragmentTabMeTvWaitPayNew";
      TextView waitPayNewTv = rootView.findViewById(id);
      if (waitPayNewTv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_tv_wait_receive;
      missingName = "fragmentTabMeTvWaitReceive";
      TextView waitReceiveTv = rootView.findViewById(id);
      if (waitReceiveTv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_tv_wait_receive_lay;
      missingName = "fragmentTabMeTvWaitReceiveLay";
      RelativeLayout waitReceiveLayout = rootView.findViewById(id);
      if (waitReceiveLayout == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_tv_wait_receive_new;
      missingName = "fragmentTabMeTvWaitReceiveNew";
      TextView waitReceiveNewTv = rootView.findViewById(id);
      if (waitReceiveNewTv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_tv_wait_send;
      missingName = "fragmentTabMeTvWaitSend";
      TextView waitSendTv = rootView.findViewById(id);
      if (waitSendTv == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_tv_wait_send_lay;
      missingName = "fragmentTabMeTvWaitSendLay";
      RelativeLayout waitSendLayout = rootView.findViewById(id);
      if (waitSendLayout == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_tv_wait_send_new;
      missingName = "fragmentTabMeTvWaitSendNew";
      TextView waitSendNewTv = rootView.findViewById(id);
      if (waitSendNewTv == null) {
        break missingId;
      }

      // Any view class is accepted at this ID because the variable is a plain View.
      id = R.id.fragment_tab_me_view_management_line;
      missingName = "fragmentTabMeViewManagementLine";
      View managementLine = rootView.findViewById(id);
      if (managementLine == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_vip_layout;
      missingName = "fragmentTabMeVipLayout";
      RelativeLayout vipLayout = rootView.findViewById(id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.fragment_tab_me_vip_tv;
      missingName = "fragmentTabMeVipTv";
      TextView vipTv = rootView.findViewById(id);
      if (vipTv == null) {
        break missingId;
      }

      // IDs without the fragment_tab_me prefix, such as icon1, are still searched only inside
      // rootView, so a view with that ID elsewhere on screen does not satisfy the lookup; if
      // several descendants share the ID, the first one found is bound.
      id = R.id.icon1;
      missingName = "icon1";
      ImageView firstIcon = rootView.findViewById(id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.icon2;
      missingName = "icon2";
      ImageView secondIcon = rootView.findViewById(id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.icon3;
      missingName = "icon3";
      ImageView thirdIcon = rootView.findViewById(id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.icon4;
      missingName = "icon4";
      ImageView fourthIcon = rootView.findViewById(id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.icon5;
      missingName = "icon5";
      ImageView fifthIcon = rootView.findViewById(id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = R.id.iv_msg_new;
      missingName = "ivMsgNew";
      ImageView msgNewIv = rootView.findViewById(id);
      if (msgNewIv == null) {
        break missingId;
      }

      id = R.id.me_huiyuan_center_img;
      missingName = "meHuiyuanCenterImg";
      ImageView huiyuanCenterIv = rootView.findViewById(id);
      if (huiyuanCenterIv == null) {
        break missingId;
      }

      id = R.id.me_huiyuan_center_lay;
      missingName = "meHuiyuanCenterLay";
      RelativeLayout huiyuanCenterLayout = rootView.findViewById(id);
      if (huiyuanCenterLayout == null) {
        break missingId;
      }

      id = R.id.me_huiyuan_center_title;
      missingName = "meHuiyuanCenterTitle";
      TextView huiyuanCenterTitleTv = rootView.findViewById(id);
      if (huiyuanCenterTitleTv == null) {
        break missingId;
      }

      id = R.id.me_huiyuan_order_img;
      missingName = "meHuiyuanOrderImg";
      ImageView huiyuanOrderIv = rootView.findViewById(id);
      if (huiyuanOrderIv == null) {
        break missingId;
      }

      id = R.id.me_huiyuan_order_lay;
      missingName = "meHuiyuanOrderLay";
      RelativeLayout huiyuanOrderLayout = rootView.findViewById(id);
      if (huiyuanOrderLayout == null) {
        break missingId;
      }

      id = R.id.me_huiyuan_order_title;
      missingName = "meHuiyuanOrderTitle";
      TextView huiyuanOrderTitleTv = rootView.findViewById(id);
      if (huiyuanOrderTitleTv == null) {
        break missingId;
      }

      id = R.id.tab_me_all_order_tv;
      missingName = "tabMeAllOrderTv";
      TextView allOrderTv = rootView.findViewById(id);
      if (allOrderTv == null) {
        break missingId;
      }

      // The reported name here is titleTv, taken from the ID, while the local variable and field
      // are named extraTv.
      id = R.id.titleTv;
      missingName = "titleTv";
      TextView extraTv = rootView.findViewById(id);
      if (extraTv == null) {
        break missingId;
      }

      id = R.id.tv_msg_new;
      missingName = "tvMsgNew";
      TextView msgNewTv = rootView.findViewById(id);
      if (msgNewTv == null) {
        break missingId;
      }

      id = R.id.tv_notice_text;
      missingName = "tvNoticeText";
      NoticeView noticeView = rootView.findViewById(id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.unread_red_point;
      missingName = "unreadRedPoint";
      ImageView unreadRedPointIv = rootView.findViewById(id);
      if (unreadRedPointIv == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      missingName = "vipIcon";
      ImageView vipIconIv = rootView.findViewById(id);
      if (vipIconIv == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required view was found and the binding can be
      // built.
      id = R.id.vip_right_btn;
      missingName = "vipRightBtn";
      ImageView vipRightBtnIv = rootView.findViewById(id);
      if (vipRightBtnIv == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout makes this cast throw ClassCastException,
      // and only after all lookups have already succeeded.
      return new FragmentTabMeLayoutBinding((RelativeLayout) rootView, couponIv, allOrderTv,
          loginAgreementTv, loginBusinessTv, loginSaleAfterTv, headIv, huiyuanCenterIv,
          huiyuanOrderIv, fifthIcon,
          firstIcon, fourthIcon, msgNewIv, secondIcon, thirdIcon, topBgIv, unreadRedPointIv,
          vipIconIv, vipRightBtnIv, checkUpdateLayout, functionLayout, goodsLayout, huiyuanLayout,
          myFollowUpRecordsLayout, serviceLayout, noticeView, headLayout, huiyuanCenterLayout,
          huiyuanOrderLayout, myOrderLayout, vipLayout, waitEvaluateLayout, waitPayLayout,
          waitReceiveLayout, waitSendLayout, couponTv, addressTv, agreementTv, askDoctorTv,
          askPersonTv, extraTv, huiyuanCenterTitleTv, huiyuanOrderTitleTv, loginTv, logoutTv,
          managementTv, myAppointmentTv, myCouponTv, myDoctorTv, myOrderNewTv, myOrderTv, msgNewTv,
          nameTv, phoneTv, promptPhoneTv, promptScPhoneTv, recipeTv, shareTv, versionTv, videoTv,
          vipTv, waitEvaluateNewTv, waitEvaluateTv, waitPayNewTv, waitPayTv, waitReceiveNewTv,
          waitReceiveTv, waitSendNewTv, waitSendTv, managementLine);
    }
    // Reached only by a break out of the labeled block; missingName then holds the name set just
    // before the failed lookup, so the message names exactly one absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
