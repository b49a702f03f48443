package com.selrero.perfectdoc.app.drug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.drug.activity.OnlineDrugActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The online-drug page lists its drug categories; back closes it. */
@RunWith(RobolectricTestRunner.class)
public class OnlineDrugScreenTest {

    @Test
    public void theCategoriesShowAndBackCloses() {
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        OnlineDrugActivity.start(launcher);
        OnlineDrugActivity screen = Robolectric.buildActivity(OnlineDrugActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().visible().get();
        RecyclerView drugs = screen.findViewById(R.id.rv_drug);
        assertEquals(17, drugs.getAdapter().getItemCount());
        assertTrue(drugs.getChildCount() > 0);
        assertEquals("心脑血管", ((TextView) drugs.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
