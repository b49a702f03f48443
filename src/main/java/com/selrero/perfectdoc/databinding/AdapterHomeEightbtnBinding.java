/*
 * Binds the adapter_home_eightbtn layout: a LinearLayout root with one ImageView and two
 * TextViews. inflate inflates the layout and hands its root to bind. bind looks up eightbtnImg,
 * eightbtnText and eightbtnText2 in that order, and on success passes them to the constructor. A
 * missing view throws NullPointerException naming it, and a non-LinearLayout root throws
 * ClassCastException.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterHomeEightbtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eightbtnImg;

  @NonNull
  public final TextView eightbtnText;

  @NonNull
  public final TextView eightbtnText2;

  /**
   * Stores its arguments unchecked; only bind calls it, after every lookup has returned a view.
   */
  private AdapterHomeEightbtnBinding(@NonNull LinearLayout rootView, @NonNull ImageView eightbtnImg,
      @NonNull TextView eightbtnText, @NonNull TextView eightbtnText2) {
    this.rootView = rootView;
    this.eightbtnImg = eightbtnImg;
    this.eightbtnText = eightbtnText;
    this.eightbtnText2 = eightbtnText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeEightbtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeEightbtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that bind sees this layout's root rather than the parent, whose only role
    // here is LayoutParams unless attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_home_eightbtn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeEightbtnBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingName;
    // Lookups stop at the first null. For example, a tree missing only eightbtn_text2 passes the
    // first two checks and then fails with "Missing required view with ID: eightbtnText2".
    missingId: {
      missingName = "eightbtnImg";
      ImageView eightbtnImg = rootView.findViewById(R.id.eightbtn_img);
      if (eightbtnImg == null) {
        break missingId;
      }

      missingName = "eightbtnText";
      TextView eightbtnText = rootView.findViewById(R.id.eightbtn_text);
      if (eightbtnText == null) {
        break missingId;
      }

      missingName = "eightbtnText2";
      TextView eightbtnText2 = rootView.findViewById(R.id.eightbtn_text2);
      if (eightbtnText2 == null) {
        break missingId;
      }

      return new AdapterHomeEightbtnBinding((LinearLayout) rootView, eightbtnImg, eightbtnText,
          eightbtnText2);
    }
    // missingName is always assigned before any break, so the message names the view that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
