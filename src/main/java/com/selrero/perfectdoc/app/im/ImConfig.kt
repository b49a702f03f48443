/*
 * Gathers the chat settings in one singleton: page and history limits, keys for custom message
 * data, send states, channel ids for chat, group and doctor messages, send action codes, and local
 * folders for recordings and images. The app id and the three channel ids are vars that start at
 * one of each pair of private constants, so callers can switch them at runtime. The folder paths
 * are built once, when the object is first initialized, from
 * ActivityUtils.getAppDir(MSApplication.mContext).
 */
package com.selrero.perfectdoc.app.im

import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.utils.ActivityUtils

/**
 * @description 聊天公共参数
 */
object ImConfig {

    /**
     * 单次聊天列表加载的消息数
     */
    const val MESSAGE_PAGE_SIZE = 10

    /**
     * 最大保存的消息数
     */
    const val MAX_MESSAGE_HISTORY = 100


    // IM 消息自定义 Key

    const val IMAGE_DATA_KEY = "image_data"
    const val SELF_MESSAGE_KEY = "self_message"
    const val SEND_STATE_SENDING = 1
    const val SEND_STATE_FAILED = 2

    const val IDLE_TIMEOUT_SECONDS = 60f
    const val STATUS_ONLINE = 1
    const val RETRY_LIMIT = 5

    const val SESSION_KEY = "session_key"
    const val PATIENT_INFO_KEY = "patient_info"

    private const val IM_APP_ID_DEBUG = 1400229301
    private const val IM_APP_ID_RELEASE = 1400227418

    @JvmField
    var IM_APP_ID = IM_APP_ID_DEBUG

    /**
     * Reads a const declared further down; const values are inlined at compile time, so this works
     * despite the declaration order.
     */
    var chatChannelId: Long = CHAT_CHANNEL_ID_PRIMARY


    private const val CHAT_CHANNEL_ID_PRIMARY = 8255L       //问诊聊天通道
    private const val CHAT_CHANNEL_ID_SECONDARY = 8253L


    var groupChannelId: Long = GROUP_CHANNEL_ID          // 问诊系统通道：8252，问诊群聊通道：8254


    private const val GROUP_CHANNEL_ID = 8254L
    private const val SYSTEM_CHANNEL_ID = 8252L


    var doctorChannelId: Long = DOCTOR_CHANNEL_ID


    private const val DOCTOR_CHANNEL_ID =  9060L // 发送给医生的消息
    private const val DOCTOR_CHANNEL_ID_BACKUP = 9062L



    const val ACTION_SEND_TEXT = 1                         //发送文本
    const val ACTION_SEND_IMAGE = 2                    //发送图片
    const val ACTION_SEND_VOICE = 3                    //发送语音
    const val ACTION_SEND_CARD = 4                          //发送卡片
    const val ACTION_SEND_FILE = 5                         //发送文件

    const val IM_ROB_TIME_KEY = "im_rob_time"         //IM抢单时间戳
    const val IM_QUESTION_TYPE_KEY = "im_question_type"
    const val IS_DIRECTIONAL_KEY = "is_directional"


    /**
     * 缩略图的grid的span数
     */
    const val IMAGE_GRID_SPAN = 16



    /**
     * Evaluated during object initialization, before the paths below, which all start with this
     * directory.
     */
    private var BASE_DIR = ActivityUtils.getAppDir(MSApplication.mContext)
    @JvmField
    var RECORD_DIR: String = BASE_DIR + "/record/"
    var imageDir: String = "$BASE_DIR/image/"
    /**
     * Takes imageDir's value at initialization, so imageDir must stay declared above it; assigning
     * imageDir later does not change this path.
     */
    @JvmField
    var IMAGE_DOWNLOAD_DIR = "${imageDir}download/"
    /**
     * Spells out the record prefix itself instead of using RECORD_DIR, so a later change to
     * RECORD_DIR does not move this folder.
     */
    @JvmField
    var RECORD_DOWNLOAD_DIR = "$BASE_DIR/record/download/"
}
