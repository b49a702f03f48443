/*
 * Binds the activity_service_select layout, exposing its ask_tv text view and recycler_view list
 * as typed fields. inflate builds the tree and passes it to bind. bind returns an instance only
 * when both children exist under the root and otherwise throws with the missing view's label.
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

public final class ActivityServiceSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView askTv;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityServiceSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView askTv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.askTv = askTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; attaching happens
    // afterwards only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_service_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; a missing view breaks out to the error below.
    String missingId;
    missingId: {
      missingId = "askTv";
      TextView askTv = rootView.findViewById(R.id.ask_tv);
      if (askTv == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must be given a view of that type, normally this
      // layout's root.
      return new ActivityServiceSelectBinding((LinearLayout) rootView, askTv, recyclerView);
    }
    // Reached only through a break, with missingId naming the first absent view; for example,
    // "recyclerView" when ask_tv exists but recycler_view does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
