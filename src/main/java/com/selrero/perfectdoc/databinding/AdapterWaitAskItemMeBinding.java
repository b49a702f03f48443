/*
 * Binds an item layout with a LinearLayout root and five required children: three text views, a
 * head ImageView and a nested RecyclerView. Callers get an instance from inflate, which inflates
 * the layout and calls bind, or from bind on an existing tree. bind checks all five children
 * before the private constructor runs, so no field is ever null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterWaitAskItemMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterWaitAskDetailTv;

  @NonNull
  public final TextView adapterWaitAskNameTv;

  @NonNull
  public final ImageView adapterWaitAskPatientHeadImg;

  @NonNull
  public final TextView adapterWaitAskTimeTv;

  /**
   * The nested RecyclerView is only referenced. This binding sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView imggridRecyclerview;

  private AdapterWaitAskItemMeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterWaitAskDetailTv, @NonNull TextView adapterWaitAskNameTv,
      @NonNull ImageView adapterWaitAskPatientHeadImg, @NonNull TextView adapterWaitAskTimeTv,
      @NonNull RecyclerView imggridRecyclerview) {
    this.rootView = rootView;
    this.adapterWaitAskDetailTv = adapterWaitAskDetailTv;
    this.adapterWaitAskNameTv = adapterWaitAskNameTv;
    this.adapterWaitAskPatientHeadImg = adapterWaitAskPatientHeadImg;
    this.adapterWaitAskTimeTv = adapterWaitAskTimeTv;
    this.imggridRecyclerview = imggridRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWaitAskItemMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWaitAskItemMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding to it is left to the check below, so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_wait_ask_item_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWaitAskItemMeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // Every child here is required. A layout with the same root but without imggrid_recyclerview
      // still fails, on the fifth lookup.
      id = R.id.adapter_wait_ask_detail_tv;
      missingId = "adapterWaitAskDetailTv";
      TextView adapterWaitAskDetailTv = rootView.findViewById(id);
      if (adapterWaitAskDetailTv == null) {
        break missingId;
      }

      id = R.id.adapter_wait_ask_name_tv;
      missingId = "adapterWaitAskNameTv";
      TextView adapterWaitAskNameTv = rootView.findViewById(id);
      if (adapterWaitAskNameTv == null) {
        break missingId;
      }

      id = R.id.adapter_wait_ask_patient_head_img;
      missingId = "adapterWaitAskPatientHeadImg";
      ImageView adapterWaitAskPatientHeadImg = rootView.findViewById(id);
      if (adapterWaitAskPatientHeadImg == null) {
        break missingId;
      }

      id = R.id.adapter_wait_ask_time_tv;
      missingId = "adapterWaitAskTimeTv";
      TextView adapterWaitAskTimeTv = rootView.findViewById(id);
      if (adapterWaitAskTimeTv == null) {
        break missingId;
      }

      // Example: if imggrid_recyclerview is absent, four lookups pass, missingId becomes
      // "imggridRecyclerview", and the thrown message ends with that name.
      id = R.id.imggrid_recyclerview;
      missingId = "imggridRecyclerview";
      RecyclerView imggridRecyclerview = rootView.findViewById(id);
      if (imggridRecyclerview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. Any other root class throws ClassCastException.
      return new AdapterWaitAskItemMeBinding((LinearLayout) rootView, adapterWaitAskDetailTv,
          adapterWaitAskNameTv, adapterWaitAskPatientHeadImg, adapterWaitAskTimeTv,
          imggridRecyclerview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
