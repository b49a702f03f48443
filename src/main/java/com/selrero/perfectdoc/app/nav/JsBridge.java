/*
 * Forwards each string that page JavaScript passes to callback onto the given Handler as message
 * 0, moving it from the WebView's bridge thread onto the handler's looper, and answers the script
 * with "success".
 */
package com.selrero.perfectdoc.app.nav;

import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

public class JsBridge {
    private Handler handler;

    public JsBridge(Handler handler){
        this.handler = handler;
    }

    @JavascriptInterface
    public String callback(String obj){
        Message msg = Message.obtain();
        msg.what = 0;
        msg.obj = obj;
        handler.sendMessage(msg);
        return "success";
    }
}
