package com.selrero.perfectdoc.utils.danmu

import com.selrero.perfectdoc.data.bean.home.circle.CircleDanmu

import java.io.InputStream

import k.a.a.d.b.b

import master.flame.danmaku.danmaku.loader.IllegalDataException
import master.flame.danmaku.danmaku.loader.a_2

/**
 * @desc 数据加载器
 */
class DanmuLoader private constructor() : a_2 {

    private var dataSource: b<List<CircleDanmu>>? = null

    companion object {
        @Volatile
        private var instance: DanmuLoader? = null
            private set
        /**
         * Double-checked locking on the volatile field. The instance is never reset, so this never
         * returns null.
         */
        fun getInstanceOrCreate(): DanmuLoader? {
            if (instance == null) {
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
    override fun a(`in`: InputStream) {
    }

    override fun getDataSource(): b<List<CircleDanmu>> {
        // Throws NullPointerException until setDataSource has been called.
        return dataSource!!
    }

    fun setDataSource(datas: List<CircleDanmu>) {
        // Each call replaces the previous source rather than appending to it.
        dataSource = DanmuDataSource(datas)
    }
}
