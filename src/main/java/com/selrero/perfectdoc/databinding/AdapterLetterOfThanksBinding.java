/*
 * Binds the adapter_letter_of_thanks layout, a LinearLayout with three TextViews, to typed fields.
 * Callers get an instance either from inflate, which inflates and then calls bind, or from bind on
 * an existing view. bind resolves tv_content, tv_time and tv_title in that order and throws
 * NullPointerException at the first one it cannot find.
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

public final class AdapterLetterOfThanksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private AdapterLetterOfThanksBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLetterOfThanksBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and no attachment, so the caller must place getRoot()
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLetterOfThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the item root and not parent;
    // addView then does the attachment.
    View root = inflater.inflate(R.layout.adapter_letter_of_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLetterOfThanksBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so that a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "tvContent";
      // The field is called contentText, but a failure here is reported as "tvContent", after the
      // layout id.
      TextView contentText = rootView.findViewById(R.id.tv_content);
      if (contentText == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView timeText = rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null. The root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new AdapterLetterOfThanksBinding((LinearLayout) rootView, contentText, timeText,
          titleText);
    }
    // The message names the first missing view; views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
