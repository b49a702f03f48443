// Stand-in for Umeng share (com.umeng.socialize): the platforms a share goes to. See ShareAction.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN, WEIXIN_CIRCLE
}
