/*
 * Binds a layout whose RelativeLayout root holds a single ImageView, exposed as homeSuspensionBtn.
 * inflate produces the tree and calls bind, which either finds that one view or throws
 * NullPointerException, so a returned binding always holds both references.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterCircleHomeSuspensionLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeSuspensionBtn;

  private AdapterCircleHomeSuspensionLayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeSuspensionBtn) {
    this.rootView = rootView;
    this.homeSuspensionBtn = homeSuspensionBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCircleHomeSuspensionLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCircleHomeSuspensionLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view is added to parent only through the flag check
    // below. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_circle_home_suspension_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCircleHomeSuspensionLayBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block. A missing ID throws at once with the
    // name homeSuspensionBtn.
    ImageView homeSuspensionBtn = (ImageView) rootView.findViewById(R.id.home_suspension_btn);
    if (homeSuspensionBtn == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("homeSuspensionBtn"));
    }

    return new AdapterCircleHomeSuspensionLayBinding((RelativeLayout) rootView, homeSuspensionBtn);
  }
}
