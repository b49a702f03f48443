/*
 * Exposes the five required views of the activity_upload_credentials layout, rooted in a
 * ConstraintLayout, as final fields. inflate builds the tree and calls bind, which looks up
 * close_iv, commit_tv, pic_recycler_view, view1 and view2 in that order. bind returns an instance
 * only if each view is found; otherwise it throws a NullPointerException naming the first missing
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityUploadCredentialsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final RecyclerView picRecyclerView;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view2;

  /**
   * Private; bind is its only caller and passes the views in lookup order.
   */
  private ActivityUploadCredentialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView commitTv,
      @NonNull RecyclerView picRecyclerView, @NonNull TextView view1, @NonNull TextView view2) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.commitTv = commitTv;
    this.picRecyclerView = picRecyclerView;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached; the addView call below attaches it, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upload_credentials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadCredentialsBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId names the lookup in progress, so breaking out of this block leaves it pointing at
    // the view that was absent.
    missingId: {
      missingId = "closeIv";
      ImageView closeIv = rootView.findViewById(R.id.close_iv);
      if (closeIv == null) {
        break missingId;
      }

      missingId = "commitTv";
      TextView commitTv = rootView.findViewById(R.id.commit_tv);
      if (commitTv == null) {
        break missingId;
      }

      missingId = "picRecyclerView";
      RecyclerView picRecyclerView = rootView.findViewById(R.id.pic_recycler_view);
      if (picRecyclerView == null) {
        break missingId;
      }

      missingId = "view1";
      TextView view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      missingId = "view2";
      TextView view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises a
      // ClassCastException here.
      return new ActivityUploadCredentialsBinding((ConstraintLayout) rootView, closeIv, commitTv,
          picRecyclerView, view1, view2);
    }
    // If only view2 is absent, the other four views are found first and the message ends in view2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
