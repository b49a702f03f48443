// Stand-in for the Tencent TRTC SDK's TRTCStatistics: call statistics (only named by the app's listener;
// with no call, none are reported).
package com.tencent.trtc;

public class TRTCStatistics {
}
