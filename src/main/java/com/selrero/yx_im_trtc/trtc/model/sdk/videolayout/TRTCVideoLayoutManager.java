package com.selrero.yx_im_trtc.trtc.model.sdk.videolayout;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.selrero.perfectdoc.utils.DensityUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * The video area of a call: one TXCloudVideoView per user and stream (0 main, 2 sub). The first
 * remote main stream fills the area and the others, the own camera among them, stand small in a
 * column at the top right; with no remote stream the own camera fills it.
 */
public class TRTCVideoLayoutManager extends RelativeLayout {
    private static final int SMALL_WIDTH_DP = 100;
    private static final int SMALL_HEIGHT_DP = 150;
    private static final int MARGIN_DP = 10;

    private static class Entry {
        final String userId;
        final int streamType;
        final TXCloudVideoView view;

        Entry(String userId, int streamType, TXCloudVideoView view) {
            this.userId = userId;
            this.streamType = streamType;
            this.view = view;
        }
    }

    private final List<Entry> entries = new ArrayList<>();
    private String selfUserId = "";
    private String currentRoomId;
    private int roomState;

    public TRTCVideoLayoutManager(Context context) {
        super(context);
    }

    public void setMySelfUserId(String userId) {
        selfUserId = userId == null ? "" : userId;
    }

    public void setCurrentRoomId(String roomId) {
        currentRoomId = roomId;
    }

    /** TRTCCallManager's STATE_IDLE, STATE_ROOM or STATE_CALLING. */
    public void updateRoomState(int state) {
        roomState = state;
    }

    public TXCloudVideoView findVideoView(String userId, int streamType) {
        for (Entry entry : entries) {
            if (entry.userId.equals(userId) && entry.streamType == streamType) {
                return entry.view;
            }
        }
        return null;
    }

    /** The user's view of the stream, made and placed if it is new. */
    public TXCloudVideoView createVideoView(String userId, int streamType) {
        if (userId == null) {
            return null;
        }
        TXCloudVideoView view = findVideoView(userId, streamType);
        if (view == null) {
            view = new TXCloudVideoView(getContext());
            entries.add(new Entry(userId, streamType, view));
            addView(view);
            relayout();
        }
        return view;
    }

    public void removeVideoView(String userId, int streamType) {
        for (Entry entry : entries) {
            if (entry.userId.equals(userId) && entry.streamType == streamType) {
                entries.remove(entry);
                removeView(entry.view);
                relayout();
                return;
            }
        }
    }

    /** The user's video comes: its views show. */
    public void onVideoReady(String userId) {
        for (Entry entry : entries) {
            if (entry.userId.equals(userId)) {
                entry.view.setVisibility(View.VISIBLE);
            }
        }
    }

    /** The user's camera is on or off: its main view shows or hides. */
    public void updateVideoStatus(String userId, boolean available) {
        TXCloudVideoView view = findVideoView(userId, 0);
        if (view != null) {
            view.setVisibility(available ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void relayout() {
        Entry big = null;
        for (Entry entry : entries) {
            if (!entry.userId.equals(selfUserId) && entry.streamType == 0) {
                big = entry;
                break;
            }
        }
        if (big == null && !entries.isEmpty()) {
            big = entries.get(0);
        }
        Context context = getContext();
        int margin = DensityUtils.dp2px(context, MARGIN_DP);
        int top = margin;
        for (Entry entry : entries) {
            LayoutParams params;
            if (entry == big) {
                params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            } else {
                params = new LayoutParams(DensityUtils.dp2px(context, SMALL_WIDTH_DP),
                        DensityUtils.dp2px(context, SMALL_HEIGHT_DP));
                params.addRule(ALIGN_PARENT_END);
                params.setMargins(0, top, margin, 0);
                top += params.height + margin;
            }
            entry.view.setLayoutParams(params);
        }
        if (big != null) {
            // the small views stand over the big one
            for (Entry entry : entries) {
                if (entry != big) {
                    entry.view.bringToFront();
                }
            }
        }
    }
}
