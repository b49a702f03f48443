/*
 * Holds typed references to the four required child views of a layout with a RelativeLayout root:
 * an icon image, a RelativeLayout around it and two text views. inflate builds the tree from the
 * layout resource and hands it to bind. bind resolves every child and throws before construction
 * if any is absent, so a returned instance never holds a null field.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterTabMeServiceOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivServiceOrderIcon;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final TextView tvNumTips;

  @NonNull
  public final TextView tvServiceOrderTitle;

  private AdapterTabMeServiceOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivServiceOrderIcon, @NonNull RelativeLayout rlIcon,
      @NonNull TextView tvNumTips, @NonNull TextView tvServiceOrderTitle) {
    this.rootView = rootView;
    this.ivServiceOrderIcon = ivServiceOrderIcon;
    this.rlIcon = rlIcon;
    this.tvNumTips = tvNumTips;
    this.tvServiceOrderTitle = tvServiceOrderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTabMeServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTabMeServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_tab_me_service_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTabMeServiceOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_service_order_icon;
      missingId = "ivServiceOrderIcon";
      ImageView ivServiceOrderIcon = rootView.findViewById(id);
      if (ivServiceOrderIcon == null) {
        break missingId;
      }

      // Example: if the layout lacks rl_icon, the icon lookup above succeeds, missingId becomes
      // "rlIcon", the break fires and the message reads "Missing required view with ID: rlIcon".
      id = R.id.rl_icon;
      missingId = "rlIcon";
      RelativeLayout rlIcon = rootView.findViewById(id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tv_num_tips;
      missingId = "tvNumTips";
      TextView tvNumTips = rootView.findViewById(id);
      if (tvNumTips == null) {
        break missingId;
      }

      id = R.id.tv_service_order_title;
      missingId = "tvServiceOrderTitle";
      TextView tvServiceOrderTitle = rootView.findViewById(id);
      if (tvServiceOrderTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root given to bind is not a RelativeLayout,
      // even when every child was found.
      return new AdapterTabMeServiceOrderBinding((RelativeLayout) rootView,
          ivServiceOrderIcon, rlIcon, tvNumTips, tvServiceOrderTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
