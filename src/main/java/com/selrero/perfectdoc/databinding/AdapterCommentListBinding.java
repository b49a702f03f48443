/*
 * Binds the five views of the adapter_comment_list layout under a LinearLayout root: a rating bar,
 * a RecyclerView and three text views. The inflate overloads inflate the layout and call bind.
 * bind checks each view in a fixed order and either builds the instance or throws
 * NullPointerException naming the first one missing.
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

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.MzRatingBar;

public final class AdapterCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name matches its ID, R.id.RatingBar, capital R included. It is declared as the
   * project's MzRatingBar, so the view under that ID must be that class or a subclass.
   */
  @NonNull
  public final MzRatingBar RatingBar;

  /**
   * bind only finds this RecyclerView. It attaches no adapter or layout manager, so that setup is
   * left to the caller.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvTitle;

  private AdapterCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull MzRatingBar RatingBar, @NonNull RecyclerView rvTag, @NonNull TextView tvContent,
      @NonNull TextView tvCreateTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.RatingBar = RatingBar;
    this.rvTag = rvTag;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens by hand below and fails on a null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommentListBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it needs, reported if the view is absent.
    int id;
    String missingId;
    missingId: {
      // The rating bar is looked up first, so if several views are absent, the message names
      // RatingBar.
      id = R.id.RatingBar;
      missingId = "RatingBar";
      MzRatingBar RatingBar = rootView.findViewById(id);
      if (RatingBar == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      missingId = "rvTag";
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      // IDs in this layout mix camel case, as in tvContent and tvTitle, with snake_case, as in
      // rv_tag and tv_create_time. Each reference must match the layout's exact spelling.
      id = R.id.tvContent;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      missingId = "tvCreateTime";
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups pass, so a wrong root type shows up
      // only when every view is present.
      return new AdapterCommentListBinding((LinearLayout) rootView, RatingBar, rvTag, tvContent,
          tvCreateTime, tvTitle);
    }
    // For example, if only tv_create_time is missing, the first three lookups succeed and the
    // message ends in tvCreateTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
