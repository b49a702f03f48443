/*
 * Binds the blacklist notice layout to typed fields. inflate loads it, and bind looks up four
 * section layouts, nine text views and one divider by resource id before building the holder with
 * the RelativeLayout root. The days, hours, minutes and seconds text views, the restriction
 * reason, time and time-range texts, the title and the logout-login text are exposed for callers
 * to fill; this class sets no text itself. Binding stops at the first absent view with a
 * NullPointerException that names its id.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityBlackListLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 底部布局
   */
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * 内容布局
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * 剩余时间布局
   */
  @NonNull
  public final LinearLayout residueLayout;

  /**
   * 顶部布局
   */
  @NonNull
  public final LinearLayout topLayout;

  /**
   * Days, hours, minutes and seconds each get their own TextView, so each unit is set separately.
   */
  @NonNull
  public final TextView daysText;

  @NonNull
  public final TextView hoursText;

  /**
   * Found under R.id.tvLogoutLogin; like the other fields, it is only stored here and gets no
   * listener from this class.
   */
  @NonNull
  public final TextView logoutLoginText;

  @NonNull
  public final TextView minutesText;

  /**
   * 限制原因
   */
  @NonNull
  public final TextView restrictReasonText;

  /**
   * 限制时间
   */
  @NonNull
  public final TextView restrictTimeText;

  /**
   * 限制时间范围
   */
  @NonNull
  public final TextView restrictTimeFrameText;

  @NonNull
  public final TextView secondsText;

  /**
   * 标题
   */
  @NonNull
  public final TextView titleText;

  /**
   * 顶部分隔线
   */
  @NonNull
  public final View topLine;

  /**
   * Receives the views in the same order bind looks them up; only bind calls it.
   */
  private ActivityBlackListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout residueLayout, @NonNull LinearLayout topLayout,
      @NonNull TextView daysText, @NonNull TextView hoursText, @NonNull TextView logoutLoginText,
      @NonNull TextView minutesText, @NonNull TextView restrictReasonText,
      @NonNull TextView restrictTimeText, @NonNull TextView restrictTimeFrameText,
      @NonNull TextView secondsText, @NonNull TextView titleText, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.residueLayout = residueLayout;
    this.topLayout = topLayout;
    this.daysText = daysText;
    this.hoursText = hoursText;
    this.logoutLoginText = logoutLoginText;
    this.minutesText = minutesText;
    this.restrictReasonText = restrictReasonText;
    this.restrictTimeText = restrictTimeText;
    this.restrictTimeFrameText = restrictTimeFrameText;
    this.secondsText = secondsText;
    this.titleText = titleText;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityBlackListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; when attachToParent is
    // set, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_black_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step stores the id and its camel-case name before the lookup, so a break leaves both
    // pointing at the absent view.
    missingId: {
      // Ids here mix styles, llBottom and tvDays versus tv_restrict_reason and v_top_line, while
      // every reported name is camel case.
      id = R.id.llBottom;
      missingId = "llBottom";
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.llContent;
      missingId = "llContent";
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.llResidue;
      missingId = "llResidue";
      LinearLayout residueLayout = rootView.findViewById(id);
      if (residueLayout == null) {
        break missingId;
      }

      id = R.id.llTop;
      missingId = "llTop";
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvDays;
      missingId = "tvDays";
      TextView daysText = rootView.findViewById(id);
      if (daysText == null) {
        break missingId;
      }

      id = R.id.tvHours;
      missingId = "tvHours";
      TextView hoursText = rootView.findViewById(id);
      if (hoursText == null) {
        break missingId;
      }

      id = R.id.tvLogoutLogin;
      missingId = "tvLogoutLogin";
      TextView logoutLoginText = rootView.findViewById(id);
      if (logoutLoginText == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      missingId = "tvMinutes";
      TextView minutesText = rootView.findViewById(id);
      if (minutesText == null) {
        break missingId;
      }

      id = R.id.tv_restrict_reason;
      missingId = "tvRestrictReason";
      TextView restrictReasonText = rootView.findViewById(id);
      if (restrictReasonText == null) {
        break missingId;
      }

      id = R.id.tv_restrict_time;
      missingId = "tvRestrictTime";
      TextView restrictTimeText = rootView.findViewById(id);
      if (restrictTimeText == null) {
        break missingId;
      }

      id = R.id.tv_restrict_time_frame;
      missingId = "tvRestrictTimeFrame";
      TextView restrictTimeFrameText = rootView.findViewById(id);
      if (restrictTimeFrameText == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      missingId = "tvSeconds";
      TextView secondsText = rootView.findViewById(id);
      if (secondsText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Looked up as a plain View, so any widget type under v_top_line passes; the others must
      // match their declared types or the assignment fails with ClassCastException.
      id = R.id.v_top_line;
      missingId = "vTopLine";
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new ActivityBlackListLayoutBinding((RelativeLayout) rootView, bottomLayout,
          contentLayout, residueLayout, topLayout, daysText, hoursText, logoutLoginText,
          minutesText, restrictReasonText, restrictTimeText, restrictTimeFrameText, secondsText,
          titleText, topLine);
    }
    // For example, a layout without tv_restrict_time fails here with the message ending in
    // tvRestrictTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
