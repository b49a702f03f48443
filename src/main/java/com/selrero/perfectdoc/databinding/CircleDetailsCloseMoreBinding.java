/*
 * Binds the circle_details_close_more layout, a LinearLayout root with one TextView. Both inflate
 * overloads end in bind, which looks that TextView up and wraps it together with the root. When
 * the TextView is absent, bind throws a NullPointerException naming replyItemOpenClose.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class CircleDetailsCloseMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView openClose;

  /**
   * Private, so every instance comes from bind with a non-null openClose.
   */
  private CircleDetailsCloseMoreBinding(@NonNull LinearLayout root, @NonNull TextView openClose) {
    this.root = root;
    this.openClose = openClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CircleDetailsCloseMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleDetailsCloseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done by the check below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.circle_details_close_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleDetailsCloseMoreBinding bind(@NonNull View rootView) {
    // Holds the binding name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "replyItemOpenClose";
      // The same reply_item_open_close id is bound by CircleDetailsExpandMoreBinding; the two
      // classes differ only in the layout resource they inflate.
      TextView openClose = (TextView) rootView.findViewById(R.id.reply_item_open_close);
      if (openClose == null) {
        break missingId;
      }

      return new CircleDetailsCloseMoreBinding((LinearLayout) rootView, openClose);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
