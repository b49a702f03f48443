package com.selrero.perfectdoc.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selrero.perfectdoc.ui.LoadingActivity;
import com.selrero.perfectdoc.ui.MainActivity;
import com.selrero.perfectdoc.ui.MfrMessageActivity;
import com.selrero.perfectdoc.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A click on a vendor-channel notification opens the screen its payload names. */
@RunWith(RobolectricTestRunner.class)
public class PushClickTest {

    private static Intent click(String body) {
        MfrMessageActivity activity = Robolectric.buildActivity(MfrMessageActivity.class).setup().get();
        activity.onMessage(new Intent().putExtra("body", body));
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aSystemMessageOpensTheMessageTabAndAPageOpensThroughTheLauncher() {
        Intent messages = click("{\"body\": {\"custom\": \"{\\\"type\\\": \\\"sapp_system_message\\\"}\"}}");
        assertEquals(MainActivity.class.getName(), messages.getComponent().getClassName());
        assertEquals(1, messages.getIntExtra("flag", -1));

        Intent page = click("{\"body\": {\"url\": \"https://example/notice\"}}");
        assertEquals(LoadingActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example/notice", page.getStringExtra("url"));
    }

    @Test
    public void anAdvertOpensItsPageWhileTheAppIsInFront() {
        Intent page = click("{\"body\": {\"custom\": \"{\\\"type\\\": \\\"advert\\\", \\\"data\\\": {\\\"url\\\": \\\"https://example/ad\\\"}}\"}}");
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example/ad", page.getStringExtra("url"));
    }
}
