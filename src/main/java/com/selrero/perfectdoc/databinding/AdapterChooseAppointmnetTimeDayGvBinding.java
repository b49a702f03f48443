/*
 * Binds a day cell in a grid, rooted in a LinearLayout that holds an ImageView, two TextViews and
 * a RelativeLayout. inflate loads the cell layout and hands the root to bind, which looks up the
 * four children by ID in declaration order. A missing one throws NullPointerException naming its
 * field, and only a complete set reaches the private constructor. The fields are final, so one
 * instance stays tied to one view tree for its lifetime.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterChooseAppointmnetTimeDayGvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterChooseAppointmnetTimeDaySelectedIv;

  @NonNull
  public final TextView adapterChooseAppointmnetTimeDayTimeTv;

  /**
   * bind looks this view up and stores it as a TextView, so code using this field gets TextView
   * methods on it.
   */
  @NonNull
  public final TextView adapterChooseAppointmnetTimeDayTypeIv;

  @NonNull
  public final RelativeLayout adapterChooseAppointmnetTimeDayTypeRl;

  private AdapterChooseAppointmnetTimeDayGvBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterChooseAppointmnetTimeDaySelectedIv,
      @NonNull TextView adapterChooseAppointmnetTimeDayTimeTv,
      @NonNull TextView adapterChooseAppointmnetTimeDayTypeIv,
      @NonNull RelativeLayout adapterChooseAppointmnetTimeDayTypeRl) {
    this.rootView = rootView;
    this.adapterChooseAppointmnetTimeDaySelectedIv = adapterChooseAppointmnetTimeDaySelectedIv;
    this.adapterChooseAppointmnetTimeDayTimeTv = adapterChooseAppointmnetTimeDayTimeTv;
    this.adapterChooseAppointmnetTimeDayTypeIv = adapterChooseAppointmnetTimeDayTypeIv;
    this.adapterChooseAppointmnetTimeDayTypeRl = adapterChooseAppointmnetTimeDayTypeRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChooseAppointmnetTimeDayGvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the cell comes back unattached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChooseAppointmnetTimeDayGvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. A true value leads to addView below, where
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_choose_appointmnet_time_day_gv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChooseAppointmnetTimeDayGvBinding bind(@NonNull View rootView) {
    // The name of the first view that is not found ends up in the exception message.
    String missingId;
    // Lookups run in field order. If both adapter_choose_appointmnet_time_day_selectedIv and
    // adapter_choose_appointmnet_time_day_typeRl are missing, the message names only
    // adapterChooseAppointmnetTimeDaySelectedIv.
    missingView: {
      missingId = "adapterChooseAppointmnetTimeDaySelectedIv";
      ImageView adapterChooseAppointmnetTimeDaySelectedIv = rootView.findViewById(R.id.adapter_choose_appointmnet_time_day_selectedIv);
      if (adapterChooseAppointmnetTimeDaySelectedIv == null) {
        break missingView;
      }

      missingId = "adapterChooseAppointmnetTimeDayTimeTv";
      TextView adapterChooseAppointmnetTimeDayTimeTv = rootView.findViewById(R.id.adapter_choose_appointmnet_time_day_timeTv);
      if (adapterChooseAppointmnetTimeDayTimeTv == null) {
        break missingView;
      }

      missingId = "adapterChooseAppointmnetTimeDayTypeIv";
      TextView adapterChooseAppointmnetTimeDayTypeIv = rootView.findViewById(R.id.adapter_choose_appointmnet_time_day_typeIv);
      if (adapterChooseAppointmnetTimeDayTypeIv == null) {
        break missingView;
      }

      missingId = "adapterChooseAppointmnetTimeDayTypeRl";
      RelativeLayout adapterChooseAppointmnetTimeDayTypeRl = rootView.findViewById(R.id.adapter_choose_appointmnet_time_day_typeRl);
      if (adapterChooseAppointmnetTimeDayTypeRl == null) {
        break missingView;
      }

      // The cast to LinearLayout runs last, so a root of another type that contains all four IDs
      // throws ClassCastException here.
      return new AdapterChooseAppointmnetTimeDayGvBinding((LinearLayout) rootView,
          adapterChooseAppointmnetTimeDaySelectedIv, adapterChooseAppointmnetTimeDayTimeTv,
          adapterChooseAppointmnetTimeDayTypeIv, adapterChooseAppointmnetTimeDayTypeRl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
