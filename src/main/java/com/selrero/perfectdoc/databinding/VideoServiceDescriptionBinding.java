/*
 * Binds the video_service_description layout: seven TextViews and four plain Views become final
 * fields of one object. The inflate overloads build the tree from the layout resource and pass its
 * root to bind. bind looks up each id in turn and either returns a complete binding or throws
 * naming the first id not found. getRoot exposes the LinearLayout at the top. Field names follow
 * the view ids as they stand.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class VideoServiceDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Looked up by R.id.i_know_tv; the camel-case field name differs from the snake-case id.
   */
  @NonNull
  public final TextView iKnowTv;

  @NonNull
  public final TextView placeholder2;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup; the same holds
   * for view5, view6 and view7.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Private; arguments arrive in the same order bind looks them up.
   */
  private VideoServiceDescriptionBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView iKnowTv, @NonNull TextView placeholder2, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView16, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull View view3, @NonNull View view5, @NonNull View view6,
      @NonNull View view7) {
    this.rootLayout = rootLayout;
    this.iKnowTv = iKnowTv;
    this.placeholder2 = placeholder2;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.view3 = view3;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VideoServiceDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static VideoServiceDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view manually keeps the returned value the layout
    // root in both cases.
    View root = inflater.inflate(R.layout.video_service_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing id, or ClassCastException if rootView is not a
   * LinearLayout or a found TextView id refers to another view class.
   */
  @NonNull
  public static VideoServiceDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if that view is missing.
    String missingId;
    // The labeled block turns every null lookup into a jump to the single throw after it, and
    // missingId records which one it was.
    missing: {
      missingId = "iKnowTv";
      TextView iKnowTv = rootView.findViewById(R.id.i_know_tv);
      if (iKnowTv == null) {
        break missing;
      }

      missingId = "placeholder2";
      TextView placeholder2 = rootView.findViewById(R.id.placeholder2);
      if (placeholder2 == null) {
        break missing;
      }

      missingId = "textView13";
      TextView textView13 = rootView.findViewById(R.id.textView13);
      if (textView13 == null) {
        break missing;
      }

      missingId = "textView14";
      TextView textView14 = rootView.findViewById(R.id.textView14);
      if (textView14 == null) {
        break missing;
      }

      missingId = "textView16";
      TextView textView16 = rootView.findViewById(R.id.textView16);
      if (textView16 == null) {
        break missing;
      }

      missingId = "textView8";
      TextView textView8 = rootView.findViewById(R.id.textView8);
      if (textView8 == null) {
        break missing;
      }

      missingId = "textView9";
      TextView textView9 = rootView.findViewById(R.id.textView9);
      if (textView9 == null) {
        break missing;
      }

      missingId = "view3";
      View view3 = rootView.findViewById(R.id.view3);
      if (view3 == null) {
        break missing;
      }

      missingId = "view5";
      View view5 = rootView.findViewById(R.id.view5);
      if (view5 == null) {
        break missing;
      }

      missingId = "view6";
      View view6 = rootView.findViewById(R.id.view6);
      if (view6 == null) {
        break missing;
      }

      missingId = "view7";
      View view7 = rootView.findViewById(R.id.view7);
      if (view7 == null) {
        break missing;
      }

      // Runs only after all eleven lookups returned non-null views.
      return new VideoServiceDescriptionBinding((LinearLayout) rootView, iKnowTv, placeholder2,
          textView13, textView14, textView16, textView8, textView9, view3, view5, view6, view7);
    }
    // The message ends with the field-style name; for example, a missing R.id.view6 reports
    // "view6".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
