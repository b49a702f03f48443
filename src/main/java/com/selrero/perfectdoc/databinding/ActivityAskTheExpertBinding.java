/*
 * Holds typed references to the views of the activity_ask_the_expert layout, whose root is a
 * NestedScrollView. Either inflate overload builds the view tree and hands it to bind, which looks
 * up six child views by ID and passes them to the private constructor, so every instance has all
 * fields set. A layout lacking any of those IDs makes bind throw rather than return a partial
 * object. Fields are final and set once, so a binding keeps pointing at the same views for its
 * whole life.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.LineIndicatorView;

public final class ActivityAskTheExpertBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LineIndicatorView lineIndicatorView;

  @NonNull
  public final LinearLayout llToSearch;

  @NonNull
  public final RecyclerView rvCommonDiseases;

  @NonNull
  public final RecyclerView rvDepartment;

  @NonNull
  public final RecyclerView rvHotExpert;

  /**
   * Only bind calls this constructor, and only after each argument has passed its null check.
   */
  private ActivityAskTheExpertBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layoutContent, @NonNull LineIndicatorView lineIndicatorView,
      @NonNull LinearLayout llToSearch, @NonNull RecyclerView rvCommonDiseases,
      @NonNull RecyclerView rvDepartment, @NonNull RecyclerView rvHotExpert) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.lineIndicatorView = lineIndicatorView;
    this.llToSearch = llToSearch;
    this.rvCommonDiseases = rvCommonDiseases;
    this.rvDepartment = rvDepartment;
    this.rvHotExpert = rvHotExpert;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent is given, so the root comes back detached
   * and the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityAskTheExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskTheExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ask_the_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskTheExpertBinding bind(@NonNull View rootView) {
    // A missing view is reported by its field name.
    String missingId;
    // Each step stores the field name before its lookup, so a break leaves missingId naming the
    // first view not found. For example, a layout with layout_content but no line_indicator_view
    // ends with "Missing required view with ID: lineIndicatorView".
    missingId: {
      missingId = "layoutContent";
      LinearLayout layoutContent = rootView.findViewById(R.id.layout_content);
      if (layoutContent == null) {
        break missingId;
      }

      missingId = "lineIndicatorView";
      LineIndicatorView lineIndicatorView = rootView.findViewById(R.id.line_indicator_view);
      if (lineIndicatorView == null) {
        break missingId;
      }

      missingId = "llToSearch";
      LinearLayout llToSearch = rootView.findViewById(R.id.ll_to_search);
      if (llToSearch == null) {
        break missingId;
      }

      missingId = "rvCommonDiseases";
      RecyclerView rvCommonDiseases = rootView.findViewById(R.id.rv_common_diseases);
      if (rvCommonDiseases == null) {
        break missingId;
      }

      missingId = "rvDepartment";
      RecyclerView rvDepartment = rootView.findViewById(R.id.rv_department);
      if (rvDepartment == null) {
        break missingId;
      }

      missingId = "rvHotExpert";
      RecyclerView rvHotExpert = rootView.findViewById(R.id.rv_hot_expert);
      if (rvHotExpert == null) {
        break missingId;
      }

      // The cast requires the root of the passed tree to be a NestedScrollView; any other root
      // type throws ClassCastException here.
      return new ActivityAskTheExpertBinding((NestedScrollView) rootView, layoutContent,
          lineIndicatorView, llToSearch, rvCommonDiseases, rvDepartment, rvHotExpert);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
