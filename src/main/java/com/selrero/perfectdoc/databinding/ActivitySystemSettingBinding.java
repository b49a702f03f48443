/*
 * Binds the activity_system_setting layout, exposing five LinearLayout rows and six text views as
 * typed final fields. inflate builds the tree and hands it to bind. bind checks eleven ids in
 * sequence and builds the instance only when all are found; the first absent id ends binding with
 * an exception carrying its label. getRoot returns the top-level LinearLayout that the caller
 * installs as content.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivitySystemSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Row and text fields come in pairs by name, for example nicknameLayout and nicknameText, but
   * each is looked up on its own, so finding one says nothing about the other.
   */
  @NonNull
  public final LinearLayout bindingPhoneLayout;

  @NonNull
  public final LinearLayout checkVersionLayout;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final LinearLayout notifySettingLayout;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView notifySettingText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView versionNameText;

  /**
   * Private: only bind calls it, after every lookup has returned non-null.
   */
  private ActivitySystemSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bindingPhoneLayout, @NonNull LinearLayout checkVersionLayout,
      @NonNull LinearLayout nicknameLayout, @NonNull LinearLayout notifySettingLayout,
      @NonNull LinearLayout privacyLayout, @NonNull TextView accountText,
      @NonNull TextView logoutText, @NonNull TextView nicknameText,
      @NonNull TextView notifySettingText, @NonNull TextView phoneText,
      @NonNull TextView versionNameText) {
    this.rootView = rootView;
    this.bindingPhoneLayout = bindingPhoneLayout;
    this.checkVersionLayout = checkVersionLayout;
    this.nicknameLayout = nicknameLayout;
    this.notifySettingLayout = notifySettingLayout;
    this.privacyLayout = privacyLayout;
    this.accountText = accountText;
    this.logoutText = logoutText;
    this.nicknameText = nicknameText;
    this.notifySettingText = notifySettingText;
    this.phoneText = phoneText;
    this.versionNameText = versionNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so layout params declared on the root are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root; attaching, when requested, is done by
    // hand afterwards.
    View root = inflater.inflate(R.layout.activity_system_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; a missing view breaks out to the error below.
    String missingId;
    // Breaking out of this labeled block skips the constructor and lands on the throw, which is
    // why missingId is reassigned before each lookup. For example, with all rows present but
    // tv_phone absent, missingId is "tvPhone" at the break.
    missingId: {
      missingId = "llBindingPhone";
      LinearLayout bindingPhoneLayout = rootView.findViewById(R.id.ll_binding_phone);
      if (bindingPhoneLayout == null) {
        break missingId;
      }

      missingId = "llCheckVersion";
      // The ids mix camelCase and snake_case as declared in the layout; the label stored in
      // missingId is camelCase either way.
      LinearLayout checkVersionLayout = rootView.findViewById(R.id.llCheckVersion);
      if (checkVersionLayout == null) {
        break missingId;
      }

      missingId = "llNickname";
      LinearLayout nicknameLayout = rootView.findViewById(R.id.ll_nickname);
      if (nicknameLayout == null) {
        break missingId;
      }

      missingId = "llNotifySetting";
      LinearLayout notifySettingLayout = rootView.findViewById(R.id.ll_notify_setting);
      if (notifySettingLayout == null) {
        break missingId;
      }

      missingId = "llPrivacy";
      LinearLayout privacyLayout = rootView.findViewById(R.id.llPrivacy);
      if (privacyLayout == null) {
        break missingId;
      }

      missingId = "tvAccount";
      TextView accountText = rootView.findViewById(R.id.tv_account);
      if (accountText == null) {
        break missingId;
      }

      missingId = "tvLogout";
      TextView logoutText = rootView.findViewById(R.id.tv_logout);
      if (logoutText == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView nicknameText = rootView.findViewById(R.id.tv_nickname);
      if (nicknameText == null) {
        break missingId;
      }

      missingId = "tvNotifySetting";
      TextView notifySettingText = rootView.findViewById(R.id.tv_notify_setting);
      if (notifySettingText == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView phoneText = rootView.findViewById(R.id.tv_phone);
      if (phoneText == null) {
        break missingId;
      }

      missingId = "tvVersionName";
      TextView versionNameText = rootView.findViewById(R.id.tv_version_name);
      if (versionNameText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new ActivitySystemSettingBinding((LinearLayout) rootView, bindingPhoneLayout,
          checkVersionLayout, nicknameLayout, notifySettingLayout, privacyLayout, accountText,
          logoutText, nicknameText, notifySettingText, phoneText, versionNameText);
    }
    // The message reports the label assigned just before the failing lookup, so it names exactly
    // one view even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
