/*
 * A stateless singleton callback that ignores the result of removing a push alias.
 */
package com.selrero.perfectdoc.app.me.activity.setting

import com.umeng.message.UTrack

/**
 * 删除别名
 */
object DeleteAliasCallback : UTrack.ICallBack {
    override fun onMessage(b: Boolean, s: String) {}
}
