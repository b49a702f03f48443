/*
 * Gives typed access to the main screen's views under a RelativeLayout root: four tab icons, two
 * unread markers, a bottom line, two FrameLayout containers and a FragmentTabHost. Inflation goes
 * through bind, which checks eleven IDs in order and throws naming the first absent one. Two of
 * those IDs come from the platform's android.R rather than the app's R, so the layout must declare
 * them with the framework ID names.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTabHost;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Looked up by R.id.activity_main. Since findViewById also matches the view it is called on,
   * this is the root object itself if the root carries that ID.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView messageUnreadRedPoint;

  @NonNull
  public final FrameLayout realtabcontent;

  @NonNull
  public final ImageView tabIvDrugs;

  @NonNull
  public final ImageView tabIvHome;

  @NonNull
  public final ImageView tabIvMe;

  @NonNull
  public final ImageView tabIvMessage;

  /**
   * Found by the framework ID android.R.id.tabcontent, separate from realtabcontent, which is the
   * app's own container ID.
   */
  @NonNull
  public final FrameLayout tabContent;

  @NonNull
  public final FragmentTabHost tabHost;

  @NonNull
  public final ImageView unreadRedPoint;

  private ActivityMainBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout activityMain,
      @NonNull View bottomLine, @NonNull TextView messageUnreadRedPoint,
      @NonNull FrameLayout realtabcontent, @NonNull ImageView tabIvDrugs,
      @NonNull ImageView tabIvHome, @NonNull ImageView tabIvMe, @NonNull ImageView tabIvMessage,
      @NonNull FrameLayout tabContent, @NonNull FragmentTabHost tabHost,
      @NonNull ImageView unreadRedPoint) {
    this.root = root;
    this.activityMain = activityMain;
    this.bottomLine = bottomLine;
    this.messageUnreadRedPoint = messageUnreadRedPoint;
    this.realtabcontent = realtabcontent;
    this.tabIvDrugs = tabIvDrugs;
    this.tabIvHome = tabIvHome;
    this.tabIvMe = tabIvMe;
    this.tabIvMessage = tabIvMessage;
    this.tabContent = tabContent;
    this.tabHost = tabHost;
    this.unreadRedPoint = unreadRedPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent true, a null parent gives
    // addView nothing to call on.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups stop at the first null, so a layout missing both tab_iv_me and unread_red_point
    // reports only "tabIvMe".
    missingId: {
      RelativeLayout activityMain = rootView.findViewById(R.id.activity_main);
      if (activityMain == null) {
        missingId = "activityMain";
        break missingId;
      }

      View bottomLine = rootView.findViewById(R.id.bottom_line);
      if (bottomLine == null) {
        missingId = "bottomLine";
        break missingId;
      }

      TextView messageUnreadRedPoint = rootView.findViewById(R.id.message_unread_red_point);
      if (messageUnreadRedPoint == null) {
        missingId = "messageUnreadRedPoint";
        break missingId;
      }

      FrameLayout realtabcontent = rootView.findViewById(R.id.realtabcontent);
      if (realtabcontent == null) {
        missingId = "realtabcontent";
        break missingId;
      }

      ImageView tabIvDrugs = rootView.findViewById(R.id.tab_iv_drugs);
      if (tabIvDrugs == null) {
        missingId = "tabIvDrugs";
        break missingId;
      }

      ImageView tabIvHome = rootView.findViewById(R.id.tab_iv_home);
      if (tabIvHome == null) {
        missingId = "tabIvHome";
        break missingId;
      }

      ImageView tabIvMe = rootView.findViewById(R.id.tab_iv_me);
      if (tabIvMe == null) {
        missingId = "tabIvMe";
        break missingId;
      }

      ImageView tabIvMessage = rootView.findViewById(R.id.tab_iv_message);
      if (tabIvMessage == null) {
        missingId = "tabIvMessage";
        break missingId;
      }

      // The framework IDs report lower-case names, "tabcontent" here and "tabhost" below, not
      // prefixed camel-case names like the app IDs.
      FrameLayout tabContent = rootView.findViewById(android.R.id.tabcontent);
      if (tabContent == null) {
        missingId = "tabcontent";
        break missingId;
      }

      FragmentTabHost tabHost = rootView.findViewById(android.R.id.tabhost);
      if (tabHost == null) {
        missingId = "tabhost";
        break missingId;
      }

      ImageView unreadRedPoint = rootView.findViewById(R.id.unread_red_point);
      if (unreadRedPoint == null) {
        missingId = "unreadRedPoint";
        break missingId;
      }

      // Built only when all eleven lookups succeed. The root passed to bind must itself be a
      // RelativeLayout for this cast.
      return new ActivityMainBinding((RelativeLayout) rootView, activityMain, bottomLine,
          messageUnreadRedPoint, realtabcontent, tabIvDrugs, tabIvHome, tabIvMe, tabIvMessage,
          tabContent, tabHost, unreadRedPoint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
