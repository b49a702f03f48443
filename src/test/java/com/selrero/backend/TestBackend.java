package com.selrero.backend;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.http.RC;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.OkHttpClient;

/**
 * Test helper: starts the backend stand-in (with backend/seed.json, or a seed and a signed-in user),
 * waits for answers, and points ARouter's routes at the test's application.
 */
public final class TestBackend {
    /** RxJava tasks running now, on any scheduler. */
    private static final AtomicInteger rxTasks = new AtomicInteger();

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

    /** Counts the running RxJava tasks for await (the app sets it up as it starts, see TestMSApplication). */
    public static void countRxTasks() {
        if (RxJavaPlugins.getScheduleHandler() == null) {
            RxJavaPlugins.setScheduleHandler(task -> () -> {
                rxTasks.incrementAndGet();
                try {
                    task.run();
                } finally {
                    rxTasks.decrementAndGet();
                }
            });
        }
    }

    /**
     * Runs the main looper until the condition holds (at most 10 s), then until the answers on their way have
     * arrived: a request on an RxJava thread hands its answer and then its end to the main thread one after the
     * other, and a screen counts as loading (and ignores taps) until the end has come; a coroutine's request hands
     * its answer to the main thread before its HTTP call ends. So once the condition holds this goes on until no
     * RxJava task and no HTTP call of the app's Retrofit client is running and the main looper has nothing left to run now.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            runMainLooperUntil(end);
        }
        while (rxTasks.get() > 0 || httpCalls() > 0 || !shadowOf(Looper.getMainLooper()).isIdle()) {
            runMainLooperUntil(end);
        }
    }

    private static int httpCalls() {
        OkHttpClient client = ReflectionHelpers.getStaticField(RC.class, "client");
        return client == null ? 0 : client.dispatcher().runningCallsCount();
    }

    private static void runMainLooperUntil(long end) {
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
