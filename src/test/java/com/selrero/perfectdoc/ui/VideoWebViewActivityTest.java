package com.selrero.perfectdoc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.videointerview.activity.OnlineCustomerListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The old video page: it opens the page for the user, and its service button opens the service list; offline it shows the error view. */
@RunWith(RobolectricTestRunner.class)
public class VideoWebViewActivityTest {
    private String page;

    @Before
    public void setUp() {
        UserPrefs.getInstance(MSApplication.mContext).setUserId("1001");
        page = TestBackend.start().url() + "video/consult.html";
    }

    private VideoWebViewActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoWebViewActivity.class).putExtra("url", page);
        return Robolectric.buildActivity(VideoWebViewActivity.class, intent).setup().get();
    }

    @Test
    public void thePageOpensForTheUserAndTheServiceButtonOpensTheServiceList() {
        VideoWebViewActivity video = open();
        WebView web = video.findViewById(R.id.webView);
        assertEquals(page + "?os=android&uid=1001", shadowOf(web).getLastLoadedUrl());
        video.findViewById(R.id.title_btn_right).performClick();
        assertEquals(OnlineCustomerListActivity.class.getName(),
                shadowOf(video).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineTheErrorViewShows() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        VideoWebViewActivity video = open();
        assertEquals(View.VISIBLE, video.findViewById(R.id.include_network_error).getVisibility());
        assertTrue(video.findViewById(R.id.btn_refresh_list).isShown());
    }
}
