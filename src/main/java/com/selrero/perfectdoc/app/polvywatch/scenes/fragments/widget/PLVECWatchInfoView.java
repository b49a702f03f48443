/*
 * Shows a doctor's live or replay header: avatar, name, a follow toggle, the viewer count and up
 * to three viewer avatars. setDoctorInfo must run first, because both click paths and the unfollow
 * confirmation read the bean it stores. Tapping the follow label either follows at once or, when
 * already followed, opens a confirmation that leads to cancelFollow. Tapping the info area opens a
 * bottom dialog whose follow button takes the same two routes. Both requests run on the io
 * scheduler and deliver on the main thread; on success they flip follow_status, adjust the follow
 * count, restyle the button and push the bean to the bottom dialog if one exists.
 */
package com.selrero.perfectdoc.app.polvywatch.scenes.fragments.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfigFiller;
import com.easefun.polyv.livecommon.module.utils.imageloader.PLVImageLoader;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.doctor.service.DoctorApi;
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean;
import com.selrero.perfectdoc.app.home.home.yl.bean.LiveViewsListBean;
import com.selrero.perfectdoc.http.AbstractRxObserver;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.utils.DialogHelper2;
import com.selrero.perfectdoc.utils.ToastUtils2;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 观看信息
 */
public class PLVECWatchInfoView extends FrameLayout implements View.OnClickListener {

    /**
     * Set by setDoctorInfo and read by onClick and showUnfollowConfirm, so a click before
     * setDoctorInfo dereferences null.
     */
    private DoctorInfoV2Bean doctorInfo;
    private ImageView avatarView;
    private TextView nickView;
    private TextView focusOnText;
    private ImageView focusOnIcon;
    private LinearLayout focusLayout;
    private RelativeLayout infoLayout;
    private TextView watchNumView;
    private CircleImageView watchAvatar1;
    private CircleImageView watchAvatar2;
    private CircleImageView watchAvatar3;
    private List<LiveViewsListBean> watchViewsList;
    private RelativeLayout watchViewsLayout;
    /**
     * Kept so follow results can refresh the dialog; replaced on every info tap and never reset to
     * null here, even after the dialog closes.
     */
    private LiveInfoBottomDialog bottomDialog;

    public PLVECWatchInfoView(@NonNull Context context) {
        this(context, null);
    }

    public PLVECWatchInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PLVECWatchInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflates with this view as root, so the lookups below search this FrameLayout's own
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.plvec_widget_watch_info_layout, this);
        avatarView = findViewById(R.id.avatar_iv);
        nickView = findViewById(R.id.nick_tv);
        focusOnText = findViewById(R.id.focus_on_tv);
        focusOnIcon = findViewById(R.id.focus_on_iv);
        focusLayout = findViewById(R.id.focus_ll);
        infoLayout = findViewById(R.id.info_rl);
        watchNumView = findViewById(R.id.watch_num_tv);
        watchAvatar1 = findViewById(R.id.watch_iv1);
        watchAvatar2 = findViewById(R.id.watch_iv2);
        watchAvatar3 = findViewById(R.id.watch_iv3);
        watchViewsLayout = findViewById(R.id.watch_views_rl);

        // Both listeners go to onClick, which tells them apart by view id.
        infoLayout.setOnClickListener(this);
        focusOnText.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    public void setWatchNum(Long num) {
        // num must be non-null; the raw value is shown as is, so 1500 appears as 1500 with no
        // grouping.
        watchNumView.setText(num.toString());
    }

    @SuppressLint("SetTextI18n")
    public void setDoctorInfo(DoctorInfoV2Bean doctorInfo, boolean live) {
        this.doctorInfo = doctorInfo;
        PLVImageLoader.getInstance().loadImage(getContext(), doctorInfo.getAvatar(), avatarView);

        nickView.setText(doctorInfo.getRealname() + "医生");

        // The viewer avatars and follow button appear only when live; a replay hides both.
        watchViewsLayout.setVisibility(live ? View.VISIBLE : View.GONE);
        focusLayout.setVisibility(live ? View.VISIBLE : View.GONE);

        // Only status 1 counts as followed; any other value shows the follow style with its icon.
        int followStatus = doctorInfo.getFollow_status();
        if (followStatus == 1) {
            focusOnIcon.setVisibility(View.GONE);
            focusLayout.setBackgroundResource(R.drawable.shape_live_focus_off);
            focusOnText.setText("取消关注");
        } else {
            focusOnIcon.setVisibility(View.VISIBLE);
            focusLayout.setBackgroundResource(R.drawable.shape_live_focus_on);
            focusOnText.setText("关注");
        }

        // Replaces the name set above with the replay title and makes the info area's background
        // transparent.
        if (!live) {
            nickView.setText(doctorInfo.getRealname() + "的直播回放");
            infoLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
    }

    private void showInfoDialog(DoctorInfoV2Bean doctorInfo) {
        // A new dialog is built on each tap and stored so later follow results update this
        // instance.
        bottomDialog = new LiveInfoBottomDialog(getContext(), doctorInfo);
        bottomDialog.show();
        bottomDialog.setActionListener(new LiveInfoBottomDialog.ActionListener() {
            @Override
            public void onFollowClick(View view, DoctorInfoV2Bean doctor) {
                // The status check uses the dialog's bean, but the confirmation path cancels
                // through the doctorInfo field.
                if (doctor.getFollow_status() == 1) {
                    showUnfollowConfirm();
                } else {
                    follow(doctor);
                }
            }

            @Override
            public void onReportClick() {
                new LiveReportBottomDialog(getContext()).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Status 1 means already followed, so unfollowing asks for confirmation while
            // following is sent at once.
            case R.id.focus_on_tv:
                if (doctorInfo.getFollow_status() == 1) {
                    showUnfollowConfirm();
                } else {
                    follow(doctorInfo);
                }
                break;
            case R.id.info_rl:
                showInfoDialog(doctorInfo);
                break;
        }

    }

    public void setWatchViews2(List<LiveViewsListBean> watchViewsList) {
        // An empty list leaves the current avatars untouched and never reaches the remove(0)
        // below.
        if (watchViewsList.isEmpty()) {
            return;
        }
        setWatchViews(watchViewsList);
    }

    // The first entry is dropped; the following three fill the viewer avatars.
    private void setWatchViews(List<LiveViewsListBean> watchViews) {
        // Removes from the caller's own list. With five entries, the first is dropped and entries
        // two to four fill the three avatars; with one entry, nothing is loaded.
        watchViews.remove(0);
        if (watchViews.size() >= 1) {
            PLVImageLoader.getInstance().loadImage(getContext(), watchViews.get(0).getPic(), watchAvatar1);
        }
        if (watchViews.size() >= 2) {
            PLVImageLoader.getInstance().loadImage(getContext(), watchViews.get(1).getPic(), watchAvatar2);
        }
        if (watchViews.size() >= 3) {
            PLVImageLoader.getInstance().loadImage(getContext(), watchViews.get(2).getPic(), watchAvatar3);
        }
    }

    private void follow(DoctorInfoV2Bean doctor) {
        Map<String, String> map = new HashMap<>();
        // doctor_id is taken from a freshly generated channel config's live user id, not from the
        // doctor bean.
        map.put("doctor_id", PLVLiveChannelConfigFiller.generateNewChannelConfig().getLiveUserId());
        map.put("uid", UserSession.getUserAccount());
        RC.PIHS()
                .create(DoctorApi.class)
                .followDoctor(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AbstractRxObserver<HttpResponse<Object>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // The bean is updated before the dialog refresh, so the dialog shows the new
                // status and count.
                doctor.setFollow_status(1);
                focusOnText.setText("取消关注");
                focusLayout.setBackgroundResource(R.drawable.shape_live_focus_off);
                focusOnIcon.setVisibility(View.GONE);
                // follow_count is held as a string: "12" becomes "13". parseInt throws if the
                // value is not a plain integer.
                doctor.setFollow_count("" + (Integer.parseInt(doctor.getFollow_count()) + 1));
                ToastUtils2.showShortToastReuse("关注成功");
                if (bottomDialog != null) {
                    bottomDialog.setDoctorInfo(doctor);
                }
            }


        });
    }


    private void cancelFollow(DoctorInfoV2Bean doctor) {
        Map<String, String> map = new HashMap<>();
        // Sends the same two keys as follow, built the same way, to the unfollow endpoint.
        map.put("doctor_id", PLVLiveChannelConfigFiller.generateNewChannelConfig().getLiveUserId());
        map.put("uid", UserSession.getUserAccount());
        RC.PIHS()
                .create(DoctorApi.class)
                .unfollowDoctor(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AbstractRxObserver<HttpResponse<Object>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(HttpResponse<Object> response) {
                doctor.setFollow_status(0);
                focusOnText.setText("关注");
                focusLayout.setBackgroundResource(R.drawable.shape_live_focus_on);
                focusOnIcon.setVisibility(View.VISIBLE);
                // Reverses the follow count, so "13" becomes "12", under the same parsing rule.
                doctor.setFollow_count("" + (Integer.parseInt(doctor.getFollow_count()) - 1));
                ToastUtils2.showShortToastReuse("已取消关注");
                if (bottomDialog != null) {
                    bottomDialog.setDoctorInfo(doctor);
                }
            }


        });
    }

    private void showUnfollowConfirm() {
        // The view's context must be an Activity or the cast throws. The first callback does
        // nothing; the second cancels the follow for the doctorInfo field.
        DialogHelper2.INSTANCE.showDialog((Activity) getContext(),
                "", "取消关注后，此医生将不会出现在“我关注的医生”列表中，确定取消关注？", "确定", "取消", -1, true, Gravity.CENTER, -1,
                () -> null, ()->{
                    cancelFollow(doctorInfo);
                    return null;
                });
    }
}
