/*
 * Binds R.layout.layout_tab_item_circle, whose RelativeLayout root holds one required RTextView,
 * tvTabTitle. Both inflate overloads build the tree and pass it to bind, which looks up that
 * single ID and returns the holder or throws.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.selrero.perfectdoc.R;

public final class LayoutTabItemCircleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView tvTabTitle;

  private LayoutTabItemCircleBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView tvTabTitle) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root, which bind casts. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_tab_item_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabItemCircleBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block or missingName variable. The field name is
    // written directly into the message.
    RTextView tvTabTitle = (RTextView) rootView.findViewById(R.id.tv_tab_title);
    if (tvTabTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTabTitle"));
    }
    // The root is cast to RelativeLayout unchecked, so a different root type throws
    // ClassCastException here.
    return new LayoutTabItemCircleBinding((RelativeLayout) rootView, tvTabTitle);
  }
}
