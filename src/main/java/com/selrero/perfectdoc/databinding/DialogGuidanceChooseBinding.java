/*
 * Binds the dialog_guidance_choose layout to typed fields: two RecyclerViews, cancel and confirm
 * TextViews and a divider view, all under a ConstraintLayout root. Both inflate overloads inflate
 * the layout and pass its root to bind, and bind can also be called on a tree already inflated
 * from that layout. bind resolves every child by ID before calling the private constructor, so a
 * returned instance has all fields non-null.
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

public final class DialogGuidanceChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGuidanceLeft;

  @NonNull
  public final RecyclerView rvGuidanceRight;

  @NonNull
  public final TextView tvGuidanceCancel;

  @NonNull
  public final TextView tvGuidanceConfirm;

  @NonNull
  public final View viewLine;

  private DialogGuidanceChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGuidanceLeft, @NonNull RecyclerView rvGuidanceRight,
      @NonNull TextView tvGuidanceCancel, @NonNull TextView tvGuidanceConfirm,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.rvGuidanceLeft = rvGuidanceLeft;
    this.rvGuidanceRight = rvGuidanceRight;
    this.tvGuidanceCancel = tvGuidanceCancel;
    this.tvGuidanceConfirm = tvGuidanceConfirm;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuidanceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is created detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuidanceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply LayoutParams, and makes inflate
    // return the layout root itself rather than the parent, so bind always gets the right view.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_guidance_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuidanceChooseBinding bind(@NonNull View rootView) {
    // Name of the view that was not found, reported in the exception below
    String missingId;
    // Each step records its name before the lookup, so breaking out leaves the first absent view
    // in missingId and skips the rest. If only rv_guidance_right is missing, the message ends in
    // rvGuidanceRight.
    missingId: {
      missingId = "rvGuidanceLeft";
      RecyclerView rvGuidanceLeft = (RecyclerView) rootView.findViewById(R.id.rv_guidance_left);
      if (rvGuidanceLeft == null) {
        break missingId;
      }

      missingId = "rvGuidanceRight";
      RecyclerView rvGuidanceRight = (RecyclerView) rootView.findViewById(R.id.rv_guidance_right);
      if (rvGuidanceRight == null) {
        break missingId;
      }

      missingId = "tvGuidanceCancel";
      TextView tvGuidanceCancel = (TextView) rootView.findViewById(R.id.tv_guidance_cancel);
      if (tvGuidanceCancel == null) {
        break missingId;
      }

      missingId = "tvGuidanceConfirm";
      TextView tvGuidanceConfirm = (TextView) rootView.findViewById(R.id.tv_guidance_confirm);
      if (tvGuidanceConfirm == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new DialogGuidanceChooseBinding((ConstraintLayout) rootView, rvGuidanceLeft,
          rvGuidanceRight, tvGuidanceCancel, tvGuidanceConfirm, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
