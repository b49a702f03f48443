/*
 * Turns the adapter_add_photo_empty layout into an object with typed references to its
 * ProgressImageView, a title text and a tips container. inflate creates the tree from the layout
 * resource and passes it to bind. bind resolves the three children in order and throws
 * NullPointerException naming the first missing one. It looks up the same piv_progress ID as
 * AdapterAddPhotoBinding, so both layouts must define a view of that type under that ID.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.ProgressImageView;

public final class AdapterAddPhotoEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressImageView progressImage;

  @NonNull
  public final TextView emptyTipsTitleText;

  @NonNull
  public final LinearLayout textTipsLayout;

  private AdapterAddPhotoEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressImageView progressImage, @NonNull TextView emptyTipsTitleText,
      @NonNull LinearLayout textTipsLayout) {
    this.rootView = rootView;
    this.progressImage = progressImage;
    this.emptyTipsTitleText = emptyTipsTitleText;
    this.textTipsLayout = textTipsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddPhotoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddPhotoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is what bind receives. parent, when given,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.adapter_add_photo_empty, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddPhotoEmptyBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up for the error message.
    String missingId;
    // Each null lookup breaks to the throw below with missingId naming that view. The return
    // inside the block runs only when all three are found.
    missingId: {
      missingId = "pivProgress";
      ProgressImageView progressImage = rootView.findViewById(R.id.piv_progress);
      if (progressImage == null) {
        break missingId;
      }

      missingId = "tvEmptyTipsTitle";
      // The resource ID is tvEmptyTipsTitle, the same as the name reported in the message.
      TextView emptyTipsTitleText = rootView.findViewById(R.id.tvEmptyTipsTitle);
      if (emptyTipsTitleText == null) {
        break missingId;
      }

      missingId = "viewTextTips";
      LinearLayout textTipsLayout = rootView.findViewById(R.id.view_text_tips);
      if (textTipsLayout == null) {
        break missingId;
      }

      // The layout's root element must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new AdapterAddPhotoEmptyBinding((RelativeLayout) rootView, progressImage,
          emptyTipsTitleText, textTipsLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
