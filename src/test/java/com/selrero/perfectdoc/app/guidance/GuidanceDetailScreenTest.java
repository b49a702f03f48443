package com.selrero.perfectdoc.app.guidance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.guidance.activity.GuidanceDetailActivity;
import com.selrero.perfectdoc.app.guidance.activity.RefreshLoadListener;
import com.selrero.perfectdoc.app.login.UserPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/**
 * The consultation guide: logged out it offers the input only; logged in it asks for the illness, then for pictures,
 * then lists the patients to pick.
 * A login announced while it is open brings the first prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class GuidanceDetailScreenTest {

    private static GuidanceDetailActivity open(boolean loggedIn) throws Exception {
        return open(loggedIn, "");
    }

    /** Opens the guide on the clinic seed, with the given records (JSON members, each followed by a comma) added. */
    private static GuidanceDetailActivity open(boolean loggedIn, String records) throws Exception {
        try (InputStream in = GuidanceDetailScreenTest.class.getClassLoader().getResourceAsStream("backend/clinic-seed.json")) {
            BackendServer.start(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().replaceFirst("\\{", "{" + records));
        }
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setLoginKey(loggedIn ? "key-1001" : "");
        prefs.setUserId(loggedIn ? "1001" : "");
        prefs.setUserFlag(loggedIn);
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        GuidanceDetailActivity.Launcher.start(launcher);
        Intent started = shadowOf(launcher).getNextStartedActivity();
        return Robolectric.buildActivity(GuidanceDetailActivity.class, started).setup().visible().get();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @After
    public void tearDown() {
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setLoginKey("");
        prefs.setUserId("");
        prefs.setUserFlag(false);
    }

    @Test
    public void loggedInTheGuideAsksForTheIllnessThenForPicturesThenThePatient() throws Exception {
        GuidanceDetailActivity screen = open(true);
        View chat = screen.findViewById(R.id.rv_guidance);
        TestBackend.await(() -> shows(chat, "您好，请描述您的病情"));
        assertFalse(shows(chat, "请上传病情相关的图片"));

        ((EditText) screen.findViewById(R.id.edit_guidance_info)).setText("咳嗽两天，夜里发烧");
        screen.findViewById(R.id.tv_guidance_confirm).performClick();
        TestBackend.await(() -> shows(chat, "请上传病情相关的图片"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_guidance_upload_pic).getVisibility());

        // no pictures: the patients of the user are listed to pick from
        screen.findViewById(R.id.tv_guidance_upload_skip).performClick();
        TestBackend.await(() -> shows(screen.findViewById(R.id.disease_rv), "张三"));
    }

    @Test
    public void loadingMoreHistoryCasesKeepsTheFirstPage() throws Exception {
        StringBuilder orders = new StringBuilder("\"consult_orders\": [");
        for (int i = 1; i <= 11; i++) {
            orders.append(i > 1 ? "," : "").append("{\"id\": \"").append(i).append("\", \"consult_id\": \"c").append(i)
                    .append("\", \"user_id\": \"1001\", \"interrogation_id\": \"p1\", \"case_description\": \"病情").append(i)
                    .append("\", \"cases_img\": \"\"}");
        }
        GuidanceDetailActivity screen = open(true, orders + "],");
        RecyclerView cases = screen.findViewById(R.id.rv_history_illness);
        TestBackend.await(() -> cases.getAdapter().getItemCount() == 10);

        new RefreshLoadListener(screen).onLoadMore(screen.findViewById(R.id.refresh_layout_history_illness));
        TestBackend.await(() -> cases.getAdapter().getItemCount() == 11);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_guidance_consult).getVisibility());
    }

    @Test
    public void loggedOutTheInputShowsAndThePromptComesOnceTheLoginIsAnnounced() throws Exception {
        GuidanceDetailActivity screen = open(false);
        TestBackend.await(() -> !screen.isLoading());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bottom_input_view).getVisibility());
        assertFalse(shows(screen.findViewById(R.id.rv_guidance), "您好，请描述您的病情"));

        // The login screen stores the session and announces it, as it does on a device.
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setLoginKey("key-1001");
        prefs.setUserId("1001");
        prefs.setUserFlag(true);
        LocalBroadcastManager.getInstance(screen).sendBroadcast(new Intent("login_success"));
        TestBackend.await(() -> shows(screen.findViewById(R.id.rv_guidance), "您好，请描述您的病情"));
    }
}
