/*
 * Holds typed references to the views of the activity_service_pack_detail layout. inflate creates
 * the tree and passes its root to bind, which looks up seven required views by ID in field order.
 * bind wraps the included title bar in its own binding and throws a NullPointerException naming
 * the first absent view.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.MediumBoldTextView;

public final class ActivityServicePackDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final ConstraintLayout noServicePackCl;

  @NonNull
  public final MediumBoldTextView payTv;

  @NonNull
  public final MediumBoldTextView priceTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding built from the view with ID title_bar_container; that is the only snake_case ID
   * this class looks up, and the other IDs match their field names.
   */
  @NonNull
  public final TopTitleLayoutBinding titleBarContainer;

  @NonNull
  public final MediumBoldTextView view1;

  private ActivityServicePackDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomCl, @NonNull ConstraintLayout noServicePackCl,
      @NonNull MediumBoldTextView payTv, @NonNull MediumBoldTextView priceTv,
      @NonNull RecyclerView recyclerView, @NonNull TopTitleLayoutBinding titleBarContainer,
      @NonNull MediumBoldTextView view1) {
    this.rootView = rootView;
    this.bottomCl = bottomCl;
    this.noServicePackCl = noServicePackCl;
    this.payTv = payTv;
    this.priceTv = priceTv;
    this.recyclerView = recyclerView;
    this.titleBarContainer = titleBarContainer;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicePackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicePackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching, and the addView call below does
    // the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_pack_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicePackDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so breaking out of this labeled block carries the
    // failing field name to the throw that follows the block.
    missingId: {
      missingId = "bottomCl";
      ConstraintLayout bottomCl = rootView.findViewById(R.id.bottomCl);
      if (bottomCl == null) {
        break missingId;
      }

      missingId = "noServicePackCl";
      ConstraintLayout noServicePackCl = rootView.findViewById(R.id.noServicePackCl);
      if (noServicePackCl == null) {
        break missingId;
      }

      missingId = "payTv";
      MediumBoldTextView payTv = rootView.findViewById(R.id.payTv);
      if (payTv == null) {
        break missingId;
      }

      missingId = "priceTv";
      MediumBoldTextView priceTv = rootView.findViewById(R.id.priceTv);
      if (priceTv == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "titleBarContainer";
      View titleBarContainer = rootView.findViewById(R.id.title_bar_container);
      if (titleBarContainer == null) {
        break missingId;
      }
      // Runs only after the null check above, so TopTitleLayoutBinding.bind always receives a view
      // that was actually found.
      TopTitleLayoutBinding binding_titleBarContainer = TopTitleLayoutBinding.bind(titleBarContainer);

      missingId = "view1";
      MediumBoldTextView view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // Cast to ConstraintLayout: passing bind a root of another type fails here with a
      // ClassCastException, after all lookups have already succeeded.
      return new ActivityServicePackDetailBinding((ConstraintLayout) rootView, bottomCl,
          noServicePackCl, payTv, priceTv, recyclerView, binding_titleBarContainer, view1);
    }
    // For example, if priceTv is found but recyclerView is not, the message ends in recyclerView
    // and view1 is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
