package com.selrero.perfectdoc;

/**
 * The build's constants, which an Android build generates: the version the manifest names and the
 * build type.
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "6.1.15";
}
