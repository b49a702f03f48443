/*
 * Draws danmaku text over a rounded rectangle whose fill is picked at random from bgColor on every
 * draw. It extends SpannedCacheStuffer, draws no text stroke and grows the background by the
 * padding values.
 */
package com.selrero.perfectdoc.utils.danmu

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint

import master.flame.danmaku.danmaku.model.BaseDanmaku

import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer

/**
 * @desc 带圆角矩形背景
 */
class RoundRectBgDanmaku(
        var textColor: Int,
        var bgColor: Array<Int>,
        var paddingLeft: Int = 0,
        var paddingTop: Int = 0,
        var paddingRight: Int = 0,
        var paddingBottom: Int = 0) : SpannedCacheStuffer() {
    /**
     * Reused on every draw, with only its color changed each time.
     */
    val paint: Paint = Paint()
    var rect = RectF()

    override fun measure(danmaku: BaseDanmaku, paint: TextPaint, fromWorkerThread: Boolean) {
        danmaku.padding = textColor
        super.measure(danmaku, paint, fromWorkerThread)
    }

    /**
     * Left empty, so no outline is drawn around the text.
     */
    override fun drawStroke(danmaku: BaseDanmaku, lineText: String, canvas: Canvas, left: Float, top: Float, paint: Paint) {
    }

    /**
     * An empty bgColor makes the random index pick throw, so at least one color is needed.
     */
    override fun drawBackground(danmaku: BaseDanmaku, canvas: Canvas, lineLeft: Float, lineTop: Float) {
        // 随机选取一种背景色
        paint.color = bgColor[bgColor.indices.random()]
        // Left and top padding move the rectangle's start. Right and bottom padding push its end
        // past the painted text size.
        rect.set(lineLeft + paddingLeft, lineTop + paddingTop,
                lineLeft + danmaku.paintWidth + paddingRight, lineTop + danmaku.paintHeight + paddingBottom)
        canvas.drawRoundRect(rect, 50f, 50f, paint)
    }
}
