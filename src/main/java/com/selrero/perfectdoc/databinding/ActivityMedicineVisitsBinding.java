/*
 * Binds the activity_medicine_visits layout to typed references for two constraint containers, a
 * title bar binding, two MediumBoldTextViews, and fourteen TextViews. inflate builds the view tree
 * and passes its root to bind. bind looks up nineteen children in field order, breaks out at the
 * first missing one, and throws with that name. The title bar container is wrapped in its own
 * TopTitleLayoutBinding rather than kept as a view. The private constructor copies the checked
 * references into final fields.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.MediumBoldTextView;

/**
 * Instances come only from bind, and every field holds a reference that bind found.
 */
public final class ActivityMedicineVisitsBinding implements ViewBinding {
  /**
   * Cast to ConstraintLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fzkfCl;

  @NonNull
  public final TextView fzkfTv;

  @NonNull
  public final ConstraintLayout pfgyCl;

  @NonNull
  public final TextView pfgyTv;

  /**
   * This is the nested binding of the view with ID title_bar_container, not the view itself; its
   * children are reached through that binding's fields.
   */
  @NonNull
  public final TopTitleLayoutBinding titleBarContainer;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view12;

  @NonNull
  public final TextView view13;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view3;

  @NonNull
  public final TextView view4;

  @NonNull
  public final TextView view5;

  @NonNull
  public final TextView view6;

  @NonNull
  public final TextView view7;

  @NonNull
  public final TextView view8;

  @NonNull
  public final TextView view9;

  @NonNull
  public final MediumBoldTextView viewTitle;

  /**
   * Private. The parameters follow field order, in which view12 and view13 come right after view1
   * and before view2, so callers must pass arguments in this order, not in numeric order.
   */
  private ActivityMedicineVisitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fzkfCl, @NonNull TextView fzkfTv, @NonNull ConstraintLayout pfgyCl,
      @NonNull TextView pfgyTv, @NonNull TopTitleLayoutBinding titleBarContainer,
      @NonNull TextView tvFirst, @NonNull MediumBoldTextView tvTitle, @NonNull TextView view1,
      @NonNull TextView view12, @NonNull TextView view13, @NonNull TextView view2,
      @NonNull TextView view3, @NonNull TextView view4, @NonNull TextView view5,
      @NonNull TextView view6, @NonNull TextView view7, @NonNull TextView view8,
      @NonNull TextView view9, @NonNull MediumBoldTextView viewTitle) {
    this.rootView = rootView;
    this.fzkfCl = fzkfCl;
    this.fzkfTv = fzkfTv;
    this.pfgyCl = pfgyCl;
    this.pfgyTv = pfgyTv;
    this.titleBarContainer = titleBarContainer;
    this.tvFirst = tvFirst;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view12 = view12;
    this.view13 = view13;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with attachToParent true, inflation is not told to attach; parent only supplies layout
    // parameters, and addView below attaches the root, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_medicine_visits, parent, false);
    // attachToParent true requires parent to be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineVisitsBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // A null lookup leaves this labeled block through break, with missingId naming that view. A
    // full pass ends in the return inside the block, so the throw runs only after a break.
    missingId: {
      missingId = "fzkfCl";
      ConstraintLayout fzkfCl = rootView.findViewById(R.id.fzkf_cl);
      if (fzkfCl == null) {
        break missingId;
      }

      missingId = "fzkfTv";
      TextView fzkfTv = rootView.findViewById(R.id.fzkf_tv);
      if (fzkfTv == null) {
        break missingId;
      }

      missingId = "pfgyCl";
      ConstraintLayout pfgyCl = rootView.findViewById(R.id.pfgy_cl);
      if (pfgyCl == null) {
        break missingId;
      }

      missingId = "pfgyTv";
      TextView pfgyTv = rootView.findViewById(R.id.pfgy_tv);
      if (pfgyTv == null) {
        break missingId;
      }

      missingId = "titleBarContainer";
      View titleBarContainer = rootView.findViewById(R.id.title_bar_container);
      if (titleBarContainer == null) {
        break missingId;
      }
      // The title bar's root is handed to TopTitleLayoutBinding.bind, which resolves that included
      // layout's own children.
      TopTitleLayoutBinding binding_titleBarContainer = TopTitleLayoutBinding.bind(titleBarContainer);

      missingId = "tvFirst";
      TextView tvFirst = rootView.findViewById(R.id.tv_first);
      if (tvFirst == null) {
        break missingId;
      }

      missingId = "tvTitle";
      MediumBoldTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "view1";
      TextView view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // view12 and view13 are checked before view2, matching field order, so a missing view2 is
      // reported only when view12 and view13 are both present.
      missingId = "view12";
      TextView view12 = rootView.findViewById(R.id.view12);
      if (view12 == null) {
        break missingId;
      }

      missingId = "view13";
      TextView view13 = rootView.findViewById(R.id.view13);
      if (view13 == null) {
        break missingId;
      }

      missingId = "view2";
      TextView view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      missingId = "view3";
      TextView view3 = rootView.findViewById(R.id.view3);
      if (view3 == null) {
        break missingId;
      }

      missingId = "view4";
      TextView view4 = rootView.findViewById(R.id.view4);
      if (view4 == null) {
        break missingId;
      }

      missingId = "view5";
      TextView view5 = rootView.findViewById(R.id.view5);
      if (view5 == null) {
        break missingId;
      }

      missingId = "view6";
      TextView view6 = rootView.findViewById(R.id.view6);
      if (view6 == null) {
        break missingId;
      }

      missingId = "view7";
      TextView view7 = rootView.findViewById(R.id.view7);
      if (view7 == null) {
        break missingId;
      }

      missingId = "view8";
      TextView view8 = rootView.findViewById(R.id.view8);
      if (view8 == null) {
        break missingId;
      }

      missingId = "view9";
      TextView view9 = rootView.findViewById(R.id.view9);
      if (view9 == null) {
        break missingId;
      }

      missingId = "viewTitle";
      MediumBoldTextView viewTitle = rootView.findViewById(R.id.view_title);
      if (viewTitle == null) {
        break missingId;
      }

      // Since the view-numbered fields are all TextViews, a swap of two of these arguments would
      // still compile but bind the wrong views. A root that is not a ConstraintLayout fails the
      // cast here with ClassCastException.
      return new ActivityMedicineVisitsBinding((ConstraintLayout) rootView, fzkfCl, fzkfTv, pfgyCl,
          pfgyTv, binding_titleBarContainer, tvFirst, tvTitle, view1, view12, view13, view2, view3,
          view4, view5, view6, view7, view8, view9, viewTitle);
    }
    // view_title is looked up last, so it is reported as missing only when the other eighteen
    // views exist; in that case missingId holds viewTitle and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
