/*
 * Wraps the item_service_pack_banner layout, whose RFrameLayout root holds a MyBanner child, in a
 * binding with one typed field. inflate delegates to bind. With only one view to check, bind
 * throws NullPointerException naming "myBanner" directly, with no labeled block.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RFrameLayout;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.home.home.MyBanner;

public final class ItemServicePackBannerBinding implements ViewBinding {
  @NonNull
  private final RFrameLayout rootView;

  @NonNull
  public final MyBanner myBanner;

  private ItemServicePackBannerBinding(@NonNull RFrameLayout rootView,
      @NonNull MyBanner myBanner) {
    this.rootView = rootView;
    this.myBanner = myBanner;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicePackBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicePackBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the root returned is the layout's own view. Attaching
    // happens manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_pack_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicePackBannerBinding bind(@NonNull View rootView) {
    MyBanner myBanner = (MyBanner) rootView.findViewById(R.id.myBanner);
    if (myBanner == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("myBanner"));
    }
    // Throws ClassCastException if the root is not an RFrameLayout.
    return new ItemServicePackBannerBinding((RFrameLayout) rootView, myBanner);
  }
}
