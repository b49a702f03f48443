package com.selrero.perfectdoc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.selrero.perfectdoc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The old text editor (opened for a result by the medical-record screens): the trimmed text goes
 * back on save; a blank text keeps save off and is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonEditActivityTest {

    private CommonEditActivity open() {
        Intent intent = new Intent(Intent.ACTION_VIEW).setClassName("com.selrero.perfectdoc", CommonEditActivity.class.getName())
                .putExtra(CommonEditActivity.EXTRA_HINT, "用药情况").putExtra(CommonEditActivity.EXTRA_CONTENT, "阿莫西林")
                .putExtra(CommonEditActivity.EXTRA_MAX_LENGTH, 400);
        return Robolectric.buildActivity(CommonEditActivity.class, intent).setup().get();
    }

    @Test
    public void theTrimmedTextGoesBackOnSave() {
        CommonEditActivity edit = open();
        EditText text = edit.findViewById(R.id.activity_common_edit_text);
        text.append("，每日三次  ");
        edit.findViewById(R.id.title_btn_right).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("阿莫西林，每日三次", shadowOf(edit).getResultIntent().getStringExtra(CommonEditActivity.EXTRA_RESULT));
    }

    @Test
    public void aBlankTextKeepsSaveOffAndIsRefused() {
        CommonEditActivity edit = open();
        ((EditText) edit.findViewById(R.id.activity_common_edit_text)).setText("   ");
        assertFalse(edit.findViewById(R.id.title_btn_right).isEnabled());
        edit.findViewById(R.id.title_btn_right).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }
}
