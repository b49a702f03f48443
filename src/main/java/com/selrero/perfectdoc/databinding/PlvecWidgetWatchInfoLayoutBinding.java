/*
 * Binds the watch-info widget layout to typed, final view fields. Both inflate overloads build the
 * tree from the layout resource and end in bind, which can also be called on a tree built
 * elsewhere. bind looks up thirteen child views by id under the root and passes them, together
 * with the root, to the private constructor, so no field is left unset or null. Binding stops at
 * the first id that is not found and throws NullPointerException with that view's name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances hold fixed references and never look views up again, so if the layout is inflated a
 * second time, a new binding is needed from bind on that new tree.
 */
public final class PlvecWidgetWatchInfoLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view handed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout focusLayout;

  @NonNull
  public final ImageView focusOnIcon;

  @NonNull
  public final TextView focusOnText;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView nickname;

  /**
   * The three watch avatar fields are bound from watch_iv1, watch_iv2 and watch_iv3 in that order
   * and are distinct views.
   */
  @NonNull
  public final CircleImageView watchAvatar1;

  @NonNull
  public final CircleImageView watchAvatar2;

  @NonNull
  public final CircleImageView watchAvatar3;

  @NonNull
  public final ImageView watchNumIcon;

  @NonNull
  public final ConstraintLayout watchNumLayout;

  @NonNull
  public final TextView watchNumText;

  @NonNull
  public final RelativeLayout watchViewsLayout;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * each argument is non-null.
   */
  private PlvecWidgetWatchInfoLayoutBinding(@NonNull RelativeLayout root,
      @NonNull CircleImageView avatar, @NonNull LinearLayout focusLayout,
      @NonNull ImageView focusOnIcon, @NonNull TextView focusOnText,
      @NonNull RelativeLayout infoLayout, @NonNull TextView nickname,
      @NonNull CircleImageView watchAvatar1, @NonNull CircleImageView watchAvatar2,
      @NonNull CircleImageView watchAvatar3, @NonNull ImageView watchNumIcon,
      @NonNull ConstraintLayout watchNumLayout, @NonNull TextView watchNumText,
      @NonNull RelativeLayout watchViewsLayout) {
    this.root = root;
    this.avatar = avatar;
    this.focusLayout = focusLayout;
    this.focusOnIcon = focusOnIcon;
    this.focusOnText = focusOnText;
    this.infoLayout = infoLayout;
    this.nickname = nickname;
    this.watchAvatar1 = watchAvatar1;
    this.watchAvatar2 = watchAvatar2;
    this.watchAvatar3 = watchAvatar3;
    this.watchNumIcon = watchNumIcon;
    this.watchNumLayout = watchNumLayout;
    this.watchNumText = watchNumText;
    this.watchViewsLayout = watchViewsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is left detached;
   * the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static PlvecWidgetWatchInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecWidgetWatchInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params suited to
    // that parent without adding the view yet; attaching is done on the next lines so bind always
    // sees the same root view.
    View root = inflater.inflate(R.layout.plvec_widget_watch_info_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id with findViewById, which searches rootView and its descendants, in a
   * fixed order, and returns a binding only if all thirteen are found.
   */
  @NonNull
  public static PlvecWidgetWatchInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing one can be reported.
    int id;
    String idName;
    // A break leaves id and idName holding the failed lookup; for example, if avatar_iv is found
    // but focus_ll is not, the exception names "focusLl" and the later ids are never searched.
    missingId: {
      id = R.id.avatar_iv;
      idName = "avatarIv";
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.focus_ll;
      idName = "focusLl";
      LinearLayout focusLayout = rootView.findViewById(id);
      if (focusLayout == null) {
        break missingId;
      }

      id = R.id.focus_on_iv;
      idName = "focusOnIv";
      ImageView focusOnIcon = rootView.findViewById(id);
      if (focusOnIcon == null) {
        break missingId;
      }

      id = R.id.focus_on_tv;
      idName = "focusOnTv";
      TextView focusOnText = rootView.findViewById(id);
      if (focusOnText == null) {
        break missingId;
      }

      id = R.id.info_rl;
      idName = "infoRl";
      RelativeLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.nick_tv;
      idName = "nickTv";
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.watch_iv1;
      idName = "watchIv1";
      CircleImageView watchAvatar1 = rootView.findViewById(id);
      if (watchAvatar1 == null) {
        break missingId;
      }

      id = R.id.watch_iv2;
      idName = "watchIv2";
      CircleImageView watchAvatar2 = rootView.findViewById(id);
      if (watchAvatar2 == null) {
        break missingId;
      }

      id = R.id.watch_iv3;
      idName = "watchIv3";
      CircleImageView watchAvatar3 = rootView.findViewById(id);
      if (watchAvatar3 == null) {
        break missingId;
      }

      id = R.id.watch_num_iv;
      idName = "watchNumIv";
      ImageView watchNumIcon = rootView.findViewById(id);
      if (watchNumIcon == null) {
        break missingId;
      }

      id = R.id.watch_num_ll;
      idName = "watchNumLl";
      ConstraintLayout watchNumLayout = rootView.findViewById(id);
      if (watchNumLayout == null) {
        break missingId;
      }

      id = R.id.watch_num_tv;
      idName = "watchNumTv";
      TextView watchNumText = rootView.findViewById(id);
      if (watchNumText == null) {
        break missingId;
      }

      id = R.id.watch_views_rl;
      idName = "watchViewsRl";
      RelativeLayout watchViewsLayout = rootView.findViewById(id);
      if (watchViewsLayout == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout; any other type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new PlvecWidgetWatchInfoLayoutBinding((RelativeLayout) rootView, avatar, focusLayout,
          focusOnIcon, focusOnText, infoLayout, nickname, watchAvatar1, watchAvatar2, watchAvatar3,
          watchNumIcon, watchNumLayout, watchNumText, watchViewsLayout);
    }
    // Reached only by a break; idName is assigned before every lookup, so it is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
