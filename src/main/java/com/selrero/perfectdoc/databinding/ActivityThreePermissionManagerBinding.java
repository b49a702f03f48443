/*
 * Binds the activity_three_permission_manager layout, which here needs only an empty-state image
 * and an included title bar. bind finds the image and wraps the title bar container in a nested
 * TopTitleLayoutBinding. It returns an instance with a ConstraintLayout root; a missing view
 * aborts binding with an exception naming it.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityThreePermissionManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyViewIcon;

  @NonNull
  public final TopTitleLayoutBinding titleBar;

  private ActivityThreePermissionManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyViewIcon, @NonNull TopTitleLayoutBinding titleBar) {
    this.rootView = rootView;
    this.emptyViewIcon = emptyViewIcon;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreePermissionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreePermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root is returned; the manual attach below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_three_permission_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreePermissionManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; a missing view breaks out to the error below.
    String missingId;
    missingId: {
      missingId = "emptyViewIv";
      ImageView emptyViewIcon = rootView.findViewById(R.id.empty_view_iv);
      if (emptyViewIcon == null) {
        break missingId;
      }

      missingId = "titleBarContainer";
      // Fetched as a plain View because only the nested bind uses it; an exception from that
      // nested call is not caught here.
      View titleBar = rootView.findViewById(R.id.title_bar_container);
      if (titleBar == null) {
        break missingId;
      }
      TopTitleLayoutBinding binding_titleBar = TopTitleLayoutBinding.bind(titleBar);

      // Requires the root to be a ConstraintLayout, or the cast throws.
      return new ActivityThreePermissionManagerBinding((ConstraintLayout) rootView, emptyViewIcon,
          binding_titleBar);
    }
    // missingId is either "emptyViewIv" or "titleBarContainer", whichever lookup failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
