// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: draws a comment
// as plain text: background, then stroke (none), then the text.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class SimpleTextCacheStuffer extends BaseCacheStuffer {

    protected void setPaint(BaseDanmaku danmaku, TextPaint paint) {
        if (danmaku.textSize > 0) {
            paint.setTextSize(danmaku.textSize);
        }
        paint.setColor(danmaku.textColor);
    }

    @Override
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        setPaint(danmaku, paint);
        String text = danmaku.text == null ? "" : danmaku.text.toString();
        Paint.FontMetrics fm = paint.getFontMetrics();
        danmaku.paintWidth = paint.measureText(text) + 2 * danmaku.padding;
        danmaku.paintHeight = fm.descent - fm.ascent + 2 * danmaku.padding;
    }

    /** An outline under the text; none here. */
    public void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
    }

    public void drawText(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, TextPaint paint) {
        canvas.drawText(lineText, left, top, paint);
    }

    public void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top) {
    }

    @Override
    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, TextPaint paint) {
        if (mProxy != null) {
            mProxy.prepareDrawing(danmaku, false);
        }
        if (!danmaku.isMeasured()) {
            measure(danmaku, paint, false);
        }
        setPaint(danmaku, paint);
        drawBackground(danmaku, canvas, left, top);
        String text = danmaku.text == null ? "" : danmaku.text.toString();
        float baseline = top + danmaku.padding - paint.getFontMetrics().ascent;
        drawStroke(danmaku, text, canvas, left + danmaku.padding, baseline, paint);
        drawText(danmaku, text, canvas, left + danmaku.padding, baseline, paint);
    }
}
