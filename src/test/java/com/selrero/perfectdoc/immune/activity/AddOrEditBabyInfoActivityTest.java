package com.selrero.perfectdoc.immune.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.immune.model.BabyInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** L18: a baby is edited and saved; a name is required. */
@RunWith(RobolectricTestRunner.class)
public class AddOrEditBabyInfoActivityTest {

    private AddOrEditBabyInfoActivity edit() {
        ImmuneSeeds.login(true);
        BabyInfo baby = new Gson().fromJson("{\"id\": \"b1\", \"name\": \"豆豆\", \"birthday\": \"2026-1-5\", \"gender\": \"1\"}",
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
    public void aNameIsRequired() {
        BackendServer server = ImmuneSeeds.start("");
        AddOrEditBabyInfoActivity activity = edit();
        ((EditText) activity.findViewById(R.id.et_baby_name)).setText("");
        activity.findViewById(R.id.btn_baby_info_commit).performClick();
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.input_babys_name_without_colon)));
        assertEquals("豆豆", server.records.first("babies", "id", "b1").get("name"));
    }
}
