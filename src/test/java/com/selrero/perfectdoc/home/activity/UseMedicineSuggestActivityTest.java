package com.selrero.perfectdoc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.user.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** The doctor's medication advice for the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class UseMedicineSuggestActivityTest {

    private UseMedicineSuggestActivity open() {
        return Robolectric.buildActivity(UseMedicineSuggestActivity.class,
                new Intent(MSApplication.mContext, UseMedicineSuggestActivity.class)).setup().get();
    }

    @Test
    public void theUsersAdviceIsListed() {
        BackendServer server = TestBackend.start();
        Map<String, Object> advice = new HashMap<>();
        advice.put("user_id", "1001");
        advice.put("title", "降压药用法");
        advice.put("content", "每日一次，早饭后服用");
        server.records.add("medicine_suggestions", advice);
        Map<String, Object> other = new HashMap<>(advice);
        other.put("user_id", "2002");
        server.records.add("medicine_suggestions", other);
        UserPrefs user = UserPrefs.getInstance(MSApplication.mContext);
        user.setUserId("1001");
        user.setUserFlag(true);

        UseMedicineSuggestActivity activity = open();
        ListView list = activity.findViewById(R.id.lv_medicine_suggest_list);
        TestBackend.await(() -> list.getCount() - list.getFooterViewsCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("每日一次，早饭后服用",
                ((TextView) list.getChildAt(0).findViewById(R.id.item_medicine_suggest_tv_content)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.use_medicine_suggest_latout_empty).getVisibility());
    }

    @Test
    public void aSignedOutUserIsAskedToSignIn() {
        TestBackend.start();
        UseMedicineSuggestActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.use_medicine_suggest_latout_empty).getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.positive_btn_layout).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
