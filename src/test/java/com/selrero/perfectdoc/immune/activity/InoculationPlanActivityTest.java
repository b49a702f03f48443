package com.selrero.perfectdoc.immune.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A baby's inoculation plan by age group; a vaccine opens its detail; the next dose's date is set. */
@RunWith(RobolectricTestRunner.class)
public class InoculationPlanActivityTest {

    private InoculationPlanActivity open() {
        ImmuneSeeds.login(true);
        Intent intent = new Intent(MSApplication.mContext, InoculationPlanActivity.class)
                .putExtra(InoculationPlanActivity.babyIdExtra, "b1").putExtra(InoculationPlanActivity.vaccineIdExtra, "v3");
        return Robolectric.buildActivity(InoculationPlanActivity.class, intent).setup().get();
    }

    @Test
    public void listsThePlanAndOpensAVaccine() {
        ImmuneSeeds.start("");
        InoculationPlanActivity activity = open();
        ListView list = activity.findViewById(R.id.activity_inoculation_plan_lv_content);
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5);

        list.performItemClick(null, 1, 1);
        Intent vaccine = shadowOf(activity).getNextStartedActivity();
        assertEquals(VaccineActivity.class.getName(), vaccine.getComponent().getClassName());
        assertEquals("v1", vaccine.getStringExtra(InoculationPlanActivity.vaccineIdExtra));
        assertEquals("bv1", vaccine.getStringExtra(InoculationPlanActivity.babyVaccineIdExtra));
    }

    @Test
    public void theNextDoseGetsItsDate() {
        BackendServer server = ImmuneSeeds.start("");
        InoculationPlanActivity activity = open();
        activity.findViewById(R.id.title_btn_right).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2027, 0, 15);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.await(() -> "2027-1-15".equals(server.records.first("babies", "id", "b1").get("next_vaccine_date")));
        TestBackend.await(() -> activity.findViewById(R.id.title_btn_right).isClickable());
        assertTrue(activity.findViewById(R.id.title_btn_right).isClickable());
    }
}
