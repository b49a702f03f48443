/*
 * Wraps the view tree of the adapter_interaction_list_item_layout layout in an object with typed
 * references to two ImageViews and five TextViews under a LinearLayout root. inflate builds the
 * tree and hands the root to bind. bind resolves the seven children in a fixed order, from the
 * iv_new image to the tv_reply text, and returns the holder only when all of them are present.
 * Otherwise it throws, naming the first view it could not find.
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

public final class AdapterInteractionListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivPatientHead;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvDoctorReply;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientReply;

  @NonNull
  public final TextView tvReply;

  /**
   * Private; the only caller is bind, so all seven references are non-null in any instance.
   */
  private AdapterInteractionListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNew, @NonNull ImageView ivPatientHead,
      @NonNull TextView tvCommentTime, @NonNull TextView tvDoctorReply,
      @NonNull TextView tvPatientName, @NonNull TextView tvPatientReply,
      @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.ivPatientHead = ivPatientHead;
    this.tvCommentTime = tvCommentTime;
    this.tvDoctorReply = tvDoctorReply;
    this.tvPatientName = tvPatientName;
    this.tvPatientReply = tvPatientReply;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInteractionListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInteractionListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but attached only when attachToParent is true; a
    // true flag with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.adapter_interaction_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInteractionListItemLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    int id;
    String missingId;
    missingId: {
      // The names in the messages follow the resource IDs, with the adapterInteraction prefix,
      // while the fields drop it, so a missing adapter_interaction_iv_new is reported as
      // adapterInteractionIvNew, not ivNew.
      id = R.id.adapter_interaction_iv_new;
      ImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        missingId = "adapterInteractionIvNew";
        break missingId;
      }

      id = R.id.adapter_interaction_iv_patient_head;
      ImageView ivPatientHead = rootView.findViewById(id);
      if (ivPatientHead == null) {
        missingId = "adapterInteractionIvPatientHead";
        break missingId;
      }

      id = R.id.adapter_interaction_tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        missingId = "adapterInteractionTvCommentTime";
        break missingId;
      }

      // Example: if the first three views are found and adapter_interaction_tv_doctor_reply is
      // not, the exception names adapterInteractionTvDoctorReply and the last three views are
      // never searched.
      id = R.id.adapter_interaction_tv_doctor_reply;
      TextView tvDoctorReply = rootView.findViewById(id);
      if (tvDoctorReply == null) {
        missingId = "adapterInteractionTvDoctorReply";
        break missingId;
      }

      id = R.id.adapter_interaction_tv_patient_name;
      TextView tvPatientName = rootView.findViewById(id);
      if (tvPatientName == null) {
        missingId = "adapterInteractionTvPatientName";
        break missingId;
      }

      id = R.id.adapter_interaction_tv_patient_reply;
      TextView tvPatientReply = rootView.findViewById(id);
      if (tvPatientReply == null) {
        missingId = "adapterInteractionTvPatientReply";
        break missingId;
      }

      // Last lookup, so reaching the constructor below means every one of the seven IDs matched a
      // view.
      id = R.id.adapter_interaction_tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        missingId = "adapterInteractionTvReply";
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise ClassCastException is thrown even though
      // every child was found.
      return new AdapterInteractionListItemLayoutBinding((LinearLayout) rootView, ivNew,
          ivPatientHead, tvCommentTime, tvDoctorReply, tvPatientName, tvPatientReply, tvReply);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
