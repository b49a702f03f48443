/*
 * Binds the adapter_home_drug_order_lay layout: a RelativeLayout root with one ImageView and one
 * TextView. inflate inflates the layout and hands its root to bind. bind looks up homeDrugOrderBtn
 * and then homeMoreMedicine, and constructs the binding only when both exist.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterHomeDrugOrderLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as an ImageView, so it offers only ImageView methods without a cast, whatever its name
   * suggests.
   */
  @NonNull
  public final ImageView homeDrugOrderBtn;

  @NonNull
  public final TextView homeMoreMedicine;

  private AdapterHomeDrugOrderLayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeDrugOrderBtn, @NonNull TextView homeMoreMedicine) {
    this.rootView = rootView;
    this.homeDrugOrderBtn = homeDrugOrderBtn;
    this.homeMoreMedicine = homeMoreMedicine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeDrugOrderLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeDrugOrderLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes root this layout's top view, which bind then casts.
    // Attaching to the parent happens separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_drug_order_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeDrugOrderLayBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingName;
    // Labeled block: each null lookup breaks to the throw, and success returns from inside. If
    // both views are missing, the exception names homeDrugOrderBtn, since it is checked first.
    missingId: {
      missingName = "homeDrugOrderBtn";
      ImageView homeDrugOrderBtn = rootView.findViewById(R.id.home_drug_order_btn);
      if (homeDrugOrderBtn == null) {
        break missingId;
      }

      missingName = "homeMoreMedicine";
      TextView homeMoreMedicine = rootView.findViewById(R.id.home_more_medicine);
      if (homeMoreMedicine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here; a root of another type throws ClassCastException
      // after both lookups pass.
      return new AdapterHomeDrugOrderLayBinding((RelativeLayout) rootView, homeDrugOrderBtn,
          homeMoreMedicine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
