/*
 * Holds typed references to the 35 child views of the fragment_see_doctor layout plus its
 * RelativeLayout root. The views include image views, nested layouts, three RecyclerViews, two
 * TabLayout and ViewPager2 pairs, a SmartRefreshLayout, a NestedScrollView and the app's own
 * LiveDragView and MyBanner widgets. The inflate overloads turn the layout resource into a view
 * tree and pass it to bind. bind resolves every ID in a fixed order, stops at the first absent
 * one, and otherwise hands all the views to the private constructor, which stores them unchanged.
 * Callers reach the layout only through these fields and getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.home.home.MyBanner;
import com.selrero.perfectdoc.widget.LiveDragView;

public final class FragmentSeeDoctorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBuyMedicineMore;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivExpertChoiceness;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivToMyDoctor;

  @NonNull
  public final ImageView ivToSearchDoctorByCondition;

  @NonNull
  public final ImageView ivTopSpeedLogo;

  @NonNull
  public final RelativeLayout layoutAskExpert;

  @NonNull
  public final RelativeLayout layoutBuyMedicine;

  @NonNull
  public final RelativeLayout layoutMyDoctor;

  @NonNull
  public final LinearLayout layoutRecommendToYou;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Typed as the app's LiveDragView, so the view with ID live_banner must be that class or a
   * subclass.
   */
  @NonNull
  public final LiveDragView liveBanner;

  /**
   * Looked up under ll_barrage_container. If it is absent, the error names "llBarrageContainer",
   * not this field's name.
   */
  @NonNull
  public final FragmentContainerView barrageContainer;

  /**
   * Found under the ID myBanner and reported by that name, although the field is called banner.
   */
  @NonNull
  public final MyBanner banner;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvCircle;

  @NonNull
  public final RecyclerView rvEightBtn;

  @NonNull
  public final RecyclerView rvMyDoctor;

  /**
   * Assigned from the constructor parameter refreshLayout, not from a parameter of the same name.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tabLayoutBuyMedicine;

  @NonNull
  public final TabLayout tabLayoutExpert;

  @NonNull
  public final TextView tvAskExpert;

  /**
   * Bound to tv_buy_medicine. If it is absent, the error reports "tvBuyMedicine".
   */
  @NonNull
  public final TextView buyMedicineText;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMyDoctor;

  /**
   * Bound to viewAppointmentRegister, which is also the name reported when it is absent.
   */
  @NonNull
  public final LinearLayout appointmentRegisterLayout;

  /**
   * Declared as plain View, so a view of any class with this ID binds without a cast failure.
   */
  @NonNull
  public final View viewDividerBuyMedicine;

  @NonNull
  public final View viewDividerExpert;

  /**
   * Bound to viewOnlinePharmacies and reported under that name.
   */
  @NonNull
  public final LinearLayout onlinePharmaciesLayout;

  @NonNull
  public final ViewPager2 viewPager2BuyMedicine;

  @NonNull
  public final ViewPager2 viewPager2Expert;

  @NonNull
  public final LinearLayout viewSearch;

  /**
   * Bound to viewTopSpeedInquiry and reported under that name.
   */
  @NonNull
  public final LinearLayout topSpeedInquiryLayout;

  /**
   * Arguments are positional, and many share a type: seven ImageViews, five RelativeLayouts and
   * five LinearLayouts. Swapping two of the same type in bind's call still compiles but wires the
   * fields to the wrong views, so the order here must match the call in bind.
   */
  private FragmentSeeDoctorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBuyMedicineMore, @NonNull ImageView ivCircle,
      @NonNull ImageView ivExpertChoiceness, @NonNull ImageView ivTitle,
      @NonNull ImageView ivToMyDoctor, @NonNull ImageView ivToSearchDoctorByCondition,
      @NonNull ImageView ivTopSpeedLogo, @NonNull RelativeLayout layoutAskExpert,
      @NonNull RelativeLayout layoutBuyMedicine, @NonNull RelativeLayout layoutMyDoctor,
      @NonNull LinearLayout layoutRecommendToYou, @NonNull RelativeLayout layoutTitle,
      @NonNull RelativeLayout layoutTop, @NonNull LiveDragView liveBanner,
      @NonNull FragmentContainerView barrageContainer, @NonNull MyBanner banner,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvCircle,
      @NonNull RecyclerView rvEightBtn, @NonNull RecyclerView rvMyDoctor,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tabLayoutBuyMedicine,
      @NonNull TabLayout tabLayoutExpert, @NonNull TextView tvAskExpert,
      @NonNull TextView buyMedicineText, @NonNull TextView tvLocation,
      @NonNull TextView tvMyDoctor, @NonNull LinearLayout appointmentRegisterLayout,
      @NonNull View viewDividerBuyMedicine, @NonNull View viewDividerExpert,
      @NonNull LinearLayout onlinePharmaciesLayout, @NonNull ViewPager2 viewPager2BuyMedicine,
      @NonNull ViewPager2 viewPager2Expert, @NonNull LinearLayout viewSearch,
      @NonNull LinearLayout topSpeedInquiryLayout) {
    this.rootView = rootView;
    this.ivBuyMedicineMore = ivBuyMedicineMore;
    this.ivCircle = ivCircle;
    this.ivExpertChoiceness = ivExpertChoiceness;
    this.ivTitle = ivTitle;
    this.ivToMyDoctor = ivToMyDoctor;
    this.ivToSearchDoctorByCondition = ivToSearchDoctorByCondition;
    this.ivTopSpeedLogo = ivTopSpeedLogo;
    this.layoutAskExpert = layoutAskExpert;
    this.layoutBuyMedicine = layoutBuyMedicine;
    this.layoutMyDoctor = layoutMyDoctor;
    this.layoutRecommendToYou = layoutRecommendToYou;
    this.layoutTitle = layoutTitle;
    this.layoutTop = layoutTop;
    this.liveBanner = liveBanner;
    this.barrageContainer = barrageContainer;
    this.banner = banner;
    this.nestedScrollView = nestedScrollView;
    this.rvCircle = rvCircle;
    this.rvEightBtn = rvEightBtn;
    this.rvMyDoctor = rvMyDoctor;
    // The parameter is named refreshLayout, so this field is the one assignment whose two sides
    // differ in name.
    this.smartRefreshLayout = refreshLayout;
    this.tabLayoutBuyMedicine = tabLayoutBuyMedicine;
    this.tabLayoutExpert = tabLayoutExpert;
    this.tvAskExpert = tvAskExpert;
    this.buyMedicineText = buyMedicineText;
    this.tvLocation = tvLocation;
    this.tvMyDoctor = tvMyDoctor;
    this.appointmentRegisterLayout = appointmentRegisterLayout;
    this.viewDividerBuyMedicine = viewDividerBuyMedicine;
    this.viewDividerExpert = viewDividerExpert;
    this.onlinePharmaciesLayout = onlinePharmaciesLayout;
    this.viewPager2BuyMedicine = viewPager2BuyMedicine;
    this.viewPager2Expert = viewPager2Expert;
    this.viewSearch = viewSearch;
    this.topSpeedInquiryLayout = topSpeedInquiryLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeeDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeeDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own RelativeLayout
    // root rather than the parent. bind and the root cast depend on that.
    View root = inflater.inflate(R.layout.fragment_see_doctor, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. Parent must then be non-null, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeeDoctorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // The label marks a plain block, not a loop. Each break skips the return and lands on the
    // throw after the block, so missingId still holds the name assigned just before the failed
    // lookup.
    missingId: {
      missingId = "ivBuyMedicineMore";
      // findViewById's result is cast to the declared local type on assignment. A view that exists
      // under this ID but has another class throws ClassCastException here rather than the
      // missing-view error.
      ImageView ivBuyMedicineMore = rootView.findViewById(R.id.ivBuyMedicineMore);
      if (ivBuyMedicineMore == null) {
        break missingId;
      }

      missingId = "ivCircle";
      // The IDs mix camelCase and snake_case, but the reported name is always camelCase. Example:
      // a missing iv_circle is reported as "ivCircle".
      ImageView ivCircle = rootView.findViewById(R.id.iv_circle);
      if (ivCircle == null) {
        break missingId;
      }

      missingId = "ivExpertChoiceness";
      ImageView ivExpertChoiceness = rootView.findViewById(R.id.ivExpertChoiceness);
      if (ivExpertChoiceness == null) {
        break missingId;
      }

      missingId = "ivTitle";
      ImageView ivTitle = rootView.findViewById(R.id.iv_title);
      if (ivTitle == null) {
        break missingId;
      }

      missingId = "ivToMyDoctor";
      ImageView ivToMyDoctor = rootView.findViewById(R.id.ivToMyDoctor);
      if (ivToMyDoctor == null) {
        break missingId;
      }

      missingId = "ivToSearchDoctorByCondition";
      ImageView ivToSearchDoctorByCondition =
          rootView.findViewById(R.id.ivToSearchDoctorByCondition);
      if (ivToSearchDoctorByCondition == null) {
        break missingId;
      }

      missingId = "ivTopSpeedLogo";
      ImageView ivTopSpeedLogo = rootView.findViewById(R.id.iv_top_speed_logo);
      if (ivTopSpeedLogo == null) {
        break missingId;
      }

      missingId = "layoutAskExpert";
      RelativeLayout layoutAskExpert = rootView.findViewById(R.id.layoutAskExpert);
      if (layoutAskExpert == null) {
        break missingId;
      }

      missingId = "layoutBuyMedicine";
      RelativeLayout layoutBuyMedicine = rootView.findViewById(R.id.layoutBuyMedicine);
      if (layoutBuyMedicine == null) {
        break missingId;
      }

      missingId = "layoutMyDoctor";
      RelativeLayout layoutMyDoctor = rootView.findViewById(R.id.layoutMyDoctor);
      if (layoutMyDoctor == null) {
        break missingId;
      }

      missingId = "layoutRecommendToYou";
      LinearLayout layoutRecommendToYou = rootView.findViewById(R.id.layoutRecommendToYou);
      if (layoutRecommendToYou == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "layoutTop";
      RelativeLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      missingId = "liveBanner";
      LiveDragView liveBanner = rootView.findViewById(R.id.live_banner);
      if (liveBanner == null) {
        break missingId;
      }

      // The reported name follows the ID ll_barrage_container, not the local or field name
      // barrageContainer.
      missingId = "llBarrageContainer";
      FragmentContainerView barrageContainer = rootView.findViewById(R.id.ll_barrage_container);
      if (barrageContainer == null) {
        break missingId;
      }

      // The reported name "myBanner" matches the ID, while the local and field are called banner.
      missingId = "myBanner";
      MyBanner banner = rootView.findViewById(R.id.myBanner);
      if (banner == null) {
        break missingId;
      }

      missingId = "nestedScrollView";
      NestedScrollView nestedScrollView = rootView.findViewById(R.id.nestedScrollView);
      if (nestedScrollView == null) {
        break missingId;
      }

      missingId = "rvCircle";
      RecyclerView rvCircle = rootView.findViewById(R.id.rvCircle);
      if (rvCircle == null) {
        break missingId;
      }

      missingId = "rvEightBtn";
      RecyclerView rvEightBtn = rootView.findViewById(R.id.rvEightBtn);
      if (rvEightBtn == null) {
        break missingId;
      }

      missingId = "rvMyDoctor";
      RecyclerView rvMyDoctor = rootView.findViewById(R.id.rvMyDoctor);
      if (rvMyDoctor == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      // The local is refreshLayout, but a missing view is reported as "smartRefreshLayout" after
      // its ID.
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "tabLayoutBuyMedicine";
      TabLayout tabLayoutBuyMedicine = rootView.findViewById(R.id.tabLayoutBuyMedicine);
      if (tabLayoutBuyMedicine == null) {
        break missingId;
      }

      missingId = "tabLayoutExpert";
      TabLayout tabLayoutExpert = rootView.findViewById(R.id.tabLayoutExpert);
      if (tabLayoutExpert == null) {
        break missingId;
      }

      missingId = "tvAskExpert";
      TextView tvAskExpert = rootView.findViewById(R.id.tv_ask_expert);
      if (tvAskExpert == null) {
        break missingId;
      }

      missingId = "tvBuyMedicine";
      // The reported name "tvBuyMedicine" comes from the ID tv_buy_medicine, not from the local
      // buyMedicineText.
      TextView buyMedicineText = rootView.findViewById(R.id.tv_buy_medicine);
      if (buyMedicineText == null) {
        break missingId;
      }

      missingId = "tvLocation";
      TextView tvLocation = rootView.findViewById(R.id.tvLocation);
      if (tvLocation == null) {
        break missingId;
      }

      missingId = "tvMyDoctor";
      TextView tvMyDoctor = rootView.findViewById(R.id.tv_my_doctor);
      if (tvMyDoctor == null) {
        break missingId;
      }

      missingId = "viewAppointmentRegister";
      LinearLayout appointmentRegisterLayout = rootView.findViewById(R.id.viewAppointmentRegister);
      if (appointmentRegisterLayout == null) {
        break missingId;
      }

      missingId = "viewDividerBuyMedicine";
      // As a plain View, this lookup fails only when the ID is absent, never on a type mismatch.
      View viewDividerBuyMedicine = rootView.findViewById(R.id.view_divider_buy_medicine);
      if (viewDividerBuyMedicine == null) {
        break missingId;
      }

      missingId = "viewDividerExpert";
      View viewDividerExpert = rootView.findViewById(R.id.view_divider_expert);
      if (viewDividerExpert == null) {
        break missingId;
      }

      missingId = "viewOnlinePharmacies";
      // A missing view is reported as "viewOnlinePharmacies", the ID, not as
      // onlinePharmaciesLayout.
      LinearLayout onlinePharmaciesLayout = rootView.findViewById(R.id.viewOnlinePharmacies);
      if (onlinePharmaciesLayout == null) {
        break missingId;
      }

      missingId = "viewPager2BuyMedicine";
      ViewPager2 viewPager2BuyMedicine = rootView.findViewById(R.id.viewPager2BuyMedicine);
      if (viewPager2BuyMedicine == null) {
        break missingId;
      }

      missingId = "viewPager2Expert";
      ViewPager2 viewPager2Expert = rootView.findViewById(R.id.viewPager2Expert);
      if (viewPager2Expert == null) {
        break missingId;
      }

      missingId = "viewSearch";
      LinearLayout viewSearch = rootView.findViewById(R.id.viewSearch);
      if (viewSearch == null) {
        break missingId;
      }

      missingId = "viewTopSpeedInquiry";
      // Last lookup. Passing it means all 35 children were found.
      LinearLayout topSpeedInquiryLayout = rootView.findViewById(R.id.viewTopSpeedInquiry);
      if (topSpeedInquiryLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree with another root type throws
      // ClassCastException. Lookups run in a fixed order, so only the first absent view is named.
      // Example: with both tvLocation and viewSearch missing, only "tvLocation" is reported.
      return new FragmentSeeDoctorBinding((RelativeLayout) rootView, ivBuyMedicineMore,
          ivCircle, ivExpertChoiceness, ivTitle, ivToMyDoctor, ivToSearchDoctorByCondition,
          ivTopSpeedLogo, layoutAskExpert, layoutBuyMedicine, layoutMyDoctor,
          layoutRecommendToYou, layoutTitle, layoutTop, liveBanner, barrageContainer, banner,
          nestedScrollView, rvCircle, rvEightBtn, rvMyDoctor, refreshLayout,
          tabLayoutBuyMedicine, tabLayoutExpert, tvAskExpert, buyMedicineText, tvLocation,
          tvMyDoctor, appointmentRegisterLayout, viewDividerBuyMedicine, viewDividerExpert,
          onlinePharmaciesLayout, viewPager2BuyMedicine, viewPager2Expert, viewSearch,
          topSpeedInquiryLayout);
    }
    // Example message when the banner is absent: "Missing required view with ID: myBanner".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
