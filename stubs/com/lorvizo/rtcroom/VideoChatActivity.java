package com.lorvizo.rtcroom;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the video room screen of the old RTC room library (not in the sources, not served):
 * there is no camera and no room server here, so it shows the room it was opened for
 * ("roomID") and that the video can't start.
 */
public class VideoChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("视频房间 " + getIntent().getStringExtra("roomID") + "：无法连接视频");
        setContentView(text);
    }
}
