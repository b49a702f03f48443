/*
 * Wraps the circle-details layout in a typed holder: 33 views under a RelativeLayout root, found
 * by ID. The views include a WebView, a SmartRefreshLayout, a MyScrollView, a
 * NestedExpandaleListView and two parallel haveDrug and noDrug groups of layouts, icons and texts.
 * inflate loads the layout and passes its root to bind. bind checks each ID in turn inside one
 * labeled block, then hands all 33 views to the private constructor. The first absent ID aborts
 * the whole bind with a NullPointerException naming it, so no partially filled binding is ever
 * returned.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.MyScrollView;
import com.selrero.perfectdoc.widget.NestedExpandaleListView;

public final class ActivityCircleDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every public field was found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so any view class placed at activity_circle_details_view_bottom
   * satisfies the lookup without a type mismatch; the same holds for the line view below.
   */
  @NonNull
  public final View activityCircleDetailsViewBottom;

  @NonNull
  public final View activityCircleDetailsViewLine;

  @NonNull
  public final WebView activityCircleDetailsWebView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView commentNumText;

  @NonNull
  public final NestedExpandaleListView commentsListView;

  @NonNull
  public final TextView drugText;

  /**
   * The haveDrug fields parallel the noDrug fields further down. Both groups have a layout, share
   * layout, zan layout, zan icon, zan text, zan name text and comment text. Only the haveDrug
   * group also has a comment icon and comment layout.
   */
  @NonNull
  public final ImageView haveDrugCommentIcon;

  @NonNull
  public final RelativeLayout haveDrugCommentLayout;

  @NonNull
  public final TextView haveDrugCommentText;

  @NonNull
  public final RelativeLayout haveDrugLayout;

  @NonNull
  public final LinearLayout haveDrugShareLayout;

  @NonNull
  public final RelativeLayout haveDrugZanLayout;

  @NonNull
  public final TextView haveDrugZanNameText;

  @NonNull
  public final ImageView haveDrugZanIcon;

  @NonNull
  public final TextView haveDrugZanText;

  @NonNull
  public final ImageView leftBackIcon;

  @NonNull
  public final LinearLayout networkErrorLayout;

  @NonNull
  public final LinearLayout noCommentLayout;

  @NonNull
  public final LinearLayout noDrugShareLayout;

  @NonNull
  public final RelativeLayout noDrugLayout;

  @NonNull
  public final TextView noDrugCommentText;

  @NonNull
  public final ImageView noDrugZanIcon;

  @NonNull
  public final RelativeLayout noDrugZanLayout;

  @NonNull
  public final TextView noDrugZanNameText;

  @NonNull
  public final TextView noDrugZanText;

  @NonNull
  public final TextView postNameText;

  /**
   * Its ID is activity_circle_deatils_refreshLayout, spelled unlike every other ID in this layout,
   * so a rename in the layout file must match that exact resource name.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Typed as the app's MyScrollView; a plain ScrollView at this ID would fail the cast in bind
   * with ClassCastException.
   */
  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout videoLayout;

  /**
   * Private and positional, taking 33 views after the root. Ten of them are TextViews and five are
   * ImageViews, so swapping two same-typed arguments in bind's call compiles but binds views to
   * the wrong fields. bind is the only caller and passes only views that passed its null checks.
   */
  private ActivityCircleDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull View activityCircleDetailsViewBottom, @NonNull View activityCircleDetailsViewLine,
      @NonNull WebView activityCircleDetailsWebView, @NonNull LinearLayout bottomLayout,
      @NonNull TextView commentNumText, @NonNull NestedExpandaleListView commentsListView,
      @NonNull TextView drugText, @NonNull ImageView haveDrugCommentIcon,
      @NonNull RelativeLayout haveDrugCommentLayout, @NonNull TextView haveDrugCommentText,
      @NonNull RelativeLayout haveDrugLayout, @NonNull LinearLayout haveDrugShareLayout,
      @NonNull RelativeLayout haveDrugZanLayout, @NonNull TextView haveDrugZanNameText,
      @NonNull ImageView haveDrugZanIcon, @NonNull TextView haveDrugZanText,
      @NonNull ImageView leftBackIcon, @NonNull LinearLayout networkErrorLayout,
      @NonNull LinearLayout noCommentLayout, @NonNull LinearLayout noDrugShareLayout,
      @NonNull RelativeLayout noDrugLayout, @NonNull TextView noDrugCommentText,
      @NonNull ImageView noDrugZanIcon, @NonNull RelativeLayout noDrugZanLayout,
      @NonNull TextView noDrugZanNameText, @NonNull TextView noDrugZanText,
      @NonNull TextView postNameText, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView rightIcon, @NonNull MyScrollView scrollView,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleText,
      @NonNull FrameLayout videoLayout) {
    this.rootView = rootView;
    this.activityCircleDetailsViewBottom = activityCircleDetailsViewBottom;
    this.activityCircleDetailsViewLine = activityCircleDetailsViewLine;
    this.activityCircleDetailsWebView = activityCircleDetailsWebView;
    this.bottomLayout = bottomLayout;
    this.commentNumText = commentNumText;
    this.commentsListView = commentsListView;
    this.drugText = drugText;
    this.haveDrugCommentIcon = haveDrugCommentIcon;
    this.haveDrugCommentLayout = haveDrugCommentLayout;
    this.haveDrugCommentText = haveDrugCommentText;
    this.haveDrugLayout = haveDrugLayout;
    this.haveDrugShareLayout = haveDrugShareLayout;
    this.haveDrugZanLayout = haveDrugZanLayout;
    this.haveDrugZanNameText = haveDrugZanNameText;
    this.haveDrugZanIcon = haveDrugZanIcon;
    this.haveDrugZanText = haveDrugZanText;
    this.leftBackIcon = leftBackIcon;
    this.networkErrorLayout = networkErrorLayout;
    this.noCommentLayout = noCommentLayout;
    this.noDrugShareLayout = noDrugShareLayout;
    this.noDrugLayout = noDrugLayout;
    this.noDrugCommentText = noDrugCommentText;
    this.noDrugZanIcon = noDrugZanIcon;
    this.noDrugZanLayout = noDrugZanLayout;
    this.noDrugZanNameText = noDrugZanNameText;
    this.noDrugZanText = noDrugZanText;
    this.postNameText = postNameText;
    this.refreshLayout = refreshLayout;
    this.rightIcon = rightIcon;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only shapes the root's layout parameters.
    // Attachment happens by hand below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_circle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleDetailsBinding bind(@NonNull View rootView) {
    // missingId is assigned before every lookup so that any break out of the label carries the
    // camel-cased name of the ID being searched into the exception message.
    String missingId;
    missingId: {
      // Lookups run in resource-ID name order, not field order, which is why refreshLayout comes
      // first here and the WebView last.
      missingId = "activityCircleDeatilsRefreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.activity_circle_deatils_refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // findViewById's generic result is cast on assignment, so a view of the wrong class at an ID
      // throws ClassCastException rather than reaching the null check.
      missingId = "activityCircleDetailsElComments";
      NestedExpandaleListView commentsListView = rootView.findViewById(R.id.activity_circle_details_el_comments);
      if (commentsListView == null) {
        break missingId;
      }

      missingId = "activityCircleDetailsFlVideo";
      FrameLayout videoLayout = rootView.findViewById(R.id.activity_circle_details_fl_video);
      if (videoLayout == null) {
        break missingId;
      }

      missingId = "activityCircleDetailsIvHaveDrugZan";
      ImageView haveDrugZanIcon = rootView.findViewById(R.id.activity_circle_details_iv_haveDrug_zan);
      if (haveDrugZanIcon == null) {
        break missingId;
      }

      // This ID is spelled activity_circle_details_iv_havrDrug_comment, and the missingId string
      // follows that spelling, so a failure message names havrDrug rather than haveDrug.
      missingId = "activityCircleDetailsIvHavrDrugComment";
      ImageView haveDrugCommentIcon = rootView.findViewById(R.id.activity_circle_details_iv_havrDrug_comment);
      if (haveDrugCommentIcon == null) {
        break missingId;
      }

      missingId = "activityCircleDetailsIvLeftBack";
      ImageView leftBackIcon = rootView.findViewById(R.id.activity_circle_details_iv_left_back);
      if (leftBackIcon == null) {
        break missingId;
      }

      missingId = "activityCircleDetailsIvNoDrugZan";
      ImageView noDrugZanIcon = rootView.findViewById(R.id.activity_circle_details_iv_noDrug_zan);
      if (noDrugZanIcon == null) {
        break missingId;
      }

      missingId = "activityCircleDetailsIvRight";
      ImageView rightIcon = rootView.findViewById(R.id.activity_circle_details_iv_right);
      if (rightIcon == null) {
        break missingId;
      }

      missingId = "activityCircleDetailsLlBottom";
      LinearLayout bottomLayout = rootView.findViewById(R.id.activity_circle_details_ll_bottom);
      if (bottomLayout == null) {
        break missingId;
      }

      missingId = "activityCircleDetailsLlHaveDrugShare";
      LinearLayout haveDrugShareLayout = rootView.findViewById(R.id.activity_circle_details_ll_haveDrug_share);
      if (haveDrugShareLayout == null) {
        break missingId;
      }

      missingId = "activityCircleDetailsLlNoComment";
      LinearLayout noCommentLayout = rootView.findViewById(R.id.activity_circle_details_ll_noComment);
      if (noCommentLayout == null) {
        break missingId;
      }

      missingId = "activityCircleDetailsLlNoDrugShare";
      LinearLayout noDrugShareLayout = rootView.findViewById(R.id.activity_circle_details_ll_noDrug_share);
      if (noDrugShareLayout == null) {
        break missingId;
      }

      // The network-error and no-comment layouts are required like every other view; a layout file
      // that drops either one makes bind throw even though the other views exist.
      missingId = "activityCircleDetailsNetworkError";
      LinearLayout networkErrorLayout = rootView.findViewById(R.id.activity_circle_details_network_error);
      if (networkErrorLayout == null) {
        break missingId;
      }

      missingId = "activityCircleDetailsRlHaveDrug";
      RelativeLayout haveDrugLayout = rootView.findViewById(R.id.activity_circle_details_rl_haveDrug);
      if (haveDrugLayout == null) {
        break missingId;
      }

      missingId = "activityCircleDetailsRlHaveDrugComment";
      RelativeLayout haveDrugCommentLayout = rootView.findViewById(R.id.activity_circle_details_rl_haveDrug_comment);
      if (haveDrugCommentLayout == null) {
        break missingId;
      }

      missingId = "activityCircleDetailsRlHaveDrugZan";
      RelativeLayout haveDrugZanLayout = rootView.findViewById(R.id.activity_circle_details_rl_haveDrug_zan);
      if (haveDrugZanLayout == null) {
        break missingId;
      }

      missingId = "activityCircleDetailsRlNoDrug";
      RelativeLayout noDrugLayout = rootView.findViewById(R.id.activity_circle_details_rl_noDrug);
      if (noDrugLayout == null) {
        break missingId;
      }

      missingId = "activityCircleDetailsRlNoDrugZan";
      RelativeLayout noDrugZanLayout = rootView.findViewById(R.id.activity_circle_details_rl_noDrug_zan);
      if (noDrugZanLayout == null) {
        break missingId;
      }

      missingId = "activityCircleDetailsSv";
      MyScrollView scrollView = rootView.findViewById(R.id.activity_circle_details_sv);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "activityCircleDetailsTitleRl";
      RelativeLayout titleLayout = rootView.findViewById(R.id.activity_circle_details_titleRl);
      if (titleLayout == null) {
        break missingId;
      }

      missingId = "activityCircleDetailsTvCommentNum";
      TextView commentNumText = rootView.findViewById(R.id.activity_circle_details_tv_commentNum);
      if (commentNumText == null) {
        break missingId;
      }

      missingId = "activityCircleDetailsTvDrug";
      TextView drugText = rootView.findViewById(R.id.activity_circle_details_tv_drug);
      if (drugText == null) {
        break missingId;
      }

      missingId = "activityCircleDetailsTvHaveDrugComment";
      TextView haveDrugCommentText = rootView.findViewById(R.id.activity_circle_details_tv_haveDrug_comment);
      if (haveDrugCommentText == null) {
        break missingId;
      }

      missingId = "activityCircleDetailsTvHaveDrugZan";
      TextView haveDrugZanText = rootView.findViewById(R.id.activity_circle_details_tv_haveDrug_zan);
      if (haveDrugZanText == null) {
        break missingId;
      }

      missingId = "activityCircleDetailsTvHaveDrugZanName";
      TextView haveDrugZanNameText = rootView.findViewById(R.id.activity_circle_details_tv_haveDrug_zanName);
      if (haveDrugZanNameText == null) {
        break missingId;
      }

      missingId = "activityCircleDetailsTvNoDrugComment";
      TextView noDrugCommentText = rootView.findViewById(R.id.activity_circle_details_tv_noDrug_comment);
      if (noDrugCommentText == null) {
        break missingId;
      }

      missingId = "activityCircleDetailsTvNoDrugZan";
      TextView noDrugZanText = rootView.findViewById(R.id.activity_circle_details_tv_noDrug_zan);
      if (noDrugZanText == null) {
        break missingId;
      }

      missingId = "activityCircleDetailsTvNoDrugZanName";
      TextView noDrugZanNameText = rootView.findViewById(R.id.activity_circle_details_tv_noDrug_zanName);
      if (noDrugZanNameText == null) {
        break missingId;
      }

      missingId = "activityCircleDetailsTvPostName";
      TextView postNameText = rootView.findViewById(R.id.activity_circle_details_tv_postName);
      if (postNameText == null) {
        break missingId;
      }

      missingId = "activityCircleDetailsTvTitle";
      TextView titleText = rootView.findViewById(R.id.activity_circle_details_tv_title);
      if (titleText == null) {
        break missingId;
      }

      // Each of the two plain View lookups, bottom and line, only needs a view with this ID to
      // exist, since the View type accepts any widget.
      missingId = "activityCircleDetailsViewBottom";
      View activityCircleDetailsViewBottom = rootView.findViewById(R.id.activity_circle_details_view_bottom);
      if (activityCircleDetailsViewBottom == null) {
        break missingId;
      }

      missingId = "activityCircleDetailsViewLine";
      View activityCircleDetailsViewLine = rootView.findViewById(R.id.activity_circle_details_view_line);
      if (activityCircleDetailsViewLine == null) {
        break missingId;
      }

      // Last of the 33 checks. If the layout lacks the WebView, all 32 earlier lookups run first,
      // and the exception reads "Missing required view with ID: activityCircleDetailsWebView".
      missingId = "activityCircleDetailsWebView";
      WebView activityCircleDetailsWebView = rootView.findViewById(R.id.activity_circle_details_webView);
      if (activityCircleDetailsWebView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The local variables are reordered into the
      // constructor's parameter order, and the root must be a RelativeLayout for the cast to
      // succeed.
      return new ActivityCircleDetailsBinding((RelativeLayout) rootView,
          activityCircleDetailsViewBottom, activityCircleDetailsViewLine,
          activityCircleDetailsWebView, bottomLayout, commentNumText, commentsListView, drugText,
          haveDrugCommentIcon, haveDrugCommentLayout, haveDrugCommentText, haveDrugLayout,
          haveDrugShareLayout, haveDrugZanLayout, haveDrugZanNameText, haveDrugZanIcon,
          haveDrugZanText, leftBackIcon, networkErrorLayout, noCommentLayout, noDrugShareLayout,
          noDrugLayout, noDrugCommentText, noDrugZanIcon, noDrugZanLayout, noDrugZanNameText,
          noDrugZanText, postNameText, refreshLayout, rightIcon, scrollView, titleLayout, titleText,
          videoLayout);
    }
    // Reached only through a break, so missingId always holds the ID of the lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
