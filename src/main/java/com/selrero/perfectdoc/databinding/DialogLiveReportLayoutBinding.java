/*
 * Wraps dialog_live_report_layout: a ConstraintLayout root with a commit text, a RecyclerView and
 * a TextView named view1. inflate passes the new root to bind, which finds the three children in
 * that order and either returns the binding or throws naming the first absent one. The
 * RecyclerView is handed back unconfigured, so callers supply its adapter and layout manager.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class DialogLiveReportLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commitReportTv;

  /**
   * Returned as found; no adapter or layout manager is attached by this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Although named generically, view1 is typed and cast as TextView, so the layout must place a
   * TextView or subclass under this id.
   */
  @NonNull
  public final TextView view1;

  private DialogLiveReportLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commitReportTv, @NonNull RecyclerView recyclerView,
      @NonNull TextView view1) {
    this.rootView = rootView;
    this.commitReportTv = commitReportTv;
    this.recyclerView = recyclerView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only guides layout params; attaching happens below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveReportLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Three lookups in field order; the first null exits with that name.
    missingId: {
      id = R.id.commit_report_tv;
      TextView commitReportTv = (TextView) rootView.findViewById(id);
      if (commitReportTv == null) {
        missingId = "commitReportTv";
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = (TextView) rootView.findViewById(id);
      if (view1 == null) {
        missingId = "view1";
        break missingId;
      }

      // All three found; the root cast assumes a ConstraintLayout at the top of the layout.
      return new DialogLiveReportLayoutBinding((ConstraintLayout) rootView, commitReportTv,
          recyclerView, view1);
    }
    // Example: with recycler_view missing, the message ends in "recyclerView" and view1 is never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
