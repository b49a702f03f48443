/*
 * Connects activity_doctor_comment_list, a LinearLayout root with two RecyclerViews and a
 * SmartRefreshLayout, to public final fields. inflate produces the tree and passes it to bind.
 * bind finds the three children by ID and returns the binding only when all three are present.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;

public final class ActivityDoctorCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final RecyclerView commentCensusRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityDoctorCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commentRecycler, @NonNull RecyclerView commentCensusRecycler,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.commentRecycler = commentRecycler;
    this.commentCensusRecycler = commentCensusRecycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater does not attach the view. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_doctor_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorCommentListBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name for the error thrown if it is missing.
    int id;
    String missingName;
    // The first missing child stops the sequence, and the message names it by its ID-derived name.
    // For example, a missing rv_comment_census reports "rvCommentCensus", while the field is
    // commentCensusRecycler.
    missingId: {
      id = R.id.rv_comment;
      missingName = "rvComment";
      RecyclerView commentRecycler = rootView.findViewById(id);
      if (commentRecycler == null) {
        break missingId;
      }

      id = R.id.rv_comment_census;
      missingName = "rvCommentCensus";
      RecyclerView commentCensusRecycler = rootView.findViewById(id);
      if (commentCensusRecycler == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      missingName = "smartRefreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root throws ClassCastException
      // even after every lookup succeeds.
      return new ActivityDoctorCommentListBinding((LinearLayout) rootView, commentRecycler,
          commentCensusRecycler, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
