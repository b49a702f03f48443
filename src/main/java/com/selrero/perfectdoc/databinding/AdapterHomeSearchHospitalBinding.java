/*
 * Binds the adapter_home_search_hospital layout: a RelativeLayout root and five views found under
 * it, namely a logo ImageView, three TextViews and a plain divider View. inflate creates the view
 * tree and passes its root to bind, which looks up each view by id and throws at the first one
 * missing, so a returned instance always has every field set.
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

public final class AdapterHomeSearchHospitalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  private AdapterHomeSearchHospitalBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView logoImage, @NonNull TextView descText, @NonNull TextView levelText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.divider = divider;
    this.logoImage = logoImage;
    this.descText = descText;
    this.levelText = levelText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeSearchHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so root stays the layout's own root for bind; when
   * attachToParent is true the root is added afterwards, and parent must then be non-null.
   */
  @NonNull
  public static AdapterHomeSearchHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_search_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ivHospitalLogo, tvHospitalDesc, tvHospitalLevel, tvHospitalName and viewDivider in
   * that order, and only the first absent one is named: if tvHospitalDesc and viewDivider are both
   * missing, the message ends in tvHospitalDesc.
   */
  @NonNull
  public static AdapterHomeSearchHospitalBinding bind(@NonNull View rootView) {
    // A failed lookup records the name of the missing view and leaves the block.
    String missingId;
    missingId: {
      ImageView logoImage = rootView.findViewById(R.id.ivHospitalLogo);
      if (logoImage == null) {
        missingId = "ivHospitalLogo";
        break missingId;
      }

      TextView descText = rootView.findViewById(R.id.tvHospitalDesc);
      if (descText == null) {
        missingId = "tvHospitalDesc";
        break missingId;
      }

      TextView levelText = rootView.findViewById(R.id.tvHospitalLevel);
      if (levelText == null) {
        missingId = "tvHospitalLevel";
        break missingId;
      }

      TextView nameText = rootView.findViewById(R.id.tvHospitalName);
      if (nameText == null) {
        missingId = "tvHospitalName";
        break missingId;
      }

      View divider = rootView.findViewById(R.id.viewDivider);
      if (divider == null) {
        missingId = "viewDivider";
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException; the constructor
      // takes divider before logoImage, unlike the lookup order, so keep the argument list matched
      // to the parameters.
      return new AdapterHomeSearchHospitalBinding((RelativeLayout) rootView, divider, logoImage,
          descText, levelText, nameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
