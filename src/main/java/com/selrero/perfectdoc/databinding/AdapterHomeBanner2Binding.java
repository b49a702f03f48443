/*
 * Binds the adapter_home_banner2 layout, a LinearLayout root holding a single MyBanner. inflate
 * builds the tree and passes its root to bind. bind looks up the banner by id and throws
 * NullPointerException naming "banner" when it is absent.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.home.home.MyBanner;

public final class AdapterHomeBanner2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's MyBanner; the id lookup casts to that type, so a view of another type under
   * R.id.banner throws ClassCastException.
   */
  @NonNull
  public final MyBanner banner;

  private AdapterHomeBanner2Binding(@NonNull LinearLayout rootView, @NonNull MyBanner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeBanner2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root for bind. attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_banner2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeBanner2Binding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingName;
    missingId: {
      missingName = "banner";
      MyBanner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      return new AdapterHomeBanner2Binding((LinearLayout) rootView, banner);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
