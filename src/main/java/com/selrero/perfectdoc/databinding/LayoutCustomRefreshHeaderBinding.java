/*
 * Binds the layout_custom_refresh_header layout, which is always inflated into an existing
 * container; its root is that container, typed as plain View. inflate adds the layout's views to
 * the parent and then hands the parent to bind. bind finds ivArrow, ivProgress and tvTips in that
 * order and throws a NullPointerException naming the first absent one.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class LayoutCustomRefreshHeaderBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the parent, so getRoot may also lead
   * to views that are not from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final TextView tvTips;

  private LayoutCustomRefreshHeaderBinding(@NonNull View rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivProgress, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivProgress = ivProgress;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory here, so a null parent fails with message parent before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is inflated straight into the parent, which then serves as the root.
    inflater.inflate(R.layout.layout_custom_refresh_header, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCustomRefreshHeaderBinding bind(@NonNull View rootView) {
    // missingId names the view looked up last; it is reported if that view is absent.
    String missingId;
    missingId: {
      missingId = "ivArrow";
      ImageView ivArrow = rootView.findViewById(R.id.ivArrow);
      if (ivArrow == null) {
        break missingId;
      }

      missingId = "ivProgress";
      ImageView ivProgress = rootView.findViewById(R.id.ivProgress);
      if (ivProgress == null) {
        break missingId;
      }

      missingId = "tvTips";
      TextView tvTips = rootView.findViewById(R.id.tvTips);
      if (tvTips == null) {
        break missingId;
      }

      return new LayoutCustomRefreshHeaderBinding(rootView, ivArrow, ivProgress, tvTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
