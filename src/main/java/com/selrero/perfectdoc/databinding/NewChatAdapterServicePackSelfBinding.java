/*
 * Holds final references to every required view of the new_chat_adapter_service_pack_self layout.
 * The inflate overloads inflate that layout, optionally attach it, and pass the root to bind,
 * which can also wrap an already inflated root. bind searches for each view by id in a fixed
 * order, throwing a NullPointerException that names the first one it cannot find, and builds the
 * binding only after every search succeeds. Its fields match those of the service pack binding
 * except that it has no llContentGroup.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.MediumBoldTextView;

/**
 * Instances come only from bind, since the constructor is private; implementing ViewBinding lets
 * shared code reach the root through getRoot.
 */
public final class NewChatAdapterServicePackSelfBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts it to LinearLayout, so the layout's root element must be a
   * LinearLayout or one of its subclasses.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatInfoContent;

  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  /**
   * A ConstraintLayout Guideline that bind requires like any other view, so the layout must keep
   * an element with id guide_line even though that element draws nothing.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivServicePackPic;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final RLinearLayout llMsgDataGroup;

  /**
   * Typed as RLinearLayout; the view with id ll_service_pack_count_bg must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RLinearLayout llServicePackCountBg;

  @NonNull
  public final LinearLayout llServicePackDescription;

  @NonNull
  public final LinearLayout llServicePackUserInfo;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final RTextView tvServicePackConfirm;

  @NonNull
  public final TextView tvServicePackCount;

  @NonNull
  public final TextView tvServicePackDescription;

  @NonNull
  public final TextView tvServicePackDoctorInfo;

  @NonNull
  public final TextView tvServicePackMedicines;

  @NonNull
  public final TextView tvServicePackName;

  @NonNull
  public final TextView tvServicePackUserInfo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView typeIconIv;

  /**
   * Typed as the app's MediumBoldTextView, so the type_title_tv element in this layout must be
   * that widget and not a plain TextView.
   */
  @NonNull
  public final MediumBoldTextView typeTitleTv;

  /**
   * Stores references only; bind has already ensured that none of the arguments is null.
   */
  private NewChatAdapterServicePackSelfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull Guideline guideLine, @NonNull ImageView ivServicePackPic,
      @NonNull ImageView ivUserIcon, @NonNull RLinearLayout llMsgDataGroup,
      @NonNull RLinearLayout llServicePackCountBg, @NonNull LinearLayout llServicePackDescription,
      @NonNull LinearLayout llServicePackUserInfo, @NonNull ProgressBar messageSending,
      @NonNull ImageView messageStatus, @NonNull RTextView tvServicePackConfirm,
      @NonNull TextView tvServicePackCount, @NonNull TextView tvServicePackDescription,
      @NonNull TextView tvServicePackDoctorInfo, @NonNull TextView tvServicePackMedicines,
      @NonNull TextView tvServicePackName, @NonNull TextView tvServicePackUserInfo,
      @NonNull TextView tvUserName, @NonNull ImageView typeIconIv,
      @NonNull MediumBoldTextView typeTitleTv) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.guideLine = guideLine;
    this.ivServicePackPic = ivServicePackPic;
    this.ivUserIcon = ivUserIcon;
    this.llMsgDataGroup = llMsgDataGroup;
    this.llServicePackCountBg = llServicePackCountBg;
    this.llServicePackDescription = llServicePackDescription;
    this.llServicePackUserInfo = llServicePackUserInfo;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.tvServicePackConfirm = tvServicePackConfirm;
    this.tvServicePackCount = tvServicePackCount;
    this.tvServicePackDescription = tvServicePackDescription;
    this.tvServicePackDoctorInfo = tvServicePackDoctorInfo;
    this.tvServicePackMedicines = tvServicePackMedicines;
    this.tvServicePackName = tvServicePackName;
    this.tvServicePackUserInfo = tvServicePackUserInfo;
    this.tvUserName = tvUserName;
    this.typeIconIv = typeIconIv;
    this.typeTitleTv = typeTitleTv;
  }

  /**
   * Returns the field set in the constructor, which is the same view object that was passed to
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and is not attached;
   * the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static NewChatAdapterServicePackSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies only layout params during inflation, because attach is passed as false;
   * the root is added to it afterwards by addView, and only when attachToParent is true, which
   * then requires parent to be non-null.
   */
  @NonNull
  public static NewChatAdapterServicePackSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_chat_adapter_service_pack_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes before binding, so if a view is missing, the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  /**
   * Resolves each required view under rootView, one after another, and returns a binding only if
   * every one is present. Other views in the layout are ignored.
   */
  @NonNull
  public static NewChatAdapterServicePackSelfBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so that a missing view can be reported.
    String missingName;
    // Any null lookup leaves this labeled block and falls through to the throw. Example: if the
    // layout lacks ll_service_pack_count_bg, the seven lookups from chatInfoContent to
    // llMsgDataGroup succeed, missingName becomes llServicePackCountBg, and that name ends the
    // exception message.
    missingId: {
      missingName = "chatInfoContent";
      // Each assignment from the generic findViewById casts the result, so a view with a matching
      // id but an incompatible class fails with ClassCastException, not with the missing-view
      // message.
      LinearLayout chatInfoContent = rootView.findViewById(R.id.chat_info_content);
      if (chatInfoContent == null) {
        break missingId;
      }

      missingName = "chatItemRoot";
      LinearLayout chatItemRoot = rootView.findViewById(R.id.chat_item_root);
      if (chatItemRoot == null) {
        break missingId;
      }

      missingName = "chatTime";
      TextView chatTime = rootView.findViewById(R.id.chat_time);
      if (chatTime == null) {
        break missingId;
      }

      missingName = "guideLine";
      Guideline guideLine = rootView.findViewById(R.id.guide_line);
      if (guideLine == null) {
        break missingId;
      }

      missingName = "ivServicePackPic";
      ImageView ivServicePackPic = rootView.findViewById(R.id.iv_service_pack_pic);
      if (ivServicePackPic == null) {
        break missingId;
      }

      missingName = "ivUserIcon";
      ImageView ivUserIcon = rootView.findViewById(R.id.iv_user_icon);
      if (ivUserIcon == null) {
        break missingId;
      }

      missingName = "llMsgDataGroup";
      RLinearLayout llMsgDataGroup = rootView.findViewById(R.id.ll_msg_data_group);
      if (llMsgDataGroup == null) {
        break missingId;
      }

      missingName = "llServicePackCountBg";
      RLinearLayout llServicePackCountBg = rootView.findViewById(R.id.ll_service_pack_count_bg);
      if (llServicePackCountBg == null) {
        break missingId;
      }

      missingName = "llServicePackDescription";
      LinearLayout llServicePackDescription = rootView.findViewById(R.id.ll_service_pack_description);
      if (llServicePackDescription == null) {
        break missingId;
      }

      missingName = "llServicePackUserInfo";
      LinearLayout llServicePackUserInfo = rootView.findViewById(R.id.ll_service_pack_user_info);
      if (llServicePackUserInfo == null) {
        break missingId;
      }

      missingName = "messageSending";
      ProgressBar messageSending = rootView.findViewById(R.id.message_sending);
      if (messageSending == null) {
        break missingId;
      }

      missingName = "messageStatus";
      ImageView messageStatus = rootView.findViewById(R.id.message_status);
      if (messageStatus == null) {
        break missingId;
      }

      missingName = "tvServicePackConfirm";
      RTextView tvServicePackConfirm = rootView.findViewById(R.id.tv_service_pack_confirm);
      if (tvServicePackConfirm == null) {
        break missingId;
      }

      missingName = "tvServicePackCount";
      TextView tvServicePackCount = rootView.findViewById(R.id.tv_service_pack_count);
      if (tvServicePackCount == null) {
        break missingId;
      }

      missingName = "tvServicePackDescription";
      TextView tvServicePackDescription = rootView.findViewById(R.id.tv_service_pack_description);
      if (tvServicePackDescription == null) {
        break missingId;
      }

      missingName = "tvServicePackDoctorInfo";
      TextView tvServicePackDoctorInfo = rootView.findViewById(R.id.tv_service_pack_doctor_info);
      if (tvServicePackDoctorInfo == null) {
        break missingId;
      }

      missingName = "tvServicePackMedicines";
      TextView tvServicePackMedicines = rootView.findViewById(R.id.tv_service_pack_medicines);
      if (tvServicePackMedicines == null) {
        break missingId;
      }

      missingName = "tvServicePackName";
      TextView tvServicePackName = rootView.findViewById(R.id.tv_service_pack_name);
      if (tvServicePackName == null) {
        break missingId;
      }

      missingName = "tvServicePackUserInfo";
      TextView tvServicePackUserInfo = rootView.findViewById(R.id.tv_service_pack_user_info);
      if (tvServicePackUserInfo == null) {
        break missingId;
      }

      missingName = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      missingName = "typeIconIv";
      ImageView typeIconIv = rootView.findViewById(R.id.type_icon_iv);
      if (typeIconIv == null) {
        break missingId;
      }

      missingName = "typeTitleTv";
      // The last lookup; once it succeeds, every field has a non-null view and control moves on to
      // the cast and the constructor call.
      MediumBoldTextView typeTitleTv = rootView.findViewById(R.id.type_title_tv);
      if (typeTitleTv == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups have succeeded, so a missing child is
      // reported before a wrong root type would be.
      return new NewChatAdapterServicePackSelfBinding((LinearLayout) rootView, chatInfoContent,
          chatItemRoot, chatTime, guideLine, ivServicePackPic, ivUserIcon, llMsgDataGroup,
          llServicePackCountBg, llServicePackDescription, llServicePackUserInfo, messageSending,
          messageStatus, tvServicePackConfirm, tvServicePackCount, tvServicePackDescription,
          tvServicePackDoctorInfo, tvServicePackMedicines, tvServicePackName, tvServicePackUserInfo,
          tvUserName, typeIconIv, typeTitleTv);
    }
    // Reached only by a break, so only the first absent view is named; lookups after it did not
    // run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
