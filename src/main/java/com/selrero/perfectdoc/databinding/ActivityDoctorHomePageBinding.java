/*
 * Holds typed references to every view of the doctor home page layout so callers can use them
 * without repeated lookups. A caller either uses one of the inflate overloads, which inflate
 * R.layout.activity_doctor_home_page and pass the resulting root to bind, or calls bind directly
 * on a hierarchy it already has. bind looks up each required view by resource ID in a fixed order.
 * If all are found, it hands them to the private constructor, which stores them in final fields.
 * Otherwise it throws a NullPointerException naming the first view it could not find. The root is
 * reached through getRoot and the rest through public fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.CircleImageView;

/**
 * Implements ViewBinding so generic code can get the root view through getRoot without knowing
 * this layout. Instances only come from bind, because the constructor is private, so each field is
 * set once and is never null afterwards.
 */
public final class ActivityDoctorHomePageBinding implements ViewBinding {
  /**
   * Root of the hierarchy. It is typed as RelativeLayout because bind casts the view it was given,
   * and it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * The public fields below hold the views found in bind, one per resource ID, in the same order
   * as the constructor parameters. They are final, so a binding can never be repointed at other
   * views.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final RecyclerView channelRecycler;

  @NonNull
  public final TextView comments;

  @NonNull
  public final TextView commentsText;

  @NonNull
  public final ImageView dhwzArrowImage;

  @NonNull
  public final ImageView dhwzImage;

  @NonNull
  public final LinearLayout dhwzLayout;

  @NonNull
  public final TextView dhwzMoneyText;

  @NonNull
  public final TextView dhwzTitleText;

  @NonNull
  public final LinearLayout goodAtLayout;

  @NonNull
  public final TextView goodAtText;

  /**
   * The only field typed with the app's own CircleImageView class rather than a framework widget.
   */
  @NonNull
  public final CircleImageView heardImage;

  @NonNull
  public final TextView hospitalText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout remindLayout;

  @NonNull
  public final TextView responseTime;

  @NonNull
  public final TextView responseTimeText;

  @NonNull
  public final TextView serviceNum;

  @NonNull
  public final TextView serviceNumText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final ImageView spvzArrowImage;

  @NonNull
  public final ImageView spwzImage;

  @NonNull
  public final LinearLayout spwzLayout;

  @NonNull
  public final TextView spwzMoneyText;

  @NonNull
  public final TextView spwzTitleText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView twzxArrowImage;

  @NonNull
  public final ImageView twzxImage;

  @NonNull
  public final LinearLayout twzxLayout;

  @NonNull
  public final TextView twzxMoneyText;

  @NonNull
  public final TextView twzxTitleText;

  @NonNull
  public final ImageView yyghArrowImage;

  @NonNull
  public final LinearLayout yyghLayout;

  @NonNull
  public final TextView yyghMoneyText;

  @NonNull
  public final ImageView yyjhImage;

  @NonNull
  public final TextView yyjhTitleText;

  /**
   * Last of the 43 looked-up views and the final constructor argument. Binding a further view
   * would need a matching field, parameter, assignment and lookup in bind, all kept in the same
   * order.
   */
  @NonNull
  public final ImageView vipShopImg;

  /**
   * Private, so the only caller is bind, which passes views only after checking each one against
   * null. Parameter order must match the argument list in bind exactly: many neighbouring
   * parameters share a type, so a swap would still compile but would bind the wrong view.
   */
  private ActivityDoctorHomePageBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout bottomLayout, @NonNull TextView bottomText,
      @NonNull RecyclerView channelRecycler, @NonNull TextView comments,
      @NonNull TextView commentsText, @NonNull ImageView dhwzArrowImage,
      @NonNull ImageView dhwzImage, @NonNull LinearLayout dhwzLayout,
      @NonNull TextView dhwzMoneyText, @NonNull TextView dhwzTitleText,
      @NonNull LinearLayout goodAtLayout, @NonNull TextView goodAtText,
      @NonNull CircleImageView heardImage, @NonNull TextView hospitalText,
      @NonNull TextView levelText, @NonNull LinearLayout listLayout,
      @NonNull RecyclerView listRecycler, @NonNull TextView moreText, @NonNull TextView nameText,
      @NonNull LinearLayout remindLayout, @NonNull TextView responseTime,
      @NonNull TextView responseTimeText, @NonNull TextView serviceNum,
      @NonNull TextView serviceNumText, @NonNull TextView shareText,
      @NonNull ImageView spvzArrowImage, @NonNull ImageView spwzImage,
      @NonNull LinearLayout spwzLayout, @NonNull TextView spwzMoneyText,
      @NonNull TextView spwzTitleText, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleText, @NonNull ImageView twzxArrowImage,
      @NonNull ImageView twzxImage, @NonNull LinearLayout twzxLayout,
      @NonNull TextView twzxMoneyText, @NonNull TextView twzxTitleText,
      @NonNull ImageView yyghArrowImage, @NonNull LinearLayout yyghLayout,
      @NonNull TextView yyghMoneyText, @NonNull ImageView yyjhImage,
      @NonNull TextView yyjhTitleText, @NonNull ImageView vipShopImg) {
    // Plain stores only; no view is modified, inflated or attached here.
    this.rootLayout = rootLayout;
    this.bottomLayout = bottomLayout;
    this.bottomText = bottomText;
    this.channelRecycler = channelRecycler;
    this.comments = comments;
    this.commentsText = commentsText;
    this.dhwzArrowImage = dhwzArrowImage;
    this.dhwzImage = dhwzImage;
    this.dhwzLayout = dhwzLayout;
    this.dhwzMoneyText = dhwzMoneyText;
    this.dhwzTitleText = dhwzTitleText;
    this.goodAtLayout = goodAtLayout;
    this.goodAtText = goodAtText;
    this.heardImage = heardImage;
    this.hospitalText = hospitalText;
    this.levelText = levelText;
    this.listLayout = listLayout;
    this.listRecycler = listRecycler;
    this.moreText = moreText;
    this.nameText = nameText;
    this.remindLayout = remindLayout;
    this.responseTime = responseTime;
    this.responseTimeText = responseTimeText;
    this.serviceNum = serviceNum;
    this.serviceNumText = serviceNumText;
    this.shareText = shareText;
    this.spvzArrowImage = spvzArrowImage;
    this.spwzImage = spwzImage;
    this.spwzLayout = spwzLayout;
    this.spwzMoneyText = spwzMoneyText;
    this.spwzTitleText = spwzTitleText;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.twzxArrowImage = twzxArrowImage;
    this.twzxImage = twzxImage;
    this.twzxLayout = twzxLayout;
    this.twzxMoneyText = twzxMoneyText;
    this.twzxTitleText = twzxTitleText;
    this.yyghArrowImage = yyghArrowImage;
    this.yyghLayout = yyghLayout;
    this.yyghMoneyText = yyghMoneyText;
    this.yyjhImage = yyjhImage;
    this.yyjhTitleText = yyjhTitleText;
    this.vipShopImg = vipShopImg;
  }

  /**
   * Returns the view given to bind, unchanged. After inflate, that is the top-level view of the
   * layout file.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no layout params
   * derived from a parent, and the caller is responsible for placing it in a hierarchy.
   */
  @NonNull
  public static ActivityDoctorHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is acceptable here because attachToParent is false, so addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is honoured by this method rather than by LayoutInflater: inflation always
   * passes false, then the root is added to parent explicitly. With a non-null parent, the
   * inflater still uses it to build layout params for the root, so attributes such as layout_width
   * take effect. If attachToParent is true, parent must not be null, because addView is then
   * called on it and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityDoctorHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_doctor_home_page, parent, false);
    // Attaching happens only after inflation is complete, so the parent receives the fully built
    // subtree.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. A missing view is therefore reported only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required IDs, not only one produced by inflate,
   * since findViewById searches rootView and its descendants. The root itself must be a
   * RelativeLayout because it is cast at the end; if it is not, a ClassCastException is thrown
   * after all lookups have succeeded.
   */
  @NonNull
  public static ActivityDoctorHomePageBinding bind(@NonNull View rootView) {
    // id and missingName are set before each lookup so that, when a lookup fails, they still
    // describe that view. Only missingName ends up in the exception message.
    int id;
    // Binding name of the view being looked up, reported if it is missing
    String missingName;
    // Labelled block: each failed lookup breaks out of it to the throw below, while reaching its
    // end returns a binding, so the success path never reaches the throw. Lookups stop at the
    // first missing view. Later views are not checked, so a layout missing several views reports
    // only the earliest one in this order.
    missingId: {
      // Each view is found by its R.id constant. The string set beside it serves only to name the
      // view in the error message.
      id = R.id.activity_doctor_home_page_bottom_ll;
      missingName = "activityDoctorHomePageBottomLl";
      LinearLayout bottomLayout = rootView.findViewById(id);
      // Null means no view with this ID exists under rootView. The same check repeats for every
      // lookup below.
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_bottom_tv;
      missingName = "activityDoctorHomePageBottomTv";
      TextView bottomText = rootView.findViewById(id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_channel_rv;
      missingName = "activityDoctorHomePageChannelRv";
      RecyclerView channelRecycler = rootView.findViewById(id);
      if (channelRecycler == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_comments;
      missingName = "activityDoctorHomePageComments";
      TextView comments = rootView.findViewById(id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_comments_tv;
      missingName = "activityDoctorHomePageCommentsTv";
      TextView commentsText = rootView.findViewById(id);
      if (commentsText == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_dhwz_arrow_iv;
      missingName = "activityDoctorHomePageDhwzArrowIv";
      ImageView dhwzArrowImage = rootView.findViewById(id);
      if (dhwzArrowImage == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_dhwz_iv;
      missingName = "activityDoctorHomePageDhwzIv";
      ImageView dhwzImage = rootView.findViewById(id);
      if (dhwzImage == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_dhwz_ll;
      missingName = "activityDoctorHomePageDhwzLl";
      LinearLayout dhwzLayout = rootView.findViewById(id);
      if (dhwzLayout == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_dhwz_money_tv;
      missingName = "activityDoctorHomePageDhwzMoneyTv";
      TextView dhwzMoneyText = rootView.findViewById(id);
      if (dhwzMoneyText == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_dhwz_title_tv;
      missingName = "activityDoctorHomePageDhwzTitleTv";
      TextView dhwzTitleText = rootView.findViewById(id);
      if (dhwzTitleText == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_good_at_ll;
      missingName = "activityDoctorHomePageGoodAtLl";
      LinearLayout goodAtLayout = rootView.findViewById(id);
      if (goodAtLayout == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_good_at_tv;
      missingName = "activityDoctorHomePageGoodAtTv";
      TextView goodAtText = rootView.findViewById(id);
      if (goodAtText == null) {
        break missingId;
      }

      // If a view with this ID exists but is not a CircleImageView, the cast implied by assigning
      // the findViewById result throws ClassCastException instead of breaking out. That case
      // therefore does not produce the missing-view message; the same holds for each typed lookup.
      id = R.id.activity_doctor_home_page_heard_iv;
      missingName = "activityDoctorHomePageHeardIv";
      CircleImageView heardImage = rootView.findViewById(id);
      if (heardImage == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_hospital_tv;
      missingName = "activityDoctorHomePageHospitalTv";
      TextView hospitalText = rootView.findViewById(id);
      if (hospitalText == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_level_tv;
      missingName = "activityDoctorHomePageLevelTv";
      TextView levelText = rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_list_ll;
      missingName = "activityDoctorHomePageListLl";
      LinearLayout listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_list_rv;
      missingName = "activityDoctorHomePageListRv";
      RecyclerView listRecycler = rootView.findViewById(id);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_more_tv;
      missingName = "activityDoctorHomePageMoreTv";
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_name_tv;
      missingName = "activityDoctorHomePageNameTv";
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_remind_ll;
      missingName = "activityDoctorHomePageRemindLl";
      LinearLayout remindLayout = rootView.findViewById(id);
      if (remindLayout == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_response_time;
      missingName = "activityDoctorHomePageResponseTime";
      TextView responseTime = rootView.findViewById(id);
      if (responseTime == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_response_time_tv;
      missingName = "activityDoctorHomePageResponseTimeTv";
      TextView responseTimeText = rootView.findViewById(id);
      if (responseTimeText == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_service_num;
      missingName = "activityDoctorHomePageServiceNum";
      TextView serviceNum = rootView.findViewById(id);
      if (serviceNum == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_service_num_tv;
      missingName = "activityDoctorHomePageServiceNumTv";
      TextView serviceNumText = rootView.findViewById(id);
      if (serviceNumText == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_share_tv;
      missingName = "activityDoctorHomePageShareTv";
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_spvz_arrow_iv;
      missingName = "activityDoctorHomePageSpvzArrowIv";
      ImageView spvzArrowImage = rootView.findViewById(id);
      if (spvzArrowImage == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_spwz_iv;
      missingName = "activityDoctorHomePageSpwzIv";
      ImageView spwzImage = rootView.findViewById(id);
      if (spwzImage == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_spwz_ll;
      missingName = "activityDoctorHomePageSpwzLl";
      LinearLayout spwzLayout = rootView.findViewById(id);
      if (spwzLayout == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_spwz_money_tv;
      missingName = "activityDoctorHomePageSpwzMoneyTv";
      TextView spwzMoneyText = rootView.findViewById(id);
      if (spwzMoneyText == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_spwz_title_tv;
      missingName = "activityDoctorHomePageSpwzTitleTv";
      TextView spwzTitleText = rootView.findViewById(id);
      if (spwzTitleText == null) {
        break missingId;
      }

      // Example: every view above is present but this one is absent. missingName is then
      // "activityDoctorHomePageSv" when the break runs, and the exception reads "Missing required
      // view with ID: activityDoctorHomePageSv".
      id = R.id.activity_doctor_home_page_sv;
      missingName = "activityDoctorHomePageSv";
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_title_tv;
      missingName = "activityDoctorHomePageTitleTv";
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_twzx_arrow_iv;
      missingName = "activityDoctorHomePageTwzxArrowIv";
      ImageView twzxArrowImage = rootView.findViewById(id);
      if (twzxArrowImage == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_twzx_iv;
      missingName = "activityDoctorHomePageTwzxIv";
      ImageView twzxImage = rootView.findViewById(id);
      if (twzxImage == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_twzx_ll;
      missingName = "activityDoctorHomePageTwzxLl";
      LinearLayout twzxLayout = rootView.findViewById(id);
      if (twzxLayout == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_twzx_money_tv;
      missingName = "activityDoctorHomePageTwzxMoneyTv";
      TextView twzxMoneyText = rootView.findViewById(id);
      if (twzxMoneyText == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_twzx_title_iv;
      missingName = "activityDoctorHomePageTwzxTitleIv";
      TextView twzxTitleText = rootView.findViewById(id);
      if (twzxTitleText == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_yygh_arrow_iv;
      missingName = "activityDoctorHomePageYyghArrowIv";
      ImageView yyghArrowImage = rootView.findViewById(id);
      if (yyghArrowImage == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_yygh_ll;
      missingName = "activityDoctorHomePageYyghLl";
      LinearLayout yyghLayout = rootView.findViewById(id);
      if (yyghLayout == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_yygh_money_tv;
      missingName = "activityDoctorHomePageYyghMoneyTv";
      TextView yyghMoneyText = rootView.findViewById(id);
      if (yyghMoneyText == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_yyjh_iv;
      missingName = "activityDoctorHomePageYyjhIv";
      ImageView yyjhImage = rootView.findViewById(id);
      if (yyjhImage == null) {
        break missingId;
      }

      id = R.id.activity_doctor_home_page_yyjh_title_tv;
      missingName = "activityDoctorHomePageYyjhTitleTv";
      TextView yyjhTitleText = rootView.findViewById(id);
      if (yyjhTitleText == null) {
        break missingId;
      }

      // This ID and its name do not carry the activity_doctor_home_page_ prefix used by every
      // lookup above. Renaming this view in the layout must therefore be matched here on its own.
      id = R.id.vip_shop_img;
      missingName = "vipShopImg";
      ImageView vipShopImg = rootView.findViewById(id);
      if (vipShopImg == null) {
        break missingId;
      }

      // Reached only when all 43 lookups found a view. The cast of the root to RelativeLayout
      // happens here, after every lookup.
      return new ActivityDoctorHomePageBinding((RelativeLayout) rootView, bottomLayout, bottomText,
          channelRecycler, comments, commentsText, dhwzArrowImage, dhwzImage, dhwzLayout,
          dhwzMoneyText, dhwzTitleText, goodAtLayout, goodAtText, heardImage, hospitalText,
          levelText, listLayout, listRecycler, moreText, nameText, remindLayout, responseTime,
          responseTimeText, serviceNum, serviceNumText, shareText, spvzArrowImage, spwzImage,
          spwzLayout, spwzMoneyText, spwzTitleText, scrollView, titleText, twzxArrowImage,
          twzxImage, twzxLayout, twzxMoneyText, twzxTitleText, yyghArrowImage, yyghLayout,
          yyghMoneyText, yyjhImage, yyjhTitleText, vipShopImg);
    }
    // Only reached through a break, so missingName holds the name set just before the failed
    // lookup. The message uses that name, not the resource ID name: a missing
    // R.id.activity_doctor_home_page_bottom_ll is reported as activityDoctorHomePageBottomLl.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
