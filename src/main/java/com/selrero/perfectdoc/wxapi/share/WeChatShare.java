package com.selrero.perfectdoc.wxapi.share;

/**
 * The WeChat share of the old web screens, which let it go when they close. No share is started
 * from these screens (their sharing goes through Umeng's ShareAction), so it holds nothing.
 */
public class WeChatShare {

    public static void release() {
    }
}
