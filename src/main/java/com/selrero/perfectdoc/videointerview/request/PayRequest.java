package com.selrero.perfectdoc.videointerview.request;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.utils.ToastUtils;
import com.selrero.perfectdoc.videointerview.activity.PayResultActivity;
import com.selrero.perfectdoc.wxapi.pay.WeChatPayRequest;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the backend to pay a video order ("1" Alipay, "2" WeChat) and tells the handler how it went:
 * 0 the payment was handed on, 1 the order has expired, 2 its slot has expired, 3 the request
 * failed. WeChat's parameters go to the WeChat app; Alipay's order string goes to Alipay's
 * PayTask, whose answer ("9000" paid) opens the pay result.
 */
public class PayRequest {

    public PayRequest(final Activity activity, final String orderId, final String payType, final Handler handler) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", UserSession.getUserId());
        params.put("order_id", orderId);
        params.put("pay_type", payType);
        ApiRequest2 request = new ApiRequest2(ApiUrls.VIDEO_ORDER_PAY, params, new ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                JSONObject data = ((JSONObject) response).optJSONObject("data");
                if (data != null && "2".equals(payType)) {
                    WeChatPayRequest.sendPayRequest(data.optString("appid"), data.optString("noncestr"),
                            data.optString("package"), data.optString("timestamp"), data.optString("sign"),
                            data.optString("partnerid"), data.optString("prepayid"));
                } else if (data != null) {
                    payWithAlipay(activity, data.optString("order_string"), orderId);
                }
                handler.sendEmptyMessage(0);
            }

            @Override
            public boolean onFailure(Object response) {
                JSONObject data = ((JSONObject) response).optJSONObject("data");
                String status = data == null ? "" : data.optString("status");
                if ("order_overdue".equals(status)) {
                    handler.sendEmptyMessage(1);
                    return true;
                }
                if ("scheduling_overdue".equals(status)) {
                    handler.sendEmptyMessage(2);
                    return true;
                }
                handler.sendEmptyMessage(3);
                return false;
            }

            @Override
            public void onError(VolleyError error) {
                ToastUtils.show(R.string.tips_not_responding);
                handler.sendEmptyMessage(3);
            }
        });
        request.setTag(ApiUrls.VIDEO_ORDER_PAY);
        RequestManager.getRequestQueue().add(request);
    }

    /** Alipay's PayTask waits for its app, so it runs off the main thread; its answer comes back on it. */
    private static void payWithAlipay(final Activity activity, final String orderString, final String orderId) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(activity).payV2(orderString, true);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(activity, PayResultActivity.class);
                        intent.putExtra(PayResultActivity.extraPayState, "9000".equals(result.get("resultStatus")) ? "1" : "2");
                        intent.putExtra(PayResultActivity.extraPayWay, "1");
                        intent.putExtra(PayResultActivity.extraOrderId, orderId);
                        activity.startActivity(intent);
                    }
                });
            }
        }).start();
    }
}
