/*
 * MessageInfo carries one chat message through the app. It holds the sender, a numeric type code
 * and status code, the payload (text, file path, URI, image size, custom info) and references to
 * the legacy TIMMessage and the V2TIMMessage. The companion object defines those type and status
 * codes and the placeholder labels. It also keeps one group-members cache for the whole process,
 * which updateGroupMembers writes and memberName reads to turn an IM user id into a display name.
 * The instance methods only delegate to timMessage and fall back to false, 0 or doing nothing when
 * it is null.
 */
package com.selrero.perfectdoc.app.im.bean

import android.net.Uri
import androidx.annotation.Keep
import com.tencent.imsdk.TIMElem
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.ext.message.TIMMessageLocator
import com.tencent.imsdk.v2.V2TIMMessage
import com.selrero.perfectdoc.app.doctor.bean.PennantBean
import com.selrero.perfectdoc.utils.ext.DeepCopyable
import java.util.UUID

@Keep
data class MessageInfo @JvmOverloads constructor(
    var id: String = UUID.randomUUID().toString(),    // 唯一ID
    var uniqueId: Long = 0,
    var fromUser: String = "",      // 消息发送者
    var groupNameCard: String? = null,
    var msgType: Int = 0,           // 消息类型
    var status: Int = 0,          //状态
    var isSelf: Boolean = false,    // 是否自己发送的消息
    var isRead: Boolean = false,    // 自己是否读取过消息
    var isGroup: Boolean = false,
    var dataUri: Uri? = null,
    var dataPath: String = "",
    var extra: String = "",
    var msgTime: Long = 0,
    var imgWidth: Int = 0,
    var imgHeight: Int = 0,
    var isPeerRead: Boolean = false,// 对方是否读取了消息 , 读了就是true,没有读就是false
    var peer: String = "",          // 会话用户ID

    var timMessage: TIMMessage? = null,
    var tIMMessageV2: V2TIMMessage? = null,   // 收发所用的 IM 消息

    var element: TIMElem? = null,   // 消息
    var content: String = "",       // 消息
    var customInfo: CustomInfo? = null,

    var reservationStartTime: String = "",  // 预约的开始时间
    var reservationEndTime: String = "",    // 预约的结束时间
    var reservationServerTime: Long = 0, //预约的服务器当前时间

    var orderId: String? = null,    //处方的订单id
    var isCanTrtc:Int  = 0,     //是否可以呼面诊

    var senderName:String? = null,

    var jinqiList: List<PennantBean>? = null, // 锦旗列表

    var doctorName: String = "",
    var doctorTitle: String? = null,
    var doctorAvatar: String? = null,
    var roleId: String? = null,
    var groupName: String? = null,
    var seq: Long = 0
) : DeepCopyable {
    // Every instance shares these constants and the groupMembers cache.
    companion object {
        //        消息类型
        const val MSG_TYPE_MIME = 0   // MIME 类型
        /**
         * The MSG_TYPE_* values are matched against msgType, and the numbers are not contiguous.
         */
        const val MSG_TYPE_TEXT = 1  // 文本
        const val MSG_TYPE_CUSTOM_FACE = 13   // 自定义表情
        const val MSG_TYPE_CUSTOM = 15   // 客户端自定义消息
        const val MSG_TYPE_IMAGE = 3  // 图片
        const val MSG_TYPE_AUDIO = 5  // 语音
        const val MSG_TYPE_FILE = 11   // 文件
        const val MSG_TYPE_VIDEO = 7  // 视频
        const val MSG_TYPE_VIDEO_MSG = 9
        const val MSG_TYPE_LOCATION = 96
        const val MSG_TYPE_SEND_VIDEO = 294
        const val MSG_TYPE_VIDEO_CANCEL_OR_HANG_UP = 65    // 呼面诊 拒绝 或者 挂断消息
        const val MSG_TYPE_VIDEO_TIPS = 25    // 视频提醒消息
        const val MSG_TYPE_VIDEO_CANCEL = 29    // 取消面诊
        const val MSG_TYPE_CHAT_END = 31  //聊天结束
        const val MSG_TYPE_PATIENT_REPORT = 33    // 发送患者病历报告
        const val MSG_TYPE_RX_REQUEST = 35  // 处方请求
        const val MSG_TYPE_SEE_ORDER = 37  // 查看处方
        const val MSG_TYPE_TELEPHONE_CONSULTATION = 39   //电话问诊
        const val MSG_TYPE_EVALUATE = 41  //评价
        const val MSG_TYPE_CONSULATION_FORM = 43  // 问诊表单
        const val MSG_TYPE_OUTPATIENT_APPOINTMENT = 45    //门诊预约成功消息
        const val MSG_TYPE_CONSULATION_FORM_WRITED = 57  //问诊表单已填写
        const val MSG_TYPE_CASE = 47   // 发送病历消息
        const val MSG_TYPE_RECOMMEND_DOCTOR = 49   // 推荐医生

        const val MSG_TYPE_KEFU = 51   //客服消息
        const val MSG_TYPE_FOLLOW_UP_20 = 53   // 续方
        const val MSG_TYPE_FOLLOW_UP_21 = 55   // 续方

        const val MSG_TYPE_REVOKE = 59   //撤回
        const val MSG_TYPE_HEALTH_REPORT = 61   //报告解读
        const val MSG_TYPE_RX_NO_ORDER = 67    //没有生成订单的开处方信息

        const val MSG_TYPE_PATIENT_EDUCATION = 19    //患者教育文章消息

        const val MSG_TYPE_SIMPLE_TIPS = 22    // 简单提示消息
        const val MSG_TYPE_BROCADE_FLAG = 63   // 锦旗消息
        const val MSG_TYPE_SEND_BROCADE_FLAG = 65   // 送锦旗消息


        /**
         * The tip types 100 and 101 sit apart from the server-side custom message codes.
         */
        const val MSG_TYPE_TIPS = 100   // 提示消息
        const val MSG_TYPE_TIPS_NATIVE = 101  // 本地提示消息

        //        消息扩展，自定义消息
        const val MSG_TYPE_RX = 17    // 开处方
        const val MSG_TYPE_IMAGE_TEXT_CONSULTATION = 21    // 图文咨询消息
        const val MSG_TYPE_YOUXUAN = 69    //好物分享或者优选商品消息
        const val MSG_TYPE_WAIT_CHAT_NOTIFY = 304  // 后台自动回复消息


        /**
         * The group event codes run in order from 257 to 263.
         */
        const val MSG_TYPE_SYSTEM = 291   // 系统消息
        const val MSG_TYPE_GROUP_CREATE = 257
        const val MSG_TYPE_GROUP_DELETE = 258
        const val MSG_TYPE_GROUP_JOIN = 259
        const val MSG_TYPE_GROUP_QUITE = 260
        const val MSG_TYPE_GROUP_KICK = 261
        const val MSG_TYPE_GROUP_MODIFY_NAME = 262
        const val MSG_TYPE_GROUP_MODIFY_NOTICE = 263

        /**
         * These are fixed labels to show in place of content that cannot be rendered as-is.
         */
        const val DISPLAY_FOR_UNKNOW_TYPE = "您的版本太低，请升级版本后再查看消息"
        const val DISPLAY_FOR_ERROR = "[未知消息]"
        const val DISPLAY_FOR_PRESCRIPTION = "[电子处方]"
        const val DISPLAY_FOR_IMAGE = "[图片]"
        const val DISPLAY_FOR_AUDIO = "[语音]"
        const val DISPLAY_FOR_ADVISE = "[药品订单]"
        const val DISPLAY_FOR_MIX = "[图文消息]"


        // 消息状态
        const val MSG_STATUS_NORMAL = 0   // 正常
        /**
         * The MSG_STATUS_* values are matched against status.
         */
        const val MSG_STATUS_SENDING = 1  // 发消息中
        const val MSG_STATUS_SEND_SUCCESS = 2  // 发送成功
        const val MSG_STATUS_SEND_FAIL = 3   // 发送失败
        const val MSG_STATUS_DOWNLOADING = 4  // 接收消息文件中
        const val MSG_STATUS_UN_DOWNLOAD = 5  // 资源未下载，
        const val MSG_STATUS_DOWNLOADED = 6  // 文件下载获取到路径


        /**
         * The read, delete and revoke states use a separate range starting at 111.
         */
        const val MSG_STATUS_READ = 111  // 已读
        const val MSG_STATUS_DELETE = 112  // 已删除
        const val MSG_STATUS_REVOKE = 113  // 撤回


        const val MSG_STATUS_FILE_UPLOAD_FAIL = 23 // 文件上传错误

        const val ALBUM_BACK_DATA = 5
        const val CAMERA_WITH_DATA = 3023

        /** The members of the group chat last loaded. */
        @JvmStatic
        var groupMembers: GroupMembersInfo? = null
            /**
             * Only updateGroupMembers assigns the cache, so every lookup sees whatever that method
             * last stored, including null.
             */
            private set

        @JvmStatic
        fun updateGroupMembers(info: GroupMembersInfo?) {
            // Passing null clears the cache, after which memberName returns null for every id.
            groupMembers = info
        }

        /**
         * The name the loaded group members give the IM user imId (a doctor "<doctorId>_1", the
         * patient "<uid>_2"): the doctor's name, the patient's nickname, real name or phone; null
         * when no member is imId.
         */
        @JvmStatic
        fun memberName(imId: String): String? {
            // With nothing cached there is nothing to match, so the lookup stops here.
            val members = groupMembers ?: return null
            // The chief doctor is placed first, so a doctor who is also in the team map is found
            // as chief; for example, doctorId 42 matches imId "42_1".
            val doctor = (listOfNotNull(members.chiefDoctor) + members.teamMember?.values.orEmpty())
                .firstOrNull { "${it.doctorId}_1" == imId }
            // A patient with uid 7 matches only "7_2", so one id can never match both a doctor and
            // the patient.
            val patient = members.patient?.takeIf { "${it.uid}_2" == imId }
            return listOf(doctor?.doctorName, patient?.nickname, patient?.realname, patient?.mobile)
                .firstOrNull { !it.isNullOrEmpty() }
        }
    }

    /** The text of a customer-service message: its title, else its first item's title. */
    val kefuMsgContent: String
        get() = customInfo?.title?.takeIf { it.isNotEmpty() }
            ?: customInfo?.content_list?.firstOrNull()?.title ?: ""

    // This is false when timMessage is null, for example for a message built only from a
    // V2TIMMessage.
    fun checkEquals(locator: TIMMessageLocator): Boolean {
        return timMessage?.checkEquals(locator) ?: false
    }

    // The value 0 stands for both "no TIMMessage" and a stored value of 0.
    fun getCustomInt(): Int  {
        return timMessage?.customInt ?: 0
    }

    // The result is false when timMessage is null; otherwise it is whatever TIMMessage.remove
    // returns.
    fun remove(): Boolean {
        return timMessage?.remove() ?: false
    }

    // When timMessage is null the value is silently dropped, so getCustomInt will still return 0.
    fun setCustomInt(value: Int)  {
        timMessage?.customInt = value
    }

}
