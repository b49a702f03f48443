/*
 * Binds an item layout with a LinearLayout root and four required children: a head ImageView, two
 * text views and an inner LinearLayout. The inflate overloads build the tree and pass its root to
 * bind. bind resolves the children in a fixed order and throws before construction if any is
 * absent. The id adapter_wait_ask_time_tv is also looked up in the image item binding, but each
 * bind searches only the tree it is given.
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

public final class AdapterWaitAskTextItemMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterWaitAskTextPatientHeadImg;

  @NonNull
  public final TextView adapterWaitAskTimeTv;

  @NonNull
  public final TextView adapterWaitTextContentTv;

  /**
   * An inner LinearLayout, found by its own id under the root and held apart from the root
   * reference.
   */
  @NonNull
  public final LinearLayout waitAskLay;

  private AdapterWaitAskTextItemMeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterWaitAskTextPatientHeadImg,
      @NonNull TextView adapterWaitAskTimeTv, @NonNull TextView adapterWaitTextContentTv,
      @NonNull LinearLayout waitAskLay) {
    this.rootView = rootView;
    this.adapterWaitAskTextPatientHeadImg = adapterWaitAskTextPatientHeadImg;
    this.adapterWaitAskTimeTv = adapterWaitAskTimeTv;
    this.adapterWaitTextContentTv = adapterWaitTextContentTv;
    this.waitAskLay = waitAskLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWaitAskTextItemMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWaitAskTextItemMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind later casts to
    // LinearLayout. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_wait_ask_text_item_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWaitAskTextItemMeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.adapter_wait_ask_text_patient_head_img;
      missingId = "adapterWaitAskTextPatientHeadImg";
      ImageView adapterWaitAskTextPatientHeadImg = rootView.findViewById(id);
      if (adapterWaitAskTextPatientHeadImg == null) {
        break missingId;
      }

      id = R.id.adapter_wait_ask_time_tv;
      missingId = "adapterWaitAskTimeTv";
      TextView adapterWaitAskTimeTv = rootView.findViewById(id);
      if (adapterWaitAskTimeTv == null) {
        break missingId;
      }

      id = R.id.adapter_wait_text_content_tv;
      missingId = "adapterWaitTextContentTv";
      TextView adapterWaitTextContentTv = rootView.findViewById(id);
      if (adapterWaitTextContentTv == null) {
        break missingId;
      }

      // Example: if only wait_ask_lay is missing, three lookups pass, missingId is "waitAskLay",
      // and no binding is returned.
      id = R.id.wait_ask_lay;
      missingId = "waitAskLay";
      LinearLayout waitAskLay = rootView.findViewById(id);
      if (waitAskLay == null) {
        break missingId;
      }

      return new AdapterWaitAskTextItemMeBinding((LinearLayout) rootView,
          adapterWaitAskTextPatientHeadImg, adapterWaitAskTimeTv, adapterWaitTextContentTv,
          waitAskLay);
    }
    // The message uses the field name, not the resource id stored in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
