/*
 * Wraps the item_doctor_homepage_tab_layout_title layout, whose root is a RelativeLayout, and
 * keeps typed references to its title text and indicator view. inflate creates the layout and
 * passes its root to bind. bind finds both children by ID, throwing with the field name if either
 * is absent, and then stores them with the root in final fields.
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

import com.ruffian.library.widget.RView;
import com.selrero.perfectdoc.R;

public final class ItemDoctorHomepageTabLayoutTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RView viewIndicator;

  private ItemDoctorHomepageTabLayoutTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTitle, @NonNull RView viewIndicator) {
    // The constructor only stores its arguments; the checks that make them non-null happen in bind
    // before it is called.
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorHomepageTabLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's XML layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorHomepageTabLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is the inflated root, and
    // the parent is added to explicitly below; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_doctor_homepage_tab_layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorHomepageTabLayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_title;
      // The title is checked first, so a layout missing both views reports tvTitle.
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.view_indicator;
      RView viewIndicator = (RView) rootView.findViewById(id);
      if (viewIndicator == null) {
        missingId = "viewIndicator";
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new ItemDoctorHomepageTabLayoutTitleBinding((RelativeLayout) rootView, tvTitle,
          viewIndicator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
