// Stand-in for DanmakuFlameMaster's ui.widget.DanmakuView (master.flame.danmaku), which no registry
// serves: plays comments across the view from right to left. prepare() takes the parser's
// comments and tells the callback; start() runs the play clock, and each comment crosses the view
// from its start time on, on a line of its own, drawn by the context's cache stuffer.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.SimpleTextCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View {

    private final List<BaseDanmaku> danmakus = new ArrayList<>();
    /** The line each comment on screen (or gone by) was given. */
    private final Map<BaseDanmaku, Integer> lines = new HashMap<>();
    private final DanmakuTimer timer = new DanmakuTimer();
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final IDisplayer displayer = new IDisplayer() {
        @Override
        public float getDensity() {
            return getResources().getDisplayMetrics().density;
        }

        @Override
        public int getWidth() {
            return DanmakuView.this.getWidth();
        }

        @Override
        public int getHeight() {
            return DanmakuView.this.getHeight();
        }
    };
    private DrawHandler.Callback callback;
    private DanmakuContext config;
    private BaseDanmakuParser parser;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private boolean finished;
    private boolean showFps;
    private boolean drawingCache;
    private long zeroUptime;
    private long pausedAt;
    private int nextLine;

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        this.parser = parser;
        this.config = config;
        parser.setConfig(config).setTimer(timer).setDisplayer(displayer);
        danmakus.clear();
        lines.clear();
        IDanmakus parsed = parser.getDanmakus();
        if (parsed != null) {
            danmakus.addAll(parsed.items());
        }
        prepared = true;
        if (callback != null) {
            callback.prepared();
        }
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void start() {
        start(0);
    }

    public void start(long position) {
        started = true;
        paused = false;
        finished = false;
        seekTo(position);
    }

    private void seekTo(long ms) {
        zeroUptime = SystemClock.uptimeMillis() - ms;
        pausedAt = ms;
        timer.update(ms);
        invalidate();
    }

    public void pause() {
        if (started && !paused) {
            pausedAt = now();
            paused = true;
        }
    }

    public void resume() {
        if (paused) {
            paused = false;
            zeroUptime = SystemClock.uptimeMillis() - pausedAt;
            invalidate();
        }
    }

    public boolean isPaused() {
        return paused;
    }

    public void release() {
        started = false;
        prepared = false;
        removeAllDanmakus(true);
        if (parser != null) {
            parser.release();
        }
    }

    public void showFPS(boolean show) {
        showFps = show;
    }

    public void enableDanmakuDrawingCache(boolean enable) {
        drawingCache = enable;
    }

    /** Adds a comment in start-time order; it shows when the clock reaches its time. */
    public void addDanmaku(BaseDanmaku item) {
        int at = danmakus.size();
        while (at > 0 && danmakus.get(at - 1).getTime() > item.getTime()) {
            at--;
        }
        danmakus.add(at, item);
        finished = false;
        invalidate();
    }

    public void removeAllDanmakus(boolean isClearDanmakusOnScreen) {
        BaseCacheStuffer.Proxy proxy = stuffer().getProxy();
        for (BaseDanmaku danmaku : danmakus) {
            if (proxy != null) {
                proxy.releaseResource(danmaku);
            }
        }
        danmakus.clear();
        lines.clear();
        invalidate();
    }

    /** Drops the comments that are on the screen now. */
    public void clearDanmakusOnScreen() {
        long now = now();
        for (Iterator<BaseDanmaku> it = danmakus.iterator(); it.hasNext(); ) {
            BaseDanmaku danmaku = it.next();
            if (started && danmaku.getTime() <= now && now < danmaku.getTime() + danmaku.duration) {
                it.remove();
                lines.remove(danmaku);
            }
        }
        invalidate();
    }

    private long now() {
        return paused ? pausedAt : SystemClock.uptimeMillis() - zeroUptime;
    }

    private BaseCacheStuffer stuffer() {
        return config != null ? config.getCacheStuffer() : DEFAULT_STUFFER;
    }

    private static final BaseCacheStuffer DEFAULT_STUFFER = new SimpleTextCacheStuffer();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) {
            return;
        }
        long now = now();
        timer.update(now);
        if (callback != null) {
            callback.updateTimer(timer);
        }
        BaseCacheStuffer stuffer = stuffer();
        boolean pending = false;
        int maxLines = config != null ? config.getMaximumLines(BaseDanmaku.TYPE_SCROLL_RL) : Integer.MAX_VALUE;
        for (BaseDanmaku danmaku : new ArrayList<>(danmakus)) {
            long start = danmaku.getTime();
            if (now < start) {
                pending = true;
                continue;
            }
            if (now >= start + danmaku.duration) {
                continue;
            }
            pending = true;
            if (!danmaku.isMeasured()) {
                if (danmaku.textSize > 0 && config != null) {
                    danmaku.textSize *= config.getScaleTextSize();
                }
                stuffer.measure(danmaku, paint, false);
            }
            Integer line = lines.get(danmaku);
            if (line == null) {
                int fit = Math.max(1, (int) (getHeight() / Math.max(1f, danmaku.paintHeight)));
                line = nextLine++ % Math.min(fit, maxLines);
                lines.put(danmaku, line);
                if (callback != null) {
                    callback.danmakuShown(danmaku);
                }
            }
            float progress = (now - start) / (float) danmaku.duration;
            float left = getWidth() - progress * (getWidth() + danmaku.paintWidth);
            stuffer.drawDanmaku(danmaku, canvas, left, line * danmaku.paintHeight, paint);
        }
        if (!pending && !finished) {
            finished = true;
            if (callback != null) {
                callback.drawingFinished();
            }
        }
        if (!paused && !finished) {
            postInvalidateOnAnimation();
        }
    }
}
