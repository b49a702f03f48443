/*
 * Wraps the view tree of the adapter_home_text_layout layout in an object holding its LinearLayout
 * root and one required TextView, homeAdapterTitleTv. inflate builds the tree and passes the root
 * to bind, which finds the TextView by ID, and then either returns the holder or throws when the
 * view is absent.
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

public final class AdapterHomeTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeAdapterTitleTv;

  /**
   * Private; instances come only from bind, which checks the one child first.
   */
  private AdapterHomeTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeAdapterTitleTv) {
    this.rootView = rootView;
    this.homeAdapterTitleTv = homeAdapterTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for that parent;
    // attachToParent true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_home_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeTextLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    int id;
    String missingId;
    missingId: {
      // With one required view, an absent home_adapter_title_tv is the only path to the throw
      // below.
      id = R.id.home_adapter_title_tv;
      TextView homeAdapterTitleTv = rootView.findViewById(id);
      if (homeAdapterTitleTv == null) {
        missingId = "homeAdapterTitleTv";
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AdapterHomeTextLayoutBinding((LinearLayout) rootView, homeAdapterTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
