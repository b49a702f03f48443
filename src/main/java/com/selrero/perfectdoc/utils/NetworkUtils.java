package com.selrero.perfectdoc.utils;

/**
 * Network state checks; they are those of {@link DensityUtils}.
 */
public class NetworkUtils extends DensityUtils {

    public static boolean isConnected() {
        return isNetworkConnected();
    }
}
