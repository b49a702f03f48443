// Stand-in for the XiaoE shop SDK's JsBridgeListener: calls from the shop page to the app, by type.
package com.xiaoe.shop.webcore.core.bridge;

public interface JsBridgeListener {
    void onJsInteract(int type, JsCallbackResponse response);
}
