/*
 * Binds the socialize_share_menu_item layout: a LinearLayout root holding a SocializeImageView
 * from the umeng share library and a TextView. Both inflate methods end in bind, which resolves
 * the image view first and the text view second. The binding is built only when both views exist.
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

import com.umeng.socialize.shareboard.SocializeImageView;
import com.selrero.perfectdoc.R;

public final class SocializeShareMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SocializeImageView imageView;

  @NonNull
  public final TextView textView;

  private SocializeShareMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull SocializeImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocializeShareMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocializeShareMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.socialize_share_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocializeShareMenuItemBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      // The generic lookup is cast by this assignment, so a view with this id that is not a
      // SocializeImageView fails with ClassCastException rather than with the missing-view
      // exception below.
      SocializeImageView imageView = rootView.findViewById(R.id.socialize_image_view);
      if (imageView == null) {
        id = "socializeImageView";
        break missingId;
      }

      TextView textView = rootView.findViewById(R.id.socialize_text_view);
      if (textView == null) {
        id = "socializeTextView";
        break missingId;
      }

      return new SocializeShareMenuItemBinding((LinearLayout) rootView, imageView, textView);
    }
    // The message carries the name chosen at the failed lookup; for example, it reports
    // socializeTextView when only the text view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
