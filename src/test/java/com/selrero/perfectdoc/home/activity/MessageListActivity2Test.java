package com.selrero.perfectdoc.home.activity;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The old message list opens as an empty page with its action bar hidden. */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivity2Test {

    @Test
    public void opensWithTheActionBarHidden() {
        MessageListActivity2 activity = Robolectric.buildActivity(MessageListActivity2.class).setup().get();
        assertFalse(activity.getSupportActionBar().isShowing());
    }
}
