/*
 * Wraps the view tree of the adapter_home_suspension_lay layout in an object with typed references
 * to its two ImageView children, homeSuspensionBtn and unreadRedPoint. Callers either call
 * inflate, which builds the tree and passes its root to bind, or call bind directly on a root they
 * already have. bind looks up each required child by ID and either returns a holder with every
 * reference set or throws, so a holder is never half-filled.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterHomeSuspensionLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeSuspensionBtn;

  @NonNull
  public final ImageView unreadRedPoint;

  /**
   * Private, so the only instances come from bind, after every lookup has returned a non-null
   * view.
   */
  private AdapterHomeSuspensionLayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeSuspensionBtn, @NonNull ImageView unreadRedPoint) {
    this.rootView = rootView;
    this.homeSuspensionBtn = homeSuspensionBtn;
    this.unreadRedPoint = unreadRedPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeSuspensionLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeSuspensionLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container;
    // attaching is left to the flag, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_home_suspension_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeSuspensionLayBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.home_suspension_btn;
      ImageView homeSuspensionBtn = rootView.findViewById(id);
      if (homeSuspensionBtn == null) {
        missingId = "homeSuspensionBtn";
        break missingId;
      }

      id = R.id.unread_red_point;
      ImageView unreadRedPoint = rootView.findViewById(id);
      if (unreadRedPoint == null) {
        missingId = "unreadRedPoint";
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException even when both children were found.
      return new AdapterHomeSuspensionLayBinding((RelativeLayout) rootView, homeSuspensionBtn,
          unreadRedPoint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
