/*
 * Binds the plvec_playback_page_home_fragment tree: a RelativeLayout root holding eighteen views
 * of mixed types. These include plain TextViews and ImageViews, a SeekBar, a SwipeRefreshLayout, a
 * PLVMessageRecyclerView, and the custom PLVECBulletinView, PLVECGreetingView and
 * PLVECWatchInfoView. Either inflate overload builds the tree from the layout resource and hands
 * its root to bind. bind resolves every child by ID in a fixed order and keeps them in public
 * final fields. If any child is missing, it throws a NullPointerException naming the first one it
 * could not find.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.easefun.polyv.livecommon.ui.widget.PLVMessageRecyclerView;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.polvywatch.modules.chatroom.widget.PLVECBulletinView;
import com.selrero.perfectdoc.app.polvywatch.modules.chatroom.widget.PLVECGreetingView;
import com.selrero.perfectdoc.app.polvywatch.scenes.fragments.widget.PLVECWatchInfoView;

/**
 * Views for a relative layout
 */
public final class PlvecPlaybackPageHomeFragmentBinding implements ViewBinding {
    /**
     * Root RelativeLayout, returned by getRoot. bind casts its argument to this type, so any other
     * root type throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as PLVECBulletinView. findViewById returns the declared type, so if the view with ID
     * bulletin_ly is of another class, bind throws ClassCastException instead of the missing-view
     * NullPointerException.
     */
    @NonNull
    public final PLVECBulletinView bulletinLy;

    /**
     * The same type rule holds for this PLVMessageRecyclerView, and likewise for greetLy and
     * watchInfoLy below.
     */
    @NonNull
    public final PLVMessageRecyclerView chatMsgRv;

    /**
     * A nested RelativeLayout found by doctor_info_rl, held apart from the root even though both
     * have the same type.
     */
    @NonNull
    public final RelativeLayout doctorInfoRl;

    @NonNull
    public final TextView doctorInfoTv;

    @NonNull
    public final TextView doctorNameTv;

    @NonNull
    public final TextView doctorRuleTv;

    @NonNull
    public final TextView gongGaoTv;

    @NonNull
    public final PLVECGreetingView greetLy;

    @NonNull
    public final ImageView liveBackIv;

    @NonNull
    public final ImageView moreIv;

    @NonNull
    public final TextView playBackDataTv;

    @NonNull
    public final ImageView playControlIv;

    @NonNull
    public final SeekBar playProgressSb;

    /**
     * The name keeps the spelling of its ID, play_time_indicor.
     */
    @NonNull
    public final TextView playTimeIndicor;

    @NonNull
    public final TextView playTimeTv;

    /**
     * bind searches the whole tree under rootView, so this view and the other children may sit at
     * any depth, not only directly under the root.
     */
    @NonNull
    public final SwipeRefreshLayout swipeLoadView;

    @NonNull
    public final TextView totalTimeTv;

    @NonNull
    public final PLVECWatchInfoView watchInfoLy;

    /**
     * Each parameter maps one to one onto the field of the same name. The constructor is private,
     * so instances come only from bind.
     */
    private PlvecPlaybackPageHomeFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull PLVECBulletinView bulletinLy, @NonNull PLVMessageRecyclerView chatMsgRv,
            @NonNull RelativeLayout doctorInfoRl, @NonNull TextView doctorInfoTv,
            @NonNull TextView doctorNameTv, @NonNull TextView doctorRuleTv,
            @NonNull TextView gongGaoTv, @NonNull PLVECGreetingView greetLy,
            @NonNull ImageView liveBackIv, @NonNull ImageView moreIv,
            @NonNull TextView playBackDataTv, @NonNull ImageView playControlIv,
            @NonNull SeekBar playProgressSb, @NonNull TextView playTimeIndicor,
            @NonNull TextView playTimeTv, @NonNull SwipeRefreshLayout swipeLoadView,
            @NonNull TextView totalTimeTv, @NonNull PLVECWatchInfoView watchInfoLy) {
        this.rootView = rootView;
        this.bulletinLy = bulletinLy;
        this.chatMsgRv = chatMsgRv;
        this.doctorInfoRl = doctorInfoRl;
        this.doctorInfoTv = doctorInfoTv;
        this.doctorNameTv = doctorNameTv;
        this.doctorRuleTv = doctorRuleTv;
        this.gongGaoTv = gongGaoTv;
        this.greetLy = greetLy;
        this.liveBackIv = liveBackIv;
        this.moreIv = moreIv;
        this.playBackDataTv = playBackDataTv;
        this.playControlIv = playControlIv;
        this.playProgressSb = playProgressSb;
        this.playTimeIndicor = playTimeIndicor;
        this.playTimeTv = playTimeTv;
        this.swipeLoadView = swipeLoadView;
        this.totalTimeTv = totalTimeTv;
        this.watchInfoLy = watchInfoLy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlvecPlaybackPageHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: no layout params come from a container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlvecPlaybackPageHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, because attach is false here. The addView
        // that follows adds the root only when attachToParent is true.
        View root = inflater.inflate(R.layout.plvec_playback_page_home_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvecPlaybackPageHomeFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records the name of its view, reported if that view is missing.
        int id;
        String missingName;
        // Eighteen lookups run in field order, from bulletin_ly to watch_info_ly. For example, if
        // only play_progress_sb and total_time_tv are absent, the break at play_progress_sb fires
        // first and the message names playProgressSb.
        missingId: {
            id = R.id.bulletin_ly;
            missingName = "bulletinLy";
            PLVECBulletinView bulletinLy = rootView.findViewById(id);
            if (bulletinLy == null) {
                break missingId;
            }

            id = R.id.chat_msg_rv;
            missingName = "chatMsgRv";
            PLVMessageRecyclerView chatMsgRv = rootView.findViewById(id);
            if (chatMsgRv == null) {
                break missingId;
            }

            id = R.id.doctor_info_rl;
            missingName = "doctorInfoRl";
            RelativeLayout doctorInfoRl = rootView.findViewById(id);
            if (doctorInfoRl == null) {
                break missingId;
            }

            id = R.id.doctor_info_tv;
            missingName = "doctorInfoTv";
            TextView doctorInfoTv = rootView.findViewById(id);
            if (doctorInfoTv == null) {
                break missingId;
            }

            id = R.id.doctor_name_tv;
            missingName = "doctorNameTv";
            TextView doctorNameTv = rootView.findViewById(id);
            if (doctorNameTv == null) {
                break missingId;
            }

            id = R.id.doctor_rule_tv;
            missingName = "doctorRuleTv";
            TextView doctorRuleTv = rootView.findViewById(id);
            if (doctorRuleTv == null) {
                break missingId;
            }

            id = R.id.gong_gao_tv;
            missingName = "gongGaoTv";
            TextView gongGaoTv = rootView.findViewById(id);
            if (gongGaoTv == null) {
                break missingId;
            }

            // greet_ly must resolve to a PLVECGreetingView, or the assignment below throws
            // ClassCastException before the null check runs.
            id = R.id.greet_ly;
            missingName = "greetLy";
            PLVECGreetingView greetLy = rootView.findViewById(id);
            if (greetLy == null) {
                break missingId;
            }

            id = R.id.live_back_iv;
            missingName = "liveBackIv";
            ImageView liveBackIv = rootView.findViewById(id);
            if (liveBackIv == null) {
                break missingId;
            }

            id = R.id.more_iv;
            missingName = "moreIv";
            ImageView moreIv = rootView.findViewById(id);
            if (moreIv == null) {
                break missingId;
            }

            id = R.id.play_back_data_tv;
            missingName = "playBackDataTv";
            TextView playBackDataTv = rootView.findViewById(id);
            if (playBackDataTv == null) {
                break missingId;
            }

            id = R.id.play_control_iv;
            missingName = "playControlIv";
            ImageView playControlIv = rootView.findViewById(id);
            if (playControlIv == null) {
                break missingId;
            }

            id = R.id.play_progress_sb;
            missingName = "playProgressSb";
            SeekBar playProgressSb = rootView.findViewById(id);
            if (playProgressSb == null) {
                break missingId;
            }

            id = R.id.play_time_indicor;
            missingName = "playTimeIndicor";
            TextView playTimeIndicor = rootView.findViewById(id);
            if (playTimeIndicor == null) {
                break missingId;
            }

            id = R.id.play_time_tv;
            missingName = "playTimeTv";
            TextView playTimeTv = rootView.findViewById(id);
            if (playTimeTv == null) {
                break missingId;
            }

            // swipe_load_view must be a SwipeRefreshLayout, or the assignment throws
            // ClassCastException.
            id = R.id.swipe_load_view;
            missingName = "swipeLoadView";
            SwipeRefreshLayout swipeLoadView = rootView.findViewById(id);
            if (swipeLoadView == null) {
                break missingId;
            }

            id = R.id.total_time_tv;
            missingName = "totalTimeTv";
            TextView totalTimeTv = rootView.findViewById(id);
            if (totalTimeTv == null) {
                break missingId;
            }

            id = R.id.watch_info_ly;
            missingName = "watchInfoLy";
            PLVECWatchInfoView watchInfoLy = rootView.findViewById(id);
            if (watchInfoLy == null) {
                break missingId;
            }

            // Reached only when every one of the eighteen lookups succeeded. The cast fails if
            // rootView is not a RelativeLayout.
            return new PlvecPlaybackPageHomeFragmentBinding((RelativeLayout) rootView, bulletinLy,
                    chatMsgRv, doctorInfoRl, doctorInfoTv, doctorNameTv, doctorRuleTv, gongGaoTv,
                    greetLy, liveBackIv, moreIv, playBackDataTv, playControlIv, playProgressSb,
                    playTimeIndicor, playTimeTv, swipeLoadView, totalTimeTv, watchInfoLy);
        }
        // missingName is set before each lookup, so it names exactly the view whose lookup
        // triggered the break.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
