package com.selrero.perfectdoc.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Taps less than 600 ms after the last one are dropped, and every tap restarts the wait.
 */
public class ClickThrottleTest {

    @Test
    public void repeatedTapsWithinTheWindowAreFast() throws InterruptedException {
        Thread.sleep(700);
        assertFalse(ClickThrottle.isFastClick());
        assertTrue(ClickThrottle.isFastClick());
        Thread.sleep(400);
        // still fast: the tap before restarted the window
        assertTrue(ClickThrottle.isFastClick());
        Thread.sleep(700);
        assertFalse(ClickThrottle.isFastClick());
    }
}
