/*
 * Holds typed references to the views of R.layout.adapter_doctor_homepage_letter, whose root is a
 * FrameLayout. inflate builds the tree and calls bind. bind finds each required child by ID, wraps
 * include_look_more in a LayoutLookMoreBinding, and throws NullPointerException naming the first
 * ID it cannot find.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.selrero.perfectdoc.R;

public final class AdapterDoctorHomepageLetterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutLookMoreBinding includeLookMore;

  @NonNull
  public final RLinearLayout rllItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  private AdapterDoctorHomepageLetterBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutLookMoreBinding includeLookMore, @NonNull RLinearLayout rllItem,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.includeLookMore = includeLookMore;
    this.rllItem = rllItem;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDoctorHomepageLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDoctorHomepageLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater only uses parent for LayoutParams; the explicit
    // addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_doctor_homepage_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDoctorHomepageLetterBinding bind(@NonNull View rootView) {
    // Tracks the ID about to be looked up; after a break it holds the name of the missing view for
    // the exception message.
    String idName;
    missingId: {
      idName = "includeLookMore";
      View includeLookMore = rootView.findViewById(R.id.include_look_more);
      if (includeLookMore == null) {
        break missingId;
      }
      LayoutLookMoreBinding binding_includeLookMore = LayoutLookMoreBinding.bind(includeLookMore);

      idName = "rllItem";
      RLinearLayout rllItem = rootView.findViewById(R.id.rll_item);
      if (rllItem == null) {
        break missingId;
      }

      idName = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      idName = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      idName = "viewDivider";
      View viewDivider = rootView.findViewById(R.id.view_divider);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so no constructor argument is null.
      return new AdapterDoctorHomepageLetterBinding((FrameLayout) rootView,
          binding_includeLookMore, rllItem, tvContent, tvTitle, viewDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
