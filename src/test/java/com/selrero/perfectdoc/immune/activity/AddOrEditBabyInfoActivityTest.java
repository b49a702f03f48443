package com.selrero.perfectdoc.immune.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.immune.model.BabyInfo;

import java.time.YearMonth;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A baby is edited and saved; a name is required. */
@RunWith(RobolectricTestRunner.class)
public class AddOrEditBabyInfoActivityTest {

    private AddOrEditBabyInfoActivity edit() {
        return edit("2026-1-5");
    }

    private AddOrEditBabyInfoActivity edit(String birthday) {
        ImmuneSeeds.login(true);
        BabyInfo baby = new Gson().fromJson("{\"id\": \"b1\", \"name\": \"豆豆\", \"birthday\": \"" + birthday + "\", \"gender\": \"1\"}",
                BabyInfo.class);
        Intent intent = new Intent(MSApplication.mContext, AddOrEditBabyInfoActivity.class)
                .putExtra(AddOrEditBabyInfoActivity.EXTRA_ADD_OR_EDIT, AddOrEditBabyInfoActivity.MODE_EDIT)
                .putExtra(AddOrEditBabyInfoActivity.EXTRA_BABY_INFO, baby);
        return Robolectric.buildActivity(AddOrEditBabyInfoActivity.class, intent).setup().get();
    }

    @Test
    public void theEditedBabyIsSaved() {
        BackendServer server = ImmuneSeeds.start("");
        AddOrEditBabyInfoActivity activity = edit();
        ((EditText) activity.findViewById(R.id.et_baby_name)).setText("乐乐");
        activity.findViewById(R.id.btn_baby_info_commit).performClick();
        TestBackend.await(activity::isFinishing);
        assertEquals("乐乐", server.records.first("babies", "id", "b1").get("name"));
    }

    @Test
    public void theBirthdayPickerOffersOnlyTheDaysOfTheBirthMonth() {
        ImmuneSeeds.start("");
        // a birth month whose length differs from this month's: February 2025 (28 days), or April (30) in February
        int month = Calendar.getInstance().get(Calendar.MONTH) == Calendar.FEBRUARY ? 4 : 2;
        AddOrEditBabyInfoActivity activity = edit("2025-" + month + "-5");
        activity.findViewById(R.id.tv_baby_birthday).performClick();
        ListView days = (ListView) ((ViewGroup) activity.birthdayDialog.findViewById(R.id.numberpicker_day)).getChildAt(0);
        assertEquals(String.valueOf(YearMonth.of(2025, month).lengthOfMonth()),
                days.getAdapter().getItem(days.getAdapter().getCount() - 1));
    }

    @Test
    public void aNameIsRequired() {
        BackendServer server = ImmuneSeeds.start("");
        AddOrEditBabyInfoActivity activity = edit();
        ((EditText) activity.findViewById(R.id.et_baby_name)).setText("");
        activity.findViewById(R.id.btn_baby_info_commit).performClick();
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.input_babys_name_without_colon)));
        assertEquals("豆豆", server.records.first("babies", "id", "b1").get("name"));
    }
}
