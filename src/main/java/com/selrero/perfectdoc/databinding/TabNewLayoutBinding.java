/*
 * Binds the tab_new_layout layout: a RelativeLayout root and two TextViews kept in final fields.
 * Both inflate overloads inflate the layout and call bind. bind finds the two TextViews by ID
 * before constructing the instance, and throws if one is absent.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class TabNewLayoutBinding implements ViewBinding {
  /**
   * bind casts the incoming view to RelativeLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final TextView tvTitleBg;

  private TabNewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTabTitle,
      @NonNull TextView tvTitleBg) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
    this.tvTitleBg = tvTitleBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params, so bind gets the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.tab_new_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabNewLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    // A failed lookup breaks to the throw. tv_tab_title is checked first, so it is the name
    // reported when both are missing.
    missingId: {
      id = R.id.tv_tab_title;
      missingId = "tvTabTitle";
      TextView tvTabTitle = rootView.findViewById(id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_bg;
      missingId = "tvTitleBg";
      TextView tvTitleBg = rootView.findViewById(id);
      if (tvTitleBg == null) {
        break missingId;
      }

      return new TabNewLayoutBinding((RelativeLayout) rootView, tvTabTitle, tvTitleBg);
    }
    // For example, a layout without tv_title_bg yields "Missing required view with ID: tvTitleBg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
