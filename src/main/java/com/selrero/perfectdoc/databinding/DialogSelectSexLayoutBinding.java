/*
 * Maps the dialog_select_sex_layout resource to a holder of its two text views. inflate builds the
 * tree and hands it to bind, which throws naming the first view it fails to find.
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

public final class DialogSelectSexLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSexFemale;

  @NonNull
  public final TextView tvSexMale;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private DialogSelectSexLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSexFemale, @NonNull TextView tvSexMale) {
    this.rootView = rootView;
    this.tvSexFemale = tvSexFemale;
    this.tvSexMale = tvSexMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so the returned
    // binding always wraps the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.dialog_select_sex_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSexLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      // tv_sex_female is checked first, so if both ids are missing the message reads "Missing
      // required view with ID: tvSexFemale".
      missingId = "tvSexFemale";
      TextView tvSexFemale = rootView.findViewById(R.id.tv_sex_female);
      if (tvSexFemale == null) {
        break missingId;
      }

      missingId = "tvSexMale";
      TextView tvSexMale = rootView.findViewById(R.id.tv_sex_male);
      if (tvSexMale == null) {
        break missingId;
      }

      // The two TextViews share a type, so this argument order has to match the constructor's by
      // hand; the cast throws if the root is not a LinearLayout.
      return new DialogSelectSexLayoutBinding((LinearLayout) rootView, tvSexFemale, tvSexMale);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
