/*
 * Binds the circle_adapter_hot_user_item layout, a LinearLayout with three ImageViews and two
 * TextViews. Both inflate overloads funnel into bind, which resolves the five children in a fixed
 * order. It builds the holder only once all five are found and otherwise throws a
 * NullPointerException naming the missing one.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class CircleAdapterHotUserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView bottomImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView tagImg;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind and holds five non-null views alongside the root.
   */
  private CircleAdapterHotUserItemBinding(@NonNull LinearLayout root, @NonNull ImageView bottomImg,
      @NonNull ImageView img, @NonNull TextView name, @NonNull ImageView tagImg,
      @NonNull TextView title) {
    this.root = root;
    this.bottomImg = bottomImg;
    this.img = img;
    this.name = name;
    this.tagImg = tagImg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CircleAdapterHotUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleAdapterHotUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_adapter_hot_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleAdapterHotUserItemBinding bind(@NonNull View rootView) {
    // Holds the binding name of the first required view that is missing.
    String missingId;
    // Each step sets missingId and then looks up one view; a null result breaks out of this
    // labeled block to the throw below, skipping the constructor.
    missingId: {
      // Lookups run in this order, so when several views are missing, the first one here (the
      // bottom image) is the one reported.
      missingId = "circleHotUserItemBottomImg";
      ImageView bottomImg = (ImageView) rootView.findViewById(R.id.circle_hot_user_item_bottom_img);
      if (bottomImg == null) {
        break missingId;
      }

      missingId = "circleHotUserItemImg";
      ImageView img = (ImageView) rootView.findViewById(R.id.circle_hot_user_item_img);
      if (img == null) {
        break missingId;
      }

      missingId = "circleHotUserItemName";
      TextView name = (TextView) rootView.findViewById(R.id.circle_hot_user_item_name);
      if (name == null) {
        break missingId;
      }

      missingId = "circleHotUserItemTagImg";
      ImageView tagImg = (ImageView) rootView.findViewById(R.id.circle_hot_user_item_tag_img);
      if (tagImg == null) {
        break missingId;
      }

      missingId = "circleHotUserItemTitle";
      TextView title = (TextView) rootView.findViewById(R.id.circle_hot_user_item_title);
      if (title == null) {
        break missingId;
      }

      return new CircleAdapterHotUserItemBinding((LinearLayout) rootView, bottomImg, img, name,
          tagImg, title);
    }
    // For example, the message reads 'Missing required view with ID: circleHotUserItemName' when
    // the name view is absent but the two images before it were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
