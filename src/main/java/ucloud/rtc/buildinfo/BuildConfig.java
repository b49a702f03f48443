package ucloud.rtc.buildinfo;

/**
 * Build configurations of library artifact.
 */
public final class BuildConfig {
  public final static boolean DEBUG = false;
  public final static String LIBRARY_PACKAGE_NAME = "com.ucloudrtclib";
  public final static String BUILD_TYPE = "release";
  public final static String FLAVOR = "";
  public final static int VERSION_CODE = 43;
  public final static String VERSION_NAME = "2.0.8";
  public final static String GIT_COMMIT = "a47f3a9d";
}
