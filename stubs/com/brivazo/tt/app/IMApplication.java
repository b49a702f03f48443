package com.brivazo.tt.app;

import android.app.Application;

/**
 * Stand-in for the old IM engine's application class: holds the key that messages are encrypted
 * with between this device and the IM server.
 */
public class IMApplication extends Application {

    public static String aesKey = "stand-in key of the old IM engine";
}
