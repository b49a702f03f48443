package com.selrero.perfectdoc.utils.danmu

import android.graphics.Color
import android.text.TextUtils

import k.a.a.d.b.a_2
import k.a.a.d.b.b

import master.flame.danmaku.danmaku.model.android.e

class DanmuParser : a_2() {

    override fun e(): e? {
        return buildDanmakuList(a)
    }

    private fun buildDanmakuList(dataSource: b<*>?): e {
        val maxSize = 0
        val isGrow = false
        val list = e(maxSize, isGrow, i.a())
        // A null source or null data yields an empty list.
        if (dataSource?.data() == null) {
            return list
        }
        // Any other source type also yields an empty list.
        if (dataSource is DanmuDataSource) {
            for ((index, danmu) in dataSource.data().withIndex()) {
                // If this returns null the entry is skipped, and later entries keep their own
                // index-based offset.
                ucloud.rtc.callback.A.a(1, i).let {
                    it?.let {
                        // An empty user_name shows only the reply content.
                        it.c_3 = if (TextUtils.isEmpty(danmu.user_name)) danmu.comment_reply_content
                        else danmu.user_name + "回复了您的评论" + danmu.comment_reply_content
                        it.o = 1
                        it.z = false
                        // Offsets are staggered by index, e.g. 0, 1500, 3000 for the first three
                        // entries.
                        it.c(index * 1500L)
                        // For example, 2.0 from b().e() gives (2.0 - 0.6) * 12 = 16.8.
                        val textSize: Float = (b().e() - 0.6f) * 12f
                        it.l = textSize
                        it.g = Color.WHITE
                        it.a(b_3)
                        it.I = i.y
                        list.b(it)
                    }
                }
            }
        }
        return list
    }
}
