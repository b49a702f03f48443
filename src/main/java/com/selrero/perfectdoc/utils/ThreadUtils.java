package com.selrero.perfectdoc.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread for work that must not hold up the main thread.
 */
public final class ThreadUtils {

    private static ThreadUtils instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private ThreadUtils() {
    }

    public static synchronized void init() {
        if (instance == null) {
            instance = new ThreadUtils();
        }
    }

    public static synchronized ThreadUtils getInstance() {
        init();
        return instance;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
