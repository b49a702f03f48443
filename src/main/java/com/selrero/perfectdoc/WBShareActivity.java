package com.selrero.perfectdoc;

import com.umeng.socialize.media.WBShareCallBackActivity;

/**
 * 微博分享的回调界面声明
 */
public class WBShareActivity extends WBShareCallBackActivity {

}
