package com.selrero.perfectdoc.immune.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** A vaccine's detail for a baby; its status is changed, then the next dose is prompted; an unknown one shows nothing. */
@RunWith(RobolectricTestRunner.class)
public class VaccineActivityTest {

    private VaccineActivity open(String babyVaccineId) {
        ImmuneSeeds.login(true);
        Intent intent = new Intent(MSApplication.mContext, VaccineActivity.class)
                .putExtra(InoculationPlanActivity.babyIdExtra, "b1").putExtra(InoculationPlanActivity.vaccineIdExtra, "v1")
                .putExtra(InoculationPlanActivity.babyVaccineIdExtra, babyVaccineId);
        return Robolectric.buildActivity(VaccineActivity.class, intent).setup().get();
    }

    @Test
    public void aVaccineNotPlannedIsSavedAndTheNextDosePrompted() {
        BackendServer server = ImmuneSeeds.start("");
        VaccineActivity activity = open("bv1");
        TextView state = activity.findViewById(R.id.activity_vaccine_tv_state);
        TestBackend.await(() -> "未接种".equals(state.getText().toString()));
        assertEquals("乙肝疫苗第1剂", ((TextView) activity.findViewById(R.id.activity_vaccine_tv_name)).getText().toString());

        state.performClick();
        PopupWindow popup = ReflectionHelpers.getField(activity, "statePopup");
        ((ListView) popup.getContentView().findViewById(R.id.popup_window_doctor_lv_right)).performItemClick(null, 2, 2);
        TestBackend.await(() -> "3".equals(server.records.first("baby_vaccines", "id", "bv1").get("status")));
        TestBackend.await(() -> "不打算接种".equals(state.getText().toString()));
        Intent prompt = shadowOf(activity).getNextStartedActivity();
        assertEquals(PromptDialogActivity.class.getName(), prompt.getComponent().getClassName());
        assertEquals("v2", prompt.getStringExtra(PromptDialogActivity.vaccineIdExtra));
    }

    @Test
    public void anUnknownVaccineShowsNothing() {
        ImmuneSeeds.start("");
        VaccineActivity activity = open("none");
        TestBackend.await(() -> ShadowToast.showedToast("疫苗不存在"));
        assertEquals(View.GONE, activity.findViewById(R.id.activity_vaccine_ll_content).getVisibility());
    }
}
