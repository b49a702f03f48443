/*
 * Wraps the fragment_home_ask_expert layout, a LinearLayout root holding a RecyclerView and a text
 * view, and exposes both as typed fields. Inflate builds the tree and passes it to bind, which
 * looks up each child by id and throws naming the first one that is missing.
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

public final class FragmentHomeAskExpertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvExpert;

  @NonNull
  public final TextView tvMoreExpert;

  private FragmentHomeAskExpertBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvExpert, @NonNull TextView tvMoreExpert) {
    this.rootView = rootView;
    this.rvExpert = rvExpert;
    this.tvMoreExpert = tvMoreExpert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAskExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAskExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_home_ask_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAskExpertBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing one can be reported.
    int id;
    String missingId;
    // A failed lookup leaves this block for the throw, so a tree with rvExpert but no tvMoreExpert
    // reports "tvMoreExpert".
    missingId: {
      id = R.id.rvExpert;
      missingId = "rvExpert";
      RecyclerView rvExpert = rootView.findViewById(id);
      if (rvExpert == null) {
        break missingId;
      }

      id = R.id.tvMoreExpert;
      missingId = "tvMoreExpert";
      TextView tvMoreExpert = rootView.findViewById(id);
      if (tvMoreExpert == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentHomeAskExpertBinding((LinearLayout) rootView, rvExpert, tvMoreExpert);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
