/*
 * Binds the adapter_server_doctor layout, exposing five TextViews and one ImageView under a
 * ConstraintLayout root. Callers use either inflate overload or call bind on an inflated view.
 * bind looks up the six children by id in a fixed order and builds the binding only when every one
 * is found. The fields are final, so a binding always refers to the views of the single root it
 * was built from.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterServerDoctorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final TextView selectedText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private AdapterServerDoctorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descText, @NonNull TextView nameText, @NonNull ImageView picImage,
      @NonNull TextView selectedText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descText = descText;
    this.nameText = nameText;
    this.picImage = picImage;
    this.selectedText = selectedText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterServerDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServerDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation means parent only supplies layout parameters. Attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_server_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServerDoctorBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before the lookup so a missing one can be reported.
    String missingId;
    // The first null lookup breaks out to the throw with that view's name, and the views after it
    // are never searched. A layout missing only item_time_tv yields a message ending in
    // itemTimeTv, after four successful lookups.
    missingId: {
      missingId = "itemDescTv";
      // findViewById also checks the root itself. A match of the wrong view type throws
      // ClassCastException at assignment instead of being reported as missing.
      TextView descText = rootView.findViewById(R.id.item_desc_tv);
      if (descText == null) {
        break missingId;
      }

      missingId = "itemNameTv";
      TextView nameText = rootView.findViewById(R.id.item_name_tv);
      if (nameText == null) {
        break missingId;
      }

      missingId = "itemPicIv";
      ImageView picImage = rootView.findViewById(R.id.item_pic_iv);
      if (picImage == null) {
        break missingId;
      }

      missingId = "itemSelectedTv";
      TextView selectedText = rootView.findViewById(R.id.item_selected_tv);
      if (selectedText == null) {
        break missingId;
      }

      missingId = "itemTimeTv";
      TextView timeText = rootView.findViewById(R.id.item_time_tv);
      if (timeText == null) {
        break missingId;
      }

      missingId = "itemTitleTv";
      TextView titleText = rootView.findViewById(R.id.item_title_tv);
      if (titleText == null) {
        break missingId;
      }

      return new AdapterServerDoctorBinding((ConstraintLayout) rootView, descText, nameText,
          picImage, selectedText, timeText, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
