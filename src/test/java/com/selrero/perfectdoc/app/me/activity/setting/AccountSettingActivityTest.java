package com.selrero.perfectdoc.app.me.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Account information: the phone shown masked; copying puts the account details on the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingActivityTest {

    @Test
    public void thePhoneIsMaskedAndTheDetailsAreCopied() {
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.clearAll();
        prefs.setUserPhone("13800001111");
        AccountSettingActivity activity = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        assertEquals("138****1111", ((TextView) activity.findViewById(R.id.tv_account)).getText().toString());

        activity.findViewById(R.id.tvCopyInfo).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("手机号：13800001111"));
    }
}
