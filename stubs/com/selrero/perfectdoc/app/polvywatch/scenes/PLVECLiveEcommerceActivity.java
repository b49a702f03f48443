// Stand-in for the Polyv live-ecommerce scene (the SDK's watch screen, with its player, chat room and
// commodity modules), which can't run without Polyv's SDK and servers: it opens for a live or a replay
// with a channel and shows the live's title.
package com.selrero.perfectdoc.app.polvywatch.scenes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.easefun.polyv.livecommon.module.utils.result.PLVLaunchResult;
import com.selrero.perfectdoc.app.home.home.yl.bean.LiveRoomDetail;

public class PLVECLiveEcommerceActivity extends Activity {
    private static final String EXTRA_DETAIL = "live_room_detail";
    private static final String EXTRA_LIVE = "is_live";

    public static PLVLaunchResult launchLive(Activity activity, LiveRoomDetail detail) {
        return launch(activity, detail, true);
    }

    public static PLVLaunchResult launchPlayback(Activity activity, LiveRoomDetail detail) {
        return launch(activity, detail, false);
    }

    private static PLVLaunchResult launch(Activity activity, LiveRoomDetail detail, boolean live) {
        if (activity == null || detail == null || detail.getLiveDetail() == null
                || TextUtils.isEmpty(detail.getLiveDetail().getChannel_id())) {
            return PLVLaunchResult.error("频道号不能为空");
        }
        Intent intent = new Intent(activity, PLVECLiveEcommerceActivity.class);
        intent.putExtra(EXTRA_DETAIL, detail);
        intent.putExtra(EXTRA_LIVE, live);
        activity.startActivity(intent);
        return PLVLaunchResult.success();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiveRoomDetail detail = (LiveRoomDetail) getIntent().getSerializableExtra(EXTRA_DETAIL);
        TextView title = new TextView(this);
        title.setText(detail == null ? "" : detail.getTitle());
        setContentView(title);
    }
}
