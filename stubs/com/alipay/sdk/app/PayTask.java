// Stand-in for the Alipay client SDK's PayTask (com.alipay.sdk.app), which no registry serves and
// whose app is not here: no payment is ever made. payV2 answers resultStatus "6001" (not paid)
// unless a test's own call sets resultStatus first.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** The answer payV2 gives; only a test sets another. */
    public static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("memo", "9000".equals(resultStatus) ? "支付成功" : "支付未完成");
        result.put("result", "");
        return result;
    }
}
