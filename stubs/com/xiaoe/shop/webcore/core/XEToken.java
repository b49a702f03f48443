// Stand-in for the XiaoE shop SDK's XEToken: the shop login token (a cookie name and value) that
// XiaoEWeb.sync hands to the shop page.
package com.xiaoe.shop.webcore.core;

public class XEToken {
    final String tokenKey;
    final String tokenValue;

    public XEToken(String tokenKey, String tokenValue) {
        this.tokenKey = tokenKey;
        this.tokenValue = tokenValue;
    }
}
