/*
 * Gives typed access to the views of the adapter_home_expert_lay layout. Both inflate methods
 * build the view tree from that resource and pass its root to bind. bind finds twelve child views
 * by ID and hands them, with the root, to the private constructor. Code that already holds an
 * inflated tree can call bind directly. Because bind never constructs the object after a failed
 * lookup, every public field of an instance refers to a view found under the root.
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

public final class AdapterHomeExpertLayBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed LinearLayout because bind casts the view it receives
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expertBottomMore;

  @NonNull
  public final LinearLayout expertBottomMoreLay;

  @NonNull
  public final RelativeLayout expertLayout;

  @NonNull
  public final TextView homeExpertAsk;

  @NonNull
  public final TextView homeExpertGood;

  @NonNull
  public final ImageView homeExpertHeadimg;

  @NonNull
  public final TextView homeExpertHospital;

  @NonNull
  public final TextView homeExpertName;

  @NonNull
  public final TextView homeExpertTitle;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView vipShopIc;

  @NonNull
  public final LinearLayout vipShopLay;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private AdapterHomeExpertLayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expertBottomMore, @NonNull LinearLayout expertBottomMoreLay,
      @NonNull RelativeLayout expertLayout, @NonNull TextView homeExpertAsk,
      @NonNull TextView homeExpertGood, @NonNull ImageView homeExpertHeadimg,
      @NonNull TextView homeExpertHospital, @NonNull TextView homeExpertName,
      @NonNull TextView homeExpertTitle, @NonNull ImageView rightArrow, @NonNull ImageView vipShopIc,
      @NonNull LinearLayout vipShopLay) {
    this.rootView = rootView;
    this.expertBottomMore = expertBottomMore;
    this.expertBottomMoreLay = expertBottomMoreLay;
    this.expertLayout = expertLayout;
    this.homeExpertAsk = homeExpertAsk;
    this.homeExpertGood = homeExpertGood;
    this.homeExpertHeadimg = homeExpertHeadimg;
    this.homeExpertHospital = homeExpertHospital;
    this.homeExpertName = homeExpertName;
    this.homeExpertTitle = homeExpertTitle;
    this.rightArrow = rightArrow;
    this.vipShopIc = vipShopIc;
    this.vipShopLay = vipShopLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout parameters for the
   * root.
   */
  @NonNull
  public static AdapterHomeExpertLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeExpertLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies the type of layout parameters. Attaching is left to the
    // step below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_home_expert_lay, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and findViewById also matches rootView itself. rootView must be
   * a LinearLayout, or the final cast throws ClassCastException. A match of another class under
   * one of these IDs fails the typed assignment the same way.
   */
  @NonNull
  public static AdapterHomeExpertLayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, recording its name for the exception.
    int id;
    String missingId;
    missingId: {
      // Each step records the ID, looks it up and checks for null. Example: if expert_layout were
      // absent, the first two lookups would succeed and the third would break out with missingId
      // set to "expertLayout".
      id = R.id.expert_bottom_more;
      TextView expertBottomMore = rootView.findViewById(id);
      if (expertBottomMore == null) {
        missingId = "expertBottomMore";
        break missingId;
      }

      id = R.id.expert_bottom_more_lay;
      LinearLayout expertBottomMoreLay = rootView.findViewById(id);
      if (expertBottomMoreLay == null) {
        missingId = "expertBottomMoreLay";
        break missingId;
      }

      id = R.id.expert_layout;
      RelativeLayout expertLayout = rootView.findViewById(id);
      if (expertLayout == null) {
        missingId = "expertLayout";
        break missingId;
      }

      id = R.id.home_expert_ask;
      TextView homeExpertAsk = rootView.findViewById(id);
      if (homeExpertAsk == null) {
        missingId = "homeExpertAsk";
        break missingId;
      }

      id = R.id.home_expert_good;
      TextView homeExpertGood = rootView.findViewById(id);
      if (homeExpertGood == null) {
        missingId = "homeExpertGood";
        break missingId;
      }

      id = R.id.home_expert_headimg;
      ImageView homeExpertHeadimg = rootView.findViewById(id);
      if (homeExpertHeadimg == null) {
        missingId = "homeExpertHeadimg";
        break missingId;
      }

      id = R.id.home_expert_hospital;
      TextView homeExpertHospital = rootView.findViewById(id);
      if (homeExpertHospital == null) {
        missingId = "homeExpertHospital";
        break missingId;
      }

      id = R.id.home_expert_name;
      TextView homeExpertName = rootView.findViewById(id);
      if (homeExpertName == null) {
        missingId = "homeExpertName";
        break missingId;
      }

      id = R.id.home_expert_title;
      TextView homeExpertTitle = rootView.findViewById(id);
      if (homeExpertTitle == null) {
        missingId = "homeExpertTitle";
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        missingId = "rightArrow";
        break missingId;
      }

      id = R.id.vip_shop_ic;
      ImageView vipShopIc = rootView.findViewById(id);
      if (vipShopIc == null) {
        missingId = "vipShopIc";
        break missingId;
      }

      id = R.id.vip_shop_lay;
      LinearLayout vipShopLay = rootView.findViewById(id);
      if (vipShopLay == null) {
        missingId = "vipShopLay";
        break missingId;
      }

      return new AdapterHomeExpertLayBinding((LinearLayout) rootView, expertBottomMore,
          expertBottomMoreLay, expertLayout, homeExpertAsk, homeExpertGood, homeExpertHeadimg,
          homeExpertHospital, homeExpertName, homeExpertTitle, rightArrow, vipShopIc, vipShopLay);
    }
    // Only a break reaches this line, so missingId is always set. The message names the field, for
    // example "vipShopLay", not the resource vip_shop_lay.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
