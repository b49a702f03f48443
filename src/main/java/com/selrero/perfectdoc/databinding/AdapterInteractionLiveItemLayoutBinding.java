/*
 * Wraps the view tree of the adapter_interaction_live_item_layout layout in an object with typed
 * references to four TextViews under a LinearLayout root. inflate builds the tree and passes its
 * root to bind, which looks the TextViews up by ID in a fixed order. bind returns the holder only
 * if all four are found, and otherwise throws, naming the first absent view.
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

public final class AdapterInteractionLiveItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTimeTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView titleTypeTv;

  /**
   * Private, so an instance exists only after bind has found all four TextViews.
   */
  private AdapterInteractionLiveItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTimeTv, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull TextView titleTypeTv) {
    this.rootView = rootView;
    this.contentTimeTv = contentTimeTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.titleTypeTv = titleTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInteractionLiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInteractionLiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the flag alone decides attachment; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_interaction_live_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInteractionLiveItemLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    int id;
    String missingId;
    missingId: {
      // Example: if content_time_tv is found but time_tv is not, the exception reads "Missing
      // required view with ID: timeTv" and title_tv and title_type_tv are not searched.
      id = R.id.content_time_tv;
      TextView contentTimeTv = rootView.findViewById(id);
      if (contentTimeTv == null) {
        missingId = "contentTimeTv";
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        missingId = "timeTv";
        break missingId;
      }

      id = R.id.title_tv;
      // A non-TextView at this ID throws ClassCastException on assignment rather than reaching the
      // missing-view message.
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        missingId = "titleTv";
        break missingId;
      }

      id = R.id.title_type_tv;
      TextView titleTypeTv = rootView.findViewById(id);
      if (titleTypeTv == null) {
        missingId = "titleTypeTv";
        break missingId;
      }

      // The root must be a LinearLayout for the cast to succeed.
      return new AdapterInteractionLiveItemLayoutBinding((LinearLayout) rootView, contentTimeTv,
          timeTv, titleTv, titleTypeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
