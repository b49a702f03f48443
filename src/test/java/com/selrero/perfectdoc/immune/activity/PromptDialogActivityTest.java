package com.selrero.perfectdoc.immune.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The prompt to set the next dose stays until its date is set or it is cancelled; the reminder shows its vaccine. */
@RunWith(RobolectricTestRunner.class)
public class PromptDialogActivityTest {

    private PromptDialogActivity open() {
        ImmuneSeeds.login(true);
        Intent intent = new Intent(MSApplication.mContext, PromptDialogActivity.class)
                .putExtra(PromptDialogActivity.babyIdExtra, "b1").putExtra(PromptDialogActivity.vaccineIdExtra, "v3")
                .putExtra(PromptDialogActivity.vaccineNameExtra, "乙肝疫苗").putExtra(PromptDialogActivity.promptExtra, "该打下一针了");
        return Robolectric.buildActivity(PromptDialogActivity.class, intent).setup().get();
    }

    @Test
    public void settingTheNextDoseClosesThePrompt() {
        BackendServer server = ImmuneSeeds.start("");
        PromptDialogActivity activity = open();
        assertEquals("该打下一针了", ((TextView) activity.findViewById(R.id.dialog_expired_tv_prompt)).getText().toString());
        activity.findViewById(R.id.dialog_expired_btn_ok).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2027, 1, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.await(activity::isFinishing);
        assertEquals("2027-2-1", server.records.first("babies", "id", "b1").get("next_vaccine_date"));
    }

    @Test
    public void backDoesNotCloseItButCancelDoes() {
        ImmuneSeeds.start("");
        PromptDialogActivity activity = open();
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.dialog_expired_btn_cancel).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theReminderOpensItsVaccine() {
        Intent intent = new Intent(MSApplication.mContext, AppointmentReminderActivity.class)
                .putExtra(AppointmentReminderActivity.vaccineNameExtra, "乙肝疫苗")
                .putExtra(InoculationPlanActivity.babyVaccineIdExtra, "bv1");
        AppointmentReminderActivity reminder = Robolectric.buildActivity(AppointmentReminderActivity.class, intent).setup().get();
        assertEquals("乙肝疫苗", ((TextView) reminder.findViewById(R.id.activity_appointment_reminder_tv_vaccine)).getText().toString());
        reminder.findViewById(R.id.activity_appointment_reminder_ll_vaccine).performClick();
        Intent vaccine = org.robolectric.Shadows.shadowOf(reminder).getNextStartedActivity();
        assertEquals(VaccineActivity.class.getName(), vaccine.getComponent().getClassName());
        assertEquals("bv1", vaccine.getStringExtra(InoculationPlanActivity.babyVaccineIdExtra));
    }
}
