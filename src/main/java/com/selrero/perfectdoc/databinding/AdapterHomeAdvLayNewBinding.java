/*
 * Binds the adapter_home_adv_lay_new layout, a RelativeLayout root holding four images and a
 * nested RelativeLayout. The inflate methods create the tree and pass its root to bind. bind finds
 * the five children in order, throws on the first one missing, and otherwise casts the root and
 * builds a holder that only stores references.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterHomeAdvLayNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView doufuAdvImage1;

  @NonNull
  public final ImageView doufuAdvImage2;

  @NonNull
  public final ImageView doufuAdvImage3;

  @NonNull
  public final ImageView doufuAdvImage4;

  @NonNull
  public final RelativeLayout doufuLayout;

  /**
   * The four ImageView parameters are positional; passing them out of order compiles but puts each
   * image in the wrong field.
   */
  private AdapterHomeAdvLayNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView doufuAdvImage1, @NonNull ImageView doufuAdvImage2,
      @NonNull ImageView doufuAdvImage3, @NonNull ImageView doufuAdvImage4,
      @NonNull RelativeLayout doufuLayout) {
    this.rootView = rootView;
    this.doufuAdvImage1 = doufuAdvImage1;
    this.doufuAdvImage2 = doufuAdvImage2;
    this.doufuAdvImage3 = doufuAdvImage3;
    this.doufuAdvImage4 = doufuAdvImage4;
    this.doufuLayout = doufuLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeAdvLayNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeAdvLayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than parent; attaching goes
    // through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_adv_lay_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeAdvLayNewBinding bind(@NonNull View rootView) {
    // Reports the binding name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      // IDs home_doufu_adv_img1 to img4 are checked in ascending order, so with img2 and img3 both
      // absent the message names homeDoufuAdvImg2.
      id = R.id.home_doufu_adv_img1;
      ImageView doufuAdvImage1 = rootView.findViewById(id);
      if (doufuAdvImage1 == null) {
        missingId = "homeDoufuAdvImg1";
        break missingId;
      }

      id = R.id.home_doufu_adv_img2;
      ImageView doufuAdvImage2 = rootView.findViewById(id);
      if (doufuAdvImage2 == null) {
        missingId = "homeDoufuAdvImg2";
        break missingId;
      }

      id = R.id.home_doufu_adv_img3;
      ImageView doufuAdvImage3 = rootView.findViewById(id);
      if (doufuAdvImage3 == null) {
        missingId = "homeDoufuAdvImg3";
        break missingId;
      }

      id = R.id.home_doufu_adv_img4;
      ImageView doufuAdvImage4 = rootView.findViewById(id);
      if (doufuAdvImage4 == null) {
        missingId = "homeDoufuAdvImg4";
        break missingId;
      }

      // The ID layoutDouFu is already camel case, so the message keeps it exactly, unlike the
      // snake-case IDs above.
      id = R.id.layoutDouFu;
      RelativeLayout doufuLayout = rootView.findViewById(id);
      if (doufuLayout == null) {
        missingId = "layoutDouFu";
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new AdapterHomeAdvLayNewBinding((RelativeLayout) rootView, doufuAdvImage1,
          doufuAdvImage2, doufuAdvImage3, doufuAdvImage4, doufuLayout);
    }
    // A layout lacking only layoutDouFu yields "Missing required view with ID: layoutDouFu".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
