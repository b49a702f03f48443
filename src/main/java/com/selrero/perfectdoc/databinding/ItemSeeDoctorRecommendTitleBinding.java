/*
 * Holds references to four image views and one RelativeLayout of the
 * item_see_doctor_recommend_title layout, whose root is a LinearLayout. inflate builds the tree
 * from the resource and passes it to bind, which can also be called on a tree built elsewhere.
 * bind looks up the five children in order and throws a NullPointerException naming the first one
 * missing; otherwise it casts the root and creates an instance whose fields never change.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ItemSeeDoctorRecommendTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final RelativeLayout layoutDouFu;

  private ItemSeeDoctorRecommendTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull RelativeLayout layoutDouFu) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.layoutDouFu = layoutDouFu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeeDoctorRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeDoctorRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies the LayoutParams while attachToRoot stays false, so the returned view is the
    // layout root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_see_doctor_recommend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeDoctorRecommendTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by name.
    String missingId;
    missingId: {
      // The names reported here are img1 to img4, matching the resource IDs, not the field names;
      // a missing R.id.img2 gives a message ending in img2 rather than image2.
      missingId = "img1";
      ImageView image1 = rootView.findViewById(R.id.img1);
      if (image1 == null) {
        break missingId;
      }

      missingId = "img2";
      ImageView image2 = rootView.findViewById(R.id.img2);
      if (image2 == null) {
        break missingId;
      }

      missingId = "img3";
      ImageView image3 = rootView.findViewById(R.id.img3);
      if (image3 == null) {
        break missingId;
      }

      missingId = "img4";
      ImageView image4 = rootView.findViewById(R.id.img4);
      if (image4 == null) {
        break missingId;
      }

      missingId = "layoutDouFu";
      RelativeLayout layoutDouFu = rootView.findViewById(R.id.layout_douFu);
      if (layoutDouFu == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; if the root is not a LinearLayout, the cast
      // throws ClassCastException.
      return new ItemSeeDoctorRecommendTitleBinding((LinearLayout) rootView, image1, image2, image3,
          image4, layoutDouFu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
