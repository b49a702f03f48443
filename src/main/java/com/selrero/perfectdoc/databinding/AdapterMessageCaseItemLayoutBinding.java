/*
 * Binds the adapter_message_case_item_layout layout. inflate builds the tree and calls bind, which
 * looks up six child views by ID, one of them the app's TextViewEllipsize type. bind then passes
 * them with the LinearLayout root to the private constructor. Callers fill the item through the
 * final public fields and place getRoot's view.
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
import com.selrero.perfectdoc.utils.TextViewEllipsize;

/**
 * The fields are final and set once from bind, so each inflated item needs its own instance.
 */
public final class AdapterMessageCaseItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextViewEllipsize rather than TextView, so bind succeeds only when the view under
   * this ID is that class or a subclass of it.
   */
  @NonNull
  public final TextViewEllipsize adapterInteractionTvDoctorReply;

  @NonNull
  public final TextView adapterInteractionTvPatientName;

  @NonNull
  public final ImageView adapterInteractionIvNew;

  @NonNull
  public final TextView tvCaseTitle;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final RelativeLayout rlDoctorReply;

  private AdapterMessageCaseItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewEllipsize adapterInteractionTvDoctorReply,
      @NonNull TextView adapterInteractionTvPatientName, @NonNull ImageView adapterInteractionIvNew,
      @NonNull TextView tvCaseTitle, @NonNull TextView timeTv,
      @NonNull RelativeLayout rlDoctorReply) {
    this.rootView = rootView;
    this.adapterInteractionTvDoctorReply = adapterInteractionTvDoctorReply;
    this.adapterInteractionTvPatientName = adapterInteractionTvPatientName;
    this.adapterInteractionIvNew = adapterInteractionIvNew;
    this.tvCaseTitle = tvCaseTitle;
    this.timeTv = timeTv;
    this.rlDoctorReply = rlDoctorReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageCaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageCaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_message_case_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageCaseItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    int id;
    String missingId;
    // The lookups follow ID name order, not field order: the new-marker image is checked first and
    // the case title last. So if timeTv and tvCaseTitle were both absent, the error would name
    // timeTv.
    missingId: {
      id = R.id.adapter_interaction_iv_new;
      missingId = "adapterInteractionIvNew";
      ImageView adapterInteractionIvNew = rootView.findViewById(id);
      if (adapterInteractionIvNew == null) {
        break missingId;
      }

      id = R.id.adapter_interaction_tv_doctor_reply;
      missingId = "adapterInteractionTvDoctorReply";
      // The assignment casts findViewById's generic result, so a plain TextView under this ID
      // throws ClassCastException rather than the missing-view error.
      TextViewEllipsize adapterInteractionTvDoctorReply = rootView.findViewById(id);
      if (adapterInteractionTvDoctorReply == null) {
        break missingId;
      }

      id = R.id.adapter_interaction_tv_patient_name;
      missingId = "adapterInteractionTvPatientName";
      TextView adapterInteractionTvPatientName = rootView.findViewById(id);
      if (adapterInteractionTvPatientName == null) {
        break missingId;
      }

      id = R.id.rl_doctor_reply;
      missingId = "rlDoctorReply";
      RelativeLayout rlDoctorReply = rootView.findViewById(id);
      if (rlDoctorReply == null) {
        break missingId;
      }

      id = R.id.time_tv;
      missingId = "timeTv";
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_case_title;
      missingId = "tvCaseTitle";
      TextView tvCaseTitle = rootView.findViewById(id);
      if (tvCaseTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order. Two TextView
      // arguments swapped here would still compile and would fill the wrong fields.
      return new AdapterMessageCaseItemLayoutBinding((LinearLayout) rootView,
          adapterInteractionTvDoctorReply, adapterInteractionTvPatientName,
          adapterInteractionIvNew, tvCaseTitle, timeTv, rlDoctorReply);
    }
    // missingId names the first absent view in lookup order, as a field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
