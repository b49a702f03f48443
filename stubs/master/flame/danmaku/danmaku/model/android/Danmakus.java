// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: comments kept
// in the order of the given comparator (by start time when it is null).
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

public class Danmakus implements IDanmakus {

    private final List<BaseDanmaku> items = new ArrayList<>();
    private final Comparator<BaseDanmaku> comparator;
    private final boolean duplicateMergingEnabled;

    public Danmakus() {
        this(0, false, null);
    }

    /** sortType is kept for the caller's sake; the comparator alone decides the order. */
    public Danmakus(int sortType, boolean duplicateMergingEnabled, Comparator<BaseDanmaku> comparator) {
        this.duplicateMergingEnabled = duplicateMergingEnabled;
        this.comparator = comparator != null ? comparator : new Comparator<BaseDanmaku>() {
            @Override
            public int compare(BaseDanmaku a, BaseDanmaku b) {
                return Long.compare(a.getTime(), b.getTime());
            }
        };
    }

    /** Adds the comment in its place; with merging on, a comment of the same text and time is dropped. */
    @Override
    public synchronized boolean addItem(BaseDanmaku item) {
        if (item == null) {
            return false;
        }
        int at = items.size();
        while (at > 0 && comparator.compare(items.get(at - 1), item) > 0) {
            at--;
        }
        if (duplicateMergingEnabled && at > 0) {
            BaseDanmaku before = items.get(at - 1);
            if (before.getTime() == item.getTime() && String.valueOf(before.text).equals(String.valueOf(item.text))) {
                return false;
            }
        }
        items.add(at, item);
        return true;
    }

    @Override
    public synchronized int size() {
        return items.size();
    }

    @Override
    public synchronized List<BaseDanmaku> items() {
        return new ArrayList<>(items);
    }
}
