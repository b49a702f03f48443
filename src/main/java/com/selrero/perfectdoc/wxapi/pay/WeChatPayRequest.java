/*
 * Starts a WeChat payment by filling a PayReq with the signed order fields and sending it through
 * an IWXAPI built on the application context. Both overloads do the same work: one reads the
 * fields from an AskQuestionBean and the other takes them as strings. The result comes back
 * asynchronously through WXPayEntryActivity.onResp, which picks its branch from AppConfig.payType,
 * so that value needs setting before this call.
 */
package com.selrero.perfectdoc.wxapi.pay;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.app.questions.bean.AskQuestionBean;

public class WeChatPayRequest {

    public static void sendPayRequest(AskQuestionBean askQuestionBean) {

        IWXAPI api = WXAPIFactory.createWXAPI(MSApplication.mContext,null);

        // The API is created with no app id and is registered here, before sendReq.
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");

        PayReq request = new PayReq();
        request.appId = askQuestionBean.getAppid();
        request.nonceStr = askQuestionBean.getNoncestr();
        request.packageValue = askQuestionBean.getPackageX();
        request.timeStamp = askQuestionBean.getTimestamp();
        request.sign = askQuestionBean.getSign();
        request.partnerId = askQuestionBean.getPartnerid();
        request.prepayId = askQuestionBean.getPrepayid();


        api.sendReq(request);
    }

    public static void sendPayRequest(String appId,String noncestr,String packageX,String timestamp,String sign,String partnerid,String prepayid){

        IWXAPI api = WXAPIFactory.createWXAPI(MSApplication.mContext,null);

        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");

        PayReq request = new PayReq();
        request.appId = appId;
        request.nonceStr = noncestr;
        request.packageValue = packageX;
        request.timeStamp = timestamp;
        request.sign = sign;
        request.partnerId = partnerid;
        request.prepayId = prepayid;


        api.sendReq(request);


    }
}
