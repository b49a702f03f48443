package com.selrero.perfectdoc.doctors.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.config.Constants;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.JsonRequest;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.utils.AppConfig;
import com.selrero.perfectdoc.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays a tip to a doctor: asks the backend for a reward order of number × price, then hands its
 * payment to the Alipay ("alipay") or WeChat ("wxpay") client. The handler gets what 0 once the
 * progress dialog is no longer needed. A payment Alipay reports done ("9000") closes the pay and
 * reward screens; otherwise its memo is shown.
 */
public class PaymentTask {

    public static final String REWARD_ORDER = ApiUrls.BASE_URL + "reward-order";

    private final Activity activity;
    private final Handler handler;

    public PaymentTask(Activity activity, String doctorId, String doctorName, int number, int price,
                       final String payType, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserSession.getUserId());
        params.put("doctor_id", doctorId == null ? "" : doctorId);
        params.put("doctor_name", doctorName == null ? "" : doctorName);
        params.put("number", "" + number);
        params.put("price", "" + price);
        params.put("pay_type", payType);
        RequestManager.getRequestQueue().add(new JsonRequest<JSONObject>(REWARD_ORDER, params, new ResponseListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                JSONObject data = response.optJSONObject("data");
                if (data != null && "wxpay".equals(payType)) {
                    payByWeChat(data);
                } else if (data != null) {
                    payByAlipay(data.optString("order_info"));
                    return;
                }
                PaymentTask.this.handler.sendEmptyMessage(0);
            }

            @Override
            public boolean onFailure(JSONObject response) {
                PaymentTask.this.handler.sendEmptyMessage(0);
                return false;
            }

            @Override
            public void onError(VolleyError error) {
                PaymentTask.this.handler.sendEmptyMessage(0);
                ToastUtils.show(R.string.tips_not_responding);
            }
        }));
    }

    private void payByWeChat(JSONObject value) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = value.optString("appid");
        request.nonceStr = value.optString("noncestr");
        request.packageValue = value.optString("package");
        request.partnerId = value.optString("partnerid");
        request.prepayId = value.optString("prepayid");
        request.timeStamp = value.optString("timestamp");
        request.sign = value.optString("sign");
        api.sendReq(request);
    }

    /** Alipay's client blocks while it pays, so it runs off the main thread. */
    private void payByAlipay(final String orderInfo) {
        new Thread(() -> {
            final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            activity.runOnUiThread(() -> {
                handler.sendEmptyMessage(0);
                if ("9000".equals(result.get("resultStatus"))) {
                    activity.sendBroadcast(new Intent(AppConfig.ACTION_PAY_FINISH));
                    activity.sendBroadcast(new Intent(Constants.ACTION_REWARD_FINISH));
                } else {
                    ToastUtils.show(result.get("memo"));
                }
            });
        }).start();
    }
}
