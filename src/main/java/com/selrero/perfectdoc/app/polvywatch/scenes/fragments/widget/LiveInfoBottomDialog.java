/*
 * Shows a doctor's profile in a bottom sheet: the constructor inflates the layout, configures the
 * sheet, then fills the views from the DoctorInfoV2Bean, and setDoctorInfo swaps in new data and
 * refills the same views. Report and follow taps are forwarded to the ActionListener, which must
 * be set before the user taps because the click lambdas call it without a null check. The follow
 * callback receives the bean, so the caller can update it and pass it back through setDoctorInfo.
 */
package com.selrero.perfectdoc.app.polvywatch.scenes.fragments.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.easefun.polyv.livecommon.module.utils.imageloader.PLVImageLoader;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean;
import com.selrero.perfectdoc.databinding.DialogLiveInfoLayoutBinding;

public class LiveInfoBottomDialog extends BottomSheetDialog {
    private DialogLiveInfoLayoutBinding binding;
    private Context context;
    private BottomSheetBehavior behavior;

    private DoctorInfoV2Bean doctorInfo;

    private ActionListener actionListener;


    /**
     * Callbacks for the sheet's two actions; the dialog itself makes no network call for either
     * one.
     */
    public interface ActionListener {
        public void onReportClick();

        public void onFollowClick(View view, DoctorInfoV2Bean doctorInfo);
    }


    /**
     * 设置数据
     *
     */
    public void setDoctorInfo(DoctorInfoV2Bean doctorInfo) {
        this.doctorInfo = doctorInfo;
        bindData();
    }


    public LiveInfoBottomDialog(@NonNull Context context, DoctorInfoV2Bean doctorInfo) {
        super(context, R.style.bottom_sheet_dialog);
        this.context = context;

        // Both binding and context must be assigned before bindData runs, since it reads both, and
        // doctorInfo must be non-null here because bindData dereferences it without a check.
        this.doctorInfo = doctorInfo;

        // 绑定布局
        binding = DialogLiveInfoLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_live_info_layout, null));
        //  初始化底部弹窗
        setupWindow();
        // 初始化数据
        bindData();

    }

    private void setupWindow() {
        this.getWindow().getAttributes().windowAnimations = R.style.bottom_sheet_dialog;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(binding.getRoot());
        // Must follow setContentView, because the content's parent is the sheet container the
        // behavior is attached to; skipping collapse and expanding makes the sheet open at full
        // height and hide on a downward drag.
        behavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }


    /**
     * Rebuilds every view from doctorInfo and reinstalls both click listeners, so repeated calls
     * simply overwrite earlier values; department and hospital are joined by two spaces, and a
     * follow_count of 12 shows as 12人关注.
     */
    private void bindData() {
        // 昵称
        binding.doctorNameTv.setText(doctorInfo.getRealname());
        // 头像
        PLVImageLoader.getInstance().loadImage(context, doctorInfo.getAvatar(), binding.doctorImageIv);
        // 职称
        binding.doctorJobTv.setText(doctorInfo.getTitle());
        // 科室和医院
        binding.contentText.setText(doctorInfo.getKeshi_text() + "  " + doctorInfo.getHospital());
        // 关注数量
        binding.focusNumTv.setText(doctorInfo.getFollow_count() + "人关注");
        // 设置关注按钮
        if (doctorInfo.getFollow_status() == 1) {
            // A follow_status of exactly 1 means already following, so the button offers unfollow,
            // unselected, with dark text; any other value shows ＋关注 in the selected state with
            // white text.
            binding.focusTv.setText("取消关注");
            binding.focusTv.setSelected(false);
            binding.focusTv.setTextColor(context.getResources().getColor(R.color.color_222222));
        } else {
            binding.focusTv.setText("＋关注");
            binding.focusTv.setSelected(true);
            binding.focusTv.setTextColor(context.getResources().getColor(R.color.white));
        }

        // 举报
        binding.reportTv.setOnClickListener(v -> actionListener.onReportClick());
        // 关注/取消关注
        binding.focusTv.setOnClickListener(v -> {
            // The lambda reads the doctorInfo field at click time, so it passes whichever bean was
            // set last.
            actionListener.onFollowClick(v, doctorInfo);
        });
    }

    /**
     * 设置点击回调
     *
     */
    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }
}
