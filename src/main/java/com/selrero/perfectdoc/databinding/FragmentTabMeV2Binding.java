/*
 * Binds the fragment_tab_me_v2 layout and holds twenty-eight child views as final public fields
 * under a RelativeLayout root. inflate builds the tree from the layout resource and passes its
 * root to bind. bind looks each child up by ID in a fixed order and throws at the first one that
 * is absent. Most stored field names drop the ID's type prefix, so civAboutUs becomes aboutUs and
 * iv_head becomes head, while error messages use the prefixed camel-case name. Once built, the
 * object only hands out the references it was given.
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
import com.selrero.perfectdoc.widget.CircleImageView;
import com.selrero.perfectdoc.widget.CustomItemView;
import com.selrero.perfectdoc.widget.LineIndicatorView;
import com.selrero.perfectdoc.widget.MyScrollView;

public final class FragmentTabMeV2Binding implements ViewBinding {
  /**
   * The layout's top element; bind casts it to RelativeLayout, so a layout with another top
   * element type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of sixteen CustomItemView fields; bind finds all of them by civ-prefixed IDs before it
   * looks up any image, layout or text view.
   */
  @NonNull
  public final CustomItemView aboutUs;

  @NonNull
  public final CustomItemView address;

  @NonNull
  public final CustomItemView feedBack;

  @NonNull
  public final CustomItemView followUpVisit;

  @NonNull
  public final CustomItemView goodsCollect;

  /**
   * Its ID uses the underscore form civ_health_record, like civ_my_doctor, while most of its
   * neighbours use camel case such as civAboutUs; both forms are looked up the same way.
   */
  @NonNull
  public final CustomItemView healthRecord;

  @NonNull
  public final CustomItemView myCoupon;

  @NonNull
  public final CustomItemView myDoctor;

  @NonNull
  public final CustomItemView orderWaitPay;

  @NonNull
  public final CustomItemView orderWaitReceiving;

  @NonNull
  public final CustomItemView orderWaitValuate;

  @NonNull
  public final CustomItemView privacyAgreement;

  @NonNull
  public final CustomItemView refundAndAfterSale;

  @NonNull
  public final CustomItemView shareApp;

  @NonNull
  public final CustomItemView shoppingCart;

  @NonNull
  public final CustomItemView userProtocol;

  /**
   * CircleImageView for R.id.iv_head; bind reports it as "ivHead" if the lookup fails.
   */
  @NonNull
  public final CircleImageView head;

  @NonNull
  public final ImageView managerCenter;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final ImageView settingFix;

  /**
   * Named fixTitleLayout here, looked up by R.id.layoutFixTitle and reported as "layoutFixTitle".
   */
  @NonNull
  public final RelativeLayout fixTitleLayout;

  @NonNull
  public final LineIndicatorView lineIndicator;

  /**
   * Stored as serviceOrderList but found by R.id.recycler_view_service_order and reported as
   * "recyclerViewServiceOrder", so a search for the field name will not match the ID.
   */
  @NonNull
  public final RecyclerView serviceOrderList;

  /**
   * The only child whose field name, resource ID and reported name are all the same, "scrollView".
   */
  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView allOrder;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView toVipCenter;

  @NonNull
  public final LinearLayout vipLayout;

  /**
   * Private; bind is the only caller and passes references it has already checked against null, in
   * the same order as the fields.
   */
  private FragmentTabMeV2Binding(@NonNull RelativeLayout rootView,
      @NonNull CustomItemView aboutUs, @NonNull CustomItemView address,
      @NonNull CustomItemView feedBack, @NonNull CustomItemView followUpVisit,
      @NonNull CustomItemView goodsCollect, @NonNull CustomItemView healthRecord,
      @NonNull CustomItemView myCoupon, @NonNull CustomItemView myDoctor,
      @NonNull CustomItemView orderWaitPay, @NonNull CustomItemView orderWaitReceiving,
      @NonNull CustomItemView orderWaitValuate, @NonNull CustomItemView privacyAgreement,
      @NonNull CustomItemView refundAndAfterSale, @NonNull CustomItemView shareApp,
      @NonNull CustomItemView shoppingCart, @NonNull CustomItemView userProtocol,
      @NonNull CircleImageView head, @NonNull ImageView managerCenter, @NonNull ImageView setting,
      @NonNull ImageView settingFix, @NonNull RelativeLayout fixTitleLayout,
      @NonNull LineIndicatorView lineIndicator, @NonNull RecyclerView serviceOrderList,
      @NonNull MyScrollView scrollView, @NonNull TextView allOrder, @NonNull TextView nickname,
      @NonNull TextView toVipCenter, @NonNull LinearLayout vipLayout) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.address = address;
    this.feedBack = feedBack;
    this.followUpVisit = followUpVisit;
    this.goodsCollect = goodsCollect;
    this.healthRecord = healthRecord;
    this.myCoupon = myCoupon;
    this.myDoctor = myDoctor;
    this.orderWaitPay = orderWaitPay;
    this.orderWaitReceiving = orderWaitReceiving;
    this.orderWaitValuate = orderWaitValuate;
    this.privacyAgreement = privacyAgreement;
    this.refundAndAfterSale = refundAndAfterSale;
    this.shareApp = shareApp;
    this.shoppingCart = shoppingCart;
    this.userProtocol = userProtocol;
    this.head = head;
    this.managerCenter = managerCenter;
    this.setting = setting;
    this.settingFix = settingFix;
    this.fixTitleLayout = fixTitleLayout;
    this.lineIndicator = lineIndicator;
    this.serviceOrderList = serviceOrderList;
    this.scrollView = scrollView;
    this.allOrder = allOrder;
    this.nickname = nickname;
    this.toVipCenter = toVipCenter;
    this.vipLayout = vipLayout;
  }

  /**
   * Returns the root given to the constructor, the same object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's XML layout params are not applied against
   * any container.
   */
  @NonNull
  public static FragmentTabMeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asks to attach, because inflate would
    // otherwise return parent instead of this layout's root, and bind must receive the root.
    View root = inflater.inflate(R.layout.fragment_tab_me_v2, parent, false);
    // With attachToParent true, a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, since every lookup searches only its subtree and the
   * result is cast to RelativeLayout.
   */
  @NonNull
  public static FragmentTabMeV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Each lookup sets missingId first and breaks on null, so the failing name is always the last
    // one assigned; e.g. if civ_my_doctor is absent, the seven CustomItemViews before it are
    // found, missingId is "civMyDoctor", and the twenty views after it are never searched.
    missingId: {
      missingId = "civAboutUs";
      CustomItemView aboutUs = rootView.findViewById(R.id.civAboutUs);
      if (aboutUs == null) {
        break missingId;
      }

      missingId = "civAddress";
      CustomItemView address = rootView.findViewById(R.id.civAddress);
      if (address == null) {
        break missingId;
      }

      missingId = "civFeedBack";
      CustomItemView feedBack = rootView.findViewById(R.id.civFeedBack);
      if (feedBack == null) {
        break missingId;
      }

      missingId = "civFollowUpVisit";
      CustomItemView followUpVisit = rootView.findViewById(R.id.civFollowUpVisit);
      if (followUpVisit == null) {
        break missingId;
      }

      missingId = "civGoodsCollect";
      CustomItemView goodsCollect = rootView.findViewById(R.id.civGoodsCollect);
      if (goodsCollect == null) {
        break missingId;
      }

      missingId = "civHealthRecord";
      // Looks up R.id.civ_health_record but records "civHealthRecord", so an error shows the
      // camel-case name rather than the resource name.
      CustomItemView healthRecord = rootView.findViewById(R.id.civ_health_record);
      if (healthRecord == null) {
        break missingId;
      }

      missingId = "civMyCoupon";
      CustomItemView myCoupon = rootView.findViewById(R.id.civMyCoupon);
      if (myCoupon == null) {
        break missingId;
      }

      missingId = "civMyDoctor";
      CustomItemView myDoctor = rootView.findViewById(R.id.civ_my_doctor);
      if (myDoctor == null) {
        break missingId;
      }

      missingId = "civOrderWaitPay";
      CustomItemView orderWaitPay = rootView.findViewById(R.id.civOrderWaitPay);
      if (orderWaitPay == null) {
        break missingId;
      }

      missingId = "civOrderWaitReceiving";
      CustomItemView orderWaitReceiving = rootView.findViewById(R.id.civOrderWaitReceiving);
      if (orderWaitReceiving == null) {
        break missingId;
      }

      missingId = "civOrderWaitValuate";
      CustomItemView orderWaitValuate = rootView.findViewById(R.id.civOrderWaitValuate);
      if (orderWaitValuate == null) {
        break missingId;
      }

      missingId = "civPrivacyAgreement";
      CustomItemView privacyAgreement = rootView.findViewById(R.id.civPrivacyAgreement);
      if (privacyAgreement == null) {
        break missingId;
      }

      missingId = "civRefundAndAfterSale";
      CustomItemView refundAndAfterSale = rootView.findViewById(R.id.civRefundAndAfterSale);
      if (refundAndAfterSale == null) {
        break missingId;
      }

      missingId = "civShareApp";
      CustomItemView shareApp = rootView.findViewById(R.id.civShareApp);
      if (shareApp == null) {
        break missingId;
      }

      missingId = "civShoppingCart";
      CustomItemView shoppingCart = rootView.findViewById(R.id.civShoppingCart);
      if (shoppingCart == null) {
        break missingId;
      }

      missingId = "civUserProtocol";
      CustomItemView userProtocol = rootView.findViewById(R.id.civUserProtocol);
      if (userProtocol == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the reported names, so the four image views come
      // after every civ name; when several views are absent, only the alphabetically first is
      // reported.
      missingId = "ivHead";
      CircleImageView head = rootView.findViewById(R.id.iv_head);
      if (head == null) {
        break missingId;
      }

      missingId = "ivManagerCenter";
      ImageView managerCenter = rootView.findViewById(R.id.ivManagerCenter);
      if (managerCenter == null) {
        break missingId;
      }

      missingId = "ivSetting";
      ImageView setting = rootView.findViewById(R.id.iv_setting);
      if (setting == null) {
        break missingId;
      }

      missingId = "ivSettingFix";
      ImageView settingFix = rootView.findViewById(R.id.ivSettingFix);
      if (settingFix == null) {
        break missingId;
      }

      missingId = "layoutFixTitle";
      RelativeLayout fixTitleLayout = rootView.findViewById(R.id.layoutFixTitle);
      if (fixTitleLayout == null) {
        break missingId;
      }

      missingId = "lineIndicatorView";
      LineIndicatorView lineIndicator = rootView.findViewById(R.id.line_indicator_view);
      if (lineIndicator == null) {
        break missingId;
      }

      missingId = "recyclerViewServiceOrder";
      RecyclerView serviceOrderList = rootView.findViewById(R.id.recycler_view_service_order);
      if (serviceOrderList == null) {
        break missingId;
      }

      missingId = "scrollView";
      MyScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "tvAllOrder";
      TextView allOrder = rootView.findViewById(R.id.tvAllOrder);
      if (allOrder == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView nickname = rootView.findViewById(R.id.tv_nickname);
      if (nickname == null) {
        break missingId;
      }

      missingId = "tvToVipCenter";
      TextView toVipCenter = rootView.findViewById(R.id.tvToVipCenter);
      if (toVipCenter == null) {
        break missingId;
      }

      missingId = "viewVipLayout";
      LinearLayout vipLayout = rootView.findViewById(R.id.viewVipLayout);
      if (vipLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned views; the argument order must match
      // the constructor's parameter order, because many neighbouring parameters share a type and a
      // swap would pass the type checks unnoticed.
      return new FragmentTabMeV2Binding((RelativeLayout) rootView, aboutUs, address, feedBack,
          followUpVisit, goodsCollect, healthRecord, myCoupon, myDoctor, orderWaitPay,
          orderWaitReceiving, orderWaitValuate, privacyAgreement, refundAndAfterSale, shareApp,
          shoppingCart, userProtocol, head, managerCenter, setting, settingFix, fixTitleLayout,
          lineIndicator, serviceOrderList, scrollView, allOrder, nickname, toVipCenter, vipLayout);
    }
    // Only a break reaches here, so the message always names one absent view, such as "Missing
    // required view with ID: tvNickname" when tv_nickname is missing and every earlier view was
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
