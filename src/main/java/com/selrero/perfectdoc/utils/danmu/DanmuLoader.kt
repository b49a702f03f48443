/*
 * Keeps one process-wide loader that turns a CircleDanmu list into a DanmuDataSource for the
 * danmaku parser. Callers reach it through getInstanceOrCreate() and must call setDataSource
 * before getDataSource.
 */
package com.selrero.perfectdoc.utils.danmu

import com.selrero.perfectdoc.data.bean.home.circle.CircleDanmu

import java.io.InputStream

import master.flame.danmaku.danmaku.parser.IDataSource

import master.flame.danmaku.danmaku.loader.IllegalDataException
import master.flame.danmaku.danmaku.loader.ILoader

/**
 * @desc 数据加载器
 */
class DanmuLoader private constructor() : ILoader {

    /**
     * Stays null until setDataSource runs.
     */
    private var dataSource: IDataSource<List<CircleDanmu>>? = null

    companion object {
        @Volatile
        private var instance: DanmuLoader? = null
            private set
        fun getInstanceOrCreate(): DanmuLoader? {
            if (instance == null) {
                // Double-checked locking: the @Volatile field and the second null check inside the
                // lock stop two threads from each creating an instance.
                synchronized(DanmuLoader::class.java) {
                    if (instance == null) instance = DanmuLoader()
                }
            }
            return instance
        }
    }

    @Throws(IllegalDataException::class)
    override fun load(uri: String) {
    }

    @Throws(IllegalDataException::class)
    override fun load(`in`: InputStream) {
    }

    override fun getDataSource(): IDataSource<List<CircleDanmu>> {
        // Throws NullPointerException if setDataSource has not been called yet.
        return dataSource!!
    }

    fun setDataSource(datas: List<CircleDanmu>) {
        // Each call replaces the previous source with a new wrapper around the given list.
        dataSource = DanmuDataSource(datas)
    }
}
