/*
 * Binds the adapter_home_medicine_lay layout and exposes its image, two text views and an inner
 * LinearLayout as final fields. inflate only builds the view tree and delegates to bind. bind
 * performs the four lookups in field order and either constructs a complete binding or throws.
 * Callers then reach the views through the fields and the root through getRoot.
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

public final class AdapterHomeMedicineLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView medicineImage;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout medicineLayout;

  private AdapterHomeMedicineLayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView medicineImage, @NonNull TextView price, @NonNull TextView title,
      @NonNull LinearLayout medicineLayout) {
    this.rootView = rootView;
    this.medicineImage = medicineImage;
    this.price = price;
    this.title = title;
    this.medicineLayout = medicineLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeMedicineLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeMedicineLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to give the root fitting layout params. Attaching happens
    // separately below, and bind sees the same tree either way.
    View root = inflater.inflate(R.layout.adapter_home_medicine_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeMedicineLayBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its binding name.
    int id;
    String missingId;
    missingId: {
      // The labels stored in missingId here and in the next two steps differ from the field names
      // they fill, so a failure message says homeMedicineImage rather than medicineImage.
      id = R.id.home_medicine_image;
      missingId = "homeMedicineImage";
      ImageView medicineImage = rootView.findViewById(id);
      if (medicineImage == null) {
        break missingId;
      }

      id = R.id.home_medicine_price;
      missingId = "homeMedicinePrice";
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.home_medicine_title;
      missingId = "homeMedicineTitle";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.medicine_layout;
      missingId = "medicineLayout";
      LinearLayout medicineLayout = rootView.findViewById(id);
      if (medicineLayout == null) {
        break missingId;
      }

      // Lookups search the whole tree from rootView, so medicine_layout is found wherever it sits.
      // The root itself must still be a LinearLayout for this cast to pass.
      return new AdapterHomeMedicineLayBinding((LinearLayout) rootView, medicineImage, price, title,
          medicineLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
