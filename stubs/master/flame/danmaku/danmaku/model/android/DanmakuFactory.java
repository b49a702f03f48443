// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: makes the
// comments of a DanmakuContext.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {

    private final DanmakuContext context;

    DanmakuFactory(DanmakuContext context) {
        this.context = context;
    }

    /** A comment of the type, or null for a type this stand-in does not draw. */
    public BaseDanmaku createDanmaku(int type) {
        return createDanmaku(type, context);
    }

    public BaseDanmaku createDanmaku(int type, DanmakuContext config) {
        if (type != BaseDanmaku.TYPE_SCROLL_RL) {
            return null;
        }
        BaseDanmaku danmaku = new BaseDanmaku(type);
        danmaku.flags = config.mGlobalFlagValues;
        danmaku.duration = (long) (danmaku.duration / config.getScrollSpeedFactor());
        return danmaku;
    }
}
