/*
 * Binds the ConstraintLayout root of item_service_pack_introduce_layout and ten descendants to
 * typed fields. They are text views, a rounded number container, a poster image, two bold titles
 * and a plain View. inflate creates the tree and passes it to bind, which resolves the ten IDs in
 * order and throws on the first absent one. The constructor therefore runs only once every view is
 * found.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.MediumBoldTextView;

public final class ItemServicePackIntroduceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView doctorInfoText;

  @NonNull
  public final RConstraintLayout numLayout;

  @NonNull
  public final TextView numText;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final MediumBoldTextView extraBoldText;

  @NonNull
  public final TextView extraText1;

  @NonNull
  public final TextView extraText2;

  @NonNull
  public final View divider;

  /**
   * extraBoldText is the last parameter, though its field is declared before extraText1, because
   * bind looks up view8 last. Five TextView parameters share a type, so reordering them in bind
   * compiles and binds the wrong text.
   */
  private ItemServicePackIntroduceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descText, @NonNull TextView doctorInfoText,
      @NonNull RConstraintLayout numLayout, @NonNull TextView numText,
      @NonNull ImageView posterImage, @NonNull MediumBoldTextView titleText,
      @NonNull TextView extraText1, @NonNull TextView extraText2, @NonNull View divider,
      @NonNull MediumBoldTextView extraBoldText) {
    this.rootView = rootView;
    this.descText = descText;
    this.doctorInfoText = doctorInfoText;
    this.numLayout = numLayout;
    this.numText = numText;
    this.posterImage = posterImage;
    this.titleText = titleText;
    this.extraBoldText = extraBoldText;
    this.extraText1 = extraText1;
    this.extraText2 = extraText2;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicePackIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied; the caller supplies params
    // when attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicePackIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the bound view is the layout root. attachToParent true
    // requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_service_pack_introduce_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicePackIntroduceLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup records its ID name and breaks to the single throw. With both itemNumTv and
    // view8 missing, only "itemNumTv" is reported.
    missing: {
      TextView descText = (TextView) rootView.findViewById(R.id.itemDescTv);
      if (descText == null) {
        missingId = "itemDescTv";
        break missing;
      }

      TextView doctorInfoText = (TextView) rootView.findViewById(R.id.itemDoctorInfo);
      if (doctorInfoText == null) {
        missingId = "itemDoctorInfo";
        break missing;
      }

      RConstraintLayout numLayout = (RConstraintLayout) rootView.findViewById(R.id.itemNumCl);
      if (numLayout == null) {
        missingId = "itemNumCl";
        break missing;
      }

      TextView numText = (TextView) rootView.findViewById(R.id.itemNumTv);
      if (numText == null) {
        missingId = "itemNumTv";
        break missing;
      }

      ImageView posterImage = (ImageView) rootView.findViewById(R.id.itemPosterIv);
      if (posterImage == null) {
        missingId = "itemPosterIv";
        break missing;
      }

      MediumBoldTextView titleText = (MediumBoldTextView) rootView.findViewById(R.id.itemTitleTv);
      if (titleText == null) {
        missingId = "itemTitleTv";
        break missing;
      }

      // IDs view1, view2 and view8 fill extraText1, extraText2 and extraBoldText, but the failure
      // message names the ID, not the field.
      TextView extraText1 = (TextView) rootView.findViewById(R.id.view1);
      if (extraText1 == null) {
        missingId = "view1";
        break missing;
      }

      TextView extraText2 = (TextView) rootView.findViewById(R.id.view2);
      if (extraText2 == null) {
        missingId = "view2";
        break missing;
      }

      // No cast is applied, so whatever widget carries view3 is accepted as divider.
      View divider = rootView.findViewById(R.id.view3);
      if (divider == null) {
        missingId = "view3";
        break missing;
      }

      MediumBoldTextView extraBoldText = (MediumBoldTextView) rootView.findViewById(R.id.view8);
      if (extraBoldText == null) {
        missingId = "view8";
        break missing;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemServicePackIntroduceLayoutBinding((ConstraintLayout) rootView, descText,
          doctorInfoText, numLayout, numText, posterImage, titleText, extraText1, extraText2,
          divider, extraBoldText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
