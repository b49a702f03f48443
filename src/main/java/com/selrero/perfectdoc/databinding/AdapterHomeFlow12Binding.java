/*
 * Gives typed access to the adapter_home_flow_12 layout, whose root is a RelativeLayout rather
 * than the LinearLayout the other bindings here use. Besides an image and a title, it exposes four
 * numbered pairs of an ImageView and a TextView. It also exposes the LinearLayout bound under
 * circle_ask_doctor_layout. inflate builds the tree and calls bind, which checks twelve IDs one
 * after another. The binding is created only when every one is found.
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

public final class AdapterHomeFlow12Binding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind. getRoot returns it with that type, so callers
   * can use RelativeLayout methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout askTopLay;

  /**
   * Each numbered pair is held in its own two fields; nothing in this class groups them by number.
   */
  @NonNull
  public final ImageView circleAskDoctor1HeadIv;

  @NonNull
  public final TextView circleAskDoctor1NameTv;

  @NonNull
  public final ImageView circleAskDoctor2HeadIv;

  @NonNull
  public final TextView circleAskDoctor2NameTv;

  @NonNull
  public final ImageView circleAskDoctor3HeadIv;

  @NonNull
  public final TextView circleAskDoctor3NameTv;

  @NonNull
  public final ImageView circleAskDoctor4HeadIv;

  @NonNull
  public final TextView circleAskDoctor4NameTv;

  @NonNull
  public final LinearLayout circleAskDoctorLayout;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private: bind supplies all twelve child views after null checks, together with the root
   * already cast to RelativeLayout.
   */
  private AdapterHomeFlow12Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout askTopLay, @NonNull ImageView circleAskDoctor1HeadIv,
      @NonNull TextView circleAskDoctor1NameTv, @NonNull ImageView circleAskDoctor2HeadIv,
      @NonNull TextView circleAskDoctor2NameTv, @NonNull ImageView circleAskDoctor3HeadIv,
      @NonNull TextView circleAskDoctor3NameTv, @NonNull ImageView circleAskDoctor4HeadIv,
      @NonNull TextView circleAskDoctor4NameTv, @NonNull LinearLayout circleAskDoctorLayout,
      @NonNull ImageView imgIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.askTopLay = askTopLay;
    this.circleAskDoctor1HeadIv = circleAskDoctor1HeadIv;
    this.circleAskDoctor1NameTv = circleAskDoctor1NameTv;
    this.circleAskDoctor2HeadIv = circleAskDoctor2HeadIv;
    this.circleAskDoctor2NameTv = circleAskDoctor2NameTv;
    this.circleAskDoctor3HeadIv = circleAskDoctor3HeadIv;
    this.circleAskDoctor3NameTv = circleAskDoctor3NameTv;
    this.circleAskDoctor4HeadIv = circleAskDoctor4HeadIv;
    this.circleAskDoctor4NameTv = circleAskDoctor4NameTv;
    this.circleAskDoctorLayout = circleAskDoctorLayout;
    this.imgIv = imgIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the caller must add the returned root
   * to a container itself.
   */
  @NonNull
  public static AdapterHomeFlow12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeFlow12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout parameters for that
    // parent's type without adding it yet.
    View root = inflater.inflate(R.layout.adapter_home_flow_12, parent, false);
    // Adding happens here so that bind receives the inflated root; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. Any other class fails the cast in the constructor call with
   * ClassCastException, after all lookups succeed.
   */
  @NonNull
  public static AdapterHomeFlow12Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, recording its name for the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.ask_top_lay;
      RelativeLayout askTopLay = rootView.findViewById(id);
      if (askTopLay == null) {
        missingId = "askTopLay";
        break missingId;
      }

      // Each pair is checked image first, then name. With pair 2 entirely missing, the exception
      // names circleAskDoctor2HeadIv, not circleAskDoctor2NameTv.
      id = R.id.circle_ask_doctor_1_head_iv;
      ImageView circleAskDoctor1HeadIv = rootView.findViewById(id);
      if (circleAskDoctor1HeadIv == null) {
        missingId = "circleAskDoctor1HeadIv";
        break missingId;
      }

      id = R.id.circle_ask_doctor_1_name_tv;
      TextView circleAskDoctor1NameTv = rootView.findViewById(id);
      if (circleAskDoctor1NameTv == null) {
        missingId = "circleAskDoctor1NameTv";
        break missingId;
      }

      id = R.id.circle_ask_doctor_2_head_iv;
      ImageView circleAskDoctor2HeadIv = rootView.findViewById(id);
      if (circleAskDoctor2HeadIv == null) {
        missingId = "circleAskDoctor2HeadIv";
        break missingId;
      }

      id = R.id.circle_ask_doctor_2_name_tv;
      TextView circleAskDoctor2NameTv = rootView.findViewById(id);
      if (circleAskDoctor2NameTv == null) {
        missingId = "circleAskDoctor2NameTv";
        break missingId;
      }

      id = R.id.circle_ask_doctor_3_head_iv;
      ImageView circleAskDoctor3HeadIv = rootView.findViewById(id);
      if (circleAskDoctor3HeadIv == null) {
        missingId = "circleAskDoctor3HeadIv";
        break missingId;
      }

      id = R.id.circle_ask_doctor_3_name_tv;
      TextView circleAskDoctor3NameTv = rootView.findViewById(id);
      if (circleAskDoctor3NameTv == null) {
        missingId = "circleAskDoctor3NameTv";
        break missingId;
      }

      id = R.id.circle_ask_doctor_4_head_iv;
      ImageView circleAskDoctor4HeadIv = rootView.findViewById(id);
      if (circleAskDoctor4HeadIv == null) {
        missingId = "circleAskDoctor4HeadIv";
        break missingId;
      }

      id = R.id.circle_ask_doctor_4_name_tv;
      TextView circleAskDoctor4NameTv = rootView.findViewById(id);
      if (circleAskDoctor4NameTv == null) {
        missingId = "circleAskDoctor4NameTv";
        break missingId;
      }

      // Checked only after all eight pair views, so a missing container is reported only when
      // every pair was found.
      id = R.id.circle_ask_doctor_layout;
      LinearLayout circleAskDoctorLayout = rootView.findViewById(id);
      if (circleAskDoctorLayout == null) {
        missingId = "circleAskDoctorLayout";
        break missingId;
      }

      id = R.id.img_iv;
      ImageView imgIv = rootView.findViewById(id);
      if (imgIv == null) {
        missingId = "imgIv";
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        missingId = "titleTv";
        break missingId;
      }

      return new AdapterHomeFlow12Binding((RelativeLayout) rootView, askTopLay,
          circleAskDoctor1HeadIv, circleAskDoctor1NameTv, circleAskDoctor2HeadIv,
          circleAskDoctor2NameTv, circleAskDoctor3HeadIv, circleAskDoctor3NameTv,
          circleAskDoctor4HeadIv, circleAskDoctor4NameTv, circleAskDoctorLayout, imgIv, titleTv);
    }
    // The message carries the field name from missingId. For example, it is "askTopLay" when
    // ask_top_lay, the first ID tried, is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
