/*
 * Holds one page of health records along with its paging counts, and is Serializable so it can
 * travel between components.
 */
package com.selrero.perfectdoc.app.me.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Unlike the nullable list, history is never null and starts empty.
 */
@Keep
data class HealthRecordListBean(
    val totalcount: String? = "",  //数据总量
    val pagesize: String? = "",  //每页显示数据条数
    val totalpage: Int? = 1, //总页数
    val currentpage: String? = "", //当前页码
    val list: ArrayList<HealthRecordBean>? = null, // list中存放有具体的数据
    val history: ArrayList<HealthRecordBean> = arrayListOf()
) : Serializable
