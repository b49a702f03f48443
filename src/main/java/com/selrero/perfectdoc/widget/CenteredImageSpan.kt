package com.selrero.perfectdoc.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

/**
 * description 图片垂直居中的 ImageSpan
 */
class CenteredImageSpan
    (context: Context, resourceId: Int): ImageSpan(context,resourceId) {

    override fun draw(	// 重写父类的 draw 方法
        canvas: Canvas,	// 绘制需要的画布
        text: CharSequence?,	// 要绘制的文本
        start: Int,	// 绘制文本的起始位置
        end: Int,	// 绘制文本的结束位置
        x: Float,	// 文本左侧坐标
        top: Int,	// 文本顶部坐标
        y: Int,	// 文本基线坐标
        bottom: Int,	// 被绘制图片插入的文本的底部
        paint: Paint	// 绘制过程中所需画笔
    ) {
        val b = drawable // 获取要绘制的图片

        // bottom is used as the height, so the bounds must start at 0.
        val imageHeight = b.bounds.bottom // 获取图片高度
        canvas.save() // 保存画布
        // 计算绘制图片的开始 y 坐标
        val transY = top + (bottom - top - imageHeight) / 2
        canvas.translate(x, transY.toFloat()) // 平移画布到计算出的位置
        b.draw(canvas) // 绘制图片
        canvas.restore() // 恢复画布
    }
}
