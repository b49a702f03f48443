// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: what a
// DanmakuView tells its caller while it plays.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

public final class DrawHandler {

    private DrawHandler() {
    }

    public interface Callback {
        /** The parser's comments are ready; start() may be called. */
        void prepared();

        /** Each frame, with the play clock. */
        void updateTimer(DanmakuTimer timer);

        /** A comment comes onto the screen. */
        void danmakuShown(BaseDanmaku danmaku);

        /** Every comment has crossed the screen. */
        void drawingFinished();
    }
}
