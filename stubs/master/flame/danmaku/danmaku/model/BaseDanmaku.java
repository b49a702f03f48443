// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: one comment
// that flies across the screen: its text, look, start time and measured size.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {

    /** Scrolls from right to left. */
    public static final int TYPE_SCROLL_RL = 1;
    public final int type;
    public CharSequence text;
    public int padding;
    public boolean isLive;
    public float textSize = -1;
    public int textColor;
    /** Higher shows first when lines are short; kept for the caller's sake. */
    public byte priority;
    public float paintWidth = -1;
    public float paintHeight = -1;
    public GlobalFlagValues flags;
    /** How long (ms) it takes to cross the screen. */
    public long duration = 3800;
    private long time;
    private DanmakuTimer timer;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    public void setTimer(DanmakuTimer timer) {
        this.timer = timer;
    }

    public boolean isMeasured() {
        return paintWidth > -1 && paintHeight > -1;
    }
}
