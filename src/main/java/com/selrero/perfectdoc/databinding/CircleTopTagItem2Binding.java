/*
 * Binds the circle_top_tag_item2 layout, whose root is a single TextView, to a typed holder:
 * inflate builds the view tree and hands it to bind, which looks up the title view and throws if
 * it is absent.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class CircleTopTagItem2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleTv;

  private CircleTopTagItem2Binding(@NonNull TextView rootView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleTopTagItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleTopTagItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater uses parent only for layout params and
    // attaching happens by hand below; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.circle_top_tag_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleTopTagItem2Binding bind(@NonNull View rootView) {
    // A TextView has no children, so this lookup can succeed only by matching the root itself,
    // which makes titleTv and getRoot() the same object.
    TextView titleTv = rootView.findViewById(R.id.circle_top_tag_item_title_tv);
    if (titleTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("circleTopTagItemTitleTv"));
    }

    return new CircleTopTagItem2Binding((TextView) rootView, titleTv);
  }
}
