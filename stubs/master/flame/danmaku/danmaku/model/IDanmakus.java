// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: a collection of
// comments.
package master.flame.danmaku.danmaku.model;

import java.util.List;

public interface IDanmakus {
    boolean addItem(BaseDanmaku item);

    int size();

    /** The comments in order, as a copy. */
    List<BaseDanmaku> items();
}
