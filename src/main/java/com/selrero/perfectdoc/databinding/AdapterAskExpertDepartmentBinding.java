/*
 * Binds the adapter_ask_expert_department layout to an object holding one ImageView and two
 * TextViews found under its LinearLayout root. Both inflate methods inflate the layout and pass
 * the root to bind. bind checks the icon, then the content text, then the title, and throws a
 * NullPointerException naming the first view it cannot find. Only a fully found set reaches the
 * private constructor.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterAskExpertDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDepartmentIcon;

  @NonNull
  public final TextView tvDepartmentContent;

  @NonNull
  public final TextView tvDepartmentTitle;

  private AdapterAskExpertDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDepartmentIcon, @NonNull TextView tvDepartmentContent,
      @NonNull TextView tvDepartmentTitle) {
    this.rootView = rootView;
    this.ivDepartmentIcon = ivDepartmentIcon;
    this.tvDepartmentContent = tvDepartmentContent;
    this.tvDepartmentTitle = tvDepartmentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAskExpertDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes without layout params until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAskExpertDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not parent, is returned; parent still supplies layout
    // params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_ask_expert_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAskExpertDepartmentBinding bind(@NonNull View rootView) {
    // id holds the name of the view being looked up; a missing view breaks out with it.
    String id;
    // Each null lookup breaks to the throw below, so a view tree lacking both text views reports
    // tvDepartmentContent, the earlier one.
    missingId: {
      id = "ivDepartmentIcon";
      ImageView ivDepartmentIcon = rootView.findViewById(R.id.iv_department_icon);
      if (ivDepartmentIcon == null) {
        break missingId;
      }

      id = "tvDepartmentContent";
      TextView tvDepartmentContent = rootView.findViewById(R.id.tv_department_content);
      if (tvDepartmentContent == null) {
        break missingId;
      }

      id = "tvDepartmentTitle";
      TextView tvDepartmentTitle = rootView.findViewById(R.id.tv_department_title);
      if (tvDepartmentTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new AdapterAskExpertDepartmentBinding((LinearLayout) rootView, ivDepartmentIcon,
          tvDepartmentContent, tvDepartmentTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
