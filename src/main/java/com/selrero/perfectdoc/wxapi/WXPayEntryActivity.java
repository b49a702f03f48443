/*
 * Receives WeChat pay results and routes each one by the flow recorded beforehand in the static
 * AppConfig.payType. Both onCreate and onNewIntent pass the intent to the WeChat API, which calls
 * back onResp. Only pay-type responses are handled, and only when payType is non-empty. Each
 * branch reads the outcome from errCode (0 is success). It uses shared AppConfig fields such as
 * orderSn, doctorId or askQuestionOrderId to open a web page, chat or result screen, send a
 * broadcast or post an EventBus event. It then resets some of that state and finishes.
 */
package com.selrero.perfectdoc.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.Router;
import com.selrero.perfectdoc.app.video.activity.PayResultActivity;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.state.EventType;
import com.selrero.perfectdoc.ui.WebViewActivity;
import com.selrero.perfectdoc.utils.AppConfig;

import de.greenrobot.event.EventBus;

/**
 * 微信
 */

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

  private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
  /**
   * Used both as a payType value and as the EventType payload posted when that flow succeeds; the
   * same holds for the other two constants.
   */
  public static final String ORDER_IMAGE_TEXT_AND_PHONE = "order_image_text_and_phone";
  // 预约
  public static final String ORDER_APPOINTMENT = "order_appointment";
  public static final String PRESENTED_BANNER = "presented_banner";
  private IWXAPI wxApi;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.pay_result);
    wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
    wxApi.handleIntent(this.getIntent(), this);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replacing the stored intent keeps getIntent() in line with the latest delivery when the
    // activity is reused.
    this.setIntent(intent);
    wxApi.handleIntent(intent, this);
  }

  @Override
  public void onReq(BaseReq baseReq) {

  }

  @Override
  public void onResp(BaseResp baseResp) {
    if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
      if (!TextUtils.isEmpty(AppConfig.payType)) {
        // payType为0000时进入WebViewActivity
        if (AppConfig.payType.equals("0000")) {
          String orderId = ((PayResp) baseResp).extData;
          // Cleared before branching so a later pay result does not fall into this flow again;
          // both outcomes open the same result page for AppConfig.orderSn.
          AppConfig.payType = "";
          if (baseResp.errCode == 0) {
            // 成功
            Intent intent = new Intent(WXPayEntryActivity.this, WebViewActivity.class);
            intent.putExtra("url", ApiUrls.payResultPageUrl + "?order_sn=" + AppConfig.orderSn);
            startActivity(intent);
            finish();
          } else {
            Intent intent = new Intent(WXPayEntryActivity.this, WebViewActivity.class);
            intent.putExtra("url", ApiUrls.payResultPageUrl + "?order_sn=" + AppConfig.orderSn);
            startActivity(intent);
            finish();
          }
        } else if (AppConfig.payType.equals("1111")) {
          // 问题支付
          AppConfig.payType = "";
          if (baseResp.errCode == 0) {
            // 成功
            Intent intentSuccess = new Intent("ask_question_pay_success");
            // A local broadcast announces success before the doctor chat opens; doctorId is reset
            // afterwards whether or not it was set.
            LocalBroadcastManager.getInstance(this).sendBroadcast(intentSuccess);
            if (!TextUtils.isEmpty(AppConfig.doctorId)) {
              Router.openDoctorChat(AppConfig.doctorId, null);
            }
            AppConfig.doctorId = "";
            finish();
          } else {
            finish();
          }
        } else if (AppConfig.payType.equals("2222")) {
          AppConfig.payType = "";
          // Maps the outcome to pay_status: errCode 0 gives 1 and anything else gives 0, so a
          // success for order A1 loads payConfirmPageUrl?order_sn=A1&pay_status=1&_confirm=1.
          int status = baseResp.errCode == 0 ? 1 : 0;
          Intent intent = new Intent(WXPayEntryActivity.this, WebViewActivity.class);
          intent.putExtra("url", ApiUrls.payConfirmPageUrl + "?order_sn=" + AppConfig.orderSn + "&pay_status=" + status + "&_confirm=1");
          startActivity(intent);
          // orderSn is cleared only after the URL has been built; clearing it earlier would send
          // an empty order_sn.
          AppConfig.orderSn = "";
          finish();
        } else if (AppConfig.payType.equals("3333")){
          // 跳转到支付结果页面
          AppConfig.payType = "";
          // Passes "1" for success and "2" otherwise to the result screen, along with
          // askQuestionOrderId.
          String payResult = baseResp.errCode == 0 ? "1" : "2";
          PayResultActivity.startPayResultActivity(this, payResult, AppConfig.askQuestionOrderId);
          AppConfig.orderSn = "";
          finish();
        } else if (AppConfig.payType.equals("4444")){
          // Only records the outcome in AppConfig.payResult (1 for success, 2 for failure);
          // payType is left set here and in the next branch.
          if (baseResp.errCode == 0) {
            AppConfig.payResult = 1;
          } else {
            AppConfig.payResult = 2;
          }
          finish();
        } else if (AppConfig.payType.equals("5555")){
          if (baseResp.errCode == 0) {
            AppConfig.payResult = 1;
            // Success sends the refresh_page broadcast and opens the wait screen for waitOrderSn;
            // failure reopens the top-speed pay screen for the same askQuestionOrderId.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("refresh_page"));
            Router.buildPostcard("/im/waitask")
                .withString("action_from","from_top_speed")
                .withString("order_sn", AppConfig.waitOrderSn)
                .navigation();
          } else {
            AppConfig.payResult = 2;
            Router.buildPostcard("/video/pay/top_speed")
                .withString("ask_question_order_id", AppConfig.askQuestionOrderId)
                .navigation();
          }
          finish();
        } else if (ORDER_IMAGE_TEXT_AND_PHONE.equals(AppConfig.payType)){
          if (baseResp.errCode == 0) {
            EventBus.getDefault().post(new EventType(ORDER_IMAGE_TEXT_AND_PHONE));

            // 成功
           Router.openDoctorChatDelayed(true,AppConfig.doctorId, null);
            // The order fields are reset only on success, so after a failed payment they keep
            // their values.
            AppConfig.payType = "";
            AppConfig.askQuestionOrderId = "";
            AppConfig.waitOrderSn = "";
          }
          finish();
        } else if (ORDER_APPOINTMENT.equals(AppConfig.payType)){
          if (baseResp.errCode == 0) {
            EventBus.getDefault().post(new EventType(ORDER_APPOINTMENT));
            // 成功
            Router.openDoctorChat(AppConfig.doctorId, null);
            AppConfig.payType = "";
            AppConfig.askQuestionOrderId = "";
            AppConfig.waitOrderSn = "";
          }
          finish();
        } else if (PRESENTED_BANNER.equals(AppConfig.payType)) {
          if (baseResp.errCode == 0) {
            EventBus.getDefault().post(new EventType(PRESENTED_BANNER));
            Router.openDoctorChat(AppConfig.doctorId, null);
          }
          finish();
        }
      }
    }
  }

}
