/*
 * Binds the adapter_home_flow_7 layout, a LinearLayout root holding one ImageView found by ID.
 * inflate creates the tree and calls bind, which returns the binding or throws with the name
 * "imgIv" if that view is absent.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterHomeFlow7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIv;

  private AdapterHomeFlow7Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgIv) {
    this.rootView = rootView;
    this.imgIv = imgIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeFlow7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeFlow7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so this returns the layout root; an attach that was asked for is done by
    // hand below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_flow_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeFlow7Binding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, used in the error message.
    String missingId;
    // With one lookup the label still gives the shared exit: a null img_iv breaks to the throw
    // with missingId set to "imgIv".
    missingId: {
      missingId = "imgIv";
      ImageView imgIv = rootView.findViewById(R.id.img_iv);
      if (imgIv == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout itself.
      return new AdapterHomeFlow7Binding((LinearLayout) rootView, imgIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
