/*
 * Binds the view_order_reson_flow_layout layout to typed fields so callers can reach its icon,
 * content containers and title without their own lookups. Both inflate overloads build the view
 * tree, optionally add it to a parent, and then hand it to bind. bind looks up the four child
 * views by id in a fixed order and throws a NullPointerException naming the first one that is
 * absent. getRoot returns the RelativeLayout that bind received as the root.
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

public final class ViewOrderResonFlowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView blueOkIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout relativeContent;

  @NonNull
  public final TextView titleText;

  private ViewOrderResonFlowLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView blueOkIcon, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout relativeContent, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.blueOkIcon = blueOkIcon;
    this.contentLayout = contentLayout;
    this.relativeContent = relativeContent;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewOrderResonFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderResonFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that inflate returns the inflated layout itself rather
    // than the parent; attaching, when asked for, is done separately on the next line.
    View root = inflater.inflate(R.layout.view_order_reson_flow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderResonFlowLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Each failed lookup records a name and breaks out of this labelled block, so all four checks
    // share the single throw below; reaching the return means every view was found.
    missingId: {
      ImageView blueOkIcon = (ImageView) rootView.findViewById(R.id.iv_blue_ok);
      if (blueOkIcon == null) {
        // The reported names are in camel form, so a layout without iv_blue_ok fails with "Missing
        // required view with ID: ivBlueOk".
        missingId = "ivBlueOk";
        break missingId;
      }

      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(R.id.llContent);
      if (contentLayout == null) {
        missingId = "llContent";
        break missingId;
      }

      RelativeLayout relativeContent = (RelativeLayout) rootView.findViewById(R.id.rlContent);
      if (relativeContent == null) {
        missingId = "rlContent";
        break missingId;
      }

      TextView titleText = (TextView) rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The cast expects the layout's root element to be a RelativeLayout; any other root type
      // raises ClassCastException here.
      return new ViewOrderResonFlowLayoutBinding((RelativeLayout) rootView, blueOkIcon,
          contentLayout, relativeContent, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
