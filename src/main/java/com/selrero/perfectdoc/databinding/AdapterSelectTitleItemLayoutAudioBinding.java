/*
 * Binds the adapter_select_title_item_layout_audio layout, a LinearLayout root with one
 * MediumBoldTextView exposed as selectTitle. Both inflate overloads inflate without attaching, add
 * the view to the parent on request, and then hand it to bind.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.MediumBoldTextView;

public final class AdapterSelectTitleItemLayoutAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView selectTitle;

  private AdapterSelectTitleItemLayoutAudioBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView selectTitle) {
    this.rootView = rootView;
    this.selectTitle = selectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectTitleItemLayoutAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectTitleItemLayoutAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while refusing to attach lets the root take layout parameters from it. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_select_title_item_layout_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectTitleItemLayoutAudioBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before the lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "tvSelectTitle";
      // findViewById searches the root and its descendants. A view with this id but a type other
      // than MediumBoldTextView throws ClassCastException here instead of reaching the null check.
      MediumBoldTextView selectTitle = rootView.findViewById(R.id.tv_select_title);
      if (selectTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterSelectTitleItemLayoutAudioBinding((LinearLayout) rootView, selectTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
