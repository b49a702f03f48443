/*
 * Holds references to the twenty-one required child views of the item_see_doctor_served_doctor
 * layout, whose root is an RRelativeLayout. inflate builds the tree from the layout resource and
 * hands it to bind, and bind can also be called on a tree built elsewhere. bind looks up each
 * child by ID in a fixed order and throws a NullPointerException naming the first one absent. When
 * all are found, it casts the root and passes everything to the private constructor, so every
 * public field of a built instance is final and non-null.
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

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.polvywatch.LiveImageView;
import com.selrero.perfectdoc.widget.CircleImageView;

public final class ItemSeeDoctorServedDoctorBinding implements ViewBinding {
  /**
   * Root stored after the cast in bind; getRoot returns it typed as RRelativeLayout.
   */
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final RelativeLayout flHead;

  @NonNull
  public final ImageView ivHeadDecorate;

  @NonNull
  public final RRelativeLayout layoutItem;

  @NonNull
  public final RelativeLayout layoutUnReadMsg;

  /**
   * Its type comes from the app's own widget package, and the generic findViewById casts on
   * assignment, so the view with ID live_civ_head must be a LiveImageView or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LiveImageView liveCivHead;

  @NonNull
  public final RelativeLayout liveRl;

  @NonNull
  public final ConstraintLayout liveStartCl;

  @NonNull
  public final ImageView liveStartIv;

  @NonNull
  public final LinearLayout llLastTime;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RTextView rtvTagExpert;

  @NonNull
  public final RTextView rtvTagFamousDoctor;

  @NonNull
  public final RTextView rtvTagThreeLevel;

  @NonNull
  public final TextView tvDoctorJob;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final RTextView tvUnReadMsg;

  @NonNull
  public final TextView tvVisitTime;

  /**
   * Despite its name, this is a TextView, and that type is enforced when bind assigns the result
   * of the R.id.view2 lookup.
   */
  @NonNull
  public final TextView view2;

  @NonNull
  public final RLinearLayout viewOnline;

  /**
   * Private and does no lookups; bind is the only caller and has already checked every argument
   * for null.
   */
  private ItemSeeDoctorServedDoctorBinding(@NonNull RRelativeLayout rootView,
      @NonNull CircleImageView civHead, @NonNull RelativeLayout flHead,
      @NonNull ImageView ivHeadDecorate, @NonNull RRelativeLayout layoutItem,
      @NonNull RelativeLayout layoutUnReadMsg, @NonNull LiveImageView liveCivHead,
      @NonNull RelativeLayout liveRl, @NonNull ConstraintLayout liveStartCl,
      @NonNull ImageView liveStartIv, @NonNull LinearLayout llLastTime,
      @NonNull LinearLayout llTitle, @NonNull RTextView rtvTagExpert,
      @NonNull RTextView rtvTagFamousDoctor, @NonNull RTextView rtvTagThreeLevel,
      @NonNull TextView tvDoctorJob, @NonNull TextView tvDoctorName, @NonNull TextView tvHospital,
      @NonNull RTextView tvUnReadMsg, @NonNull TextView tvVisitTime, @NonNull TextView view2,
      @NonNull RLinearLayout viewOnline) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.flHead = flHead;
    this.ivHeadDecorate = ivHeadDecorate;
    this.layoutItem = layoutItem;
    this.layoutUnReadMsg = layoutUnReadMsg;
    this.liveCivHead = liveCivHead;
    this.liveRl = liveRl;
    this.liveStartCl = liveStartCl;
    this.liveStartIv = liveStartIv;
    this.llLastTime = llLastTime;
    this.llTitle = llTitle;
    this.rtvTagExpert = rtvTagExpert;
    this.rtvTagFamousDoctor = rtvTagFamousDoctor;
    this.rtvTagThreeLevel = rtvTagThreeLevel;
    this.tvDoctorJob = tvDoctorJob;
    this.tvDoctorName = tvDoctorName;
    this.tvHospital = tvHospital;
    this.tvUnReadMsg = tvUnReadMsg;
    this.tvVisitTime = tvVisitTime;
    this.view2 = view2;
    this.viewOnline = viewOnline;
  }

  /**
   * Returns the object bind received, typed as RRelativeLayout so callers can use it without
   * casting.
   */
  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container LayoutParams are applied and the caller must attach
   * the returned root itself.
   */
  @NonNull
  public static ItemSeeDoctorServedDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeDoctorServedDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams, because attachToRoot is false;
    // attaching happens below, and only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_see_doctor_served_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Neither inflates nor attaches; each call repeats all twenty-one lookups on the given tree and
   * returns a new instance.
   */
  @NonNull
  public static ItemSeeDoctorServedDoctorBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by name.
    String missingId;
    // Each failed lookup breaks out of this block with missingId already naming that view; the
    // return at its end is the only exit without a break.
    missingId: {
      missingId = "civHead";
      CircleImageView civHead = rootView.findViewById(R.id.civ_head);
      if (civHead == null) {
        break missingId;
      }

      missingId = "flHead";
      RelativeLayout flHead = rootView.findViewById(R.id.fl_head);
      if (flHead == null) {
        break missingId;
      }

      missingId = "ivHeadDecorate";
      ImageView ivHeadDecorate = rootView.findViewById(R.id.iv_head_decorate);
      if (ivHeadDecorate == null) {
        break missingId;
      }

      missingId = "layoutItem";
      // findViewById checks the root itself before its descendants, so this lookup succeeds even
      // if the root carries the layout_item ID.
      RRelativeLayout layoutItem = rootView.findViewById(R.id.layout_item);
      if (layoutItem == null) {
        break missingId;
      }

      missingId = "layoutUnReadMsg";
      RelativeLayout layoutUnReadMsg = rootView.findViewById(R.id.layoutUnReadMsg);
      if (layoutUnReadMsg == null) {
        break missingId;
      }

      missingId = "liveCivHead";
      LiveImageView liveCivHead = rootView.findViewById(R.id.live_civ_head);
      if (liveCivHead == null) {
        break missingId;
      }

      missingId = "liveRl";
      RelativeLayout liveRl = rootView.findViewById(R.id.live_rl);
      if (liveRl == null) {
        break missingId;
      }

      missingId = "liveStartCl";
      ConstraintLayout liveStartCl = rootView.findViewById(R.id.live_start_cl);
      if (liveStartCl == null) {
        break missingId;
      }

      missingId = "liveStartIv";
      ImageView liveStartIv = rootView.findViewById(R.id.live_start_iv);
      if (liveStartIv == null) {
        break missingId;
      }

      missingId = "llLastTime";
      LinearLayout llLastTime = rootView.findViewById(R.id.ll_last_time);
      if (llLastTime == null) {
        break missingId;
      }

      missingId = "llTitle";
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      missingId = "rtvTagExpert";
      RTextView rtvTagExpert = rootView.findViewById(R.id.rtv_tag_expert);
      if (rtvTagExpert == null) {
        break missingId;
      }

      missingId = "rtvTagFamousDoctor";
      RTextView rtvTagFamousDoctor = rootView.findViewById(R.id.rtv_tag_famous_doctor);
      if (rtvTagFamousDoctor == null) {
        break missingId;
      }

      missingId = "rtvTagThreeLevel";
      RTextView rtvTagThreeLevel = rootView.findViewById(R.id.rtv_tag_three_level);
      if (rtvTagThreeLevel == null) {
        break missingId;
      }

      missingId = "tvDoctorJob";
      TextView tvDoctorJob = rootView.findViewById(R.id.tv_doctor_job);
      if (tvDoctorJob == null) {
        break missingId;
      }

      missingId = "tvDoctorName";
      TextView tvDoctorName = rootView.findViewById(R.id.tv_doctor_name);
      if (tvDoctorName == null) {
        break missingId;
      }

      missingId = "tvHospital";
      TextView tvHospital = rootView.findViewById(R.id.tv_hospital);
      if (tvHospital == null) {
        break missingId;
      }

      missingId = "tvUnReadMsg";
      // Declared as RTextView, so a view with ID tvUnReadMsg of a different type fails here with
      // ClassCastException, not through the null check.
      RTextView tvUnReadMsg = rootView.findViewById(R.id.tvUnReadMsg);
      if (tvUnReadMsg == null) {
        break missingId;
      }

      missingId = "tvVisitTime";
      TextView tvVisitTime = rootView.findViewById(R.id.tv_visit_time);
      if (tvVisitTime == null) {
        break missingId;
      }

      missingId = "view2";
      TextView view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      missingId = "viewOnline";
      RLinearLayout viewOnline = rootView.findViewById(R.id.view_online);
      if (viewOnline == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast happens last, so a root of the
      // wrong type is detected only after all children are found.
      return new ItemSeeDoctorServedDoctorBinding((RRelativeLayout) rootView, civHead, flHead,
          ivHeadDecorate, layoutItem, layoutUnReadMsg, liveCivHead, liveRl, liveStartCl,
          liveStartIv, llLastTime, llTitle, rtvTagExpert, rtvTagFamousDoctor, rtvTagThreeLevel,
          tvDoctorJob, tvDoctorName, tvHospital, tvUnReadMsg, tvVisitTime, view2, viewOnline);
    }
    // Reached only through a break, so missingId is set; for example, a missing view_online gives
    // "Missing required view with ID: viewOnline".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
