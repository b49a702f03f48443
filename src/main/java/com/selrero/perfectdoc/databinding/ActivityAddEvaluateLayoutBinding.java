/*
 * Wraps the activity_add_evaluate_layout view tree. inflate builds the tree from the layout
 * resource and passes it to bind, which looks up three children by id and stores them with the
 * root in final fields. Because the constructor is private and called only after every lookup
 * succeeded, an instance always holds a non-null view in each field.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityAddEvaluateLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout without a check, so a root of another type
   * ends in ClassCastException rather than the missing-view message.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSubmit;

  private ActivityAddEvaluateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rv, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.rv = rv;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent is used only to build layout params and the call
    // returns the inflated root itself; attaching, if wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_add_evaluate_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this throws NullPointerException
      // after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEvaluateLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.activity_evaluate_detail_ll_top;
      missingId = "activityEvaluateDetailLlTop";
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.activity_evaluate_detail_rv;
      missingId = "activityEvaluateDetailRv";
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.activity_evaluate_detail_tv_submit;
      missingId = "activityEvaluateDetailTvSubmit";
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new ActivityAddEvaluateLayoutBinding((RelativeLayout) rootView, llTop, rv, tvSubmit);
    }
    // Runs only after a break, with missingId set to the name of the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
