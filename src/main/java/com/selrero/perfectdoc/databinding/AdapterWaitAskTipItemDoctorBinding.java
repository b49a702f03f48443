/*
 * Wraps an inflated doctor-tip list item, holding its root LinearLayout plus a head image and two
 * text views as fields so callers reach them without repeated lookups. Either inflate overload
 * builds the view tree from the adapter_wait_ask_tip_item_doctor layout and passes it to bind.
 * bind finds each child by ID and fails with a NullPointerException naming the first one absent.
 * Instances do not change after construction.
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

public final class AdapterWaitAskTipItemDoctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView doctorHeadImg;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null.
   */
  private AdapterWaitAskTipItemDoctorBinding(@NonNull LinearLayout root,
      @NonNull ImageView doctorHeadImg, @NonNull TextView msgTv, @NonNull TextView timeTv) {
    this.root = root;
    this.doctorHeadImg = doctorHeadImg;
    this.msgTv = msgTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterWaitAskTipItemDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWaitAskTipItemDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is done separately
    // below, so bind always receives the item's own root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_wait_ask_tip_item_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWaitAskTipItemDoctorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its name.
    String missingId;
    missingId: {
      // The reported name is this string, so a missing head image produces "Missing required view
      // with ID: adapterWaitAskDoctorHeadImg" rather than the field name doctorHeadImg.
      missingId = "adapterWaitAskDoctorHeadImg";
      ImageView doctorHeadImg = rootView.findViewById(R.id.adapter_wait_ask_doctor_headImg);
      if (doctorHeadImg == null) {
        break missingId;
      }

      missingId = "adapterWaitAskMsgTv";
      TextView msgTv = rootView.findViewById(R.id.adapter_wait_ask_msg_tv);
      if (msgTv == null) {
        break missingId;
      }

      missingId = "adapterWaitAskTimeTv";
      TextView timeTv = rootView.findViewById(R.id.adapter_wait_ask_time_tv);
      if (timeTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type makes this throw
      // ClassCastException.
      return new AdapterWaitAskTipItemDoctorBinding((LinearLayout) rootView, doctorHeadImg, msgTv,
          timeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
