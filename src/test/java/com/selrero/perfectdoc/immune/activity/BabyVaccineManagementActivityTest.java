package com.selrero.perfectdoc.immune.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.user.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The baby vaccine page: the baby's next vaccine, its plan; a guest is asked to log in. */
@RunWith(RobolectricTestRunner.class)
public class BabyVaccineManagementActivityTest {

    @Test
    public void showsTheNextVaccineAndOpensThePlan() {
        ImmuneSeeds.start("");
        ImmuneSeeds.login(true);
        BabyVaccineManagementActivity activity = Robolectric.buildActivity(BabyVaccineManagementActivity.class).setup().get();
        TextView next = activity.findViewById(R.id.tv_next_vaccine_name);
        TestBackend.await(() -> next.getText().toString().equals("乙肝疫苗(第2剂)"));
        assertEquals("2026-12-30", ((TextView) activity.findViewById(R.id.tv_next_vaccine_date)).getText().toString());
        // born 2026-1-5: the age group in months
        assertTrue(((TextView) activity.findViewById(R.id.tv_baby_age_level)).getText().toString().matches("\\d+月龄宝宝"));

        activity.findViewById(R.id.ll_vaccination_plan).performClick();
        Intent plan = shadowOf(activity).getNextStartedActivity();
        assertEquals(InoculationPlanActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals("b1", plan.getStringExtra(InoculationPlanActivity.babyIdExtra));
        assertEquals("v3", plan.getStringExtra(InoculationPlanActivity.vaccineIdExtra));
    }

    @Test
    public void aGuestIsAskedToLogIn() {
        ImmuneSeeds.start("");
        ImmuneSeeds.login(false);
        BabyVaccineManagementActivity activity = Robolectric.buildActivity(BabyVaccineManagementActivity.class).setup().get();
        View unlogin = activity.findViewById(R.id.include_baby_unlogin);
        assertEquals(View.VISIBLE, unlogin.getVisibility());
        unlogin.findViewById(R.id.view_my_question_empty_btn_login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
