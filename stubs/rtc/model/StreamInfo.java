// Stand-in for the UCloud RTC SDK's stream info (not served): a type named by ucloud.rtc.callback's
// listener; nothing reads a member of it.
package rtc.model;

public class StreamInfo {
}
