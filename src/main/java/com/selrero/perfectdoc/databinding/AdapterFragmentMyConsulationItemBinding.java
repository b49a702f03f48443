/*
 * Binds the adapter_fragment_my_consulation_item layout, a RelativeLayout root, to thirteen
 * required children held in typed final fields. These are nine TextViews, an ImageView, a nested
 * RelativeLayout and two plain Views. Both inflate overloads create the root detached, attach it
 * by hand when asked, then pass it to bind. bind fetches the children one ID at a time and throws
 * at the first missing one, so a binding exists only when every field is non-null.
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

public final class AdapterFragmentMyConsulationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout doctorLayout;

  @NonNull
  public final ImageView headImage;

  /**
   * Typed as plain View, so only View methods apply without a cast. It is bound from line_view,
   * the first ID bind checks.
   */
  @NonNull
  public final View lineView;

  /**
   * Bound from view_line_name, which bind looks up last, so its absence is reported only when
   * every other view was found.
   */
  @NonNull
  public final View nameLine;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView newMessage;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  /**
   * Filled from my_consulation_keshi_tv, so the missing-view message for it reads
   * myConsulationKeshiTv rather than department.
   */
  @NonNull
  public final TextView department;

  /**
   * Parameter order follows bind's lookup order, not field order. Many parameters share the
   * TextView type, so a swapped argument in bind's call would still compile and put views in the
   * wrong fields.
   */
  private AdapterFragmentMyConsulationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View lineView, @NonNull TextView age, @NonNull TextView content,
      @NonNull RelativeLayout doctorLayout, @NonNull ImageView headImage,
      @NonNull TextView department, @NonNull TextView name, @NonNull TextView newMessage,
      @NonNull TextView payment, @NonNull TextView sex, @NonNull TextView state,
      @NonNull TextView time, @NonNull View nameLine) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.age = age;
    this.content = content;
    this.doctorLayout = doctorLayout;
    this.headImage = headImage;
    this.department = department;
    this.name = name;
    this.newMessage = newMessage;
    this.payment = payment;
    this.sex = sex;
    this.state = state;
    this.time = time;
    this.nameLine = nameLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFragmentMyConsulationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFragmentMyConsulationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a non-null parent only shapes LayoutParams. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_fragment_my_consulation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFragmentMyConsulationItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each ID is tried in turn, and the first null breaks to the throw carrying that ID's
    // camel-case resource name. For example, a layout lacking my_consulation_pay_tv fails with
    // myConsulationPayTv, and the later IDs are not checked.
    missingId: {
      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        missingId = "lineView";
        break missingId;
      }

      id = R.id.my_consulation_age_tv;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        missingId = "myConsulationAgeTv";
        break missingId;
      }

      id = R.id.my_consulation_content_tv;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        missingId = "myConsulationContentTv";
        break missingId;
      }

      id = R.id.my_consulation_doctor_lay;
      RelativeLayout doctorLayout = rootView.findViewById(id);
      if (doctorLayout == null) {
        missingId = "myConsulationDoctorLay";
        break missingId;
      }

      id = R.id.my_consulation_head_img;
      ImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        missingId = "myConsulationHeadImg";
        break missingId;
      }

      id = R.id.my_consulation_keshi_tv;
      TextView department = rootView.findViewById(id);
      if (department == null) {
        missingId = "myConsulationKeshiTv";
        break missingId;
      }

      id = R.id.my_consulation_name_tv;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        missingId = "myConsulationNameTv";
        break missingId;
      }

      id = R.id.my_consulation_new_msg_tv;
      TextView newMessage = rootView.findViewById(id);
      if (newMessage == null) {
        missingId = "myConsulationNewMsgTv";
        break missingId;
      }

      id = R.id.my_consulation_pay_tv;
      TextView payment = rootView.findViewById(id);
      if (payment == null) {
        missingId = "myConsulationPayTv";
        break missingId;
      }

      id = R.id.my_consulation_sex_tv;
      TextView sex = rootView.findViewById(id);
      if (sex == null) {
        missingId = "myConsulationSexTv";
        break missingId;
      }

      id = R.id.my_consulation_state_tv;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        missingId = "myConsulationStateTv";
        break missingId;
      }

      id = R.id.my_consulation_time_tv;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        missingId = "myConsulationTimeTv";
        break missingId;
      }

      id = R.id.view_line_name;
      View nameLine = rootView.findViewById(id);
      if (nameLine == null) {
        missingId = "viewLineName";
        break missingId;
      }

      // The root must be a RelativeLayout itself or this cast throws ClassCastException. The
      // arguments follow the constructor's order, not the field order.
      return new AdapterFragmentMyConsulationItemBinding((RelativeLayout) rootView, lineView, age,
          content, doctorLayout, headImage, department, name, newMessage, payment, sex, state, time, nameLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
