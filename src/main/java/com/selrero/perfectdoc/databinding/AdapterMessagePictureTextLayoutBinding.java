/*
 * Binds the adapter_message_picture_text_layout layout. inflate builds the tree and calls bind,
 * which finds five child views by ID and hands them with the LinearLayout root to the private
 * constructor. Callers read the views through final public fields and show getRoot's view.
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

public final class AdapterMessagePictureTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  /**
   * A RelativeLayout container rather than a text or image view; bind's cast requires the view
   * with this ID to be one.
   */
  @NonNull
  public final RelativeLayout endLay;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private AdapterMessagePictureTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull RelativeLayout endLay, @NonNull ImageView imageIv,
      @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.endLay = endLay;
    this.imageIv = imageIv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessagePictureTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessagePictureTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_message_picture_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessagePictureTextLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    int id;
    String missingId;
    // The lookups stop at the first null, so with imageIv and titleTv both absent, the error names
    // imageIv.
    missingId: {
      id = R.id.content_tv;
      missingId = "contentTv";
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.end_lay;
      missingId = "endLay";
      RelativeLayout endLay = rootView.findViewById(id);
      if (endLay == null) {
        break missingId;
      }

      id = R.id.image_iv;
      missingId = "imageIv";
      ImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      // The same time_tv ID is looked up by another binding; the search covers only this root's
      // subtree, so each item finds its own view.
      id = R.id.time_tv;
      missingId = "timeTv";
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new AdapterMessagePictureTextLayoutBinding((LinearLayout) rootView, contentTv, endLay,
          imageIv, timeTv, titleTv);
    }
    // missingId holds the field name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
