package com.selrero.perfectdoc.app.nav;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.app.mall.fragment.MallWebFragment;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.ui.MainActivity;
import com.selrero.perfectdoc.utils.AppConfig;
import com.selrero.perfectdoc.utils.DensityUtils;
import com.selrero.perfectdoc.utils.NameValuePair;
import com.selrero.perfectdoc.utils.ShareDialog;
import com.selrero.perfectdoc.utils.UrlQueryParser;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

public class LinkHandler {
    public static boolean handleUrl(String url, BaseActivity activity) {
        if (url.startsWith("pd://home")) {
            if (activity != null) {
                // When the activity is already MainActivity nothing is started, but the URL still
                // counts as handled.
                if (!(activity instanceof MainActivity)) {
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("flag",1);
                    activity.startActivity(intent);
                }
            }
            return true;
        } else if (url.startsWith("pd://back")) {
            if (activity != null) {
                // On MainActivity, back means history inside the mall web fragment, and with no
                // history left the link does nothing; other activities close.
                if (activity instanceof MainActivity) {
                    MallWebFragment fragment = ((MainActivity) activity).getMMallWebFragment();
                    if (fragment != null && fragment.webView.canGoBack()) {
                        fragment.webView.goBack();
                    }
                } else {
                    activity.finish();
                }
            }
            return true;
        } else if (url.startsWith("pd://dochomepage")) {
            // Matched and returned as handled with no action taken.
            return true;
        } else if (url.endsWith(".com/") || url.endsWith(".com")) {
            if (activity != null && !(activity instanceof MainActivity)) {
                Intent intent = new Intent(activity, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("flag",1);
                activity.startActivity(intent);
            }
            return false;
        } else if (url.startsWith("pd://WebSyncLogin")) {
            try {
                String userKey = url.substring(url.indexOf("loginkey=") + 9, url.length());
                UserPrefs.getInstance(MSApplication.mContext).setLoginKey(userKey);
                // Only on the main screen is the mall fragment flagged as logged in; elsewhere
                // only the stored key changes.
                if (activity instanceof MainActivity) {
                    MainActivity ma = (MainActivity) activity;
                    MallWebFragment fragment = ma.getMMallWebFragment();
                    fragment.isLoggedIn = true;
                }
            } catch (Exception e) {
                // Any failure is printed and swallowed, and the link still returns true.
                e.printStackTrace();
            }
            return true;

        } else if (url.startsWith("tel:")) {
            // ACTION_DIAL only fills the number into the dialer; it places no call.
            activity.startActivity(new Intent(
                    Intent.ACTION_DIAL, Uri.parse(url)));
            return true;
        } else if(url.startsWith("pd://hiddenKeyBoard")){
            DensityUtils.hideKeyboard(activity);
            return true;
        } else if (url.startsWith("pd://share")){
            try {
                // Query pairs are decoded as UTF-8. Unknown names are ignored, a repeated name
                // keeps its last value, and absent ones reach the builder as null.
                URI url2 = new URI(url);
                List<NameValuePair> nvps = UrlQueryParser.parseQuery(url2, "UTF-8");
                String title = null;
                String desc = null;
                String thumbUrl = null;
                String imageData = null;
                String realUrl = null;
                String copyUrl = null;
                for (NameValuePair nvp:nvps){
                    switch (nvp.getName()) {
                        case "title":
                            title = nvp.getValue();
                            break;
                        case "desc":
                            desc = nvp.getValue();
                            break;
                        case "link":
                            realUrl = nvp.getValue();
                            break;
                        case "img":
                            thumbUrl = nvp.getValue();
                            break;
                        case "copyUrl":
                            copyUrl = nvp.getValue();
                            break;
                        case "poster":
                            imageData = nvp.getValue();
                            break;
                    }
                }
                new ShareDialog.ShareDialogBuilder(activity).setDescription(desc).setTitle(title)
                .setUrl(realUrl).setThumbUrl(thumbUrl).setCopyUrl(copyUrl).setImageData(imageData).build().show();
            } catch (URISyntaxException e) {
                e.printStackTrace();
                // A malformed URI shows no dialog and reports the link as not handled.
                return false;
            }
            return true;
        } else if(url.startsWith("pd://mallscan")){

            return true;
        }else if(url.startsWith("pd://wxpay?")){
            startWxPay(url,activity);
            return true;
        } else{
            return false;
        }
    }

    // Reads the payment parameters after "pd://wxpay?" and sends a WeChat pay request.
    private static void startWxPay(String url, BaseActivity activity){
        // A new API object is created and registered for every payment link.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        String data = url.substring(11);
        if (!TextUtils.isEmpty(data)){
            String params[] = data.split("&");
            if (params != null && params.length > 0){
                PayReq req = new PayReq();
                for (int index = 0; index < params.length; index++){
                    // A limit of 2 keeps any further '=' in the value, e.g. "package=a=b" splits
                    // into "package" and "a=b".
                    String [] pair = params[index].split("=", 2);
                    if (pair[0].equals("appid")){
                        req.appId = pair[1];
                        Log.d("====","appId = " + pair[1]);
                    } else if (pair[0].equals("noncestr")){
                        req.nonceStr = pair[1];
                        Log.d("====","noncestr = " + pair[1]);
                    } else if(pair[0].equals("package")){
                        req.packageValue = pair[1];
                        Log.d("====","package = " + pair[1]);
                    } else if(pair[0].equals("partnerid")){
                        req.partnerId = pair[1];
                        Log.d("====","partnerid = " + pair[1]);
                    } else if(pair[0].equals("prepayid")){
                        req.prepayId = pair[1];
                        Log.d("====","prepayid = " + pair[1]);
                    } else if(pair[0].equals("timestamp")){
                        req.timeStamp = pair[1];
                        Log.d("====","timestamp = " + pair[1]);
                    } else if(pair[0].equals("sign")){
                        req.sign = pair[1];
                    } else if(pair[0].equals("order_sn")){
                        // order_sn is not put on the request; it goes to AppConfig.orderSn
                        // instead.
                        AppConfig.orderSn = pair[1];
                    }
                }
                // The request is sent with whatever fields the query supplied.
                api.sendReq(req);
            }
        }
    }
}
