/*
 * Wraps the views of the fragment_system layout so callers reach each one through a typed final
 * field instead of looking it up themselves. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up fourteen child views by ID in a fixed order and throws at
 * the first one that is absent. After that, getRoot gives the tree to place on screen and the
 * public fields give the children to read or update. The object holds no state beyond these
 * references and never reassigns them after construction.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.ruffian.library.widget.RTextView;
import com.selrero.perfectdoc.R;

public final class FragmentSystemBinding implements ViewBinding {
  /**
   * The inflated root; bind casts it to SwipeMenuLayout, so a layout whose top element is another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RelativeLayout contentLay;

  @NonNull
  public final TextView idUnreadTv;

  @NonNull
  public final RelativeLayout imgLay;

  @NonNull
  public final TextView isDelTv;

  @NonNull
  public final RTextView isTopTagTv;

  @NonNull
  public final TextView isTopTv;

  @NonNull
  public final LinearLayout lay;

  /**
   * Looked up by R.id.swipe_lay inside the root and stored separately from rootView, even though
   * both have the type SwipeMenuLayout.
   */
  @NonNull
  public final SwipeMenuLayout swipeLay;

  @NonNull
  public final TextView sysmessageContentTv;

  @NonNull
  public final ImageView sysmessageIconIv;

  @NonNull
  public final TextView sysmessageTimeTv;

  @NonNull
  public final TextView sysmessageTitleTv;

  @NonNull
  public final TextView unreadRedPoint;

  @NonNull
  public final TextView unreadRedPoint2;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument against null.
   */
  private FragmentSystemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RelativeLayout contentLay, @NonNull TextView idUnreadTv,
      @NonNull RelativeLayout imgLay, @NonNull TextView isDelTv, @NonNull RTextView isTopTagTv,
      @NonNull TextView isTopTv, @NonNull LinearLayout lay, @NonNull SwipeMenuLayout swipeLay,
      @NonNull TextView sysmessageContentTv, @NonNull ImageView sysmessageIconIv,
      @NonNull TextView sysmessageTimeTv, @NonNull TextView sysmessageTitleTv,
      @NonNull TextView unreadRedPoint, @NonNull TextView unreadRedPoint2) {
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.idUnreadTv = idUnreadTv;
    this.imgLay = imgLay;
    this.isDelTv = isDelTv;
    this.isTopTagTv = isTopTagTv;
    this.isTopTv = isTopTv;
    this.lay = lay;
    this.swipeLay = swipeLay;
    this.sysmessageContentTv = sysmessageContentTv;
    this.sysmessageIconIv = sysmessageIconIv;
    this.sysmessageTimeTv = sysmessageTimeTv;
    this.sysmessageTitleTv = sysmessageTitleTv;
    this.unreadRedPoint = unreadRedPoint;
    this.unreadRedPoint2 = unreadRedPoint2;
  }

  /**
   * Returns the root stored by bind, the same object on every call.
   */
  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's XML layout params are not resolved
   * against any container and the result is detached.
   */
  @NonNull
  public static FragmentSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach: with true, inflate would return parent
    // instead of this layout's root, and bind must receive the root; parent still supplies layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_system, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of fragment_system, whether freshly inflated or already in the
   * hierarchy; every lookup searches only that subtree.
   */
  @NonNull
  public static FragmentSystemBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Each step records the name for the coming lookup before breaking on null, so the message
    // always names exactly the view that failed; e.g. if is_top_tv is absent, the five earlier
    // views are found, the message ends in "isTopTv", and the eight later views are never looked
    // up.
    missingId: {
      missingId = "contentLay";
      RelativeLayout contentLay = rootView.findViewById(R.id.content_lay);
      if (contentLay == null) {
        break missingId;
      }

      missingId = "idUnreadTv";
      TextView idUnreadTv = rootView.findViewById(R.id.id_unread_tv);
      if (idUnreadTv == null) {
        break missingId;
      }

      missingId = "imgLay";
      RelativeLayout imgLay = rootView.findViewById(R.id.img_lay);
      if (imgLay == null) {
        break missingId;
      }

      missingId = "isDelTv";
      TextView isDelTv = rootView.findViewById(R.id.is_del_tv);
      if (isDelTv == null) {
        break missingId;
      }

      missingId = "isTopTagTv";
      RTextView isTopTagTv = rootView.findViewById(R.id.is_top_tag_tv);
      if (isTopTagTv == null) {
        break missingId;
      }

      missingId = "isTopTv";
      TextView isTopTv = rootView.findViewById(R.id.is_top_tv);
      if (isTopTv == null) {
        break missingId;
      }

      missingId = "lay";
      LinearLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "swipeLay";
      SwipeMenuLayout swipeLay = rootView.findViewById(R.id.swipe_lay);
      if (swipeLay == null) {
        break missingId;
      }

      missingId = "sysmessageContentTv";
      TextView sysmessageContentTv = rootView.findViewById(R.id.sysmessage_content_tv);
      if (sysmessageContentTv == null) {
        break missingId;
      }

      missingId = "sysmessageIconIv";
      ImageView sysmessageIconIv = rootView.findViewById(R.id.sysmessage_icon_iv);
      if (sysmessageIconIv == null) {
        break missingId;
      }

      missingId = "sysmessageTimeTv";
      TextView sysmessageTimeTv = rootView.findViewById(R.id.sysmessage_time_tv);
      if (sysmessageTimeTv == null) {
        break missingId;
      }

      missingId = "sysmessageTitleTv";
      TextView sysmessageTitleTv = rootView.findViewById(R.id.sysmessage_title_tv);
      if (sysmessageTitleTv == null) {
        break missingId;
      }

      missingId = "unreadRedPoint";
      TextView unreadRedPoint = rootView.findViewById(R.id.unread_red_point);
      if (unreadRedPoint == null) {
        break missingId;
      }

      missingId = "unreadRedPoint2";
      TextView unreadRedPoint2 = rootView.findViewById(R.id.unread_red_point2);
      if (unreadRedPoint2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast still requires the root itself
      // to be a SwipeMenuLayout.
      return new FragmentSystemBinding((SwipeMenuLayout) rootView, contentLay, idUnreadTv, imgLay,
          isDelTv, isTopTagTv, isTopTv, lay, swipeLay, sysmessageContentTv, sysmessageIconIv,
          sysmessageTimeTv, sysmessageTitleTv, unreadRedPoint, unreadRedPoint2);
    }
    // Reached only through a break, so missingId always holds the name of a view for which
    // findViewById returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
