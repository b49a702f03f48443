/*
 * Wraps the fragment_home_barrage layout, whose root is itself a HomeBarrageView; with no child
 * views to find, bind only checks and casts the root.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.home.home.yl.barrage.HomeBarrageView;

public final class FragmentHomeBarrageBinding implements ViewBinding {
  @NonNull
  private final HomeBarrageView rootView;

  private FragmentHomeBarrageBinding(@NonNull HomeBarrageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HomeBarrageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the parent only supplies layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_barrage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBarrageBinding bind(@NonNull View rootView) {
    // The non-null annotation is not enforced at run time, so this check turns a null root into a
    // NullPointerException naming "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any view other than a HomeBarrageView.
    return new FragmentHomeBarrageBinding((HomeBarrageView) rootView);
  }
}
