/*
 * Turns the list held by a DanmuDataSource into timed danmaku items. parse() reads the inherited
 * data source. Each CircleDanmu becomes one item from the context's factory, with white text
 * scaled by display density, each item queued 1.5 seconds after the one before it.
 */
package com.selrero.perfectdoc.utils.danmu

import android.graphics.Color
import android.text.TextUtils

import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import master.flame.danmaku.danmaku.parser.IDataSource

import master.flame.danmaku.danmaku.model.android.Danmakus

class DanmuParser : BaseDanmakuParser() {

    override fun parse(): Danmakus? {
        return buildDanmakuList(mDataSource)
    }

    private fun buildDanmakuList(dataSource: IDataSource<*>?): Danmakus {
        val maxSize = 0
        val isGrow = false
        // The collection is ordered by the context's base comparator.
        val list = Danmakus(maxSize, isGrow, mContext.getBaseComparator())
        // A missing source or a null list gives an empty collection rather than an error.
        if (dataSource?.data() == null) {
            return list
        }
        // Any other source type is ignored, so the returned collection stays empty.
        if (dataSource is DanmuDataSource) {
            for ((index, danmu) in dataSource.data().withIndex()) {
                mContext.mDanmakuFactory.createDanmaku(1, mContext).let {
                    // A null item from the factory is skipped, though its index still advances the
                    // timing of later items.
                    it?.let {
                        // Without a user name only the reply content is shown; otherwise the name
                        // and a fixed phrase come before it.
                        it.text = if (TextUtils.isEmpty(danmu.user_name)) danmu.comment_reply_content
                        else danmu.user_name + "回复了您的评论" + danmu.comment_reply_content
                        it.priority = 1
                        it.isLive = false
                        // Index 0 starts at 0 ms and index 3 at 4500 ms.
                        it.setTime(index * 1500L)
                        // For example, 2.0 from getDisplayer().getDensity() gives (2.0 - 0.6) * 12 = 16.8.
                        val textSize: Float = (getDisplayer().getDensity() - 0.6f) * 12f
                        it.textSize = textSize
                        it.textColor = Color.WHITE
                        it.setTimer(mTimer)
                        it.flags = mContext.mGlobalFlagValues
                        list.addItem(it)
                    }
                }
            }
        }
        return list
    }
}
