/*
 * Cannot be instantiated, because its only constructor is private.
 */
package ucloud.rtc.buildinfo;

public final class Utils {

  private Utils() {}
}
