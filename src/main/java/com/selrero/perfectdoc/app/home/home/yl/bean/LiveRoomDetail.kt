package com.selrero.perfectdoc.app.home.home.yl.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * live 会议详情
 */
@Keep
data class LiveRoomDetail(
    //会议id
    val id: String = "",
    //会议标题
    val title: String = "",
    //开始时间
    val start_time: String = "",
    //实际开始时间
    val actual_start_time: String = "",
    //实际结束时间
    val actual_end_time: String = "",
    //封面
    val detail_cover: String = "",
    //观看人数
    val view_num: String = "",
    //会议状态
    val live_status: String = "",
    //直播类型
    val author_type: String = "",
    //公告
    val description: String = "",
    //观看条件
    val view_condition: String = "",
    //备用观看地址
    val spare_url: String = "",
    //备用地址状态
    val spare_url_status: String = "",
    //互动按钮
    val market_button: String = "",
    val menuList: ArrayList<MenuListBean>? = null,
    val seeList: ArrayList<SeeListBean>? = null,
    val authorList: ArrayList<AuthorListBean>? = null,
    val vodList: ArrayList<VodListBean>? = null,
    val shareDetail: ShareDetailBean? = null,    //分享
    val roomDetail: RoomDetailBean? = null,      //会议室
    val liveDetail: LiveDetailBean? = null,      //直播
    val marketDetail: MarketDetailBean? = null,  //互动营销
    val look_number: Long = 0L,    //观看总人数
    val look_times: Int = 0
) : Serializable {

}
