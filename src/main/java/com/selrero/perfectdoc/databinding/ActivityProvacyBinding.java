/*
 * Wraps the activity_provacy layout so a screen can reach its two checkboxes, seven text views and
 * nested title bar binding through typed fields instead of repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind can also be called directly on a tree
 * inflated elsewhere. It resolves every child by ID in a fixed order and only then calls the
 * private constructor. Any absent child aborts with a NullPointerException naming the first
 * missing field, so an instance exists only when the root and all eleven children are present.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

/**
 * 隐私设置
 */
public final class ActivityProvacyBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox adSwitchTv;

  @NonNull
  public final TextView childrenRuleTv;

  @NonNull
  public final CheckBox contentSwitchTv;

  @NonNull
  public final TextView permissionManagerTv;

  @NonNull
  public final TextView personPowerTv;

  @NonNull
  public final TextView provacyTv;

  @NonNull
  public final TextView systemPermissionTv;

  /**
   * This is a nested binding built from the title_bar_container view, not a view itself, so the
   * title bar's own children are reached through this object.
   */
  @NonNull
  public final TopTitleLayoutBinding titleBarContainer;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view3;

  /**
   * Private, so bind (directly or via inflate) is the only way to get an instance, and every
   * argument has already been checked for null there.
   */
  private ActivityProvacyBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox adSwitchTv,
      @NonNull TextView childrenRuleTv, @NonNull CheckBox contentSwitchTv,
      @NonNull TextView permissionManagerTv, @NonNull TextView personPowerTv,
      @NonNull TextView provacyTv, @NonNull TextView systemPermissionTv,
      @NonNull TopTitleLayoutBinding titleBarContainer,
      @NonNull TextView view1, @NonNull TextView view2, @NonNull TextView view3) {
    this.rootView = rootView;
    this.adSwitchTv = adSwitchTv;
    this.childrenRuleTv = childrenRuleTv;
    this.contentSwitchTv = contentSwitchTv;
    this.permissionManagerTv = permissionManagerTv;
    this.personPowerTv = personPowerTv;
    this.provacyTv = provacyTv;
    this.systemPermissionTv = systemPermissionTv;
    this.titleBarContainer = titleBarContainer;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact tree the fields were resolved from, so showing this view shows these
    // children.
    return rootView;
  }

  @NonNull
  public static ActivityProvacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProvacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root
    // rather than the parent. A given parent only supplies layout parameters, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_provacy, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException, so
      // attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProvacyBinding bind(@NonNull View rootView) {
    // Assigned just before each break, so it always holds a name when control reaches the throw
    // after the block.
    String missingId;
    // Labeled block. Each failed lookup breaks out to the throw, while a full set of lookups
    // returns from inside, so the throw runs only on a missing view. The first null in lookup
    // order wins: if children_rule_tv is absent, the message names childrenRuleTv even when later
    // views are absent too.
    missingId: {
      CheckBox adSwitchTv = rootView.findViewById(R.id.ad_switch_tv);
      if (adSwitchTv == null) {
        missingId = "adSwitchTv";
        break missingId;
      }
      TextView childrenRuleTv = rootView.findViewById(R.id.children_rule_tv);
      if (childrenRuleTv == null) {
        missingId = "childrenRuleTv";
        break missingId;
      }
      CheckBox contentSwitchTv = rootView.findViewById(R.id.content_switch_tv);
      if (contentSwitchTv == null) {
        missingId = "contentSwitchTv";
        break missingId;
      }
      TextView permissionManagerTv = rootView.findViewById(R.id.permission_manager_tv);
      if (permissionManagerTv == null) {
        missingId = "permissionManagerTv";
        break missingId;
      }
      TextView personPowerTv = rootView.findViewById(R.id.person_power_tv);
      if (personPowerTv == null) {
        missingId = "personPowerTv";
        break missingId;
      }
      TextView provacyTv = rootView.findViewById(R.id.provacy_tv);
      if (provacyTv == null) {
        missingId = "provacyTv";
        break missingId;
      }
      TextView systemPermissionTv = rootView.findViewById(R.id.system_permission_tv);
      if (systemPermissionTv == null) {
        missingId = "systemPermissionTv";
        break missingId;
      }
      View titleBarContainer = rootView.findViewById(R.id.title_bar_container);
      if (titleBarContainer == null) {
        missingId = "titleBarContainer";
        break missingId;
      }
      // The nested binding is created before view1 to view3 are checked, so if one of those is
      // missing it is simply discarded along with the rest.
      TopTitleLayoutBinding binding_titleBarContainer = TopTitleLayoutBinding.bind(titleBarContainer
          );
      TextView view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        missingId = "view1";
        break missingId;
      }
      TextView view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        missingId = "view2";
        break missingId;
      }
      TextView view3 = rootView.findViewById(R.id.view3);
      if (view3 == null) {
        missingId = "view3";
        break missingId;
      }
      // Even with every child found, this cast throws ClassCastException if the root passed in is
      // not a ConstraintLayout.
      return new ActivityProvacyBinding((ConstraintLayout) rootView, adSwitchTv, childrenRuleTv,
          contentSwitchTv, permissionManagerTv, personPowerTv, provacyTv, systemPermissionTv,
          binding_titleBarContainer, view1, view2, view3);
    }
    // The message carries the field name, not the resource name, e.g. "Missing required view with
    // ID: adSwitchTv" when ad_switch_tv is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
