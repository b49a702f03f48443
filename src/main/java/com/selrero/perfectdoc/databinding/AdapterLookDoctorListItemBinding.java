/*
 * Binds the adapter_look_doctor_list_item layout to typed view references. The static inflate
 * methods build the view tree from the layout resource and pass its root to bind. bind finds eight
 * child views by ID and hands them, with the root, to the private constructor. The result holds
 * final references only, so callers read the views from its public fields and use getRoot as the
 * item's top-level view; nothing is looked up again after bind returns.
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

/**
 * Each instance points into exactly one inflated hierarchy, so every inflated item needs its own
 * binding object.
 */
public final class AdapterLookDoctorListItemBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to LinearLayout, and getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adapterLookDoctorListItemBottomLl;

  @NonNull
  public final View adapterLookDoctorListItemCentreline;

  @NonNull
  public final LinearLayout adapterLookDoctorListItemConsultingLl;

  @NonNull
  public final LinearLayout adapterLookDoctorListItemPhoneLl;

  @NonNull
  public final View adapterLookDoctorListItemTopline;

  @NonNull
  public final TextView adapterLookDoctorListItemTvConsulting;

  @NonNull
  public final TextView adapterLookDoctorListItemTvNormal;

  @NonNull
  public final TextView adapterLookDoctorListItemTvPhone;

  /**
   * Private, so every instance comes through bind and therefore carries only views that were found
   * non-null.
   */
  private AdapterLookDoctorListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterLookDoctorListItemBottomLl,
      @NonNull View adapterLookDoctorListItemCentreline,
      @NonNull LinearLayout adapterLookDoctorListItemConsultingLl,
      @NonNull LinearLayout adapterLookDoctorListItemPhoneLl,
      @NonNull View adapterLookDoctorListItemTopline,
      @NonNull TextView adapterLookDoctorListItemTvConsulting,
      @NonNull TextView adapterLookDoctorListItemTvNormal,
      @NonNull TextView adapterLookDoctorListItemTvPhone) {
    this.rootView = rootView;
    this.adapterLookDoctorListItemBottomLl = adapterLookDoctorListItemBottomLl;
    this.adapterLookDoctorListItemCentreline = adapterLookDoctorListItemCentreline;
    this.adapterLookDoctorListItemConsultingLl = adapterLookDoctorListItemConsultingLl;
    this.adapterLookDoctorListItemPhoneLl = adapterLookDoctorListItemPhoneLl;
    this.adapterLookDoctorListItemTopline = adapterLookDoctorListItemTopline;
    this.adapterLookDoctorListItemTvConsulting = adapterLookDoctorListItemTvConsulting;
    this.adapterLookDoctorListItemTvNormal = adapterLookDoctorListItemTvNormal;
    this.adapterLookDoctorListItemTvPhone = adapterLookDoctorListItemTvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLookDoctorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's own
    // layout_ attributes from the XML are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLookDoctorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done below by addView, so when attachToParent is true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.adapter_look_doctor_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the children the same way whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static AdapterLookDoctorListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    int id;
    String missingId;
    // The lookups run in this fixed order and stop at the first null, so only one missing view is
    // ever reported. If both the centre line and the phone row were absent, the message would name
    // adapterLookDoctorListItemCentreline.
    missingId: {
      id = R.id.adapter_look_doctor_list_item_bottomLl;
      missingId = "adapterLookDoctorListItemBottomLl";
      // findViewById searches the whole subtree below the root. The assignment casts its generic
      // result, so a view of another type under this ID throws ClassCastException instead of
      // producing the missing-view error.
      LinearLayout adapterLookDoctorListItemBottomLl = rootView.findViewById(id);
      if (adapterLookDoctorListItemBottomLl == null) {
        break missingId;
      }

      id = R.id.adapter_look_doctor_list_item_centreline;
      missingId = "adapterLookDoctorListItemCentreline";
      // Typed as plain View, so a widget of any kind with this ID is accepted.
      View adapterLookDoctorListItemCentreline = rootView.findViewById(id);
      if (adapterLookDoctorListItemCentreline == null) {
        break missingId;
      }

      id = R.id.adapter_look_doctor_list_item_consulting_ll;
      missingId = "adapterLookDoctorListItemConsultingLl";
      LinearLayout adapterLookDoctorListItemConsultingLl = rootView.findViewById(id);
      if (adapterLookDoctorListItemConsultingLl == null) {
        break missingId;
      }

      id = R.id.adapter_look_doctor_list_item_phone_ll;
      missingId = "adapterLookDoctorListItemPhoneLl";
      LinearLayout adapterLookDoctorListItemPhoneLl = rootView.findViewById(id);
      if (adapterLookDoctorListItemPhoneLl == null) {
        break missingId;
      }

      id = R.id.adapter_look_doctor_list_item_topline;
      missingId = "adapterLookDoctorListItemTopline";
      View adapterLookDoctorListItemTopline = rootView.findViewById(id);
      if (adapterLookDoctorListItemTopline == null) {
        break missingId;
      }

      id = R.id.adapter_look_doctor_list_item_tv_consulting;
      missingId = "adapterLookDoctorListItemTvConsulting";
      TextView adapterLookDoctorListItemTvConsulting = rootView.findViewById(id);
      if (adapterLookDoctorListItemTvConsulting == null) {
        break missingId;
      }

      id = R.id.adapter_look_doctor_list_item_tv_normal;
      missingId = "adapterLookDoctorListItemTvNormal";
      TextView adapterLookDoctorListItemTvNormal = rootView.findViewById(id);
      if (adapterLookDoctorListItemTvNormal == null) {
        break missingId;
      }

      id = R.id.adapter_look_doctor_list_item_tv_phone;
      missingId = "adapterLookDoctorListItemTvPhone";
      TextView adapterLookDoctorListItemTvPhone = rootView.findViewById(id);
      if (adapterLookDoctorListItemTvPhone == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root cast then throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new AdapterLookDoctorListItemBinding((LinearLayout) rootView,
          adapterLookDoctorListItemBottomLl, adapterLookDoctorListItemCentreline,
          adapterLookDoctorListItemConsultingLl, adapterLookDoctorListItemPhoneLl,
          adapterLookDoctorListItemTopline, adapterLookDoctorListItemTvConsulting,
          adapterLookDoctorListItemTvNormal, adapterLookDoctorListItemTvPhone);
    }
    // Reached only through a break. missingId holds the field name, not the resource name, giving
    // for example "Missing required view with ID: adapterLookDoctorListItemTvPhone".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
