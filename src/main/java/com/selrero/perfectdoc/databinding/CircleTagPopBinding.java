/*
 * Binds the circle_tag_pop layout, a RelativeLayout root holding a RelativeLayout, a RecyclerView
 * and a TextView. Inflation goes through either inflate overload into bind. bind looks up the
 * three children in order and builds the holder only when all of them exist.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class CircleTagPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout arrowLay;

  @NonNull
  public final RecyclerView tagPopList;

  @NonNull
  public final TextView title;

  /**
   * Private; the argument order in bind must match these parameters, and because all three differ
   * in type, a swap would not compile.
   */
  private CircleTagPopBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout arrowLay,
      @NonNull RecyclerView tagPopList, @NonNull TextView title) {
    this.root = root;
    this.arrowLay = arrowLay;
    this.tagPopList = tagPopList;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CircleTagPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleTagPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes the layout params; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.circle_tag_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleTagPopBinding bind(@NonNull View rootView) {
    // Holds the binding name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "arrowLay";
      RelativeLayout arrowLay = (RelativeLayout) rootView.findViewById(R.id.arrow_lay);
      if (arrowLay == null) {
        break missingId;
      }

      missingId = "circleTagPopList";
      RecyclerView tagPopList = (RecyclerView) rootView.findViewById(R.id.circle_tag_pop_list);
      if (tagPopList == null) {
        break missingId;
      }

      // The id here is the generic R.id.title, so findViewById returns the first view with that id
      // anywhere under the root.
      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new CircleTagPopBinding((RelativeLayout) rootView, arrowLay, tagPopList, title);
    }
    // For example, with arrow_lay present but circle_tag_pop_list absent, the message reads
    // 'Missing required view with ID: circleTagPopList'.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
