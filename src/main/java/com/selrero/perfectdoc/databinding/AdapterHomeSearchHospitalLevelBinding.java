/*
 * Binds the adapter_home_search_hospital_level layout, whose LinearLayout root holds one TextView
 * found by the id tvHospitalLevel. inflate builds the tree and passes the root to bind, which
 * checks that single lookup and then wraps the root and the text view.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterHomeSearchHospitalLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView levelText;

  private AdapterHomeSearchHospitalLevelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView levelText) {
    this.rootView = rootView;
    this.levelText = levelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeSearchHospitalLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeSearchHospitalLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_search_hospital_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeSearchHospitalLevelBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; a null result throws at once naming
    // tvHospitalLevel, the same id name the hospital binding looks up for its level text.
    TextView levelText = rootView.findViewById(R.id.tvHospitalLevel);
    if (levelText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvHospitalLevel"));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new AdapterHomeSearchHospitalLevelBinding((LinearLayout) rootView, levelText);
  }
}
