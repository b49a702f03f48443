package com.selrero.perfectdoc.videointerview.request;

import android.content.Context;
import android.os.Handler;

import com.android.volley.VolleyError;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.utils.ToastUtils;
import com.selrero.perfectdoc.wxapi.pay.WeChatPayRequest;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Asks the backend to pay a video order ("1" Alipay, "2" WeChat) and tells the handler how it went:
 * 0 the payment was handed on (WeChat's parameters go to the WeChat app; the program has no Alipay
 * client), 1 the order has expired, 2 its slot has expired, 3 the request failed.
 */
public class PayRequest {

    public PayRequest(Context context, String orderId, final String payType, final Handler handler) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", UserSession.getUserId());
        params.put("order_id", orderId);
        params.put("pay_type", payType);
        ApiRequest2 request = new ApiRequest2(ApiUrls.VIDEO_ORDER_PAY, params, new ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                JSONObject data = ((JSONObject) response).optJSONObject("data");
                if ("2".equals(payType) && data != null) {
                    WeChatPayRequest.sendPayRequest(data.optString("appid"), data.optString("noncestr"),
                            data.optString("package"), data.optString("timestamp"), data.optString("sign"),
                            data.optString("partnerid"), data.optString("prepayid"));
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
}
