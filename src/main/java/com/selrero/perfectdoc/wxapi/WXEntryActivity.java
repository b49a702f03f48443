/*
 * Handles the WeChat authorization callback: when the response reports success and carries a
 * non-empty code, it sends that code with the session's login token to the authorize endpoint,
 * opens the distribution auth web page on success and finishes itself when the request completes.
 * Failed responses, or ones that cannot be read as an auth response, finish the activity right
 * away.
 */
package com.selrero.perfectdoc.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.utils.TextUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.api2.ApiService;
import com.selrero.perfectdoc.http.AbstractRetrofitCallback;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.ui.WebViewActivity;

import java.util.HashMap;

public class WXEntryActivity extends WXCallbackActivity {

  private static final String PHONE_CHARGE = "phonecharge";
  private static final String PHONE_CHARGE_TYPE = "3";

  private String pendingCode;

  /**
   * The Retrofit client comes from RC.SMALL(); the call is enqueued, so this returns at once and
   * the activity stays open until onFinish runs.
   */
  private  void  loginWithCode(String code){
    ApiService apiService = RC.SMALL().create(ApiService.class);

    HashMap<String,String> params = new HashMap<>();
    params.put("member_login_token",UserSession.getUserLevel());
    params.put("code",code);
    apiService.authorizeUser(params).enqueue(new AbstractRetrofitCallback<HttpResponse<Object>>() {
      @Override
      public void onFinish() {

        finish();
      }

      @Override
      public void onSuccess(HttpResponse<Object> response) {
        Intent intent = null;
        intent = new Intent(WXEntryActivity.this, WebViewActivity.class);
        intent.putExtra("url", "" + ApiUrls.distributionAuthUrl);
        WXEntryActivity.this.startActivity(intent);

      }
    });
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
  }

  @Override
  public void onResp(BaseResp baseResp) {

    // errCode 0 marks success; any other value ends the activity without sending a request.
    if (baseResp.errCode == 0){
      // A response of another type makes the cast throw, and the catch turns that into finish().
      try {
        SendAuth.Resp sendResp = (SendAuth.Resp) baseResp;
        if (sendResp != null) {
          String code = sendResp.code;
          if (!TextUtils.isEmpty(code) ){
            loginWithCode(code);
          }
        }
        else
        {
          finish();
        }

      } catch (Exception e) {
        finish();
        e.printStackTrace();
      }

    }
    else
    {
      finish();
    }
  }
}
