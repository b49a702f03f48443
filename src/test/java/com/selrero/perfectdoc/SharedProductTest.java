package com.selrero.perfectdoc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** A product shared with an invite code on the clipboard is shown when the main screen opens. */
@RunWith(RobolectricTestRunner.class)
public class SharedProductTest {

    @Test
    public void theSharedProductIsShownWhenTheMainScreenOpens() {
        BackendServer.start("{\"shared_products\": [{\"product_id\": \"p9\", \"product_name\": \"维生素C片\","
                + " \"product_head_pic\": \"\", \"product_detail\": \"https://m.example/p9\"}]}");
        ClipboardManager clipboard = (ClipboardManager) MSApplication.mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "-------------\n【邀请码】123\n-------------\n好物分享#p9#"));
        // the app starts anew: the first main screen is the one that checks the clipboard
        ReflectionHelpers.setField(AppLifecycleHandler.getInstance(), "awaitingMainActivity", true);
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_group_product_name) != null);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("维生素C片", ((TextView) shown.findViewById(R.id.dialog_group_product_name)).getText().toString());
    }
}
