/*
 * Holds typed references to the views of R.layout.adapter_doctor_homepage_comment so an adapter
 * can fill them without repeated lookups. inflate builds the view tree from that layout and passes
 * its root to bind. bind finds each child by ID, wraps the include_look_more subtree in a
 * LayoutLookMoreBinding, and throws if any ID is absent. getRoot returns the LinearLayout at the
 * top, and all fields are final.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.MzRatingBar;

public final class AdapterDoctorHomepageCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutLookMoreBinding includeLookMore;

  @NonNull
  public final MzRatingBar ratingBar;

  @NonNull
  public final RLinearLayout rllItem;

  @NonNull
  public final RecyclerView rvCommentTag;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  private AdapterDoctorHomepageCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLookMoreBinding includeLookMore, @NonNull MzRatingBar ratingBar,
      @NonNull RLinearLayout rllItem, @NonNull RecyclerView rvCommentTag,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCreateTime,
      @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.includeLookMore = includeLookMore;
    this.ratingBar = ratingBar;
    this.rllItem = rllItem;
    this.rvCommentTag = rvCommentTag;
    this.tvCommentContent = tvCommentContent;
    this.tvCreateTime = tvCreateTime;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDoctorHomepageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDoctorHomepageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach forced to false lets the inflater create LayoutParams
    // for that parent without adding the view; it is added below only on request, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_doctor_homepage_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDoctorHomepageCommentBinding bind(@NonNull View rootView) {
    String idName;
    // Every lookup that returns null breaks out of this labeled block to the throw, so the
    // constructor is reached only when all eight are found; checks run in the order below and only
    // the first missing ID is reported.
    missingId: {
      idName = "includeLookMore";
      View includeLookMore = rootView.findViewById(R.id.include_look_more);
      if (includeLookMore == null) {
        break missingId;
      }
      // The include's root goes to LayoutLookMoreBinding.bind, so its inner views are reached
      // through that object, not from this class.
      LayoutLookMoreBinding binding_includeLookMore = LayoutLookMoreBinding.bind(includeLookMore);

      idName = "ratingBar";
      MzRatingBar ratingBar = rootView.findViewById(R.id.rating_bar);
      if (ratingBar == null) {
        break missingId;
      }

      idName = "rllItem";
      RLinearLayout rllItem = rootView.findViewById(R.id.rll_item);
      if (rllItem == null) {
        break missingId;
      }

      idName = "rvCommentTag";
      RecyclerView rvCommentTag = rootView.findViewById(R.id.rv_comment_tag);
      if (rvCommentTag == null) {
        break missingId;
      }

      idName = "tvCommentContent";
      TextView tvCommentContent = rootView.findViewById(R.id.tv_comment_content);
      if (tvCommentContent == null) {
        break missingId;
      }

      idName = "tvCreateTime";
      TextView tvCreateTime = rootView.findViewById(R.id.tv_create_time);
      if (tvCreateTime == null) {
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

      return new AdapterDoctorHomepageCommentBinding((LinearLayout) rootView,
          binding_includeLookMore, ratingBar, rllItem, rvCommentTag, tvCommentContent, tvCreateTime,
          tvTitle, viewDivider);
    }
    // Example: with include_look_more and rating_bar present but rll_item absent, idName is
    // "rllItem" and the message ends in that name.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
