package com.selrero.perfectdoc.utils.danmu;

import org.jetbrains.annotations.Nullable;

/**
 * 空实现
 */
public final class DanmakuEmptyCallback extends master.flame.danmaku.danmaku.model.android.b.a_2 {
    /**
     * Both callbacks ignore their arguments, including a null danmaku.
     */
    @Override
    public void a(@Nullable k.a.a.d.a.d danmaku, boolean viewCacheStatus) {}
    @Override
    public void a(@Nullable k.a.a.d.a.d danmaku) {}
}
