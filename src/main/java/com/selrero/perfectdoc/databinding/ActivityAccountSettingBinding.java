/*
 * Binds the account settings layout to typed fields. inflate loads the layout and hands its root
 * to bind, which looks up the three row layouts and four text views by resource id and builds the
 * holder. Lookups run in a fixed order and stop at the first view not found, which ends in a
 * NullPointerException naming that id, so a holder is only built with every view present. The root
 * view must be a LinearLayout, because bind casts it.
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

public final class ActivityAccountSettingBinding implements ViewBinding {
  /**
   * The view passed to bind, kept so getRoot can return it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 展示用户账号信息
   */
  @NonNull
  public final LinearLayout accountLayout;

  /**
   * 展示用户绑定的手机号信息
   */
  @NonNull
  public final LinearLayout bindingPhoneLayout;

  /**
   * 注销当前账号
   */
  @NonNull
  public final LinearLayout logoutAccountLayout;

  @NonNull
  public final TextView accountText;

  /**
   * 复制信息
   */
  @NonNull
  public final TextView copyInfoText;

  @NonNull
  public final TextView logoutAccountText;

  @NonNull
  public final TextView phoneText;

  private ActivityAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountLayout, @NonNull LinearLayout bindingPhoneLayout,
      @NonNull LinearLayout logoutAccountLayout, @NonNull TextView accountText,
      @NonNull TextView copyInfoText, @NonNull TextView logoutAccountText,
      @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.bindingPhoneLayout = bindingPhoneLayout;
    this.logoutAccountLayout = logoutAccountLayout;
    this.accountText = accountText;
    this.copyInfoText = copyInfoText;
    this.logoutAccountText = logoutAccountText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is then called on it.
   */
  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, so bind receives the right view; attaching is then done separately by
    // addView.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup breaks out of this labelled block with id and missingId still set to that
    // view, skipping the return and reaching the throw.
    missingId: {
      id = R.id.ll_account;
      missingId = "llAccount";
      LinearLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.ll_binding_phone;
      missingId = "llBindingPhone";
      LinearLayout bindingPhoneLayout = rootView.findViewById(id);
      if (bindingPhoneLayout == null) {
        break missingId;
      }

      id = R.id.ll_logout_account;
      missingId = "llLogoutAccount";
      LinearLayout logoutAccountLayout = rootView.findViewById(id);
      if (logoutAccountLayout == null) {
        break missingId;
      }

      id = R.id.tv_account;
      missingId = "tvAccount";
      TextView accountText = rootView.findViewById(id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.tv_copy_info;
      missingId = "tvCopyInfo";
      TextView copyInfoText = rootView.findViewById(id);
      if (copyInfoText == null) {
        break missingId;
      }

      id = R.id.tv_logout_account;
      missingId = "tvLogoutAccount";
      TextView logoutAccountText = rootView.findViewById(id);
      if (logoutAccountText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      missingId = "tvPhone";
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityAccountSettingBinding((LinearLayout) rootView, accountLayout,
          bindingPhoneLayout, logoutAccountLayout, accountText, copyInfoText, logoutAccountText,
          phoneText);
    }
    // The message carries the camel-case id name, for example llBindingPhone, which differs from
    // the field name bindingPhoneLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
