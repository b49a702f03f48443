/*
 * Holds typed references to the views of the chat_footer_layout resource, whose root is a
 * NestedScrollView, so callers can read and update them without repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind can also be called on a tree inflated
 * elsewhere: it finds each child by id, throws on the first one that is absent, and hands the full
 * set to the private constructor. The fields are final, so a binding always points at one fixed
 * tree, and a new tree needs a new binding.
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
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.selrero.perfectdoc.R;

/**
 * Implements ViewBinding so generic code can reach the tree through getRoot; every public field is
 * a non-null child-view reference once construction succeeds.
 */
public final class ChatFooterLayoutBinding implements ViewBinding {
  /**
   * The top of the tree. It is private and exposed only through getRoot, which returns its
   * concrete NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView root;

  /**
   * applyDhzxTv, iconDhzxImg and layDhzx share a suffix but come from three separate ids, and the
   * same holds for the other suffixes; a layout that drops any one of them fails bind even if its
   * siblings exist.
   */
  @NonNull
  public final TextView applyDhzxTv;

  @NonNull
  public final TextView applyMzyyTv;

  @NonNull
  public final TextView applySqkfTv;

  @NonNull
  public final TextView applyTwzxTv;

  @NonNull
  public final TextView applyZxgyTv;

  @NonNull
  public final RelativeLayout consultLay;

  @NonNull
  public final TextView consultPriceTv;

  @NonNull
  public final ImageView doctorHeadImg;

  @NonNull
  public final TextView doctorHospitalTv;

  @NonNull
  public final RelativeLayout doctorInfo;

  @NonNull
  public final TextView doctorKeshiTv;

  @NonNull
  public final LinearLayout doctorLay;

  @NonNull
  public final LinearLayout doctorNameLay;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final TextView doctorTitleTv;

  @NonNull
  public final ImageView hiIv;

  @NonNull
  public final ImageView iconDhzxImg;

  @NonNull
  public final ImageView iconMzyyImg;

  @NonNull
  public final ImageView iconSqkfImg;

  @NonNull
  public final ImageView iconTwzxImg;

  @NonNull
  public final ImageView iconZxgyImg;

  @NonNull
  public final TextView jinqiTv;

  @NonNull
  public final LinearLayout layDhzx;

  @NonNull
  public final LinearLayout layMzyy;

  @NonNull
  public final LinearLayout laySqkf;

  @NonNull
  public final LinearLayout layTwzx;

  @NonNull
  public final LinearLayout layZxgy;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final ImageView openImg;

  @NonNull
  public final LinearLayout openImgLay;

  @NonNull
  public final TextView praiseRateTv;

  @NonNull
  public final LinearLayout registrationLay;

  @NonNull
  public final TextView registrationPriceTv;

  @NonNull
  public final RTextView sendJinqiTv;

  @NonNull
  public final TextView servicePeopleTv;

  @NonNull
  public final LinearLayout teleLay;

  @NonNull
  public final TextView telePriceTv;

  @NonNull
  public final TextView textSqkf;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. Many parameters share a type, so a swapped pair in bind's argument list would
   * compile and silently bind the wrong view to a field.
   */
  private ChatFooterLayoutBinding(@NonNull NestedScrollView root, @NonNull TextView applyDhzxTv,
      @NonNull TextView applyMzyyTv, @NonNull TextView applySqkfTv, @NonNull TextView applyTwzxTv,
      @NonNull TextView applyZxgyTv, @NonNull RelativeLayout consultLay,
      @NonNull TextView consultPriceTv, @NonNull ImageView doctorHeadImg,
      @NonNull TextView doctorHospitalTv, @NonNull RelativeLayout doctorInfo,
      @NonNull TextView doctorKeshiTv, @NonNull LinearLayout doctorLay,
      @NonNull LinearLayout doctorNameLay, @NonNull TextView doctorNameTv,
      @NonNull TextView doctorTitleTv, @NonNull ImageView hiIv, @NonNull ImageView iconDhzxImg,
      @NonNull ImageView iconMzyyImg, @NonNull ImageView iconSqkfImg, @NonNull ImageView iconTwzxImg,
      @NonNull ImageView iconZxgyImg, @NonNull TextView jinqiTv, @NonNull LinearLayout layDhzx,
      @NonNull LinearLayout layMzyy, @NonNull LinearLayout laySqkf, @NonNull LinearLayout layTwzx,
      @NonNull LinearLayout layZxgy, @NonNull LinearLayout moreLayout, @NonNull ImageView openImg,
      @NonNull LinearLayout openImgLay, @NonNull TextView praiseRateTv,
      @NonNull LinearLayout registrationLay, @NonNull TextView registrationPriceTv,
      @NonNull RTextView sendJinqiTv, @NonNull TextView servicePeopleTv,
      @NonNull LinearLayout teleLay, @NonNull TextView telePriceTv, @NonNull TextView textSqkf) {
    this.root = root;
    this.applyDhzxTv = applyDhzxTv;
    this.applyMzyyTv = applyMzyyTv;
    this.applySqkfTv = applySqkfTv;
    this.applyTwzxTv = applyTwzxTv;
    this.applyZxgyTv = applyZxgyTv;
    this.consultLay = consultLay;
    this.consultPriceTv = consultPriceTv;
    this.doctorHeadImg = doctorHeadImg;
    this.doctorHospitalTv = doctorHospitalTv;
    this.doctorInfo = doctorInfo;
    this.doctorKeshiTv = doctorKeshiTv;
    this.doctorLay = doctorLay;
    this.doctorNameLay = doctorNameLay;
    this.doctorNameTv = doctorNameTv;
    this.doctorTitleTv = doctorTitleTv;
    this.hiIv = hiIv;
    this.iconDhzxImg = iconDhzxImg;
    this.iconMzyyImg = iconMzyyImg;
    this.iconSqkfImg = iconSqkfImg;
    this.iconTwzxImg = iconTwzxImg;
    this.iconZxgyImg = iconZxgyImg;
    this.jinqiTv = jinqiTv;
    this.layDhzx = layDhzx;
    this.layMzyy = layMzyy;
    this.laySqkf = laySqkf;
    this.layTwzx = layTwzx;
    this.layZxgy = layZxgy;
    this.moreLayout = moreLayout;
    this.openImg = openImg;
    this.openImgLay = openImgLay;
    this.praiseRateTv = praiseRateTv;
    this.registrationLay = registrationLay;
    this.registrationPriceTv = registrationPriceTv;
    this.sendJinqiTv = sendJinqiTv;
    this.servicePeopleTv = servicePeopleTv;
    this.teleLay = teleLay;
    this.telePriceTv = telePriceTv;
    this.textSqkf = textSqkf;
  }

  /**
   * Returns the same NestedScrollView given to the constructor; this is the object a caller
   * attaches or displays.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root's layout_ attributes and attaches
   * it nowhere; the caller must place getRoot into a container itself.
   */
  @NonNull
  public static ChatFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies the root's layout params. attachToParent set to true requires a
   * non-null parent, because parent.addView is called directly and a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static ChatFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attaching is wanted. With true, LayoutInflater.inflate
    // returns the parent rather than the inflated layout, and bind would then cast the parent
    // instead of the layout's own root.
    View root = inflater.inflate(R.layout.chat_footer_layout, parent, false);
    // Appending after inflation attaches the view while root still refers to the layout itself;
    // the view is added after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id checks happen in bind, so a layout missing a view fails immediately after inflation
    // instead of returning a binding with absent views.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids; findViewById checks rootView itself
   * and then its descendants. Each local declaration casts the generic result, so a view with the
   * right id but an incompatible class throws ClassCastException rather than being reported as
   * missing.
   */
  @NonNull
  public static ChatFooterLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    // Assigned only just before each break, which satisfies Java's definite-assignment rules for
    // its use in the throw below.
    String missingId;
    // The labeled block gives failure a single exit. Any break skips the return and lands on the
    // throw, and the block cannot end normally because it finishes with a return.
    missingId: {
      // Lookups run in alphabetical order of field name, and only the first missing view is
      // reported. For example, if both doctor_info and tele_lay are absent, the message names
      // doctorInfo and the later lookups never run.
      id = R.id.apply_dhzx_tv;
      TextView applyDhzxTv = rootView.findViewById(id);
      if (applyDhzxTv == null) {
        missingId = "applyDhzxTv";
        break missingId;
      }

      id = R.id.apply_mzyy_tv;
      TextView applyMzyyTv = rootView.findViewById(id);
      if (applyMzyyTv == null) {
        missingId = "applyMzyyTv";
        break missingId;
      }

      id = R.id.apply_sqkf_tv;
      TextView applySqkfTv = rootView.findViewById(id);
      if (applySqkfTv == null) {
        missingId = "applySqkfTv";
        break missingId;
      }

      id = R.id.apply_twzx_tv;
      TextView applyTwzxTv = rootView.findViewById(id);
      if (applyTwzxTv == null) {
        missingId = "applyTwzxTv";
        break missingId;
      }

      id = R.id.apply_zxgy_tv;
      TextView applyZxgyTv = rootView.findViewById(id);
      if (applyZxgyTv == null) {
        missingId = "applyZxgyTv";
        break missingId;
      }

      id = R.id.consult_lay;
      RelativeLayout consultLay = rootView.findViewById(id);
      if (consultLay == null) {
        missingId = "consultLay";
        break missingId;
      }

      id = R.id.consult_price_tv;
      TextView consultPriceTv = rootView.findViewById(id);
      if (consultPriceTv == null) {
        missingId = "consultPriceTv";
        break missingId;
      }

      id = R.id.doctor_head_img;
      ImageView doctorHeadImg = rootView.findViewById(id);
      if (doctorHeadImg == null) {
        missingId = "doctorHeadImg";
        break missingId;
      }

      id = R.id.doctor_hospital_tv;
      TextView doctorHospitalTv = rootView.findViewById(id);
      if (doctorHospitalTv == null) {
        missingId = "doctorHospitalTv";
        break missingId;
      }

      id = R.id.doctor_info;
      RelativeLayout doctorInfo = rootView.findViewById(id);
      if (doctorInfo == null) {
        missingId = "doctorInfo";
        break missingId;
      }

      id = R.id.doctor_keshi_tv;
      TextView doctorKeshiTv = rootView.findViewById(id);
      if (doctorKeshiTv == null) {
        missingId = "doctorKeshiTv";
        break missingId;
      }

      id = R.id.doctor_lay;
      LinearLayout doctorLay = rootView.findViewById(id);
      if (doctorLay == null) {
        missingId = "doctorLay";
        break missingId;
      }

      id = R.id.doctor_name_lay;
      LinearLayout doctorNameLay = rootView.findViewById(id);
      if (doctorNameLay == null) {
        missingId = "doctorNameLay";
        break missingId;
      }

      id = R.id.doctor_name_tv;
      TextView doctorNameTv = rootView.findViewById(id);
      if (doctorNameTv == null) {
        missingId = "doctorNameTv";
        break missingId;
      }

      id = R.id.doctor_title_tv;
      TextView doctorTitleTv = rootView.findViewById(id);
      if (doctorTitleTv == null) {
        missingId = "doctorTitleTv";
        break missingId;
      }

      id = R.id.hi_iv;
      ImageView hiIv = rootView.findViewById(id);
      if (hiIv == null) {
        missingId = "hiIv";
        break missingId;
      }

      id = R.id.icon_dhzx_img;
      ImageView iconDhzxImg = rootView.findViewById(id);
      if (iconDhzxImg == null) {
        missingId = "iconDhzxImg";
        break missingId;
      }

      id = R.id.icon_mzyy_img;
      ImageView iconMzyyImg = rootView.findViewById(id);
      if (iconMzyyImg == null) {
        missingId = "iconMzyyImg";
        break missingId;
      }

      id = R.id.icon_sqkf_img;
      ImageView iconSqkfImg = rootView.findViewById(id);
      if (iconSqkfImg == null) {
        missingId = "iconSqkfImg";
        break missingId;
      }

      id = R.id.icon_twzx_img;
      ImageView iconTwzxImg = rootView.findViewById(id);
      if (iconTwzxImg == null) {
        missingId = "iconTwzxImg";
        break missingId;
      }

      id = R.id.icon_zxgy_img;
      ImageView iconZxgyImg = rootView.findViewById(id);
      if (iconZxgyImg == null) {
        missingId = "iconZxgyImg";
        break missingId;
      }

      id = R.id.jinqi_tv;
      TextView jinqiTv = rootView.findViewById(id);
      if (jinqiTv == null) {
        missingId = "jinqiTv";
        break missingId;
      }

      id = R.id.lay_dhzx;
      LinearLayout layDhzx = rootView.findViewById(id);
      if (layDhzx == null) {
        missingId = "layDhzx";
        break missingId;
      }

      id = R.id.lay_mzyy;
      LinearLayout layMzyy = rootView.findViewById(id);
      if (layMzyy == null) {
        missingId = "layMzyy";
        break missingId;
      }

      id = R.id.lay_sqkf;
      LinearLayout laySqkf = rootView.findViewById(id);
      if (laySqkf == null) {
        missingId = "laySqkf";
        break missingId;
      }

      id = R.id.lay_twzx;
      LinearLayout layTwzx = rootView.findViewById(id);
      if (layTwzx == null) {
        missingId = "layTwzx";
        break missingId;
      }

      id = R.id.lay_zxgy;
      LinearLayout layZxgy = rootView.findViewById(id);
      if (layZxgy == null) {
        missingId = "layZxgy";
        break missingId;
      }

      id = R.id.more_layout;
      LinearLayout moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        missingId = "moreLayout";
        break missingId;
      }

      id = R.id.open_img;
      ImageView openImg = rootView.findViewById(id);
      if (openImg == null) {
        missingId = "openImg";
        break missingId;
      }

      id = R.id.open_img_lay;
      LinearLayout openImgLay = rootView.findViewById(id);
      if (openImgLay == null) {
        missingId = "openImgLay";
        break missingId;
      }

      id = R.id.praise_rate_tv;
      TextView praiseRateTv = rootView.findViewById(id);
      if (praiseRateTv == null) {
        missingId = "praiseRateTv";
        break missingId;
      }

      id = R.id.registration_lay;
      LinearLayout registrationLay = rootView.findViewById(id);
      if (registrationLay == null) {
        missingId = "registrationLay";
        break missingId;
      }

      id = R.id.registration_price_tv;
      TextView registrationPriceTv = rootView.findViewById(id);
      if (registrationPriceTv == null) {
        missingId = "registrationPriceTv";
        break missingId;
      }

      // Declared as RTextView, so the element with id send_jinqi_tv must be that class or a
      // subclass; a plain TextView there throws ClassCastException at this assignment.
      id = R.id.send_jinqi_tv;
      RTextView sendJinqiTv = rootView.findViewById(id);
      if (sendJinqiTv == null) {
        missingId = "sendJinqiTv";
        break missingId;
      }

      id = R.id.service_people_tv;
      TextView servicePeopleTv = rootView.findViewById(id);
      if (servicePeopleTv == null) {
        missingId = "servicePeopleTv";
        break missingId;
      }

      id = R.id.tele_lay;
      LinearLayout teleLay = rootView.findViewById(id);
      if (teleLay == null) {
        missingId = "teleLay";
        break missingId;
      }

      id = R.id.tele_price_tv;
      TextView telePriceTv = rootView.findViewById(id);
      if (telePriceTv == null) {
        missingId = "telePriceTv";
        break missingId;
      }

      id = R.id.text_sqkf;
      TextView textSqkf = rootView.findViewById(id);
      if (textSqkf == null) {
        missingId = "textSqkf";
        break missingId;
      }

      // The root is cast only after every child lookup succeeds. A root of another class, such as
      // a container passed by mistake, fails here with ClassCastException even though all its
      // children were found.
      return new ChatFooterLayoutBinding((NestedScrollView) rootView, applyDhzxTv, applyMzyyTv,
          applySqkfTv, applyTwzxTv, applyZxgyTv, consultLay, consultPriceTv, doctorHeadImg,
          doctorHospitalTv, doctorInfo, doctorKeshiTv, doctorLay, doctorNameLay, doctorNameTv,
          doctorTitleTv, hiIv, iconDhzxImg, iconMzyyImg, iconSqkfImg, iconTwzxImg, iconZxgyImg,
          jinqiTv, layDhzx, layMzyy, laySqkf, layTwzx, layZxgy, moreLayout, openImg, openImgLay,
          praiseRateTv, registrationLay, registrationPriceTv, sendJinqiTv, servicePeopleTv, teleLay,
          telePriceTv, textSqkf);
    }
    // The message gives the field name rather than the resource id name; for example, a layout
    // without text_sqkf produces "Missing required view with ID: textSqkf".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
