/*
 * Holds typed references to the seventeen child views of the plvec_live_page_home_fragment layout,
 * whose root is a RelativeLayout. Either inflate overload turns the layout resource into a view
 * tree and passes its root to bind. bind looks up each child by id in a fixed order and calls the
 * private constructor only after every lookup succeeds, so an instance exists only when all views
 * were found. A missing view stops binding with a NullPointerException that names the field. The
 * object keeps no state beyond these final references, and getRoot returns the root so it can be
 * attached or used as content.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.easefun.polyv.livecommon.ui.widget.PLVMessageRecyclerView;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.polvywatch.modules.chatroom.widget.PLVECBulletinView;
import com.selrero.perfectdoc.app.polvywatch.modules.chatroom.widget.PLVECGreetingView;
import com.selrero.perfectdoc.app.polvywatch.modules.chatroom.widget.PLVECLikeIconView;
import com.selrero.perfectdoc.app.polvywatch.modules.commodity.PLVECCommodityPushLayout;
import com.selrero.perfectdoc.app.polvywatch.modules.reward.widget.PLVECRewardGiftAnimView;
import com.selrero.perfectdoc.app.polvywatch.scenes.fragments.widget.PLVECWatchInfoView;

public final class PlvecLivePageHomeFragmentBinding implements ViewBinding {
  /**
   * The layout's top view itself, which is not found by id. bind casts the view it is given to
   * RelativeLayout, so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PLVECBulletinView bulletinLy;

  @NonNull
  public final PLVMessageRecyclerView chatMsgRv;

  @NonNull
  public final ImageView commodityIv;

  @NonNull
  public final PLVECCommodityPushLayout commodityPushLy;

  @NonNull
  public final TextView gongGaoTv;

  @NonNull
  public final PLVECGreetingView greetLy;

  @NonNull
  public final PLVECLikeIconView likeBt;

  @NonNull
  public final TextView likeCountTv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final LinearLayout moreLy;

  @NonNull
  public final ImageView rewardIv;

  @NonNull
  public final PLVECRewardGiftAnimView rewardLy;

  @NonNull
  public final TextView sendMsgTv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final SwipeRefreshLayout swipeLoadView;

  @NonNull
  public final TextView unreadMsgTv;

  @NonNull
  public final PLVECWatchInfoView watchInfoLy;

  /**
   * Private, so instances come only from bind, which passes each reference after checking it is
   * non-null. The fields are final and never reassigned.
   */
  private PlvecLivePageHomeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull PLVECBulletinView bulletinLy, @NonNull PLVMessageRecyclerView chatMsgRv,
      @NonNull ImageView commodityIv, @NonNull PLVECCommodityPushLayout commodityPushLy,
      @NonNull TextView gongGaoTv, @NonNull PLVECGreetingView greetLy,
      @NonNull PLVECLikeIconView likeBt, @NonNull TextView likeCountTv, @NonNull ImageView moreIv,
      @NonNull LinearLayout moreLy, @NonNull ImageView rewardIv,
      @NonNull PLVECRewardGiftAnimView rewardLy, @NonNull TextView sendMsgTv,
      @NonNull ImageView shareIv, @NonNull SwipeRefreshLayout swipeLoadView,
      @NonNull TextView unreadMsgTv, @NonNull PLVECWatchInfoView watchInfoLy) {
    this.rootView = rootView;
    this.bulletinLy = bulletinLy;
    this.chatMsgRv = chatMsgRv;
    this.commodityIv = commodityIv;
    this.commodityPushLy = commodityPushLy;
    this.gongGaoTv = gongGaoTv;
    this.greetLy = greetLy;
    this.likeBt = likeBt;
    this.likeCountTv = likeCountTv;
    this.moreIv = moreIv;
    this.moreLy = moreLy;
    this.rewardIv = rewardIv;
    this.rewardLy = rewardLy;
    this.sendMsgTv = sendMsgTv;
    this.shareIv = shareIv;
    this.swipeLoadView = swipeLoadView;
    this.unreadMsgTv = unreadMsgTv;
    this.watchInfoLy = watchInfoLy;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root, typed as RelativeLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater makes no layout params for the root. The root's own layout
   * attributes are dropped, and whoever adds the view later supplies the params.
   */
  @NonNull
  public static PlvecLivePageHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecLivePageHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the inflated root rather
    // than parent; parent only lends layout params to the root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.plvec_live_page_home_fragment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws while the tree is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static PlvecLivePageHomeFragmentBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its field name.
    int id;
    String missingId;
    // The labeled block acts as a single exit: each failed lookup breaks out to the throw below,
    // carrying the field name last stored in missingId.
    missingId: {
      id = R.id.bulletin_ly;
      missingId = "bulletinLy";
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicated id binds the first view found. A view of another class under this id fails with
      // ClassCastException at the assignment.
      PLVECBulletinView bulletinLy = rootView.findViewById(id);
      if (bulletinLy == null) {
        break missingId;
      }

      // Lookups run in field order. For example, if chat_msg_rv is absent, bulletinLy was already
      // found but is dropped, and the message reads Missing required view with ID: chatMsgRv.
      id = R.id.chat_msg_rv;
      missingId = "chatMsgRv";
      PLVMessageRecyclerView chatMsgRv = rootView.findViewById(id);
      if (chatMsgRv == null) {
        break missingId;
      }

      id = R.id.commodity_iv;
      missingId = "commodityIv";
      ImageView commodityIv = rootView.findViewById(id);
      if (commodityIv == null) {
        break missingId;
      }

      id = R.id.commodity_push_ly;
      missingId = "commodityPushLy";
      PLVECCommodityPushLayout commodityPushLy = rootView.findViewById(id);
      if (commodityPushLy == null) {
        break missingId;
      }

      id = R.id.gong_gao_tv;
      missingId = "gongGaoTv";
      TextView gongGaoTv = rootView.findViewById(id);
      if (gongGaoTv == null) {
        break missingId;
      }

      id = R.id.greet_ly;
      missingId = "greetLy";
      PLVECGreetingView greetLy = rootView.findViewById(id);
      if (greetLy == null) {
        break missingId;
      }

      id = R.id.like_bt;
      missingId = "likeBt";
      PLVECLikeIconView likeBt = rootView.findViewById(id);
      if (likeBt == null) {
        break missingId;
      }

      id = R.id.like_count_tv;
      missingId = "likeCountTv";
      TextView likeCountTv = rootView.findViewById(id);
      if (likeCountTv == null) {
        break missingId;
      }

      id = R.id.more_iv;
      missingId = "moreIv";
      ImageView moreIv = rootView.findViewById(id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.more_ly;
      missingId = "moreLy";
      LinearLayout moreLy = rootView.findViewById(id);
      if (moreLy == null) {
        break missingId;
      }

      id = R.id.reward_iv;
      missingId = "rewardIv";
      ImageView rewardIv = rootView.findViewById(id);
      if (rewardIv == null) {
        break missingId;
      }

      id = R.id.reward_ly;
      missingId = "rewardLy";
      PLVECRewardGiftAnimView rewardLy = rootView.findViewById(id);
      if (rewardLy == null) {
        break missingId;
      }

      id = R.id.send_msg_tv;
      missingId = "sendMsgTv";
      TextView sendMsgTv = rootView.findViewById(id);
      if (sendMsgTv == null) {
        break missingId;
      }

      id = R.id.share_iv;
      missingId = "shareIv";
      ImageView shareIv = rootView.findViewById(id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.swipe_load_view;
      missingId = "swipeLoadView";
      SwipeRefreshLayout swipeLoadView = rootView.findViewById(id);
      if (swipeLoadView == null) {
        break missingId;
      }

      id = R.id.unread_msg_tv;
      missingId = "unreadMsgTv";
      TextView unreadMsgTv = rootView.findViewById(id);
      if (unreadMsgTv == null) {
        break missingId;
      }

      id = R.id.watch_info_ly;
      missingId = "watchInfoLy";
      PLVECWatchInfoView watchInfoLy = rootView.findViewById(id);
      if (watchInfoLy == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, so every @NonNull field is
      // really set.
      return new PlvecLivePageHomeFragmentBinding((RelativeLayout) rootView, bulletinLy, chatMsgRv,
          commodityIv, commodityPushLy, gongGaoTv, greetLy, likeBt, likeCountTv, moreIv, moreLy,
          rewardIv, rewardLy, sendMsgTv, shareIv, swipeLoadView, unreadMsgTv, watchInfoLy);
    }
    // Reached only through a break, and each break follows its missingId assignment, so the name
    // is always set. Throwing here means bind never yields a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
