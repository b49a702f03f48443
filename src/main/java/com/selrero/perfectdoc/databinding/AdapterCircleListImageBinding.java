/*
 * Gives typed access to the two views of the adapter_circle_list_image layout under a
 * RelativeLayout root. Both inflate overloads inflate the layout and hand the result to bind. bind
 * looks up the image first, then the text view, and builds an instance only when both are present.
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

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private.
 */
public final class AdapterCircleListImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adapterCircleListImage;

  @NonNull
  public final TextView adapterCircleListNumTv;

  private AdapterCircleListImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adapterCircleListImage, @NonNull TextView adapterCircleListNumTv) {
    this.rootView = rootView;
    this.adapterCircleListImage = adapterCircleListImage;
    this.adapterCircleListNumTv = adapterCircleListNumTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCircleListImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCircleListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root can take layout params from it.
    // Attaching happens by hand only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_circle_list_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCircleListImageBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it needs, reported if the view is absent.
    int id;
    String missingId;
    missingId: {
      id = R.id.adapter_circle_list_image;
      missingId = "adapterCircleListImage";
      ImageView adapterCircleListImage = rootView.findViewById(id);
      // A null here breaks to the throw while missingId names the image. The text view is then
      // never looked up.
      if (adapterCircleListImage == null) {
        break missingId;
      }

      id = R.id.adapter_circle_list_num_tv;
      missingId = "adapterCircleListNumTv";
      TextView adapterCircleListNumTv = rootView.findViewById(id);
      // Example: if only the text view is absent, the image lookup succeeds and the message ends
      // in adapterCircleListNumTv.
      if (adapterCircleListNumTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other type fails this cast with ClassCastException,
      // and only after both lookups pass.
      return new AdapterCircleListImageBinding((RelativeLayout) rootView, adapterCircleListImage,
          adapterCircleListNumTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
