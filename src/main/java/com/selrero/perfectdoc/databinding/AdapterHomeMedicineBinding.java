/*
 * Holds direct references to the image, the image container and three text views of one inflated
 * adapter_home_medicine layout. Both inflate overloads build the tree and pass its root to bind.
 * bind looks up every child by resource id and calls the private constructor only when all five
 * are found, so no field of a returned instance is null.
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

public final class AdapterHomeMedicineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMedicineImage;

  @NonNull
  public final RelativeLayout layoutMedicineImage;

  @NonNull
  public final TextView tvMedicineStockStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private AdapterHomeMedicineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMedicineImage, @NonNull RelativeLayout layoutMedicineImage,
      @NonNull TextView tvMedicineStockStatus, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMedicineImage = ivMedicineImage;
    this.layoutMedicineImage = layoutMedicineImage;
    this.tvMedicineStockStatus = tvMedicineStockStatus;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater has no container to build layout params from. The root's own
   * layout_ attributes therefore take effect only once some caller adds it to a parent.
   */
  @NonNull
  public static AdapterHomeMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater derive layout params from parent without
    // adding the view. The step below is then the only place the view gets attached.
    View root = inflater.inflate(R.layout.adapter_home_medicine, parent, false);
    // A true attachToParent needs a non-null parent; root then becomes the parent's last child
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeMedicineBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its binding name.
    int id;
    String missingId;
    // Each failed lookup breaks out of this block to the throw, with missingId still naming the
    // step that failed. Falling through to the return means all five views were found.
    missingId: {
      id = R.id.ivMedicineImage;
      missingId = "ivMedicineImage";
      ImageView ivMedicineImage = rootView.findViewById(id);
      if (ivMedicineImage == null) {
        break missingId;
      }

      id = R.id.layout_medicine_image;
      missingId = "layoutMedicineImage";
      RelativeLayout layoutMedicineImage = rootView.findViewById(id);
      if (layoutMedicineImage == null) {
        break missingId;
      }

      id = R.id.tvMedicineStockStatus;
      missingId = "tvMedicineStockStatus";
      TextView tvMedicineStockStatus = rootView.findViewById(id);
      if (tvMedicineStockStatus == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type fails on this cast with
      // ClassCastException, not with the missing-view message.
      return new AdapterHomeMedicineBinding((LinearLayout) rootView, ivMedicineImage,
          layoutMedicineImage, tvMedicineStockStatus, tvPrice, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
