/*
 * Wraps the dialog_group_product layout so callers reach its close button, image, name text and
 * open button through typed fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands its root to bind, which resolves the four children once and constructs the
 * object. bind can also be called directly on a root inflated elsewhere, as long as that root is a
 * LinearLayout containing all four ids. After construction the object only holds the references;
 * it sets no listeners, text or images itself.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class DialogGroupProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogGroupProductCloseBtn;

  @NonNull
  public final ImageView dialogGroupProductImage;

  @NonNull
  public final TextView dialogGroupProductName;

  @NonNull
  public final Button dialogGroupProductOpen;

  /**
   * Private so that every instance comes through bind, which has already checked that each view is
   * present before calling this.
   */
  private DialogGroupProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogGroupProductCloseBtn, @NonNull ImageView dialogGroupProductImage,
      @NonNull TextView dialogGroupProductName, @NonNull Button dialogGroupProductOpen) {
    this.rootView = rootView;
    this.dialogGroupProductCloseBtn = dialogGroupProductCloseBtn;
    this.dialogGroupProductImage = dialogGroupProductImage;
    this.dialogGroupProductName = dialogGroupProductName;
    this.dialogGroupProductOpen = dialogGroupProductOpen;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout; bind casts the root to that type, so a
   * root of any other class fails there with ClassCastException instead.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML are not resolved against any
    // container, so the caller's eventual parent decides the size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for it; attaching is done separately
    // below, so attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_group_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupProductBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in field order; the first null breaks out of this block with that view's name,
    // so only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.dialog_group_product_close_btn;
      ImageView dialogGroupProductCloseBtn = (ImageView) rootView.findViewById(id);
      if (dialogGroupProductCloseBtn == null) {
        missingId = "dialogGroupProductCloseBtn";
        break missingId;
      }

      id = R.id.dialog_group_product_image;
      ImageView dialogGroupProductImage = (ImageView) rootView.findViewById(id);
      if (dialogGroupProductImage == null) {
        missingId = "dialogGroupProductImage";
        break missingId;
      }

      id = R.id.dialog_group_product_name;
      TextView dialogGroupProductName = (TextView) rootView.findViewById(id);
      if (dialogGroupProductName == null) {
        missingId = "dialogGroupProductName";
        break missingId;
      }

      id = R.id.dialog_group_product_open;
      Button dialogGroupProductOpen = (Button) rootView.findViewById(id);
      if (dialogGroupProductOpen == null) {
        missingId = "dialogGroupProductOpen";
        break missingId;
      }

      return new DialogGroupProductBinding((LinearLayout) rootView, dialogGroupProductCloseBtn,
          dialogGroupProductImage, dialogGroupProductName, dialogGroupProductOpen);
    }
    // Reached only through a break above; a complete layout returns from inside the block and
    // never gets here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
