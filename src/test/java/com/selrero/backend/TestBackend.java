package com.selrero.backend;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.app.login.UserPrefs;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/**
 * Test helper: starts the backend stand-in (with backend/seed.json, or a seed and a signed-in user),
 * waits for answers, and points ARouter's routes at the test's application.
 */
public final class TestBackend {

    public static BackendServer start() {
        try (InputStream in = TestBackend.class.getClassLoader().getResourceAsStream("backend/seed.json")) {
            return BackendServer.start(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the stand-in with the seed and signs uid in: fresh UserPrefs, its user id and logged-in flag set. */
    public static BackendServer logIn(String seedJson, String uid) {
        ReflectionHelpers.setStaticField(UserPrefs.class, "instance", null);
        BackendServer server = BackendServer.start(seedJson);
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setUserId(uid);
        prefs.setUserFlag(true);
        return server;
    }

    /** ARouter starts routes from the application it was first given; each test has a new one: this test's. */
    public static void routesStartHere() {
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(TestBackend.class.getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
