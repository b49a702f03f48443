/*
 * Wraps the adapter_common_diseases layout, whose root is a TextView, together with one TextView
 * field found under tv_disease_name. The inflate overloads inflate the layout and call bind. bind
 * throws NullPointerException naming tvDiseaseName when the lookup fails, and otherwise casts the
 * root and returns the instance.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterCommonDiseasesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDiseaseName;

  private AdapterCommonDiseasesBinding(@NonNull TextView rootView,
      @NonNull TextView tvDiseaseName) {
    this.rootView = rootView;
    this.tvDiseaseName = tvDiseaseName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommonDiseasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommonDiseasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. The manual addView needs it to be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_common_diseases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommonDiseasesBinding bind(@NonNull View rootView) {
    // findViewById checks the root itself before any children. So if the root TextView carries
    // tv_disease_name, the field and getRoot return the same object.
    TextView tvDiseaseName = rootView.findViewById(R.id.tv_disease_name);
    if (tvDiseaseName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvDiseaseName"));
    }

    // The cast throws ClassCastException unless the inflated root is a TextView.
    return new AdapterCommonDiseasesBinding((TextView) rootView, tvDiseaseName);
  }
}
