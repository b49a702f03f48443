/*
 * Binds the item_doctor_register_layout layout: a ConstraintLayout root plus three LinearLayouts,
 * one RecyclerView and five TextViews found by ID. inflate creates the view tree, optionally adds
 * it to a parent, and passes the root to bind. bind checks the nine children in a fixed order,
 * stops at the first missing one, and throws a NullPointerException naming its field. Otherwise it
 * builds an instance whose final fields keep those references for the caller.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ItemDoctorRegisterLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so the layout's top
   * element must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPaiBan;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Only the list view itself is bound; its rows come from whatever adapter the caller sets, not
   * from this class.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHasStatus;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvNoStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has confirmed every argument is non-null.
   */
  private ItemDoctorRegisterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llPaiBan,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvContent, @NonNull TextView tvEmpty,
      @NonNull TextView tvHasStatus, @NonNull TextView tvIndex, @NonNull TextView tvNoStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llPaiBan = llPaiBan;
    this.llTitle = llTitle;
    this.rvContent = rvContent;
    this.tvEmpty = tvEmpty;
    this.tvHasStatus = tvHasStatus;
    this.tvIndex = tvIndex;
    this.tvNoStatus = tvNoStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent drops the root's XML layout params and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so the returned view is the item root; the explicit
    // addView below throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_doctor_register_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorRegisterLayoutBinding bind(@NonNull View rootView) {
    // id holds the resource of the current lookup, and missingId holds the field name used in the
    // error when a lookup fails.
    int id;
    String missingId;
    // Failed checks break out of this labeled block to the single throw after it, so nothing past
    // the first missing view is looked up.
    missingId: {
      id = R.id.ll_content;
      // findViewById searches the root and its descendants; a view of another class under this ID
      // throws ClassCastException at the cast, which is not caught.
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        missingId = "llContent";
        break missingId;
      }

      id = R.id.llPaiBan;
      LinearLayout llPaiBan = (LinearLayout) rootView.findViewById(id);
      if (llPaiBan == null) {
        missingId = "llPaiBan";
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        missingId = "llTitle";
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        missingId = "rvContent";
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        missingId = "tvEmpty";
        break missingId;
      }

      id = R.id.tvHasStatus;
      TextView tvHasStatus = (TextView) rootView.findViewById(id);
      if (tvHasStatus == null) {
        missingId = "tvHasStatus";
        break missingId;
      }

      // Lookup order decides which name is reported when several views are absent; for example, if
      // tvIndex and tvTitle are both missing, only tvIndex is named.
      id = R.id.tvIndex;
      TextView tvIndex = (TextView) rootView.findViewById(id);
      if (tvIndex == null) {
        missingId = "tvIndex";
        break missingId;
      }

      id = R.id.tvNoStatus;
      TextView tvNoStatus = (TextView) rootView.findViewById(id);
      if (tvNoStatus == null) {
        missingId = "tvNoStatus";
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the root cast is the last check that can
      // fail.
      return new ItemDoctorRegisterLayoutBinding((ConstraintLayout) rootView, llContent, llPaiBan,
          llTitle, rvContent, tvEmpty, tvHasStatus, tvIndex, tvNoStatus, tvTitle);
    }
    // Only a break reaches this line, so missingId is always set when the exception is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
