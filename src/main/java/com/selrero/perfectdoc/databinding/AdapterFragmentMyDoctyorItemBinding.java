/*
 * Binds the adapter_fragment_my_doctyor_item layout, a RelativeLayout root, to nine required
 * children: an ImageView, a LinearLayout and seven TextViews. The inflate overloads create the
 * root without letting the inflater attach it, and add it to the parent only on request. They then
 * hand it to bind, which checks each ID in turn. bind either returns a fully populated binding or
 * throws naming the first ID that is absent.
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

public final class AdapterFragmentMyDoctyorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final LinearLayout hospitalLayout;

  @NonNull
  public final TextView hospitalLevel;

  @NonNull
  public final TextView hospital;

  @NonNull
  public final TextView info;

  /**
   * Bound from my_doctor_keshi_tv, so a missing view here is reported as myDoctorKeshiTv.
   */
  @NonNull
  public final TextView department;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView onlineTime;

  @NonNull
  public final TextView title;

  /**
   * Parameter order matches both field order and the call in bind. Seven TextView parameters in a
   * row mean a swapped pair still compiles, so keep all three in step.
   */
  private AdapterFragmentMyDoctyorItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView headImage, @NonNull LinearLayout hospitalLayout,
      @NonNull TextView hospitalLevel, @NonNull TextView hospital, @NonNull TextView info,
      @NonNull TextView department, @NonNull TextView name, @NonNull TextView onlineTime,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.hospitalLayout = hospitalLayout;
    this.hospitalLevel = hospitalLevel;
    this.hospital = hospital;
    this.info = info;
    this.department = department;
    this.name = name;
    this.onlineTime = onlineTime;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFragmentMyDoctyorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFragmentMyDoctyorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the layout root, not the parent, is returned and then bound.
    // Attaching with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_fragment_my_doctyor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFragmentMyDoctyorItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run from the head image to the title, and the first null breaks to the throw. So a
    // layout missing both my_doctor_info_tv and my_doctor_title_tv reports only myDoctorInfoTv.
    missingId: {
      id = R.id.my_doctor_head_img;
      ImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        missingId = "myDoctorHeadImg";
        break missingId;
      }

      id = R.id.my_doctor_hospital_lay;
      LinearLayout hospitalLayout = rootView.findViewById(id);
      if (hospitalLayout == null) {
        missingId = "myDoctorHospitalLay";
        break missingId;
      }

      id = R.id.my_doctor_hospital_level_tv;
      TextView hospitalLevel = rootView.findViewById(id);
      if (hospitalLevel == null) {
        missingId = "myDoctorHospitalLevelTv";
        break missingId;
      }

      id = R.id.my_doctor_hospital_tv;
      TextView hospital = rootView.findViewById(id);
      if (hospital == null) {
        missingId = "myDoctorHospitalTv";
        break missingId;
      }

      id = R.id.my_doctor_info_tv;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        missingId = "myDoctorInfoTv";
        break missingId;
      }

      id = R.id.my_doctor_keshi_tv;
      TextView department = rootView.findViewById(id);
      if (department == null) {
        missingId = "myDoctorKeshiTv";
        break missingId;
      }

      id = R.id.my_doctor_name_tv;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        missingId = "myDoctorNameTv";
        break missingId;
      }

      id = R.id.my_doctor_online_time_tv;
      TextView onlineTime = rootView.findViewById(id);
      if (onlineTime == null) {
        missingId = "myDoctorOnlineTimeTv";
        break missingId;
      }

      id = R.id.my_doctor_title_tv;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "myDoctorTitleTv";
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new AdapterFragmentMyDoctyorItemBinding((RelativeLayout) rootView, headImage,
          hospitalLayout, hospitalLevel, hospital, info, department, name, onlineTime, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
