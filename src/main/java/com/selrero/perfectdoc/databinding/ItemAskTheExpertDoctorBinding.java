/*
 * Gives typed access to the views of the item_ask_the_expert_doctor layout. inflate builds the
 * view tree, attaches it to a parent only on request and hands the root to bind. bind looks up 35
 * views by id in a fixed order and stops at the first one that is absent, throwing with that
 * view's field name. When every lookup succeeds it passes all of them to the private constructor,
 * which stores each in a final public field. Callers then read those fields or getRoot without any
 * further lookups, so the references stay tied to the one tree that was given to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.polvywatch.LiveImageView;
import com.selrero.perfectdoc.widget.CircleImageView;
import com.selrero.perfectdoc.widget.EllipsizeLayout;
import com.selrero.perfectdoc.widget.ExpandView;

public final class ItemAskTheExpertDoctorBinding implements ViewBinding {
  /**
   * This is the view that bind received, cast to RelativeLayout, and it is what getRoot returns.
   * The other fields point into this tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final RelativeLayout flHead;

  @NonNull
  public final ImageView ivHeadDecorate;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final RelativeLayout layoutLiveHead;

  @NonNull
  public final LiveImageView liveCivHead;

  @NonNull
  public final ConstraintLayout liveStartCl;

  @NonNull
  public final ImageView liveStartIv;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llDoctorHonor;

  @NonNull
  public final EllipsizeLayout llHospitalAndDepartment;

  @NonNull
  public final LinearLayout llOpenService;

  @NonNull
  public final LinearLayout llPraiseRate;

  @NonNull
  public final LinearLayout llServiceCount;

  /**
   * The field is declared as a ConstraintLayout, so the view with id ll_service_price must be a
   * ConstraintLayout or a subclass of it. With any other type, the implicit cast of findViewById's
   * result throws ClassCastException inside bind.
   */
  @NonNull
  public final ConstraintLayout llServicePrice;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RTextView rtvTagExpert;

  @NonNull
  public final RTextView rtvTagFamousDoctor;

  @NonNull
  public final RTextView rtvTagThreeLevel;

  @NonNull
  public final RecyclerView rvDoctorService;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorOpen;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final ExpandView tvGoodAt;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvPraiseRate;

  @NonNull
  public final TextView tvPrescribeAble;

  @NonNull
  public final TextView tvServiceCount;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view2;

  @NonNull
  public final RLinearLayout viewOnline;

  /**
   * The constructor is private, so bind is the only way to create an instance. Its parameters are
   * positional and all of the same few view types, so a reordered argument in bind would still
   * compile but would put views into the wrong fields.
   */
  private ItemAskTheExpertDoctorBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHead, @NonNull RelativeLayout flHead,
      @NonNull ImageView ivHeadDecorate, @NonNull RelativeLayout layoutItem,
      @NonNull RelativeLayout layoutLiveHead, @NonNull LiveImageView liveCivHead,
      @NonNull ConstraintLayout liveStartCl, @NonNull ImageView liveStartIv,
      @NonNull LinearLayout llBanner, @NonNull LinearLayout llDoctorHonor,
      @NonNull EllipsizeLayout llHospitalAndDepartment, @NonNull LinearLayout llOpenService,
      @NonNull LinearLayout llPraiseRate, @NonNull LinearLayout llServiceCount,
      @NonNull ConstraintLayout llServicePrice, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlHead, @NonNull RTextView rtvTagExpert,
      @NonNull RTextView rtvTagFamousDoctor, @NonNull RTextView rtvTagThreeLevel,
      @NonNull RecyclerView rvDoctorService, @NonNull TextView tvBanner,
      @NonNull TextView tvDepartment, @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorOpen,
      @NonNull TextView tvDoctorTitle, @NonNull ExpandView tvGoodAt, @NonNull TextView tvHospital,
      @NonNull TextView tvPraiseRate, @NonNull TextView tvPrescribeAble,
      @NonNull TextView tvServiceCount, @NonNull TextView tvServicePrice, @NonNull TextView view1,
      @NonNull TextView view2, @NonNull RLinearLayout viewOnline) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.flHead = flHead;
    this.ivHeadDecorate = ivHeadDecorate;
    this.layoutItem = layoutItem;
    this.layoutLiveHead = layoutLiveHead;
    this.liveCivHead = liveCivHead;
    this.liveStartCl = liveStartCl;
    this.liveStartIv = liveStartIv;
    this.llBanner = llBanner;
    this.llDoctorHonor = llDoctorHonor;
    this.llHospitalAndDepartment = llHospitalAndDepartment;
    this.llOpenService = llOpenService;
    this.llPraiseRate = llPraiseRate;
    this.llServiceCount = llServiceCount;
    this.llServicePrice = llServicePrice;
    this.llTitle = llTitle;
    this.rlHead = rlHead;
    this.rtvTagExpert = rtvTagExpert;
    this.rtvTagFamousDoctor = rtvTagFamousDoctor;
    this.rtvTagThreeLevel = rtvTagThreeLevel;
    this.rvDoctorService = rvDoctorService;
    this.tvBanner = tvBanner;
    this.tvDepartment = tvDepartment;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorOpen = tvDoctorOpen;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvGoodAt = tvGoodAt;
    this.tvHospital = tvHospital;
    this.tvPraiseRate = tvPraiseRate;
    this.tvPrescribeAble = tvPrescribeAble;
    this.tvServiceCount = tvServiceCount;
    this.tvServicePrice = tvServicePrice;
    this.view1 = view1;
    this.view2 = view2;
    this.viewOnline = viewOnline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This returns the same object on every call. It is not re-inflated and not looked up again.
    return rootView;
  }

  /**
   * This inflates without a parent, so the root gets no layout params from a container. It suits
   * callers that add the view somewhere themselves later.
   */
  @NonNull
  public static ItemAskTheExpertDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; when attachToParent is true, this method adds the
   * root by hand after inflating. In that case parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ItemAskTheExpertDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while giving false still lets the inflater build the root's layout params
    // from the parent's type, without attaching it. The explicit addView below then does the
    // attaching.
    View root = inflater.inflate(R.layout.item_ask_the_expert_doctor, parent, false);
    // When attachToParent is false, the root is returned unattached, which suits RecyclerView
    // adapters because they add item views themselves.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The views are searched within rootView and its descendants, and rootView itself can match.
   * Each lookup only starts once the one before it has succeeded, so a layout with several absent
   * ids reports only the earliest one in this sequence. The method reads the tree but does not
   * change it.
   */
  @NonNull
  public static ItemAskTheExpertDoctorBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name so the first missing view can be reported.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw below with break. The
    // successful path leaves through the return at the end of the block, so the throw is reached
    // only by a break.
    missingId: {
      // For example, if civ_head exists but fl_head is absent, missingId has already been
      // overwritten to "flHead" when the break fires. The message then reads "Missing required
      // view with ID: flHead".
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
      RelativeLayout layoutItem = rootView.findViewById(R.id.layout_item);
      if (layoutItem == null) {
        break missingId;
      }

      missingId = "layoutLiveHead";
      RelativeLayout layoutLiveHead = rootView.findViewById(R.id.layout_live_head);
      if (layoutLiveHead == null) {
        break missingId;
      }

      missingId = "liveCivHead";
      LiveImageView liveCivHead = rootView.findViewById(R.id.live_civ_head);
      if (liveCivHead == null) {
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

      missingId = "llBanner";
      LinearLayout llBanner = rootView.findViewById(R.id.ll_banner);
      if (llBanner == null) {
        break missingId;
      }

      missingId = "llDoctorHonor";
      LinearLayout llDoctorHonor = rootView.findViewById(R.id.ll_doctor_honor);
      if (llDoctorHonor == null) {
        break missingId;
      }

      missingId = "llHospitalAndDepartment";
      EllipsizeLayout llHospitalAndDepartment = rootView.findViewById(R.id.ll_hospital_and_department);
      if (llHospitalAndDepartment == null) {
        break missingId;
      }

      missingId = "llOpenService";
      LinearLayout llOpenService = rootView.findViewById(R.id.ll_open_service);
      if (llOpenService == null) {
        break missingId;
      }

      missingId = "llPraiseRate";
      LinearLayout llPraiseRate = rootView.findViewById(R.id.ll_praise_rate);
      if (llPraiseRate == null) {
        break missingId;
      }

      missingId = "llServiceCount";
      LinearLayout llServiceCount = rootView.findViewById(R.id.ll_service_count);
      if (llServiceCount == null) {
        break missingId;
      }

      missingId = "llServicePrice";
      ConstraintLayout llServicePrice = rootView.findViewById(R.id.ll_service_price);
      if (llServicePrice == null) {
        break missingId;
      }

      missingId = "llTitle";
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      missingId = "rlHead";
      RelativeLayout rlHead = rootView.findViewById(R.id.rl_head);
      if (rlHead == null) {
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

      missingId = "rvDoctorService";
      RecyclerView rvDoctorService = rootView.findViewById(R.id.rv_doctor_service);
      if (rvDoctorService == null) {
        break missingId;
      }

      missingId = "tvBanner";
      TextView tvBanner = rootView.findViewById(R.id.tv_banner);
      if (tvBanner == null) {
        break missingId;
      }

      missingId = "tvDepartment";
      // This id is camelCase (tvDepartment), unlike the snake_case ids around it. The same is true
      // for tvHospital and tvPrescribeAble. Renaming the id in the layout means changing this R.id
      // reference too.
      TextView tvDepartment = rootView.findViewById(R.id.tvDepartment);
      if (tvDepartment == null) {
        break missingId;
      }

      missingId = "tvDoctorName";
      TextView tvDoctorName = rootView.findViewById(R.id.tv_doctor_name);
      if (tvDoctorName == null) {
        break missingId;
      }

      missingId = "tvDoctorOpen";
      TextView tvDoctorOpen = rootView.findViewById(R.id.tv_doctor_open);
      if (tvDoctorOpen == null) {
        break missingId;
      }

      missingId = "tvDoctorTitle";
      TextView tvDoctorTitle = rootView.findViewById(R.id.tv_doctor_title);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      missingId = "tvGoodAt";
      ExpandView tvGoodAt = rootView.findViewById(R.id.tv_good_at);
      if (tvGoodAt == null) {
        break missingId;
      }

      missingId = "tvHospital";
      TextView tvHospital = rootView.findViewById(R.id.tvHospital);
      if (tvHospital == null) {
        break missingId;
      }

      missingId = "tvPraiseRate";
      TextView tvPraiseRate = rootView.findViewById(R.id.tv_praise_rate);
      if (tvPraiseRate == null) {
        break missingId;
      }

      missingId = "tvPrescribeAble";
      TextView tvPrescribeAble = rootView.findViewById(R.id.tvPrescribeAble);
      if (tvPrescribeAble == null) {
        break missingId;
      }

      missingId = "tvServiceCount";
      TextView tvServiceCount = rootView.findViewById(R.id.tv_service_count);
      if (tvServiceCount == null) {
        break missingId;
      }

      missingId = "tvServicePrice";
      TextView tvServicePrice = rootView.findViewById(R.id.tv_service_price);
      if (tvServicePrice == null) {
        break missingId;
      }

      missingId = "view1";
      TextView view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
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

      // The cast requires the view passed to bind to be a RelativeLayout. If it is another type,
      // ClassCastException is thrown here, after all 35 lookups have already succeeded.
      return new ItemAskTheExpertDoctorBinding((RelativeLayout) rootView, civHead, flHead,
          ivHeadDecorate, layoutItem, layoutLiveHead, liveCivHead, liveStartCl, liveStartIv, llBanner,
          llDoctorHonor, llHospitalAndDepartment, llOpenService, llPraiseRate, llServiceCount,
          llServicePrice, llTitle, rlHead, rtvTagExpert, rtvTagFamousDoctor, rtvTagThreeLevel,
          rvDoctorService, tvBanner, tvDepartment, tvDoctorName, tvDoctorOpen, tvDoctorTitle,
          tvGoodAt, tvHospital, tvPraiseRate, tvPrescribeAble, tvServiceCount, tvServicePrice,
          view1, view2, viewOnline);
    }
    // The message carries the Java field name, not the resource id. For instance, an absent
    // R.id.tv_doctor_name is reported as "tvDoctorName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
