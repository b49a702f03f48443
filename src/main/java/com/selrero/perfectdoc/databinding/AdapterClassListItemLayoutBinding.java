/*
 * Gives typed access to the text view and image view of the adapter_class_list_item_layout layout
 * under a RelativeLayout root. Both inflate overloads funnel into bind. bind looks up the text
 * view before the image and throws NullPointerException naming the first one absent, or returns an
 * instance holding both.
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

/**
 * Final, with a private constructor, so the only way to get an instance is through bind.
 */
public final class AdapterClassListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adapterClassListItemTvContent;

  /**
   * Declared as ImageView although its name ends in View. bind needs the view under
   * adapter_class_list_item_view to be an ImageView.
   */
  @NonNull
  public final ImageView adapterClassListItemView;

  private AdapterClassListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adapterClassListItemTvContent,
      @NonNull ImageView adapterClassListItemView) {
    this.rootView = rootView;
    this.adapterClassListItemTvContent = adapterClassListItemTvContent;
    this.adapterClassListItemView = adapterClassListItemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterClassListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterClassListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is done by hand below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_class_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterClassListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it needs, reported if the view is absent.
    int id;
    String missingId;
    missingId: {
      // The text view is checked first, so if both views are absent, the message names
      // adapterClassListItemTvContent.
      id = R.id.adapter_class_list_item_tv_content;
      missingId = "adapterClassListItemTvContent";
      TextView adapterClassListItemTvContent = rootView.findViewById(id);
      if (adapterClassListItemTvContent == null) {
        break missingId;
      }

      id = R.id.adapter_class_list_item_view;
      missingId = "adapterClassListItemView";
      // A view under this ID that is not an ImageView throws ClassCastException at this
      // assignment, before the null check is reached.
      ImageView adapterClassListItemView = rootView.findViewById(id);
      if (adapterClassListItemView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a RelativeLayout then
      // throws ClassCastException.
      return new AdapterClassListItemLayoutBinding((RelativeLayout) rootView,
          adapterClassListItemTvContent, adapterClassListItemView);
    }
    // Reached only through a break, with missingId naming the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
