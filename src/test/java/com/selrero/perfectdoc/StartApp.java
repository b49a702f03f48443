package com.selrero.perfectdoc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.ui.GuidePageActivity;
import com.selrero.perfectdoc.ui.LoadingActivity;
import com.selrero.perfectdoc.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

/**
 * The start command of the README (mvn test -Dtest=StartApp), not a test of a job: starts the
 * backend stand-in with backend/seed.json, lets Robolectric create MSApplication from the manifest,
 * starts the launcher and follows it through the consent dialog and the guide to MainActivity and
 * its tabs, printing the texts each screen shows, by view.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        BackendServer server = TestBackend.start();
        // a hot department and a service log (its barrage) for the home tab and a patient case for the health-science tab
        server.records.add("hot_departments", new Gson().fromJson("{\"kid\": 3, \"skid\": 31, \"name\": \"心血管内科\"}", Map.class));
        server.records.add("service_logs", new Gson().fromJson("{\"type\": \"1\", \"doctor_id\": \"501\", \"doctor_name\": \"王明\","
                + " \"doctor_keshi_text\": \"心内科\", \"avatar\": \"\", \"user_id\": \"1001\", \"user_name\": \"小张\","
                + " \"created_at\": \"2024-01-02 10:00:00\"}", Map.class));
        server.records.add("patient_cases", new Gson().fromJson("{\"hash_id\": \"c1\", \"title\": \"三周走出焦虑\","
                + " \"is_handpick\": \"0\", \"user_type\": \"1\", \"real_virtual_view_num\": \"30\","
                + " \"case_content\": {\"media_type\": \"text\", \"media_summary\": \"睡不着的日子\"}}", Map.class));
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        print("LoadingActivity: privacy consent", consent.getWindow().getDecorView());
        consent.findViewById(R.id.dialog_agreement_tv_agree).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        GuidePageActivity guide = Robolectric.buildActivity(GuidePageActivity.class, next(loading)).setup().get();
        print("GuidePageActivity", guide.getWindow().getDecorView());
        ((ViewPager) guide.findViewById(R.id.vp_guide)).setCurrentItem(2, false);
        run(200);
        guide.findViewById(R.id.guide3_btn).performClick();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(guide)).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.mBottomNavigationView);
        for (int i = 0; i < nav.getMenu().size(); i++) {
            nav.setSelectedItemId(nav.getMenu().getItem(i).getItemId());
            run(1500);
            print("MainActivity: tab " + nav.getMenu().getItem(i).getTitle(), main.getWindow().getDecorView());
        }
    }

    private static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Lets the main looper run for ms milliseconds, so answers of the stand-in arrive. */
    private static void run(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static void print(String screen, View root) {
        System.out.println("== " + screen);
        walk(root);
    }

    private static void walk(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = "-";
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException noName) {
                // a view without an id, or with one made at run time
            }
            System.out.println("  " + id + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                walk(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
