/*
 * Supplies a danmaku cache-stuffer proxy whose two callbacks, prepareDrawing and releaseResource,
 * do nothing, so the renderer can call them with any item or null.
 */
package com.selrero.perfectdoc.utils.danmu;

import org.jetbrains.annotations.Nullable;

/**
 * 空实现
 */
public final class DanmakuEmptyCallback extends master.flame.danmaku.danmaku.model.android.BaseCacheStuffer.Proxy {
    @Override
    public void prepareDrawing(@Nullable master.flame.danmaku.danmaku.model.BaseDanmaku danmaku, boolean viewCacheStatus) {}
    @Override
    public void releaseResource(@Nullable master.flame.danmaku.danmaku.model.BaseDanmaku danmaku) {}
}
