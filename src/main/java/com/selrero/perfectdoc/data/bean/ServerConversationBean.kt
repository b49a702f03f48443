/*
 * Holds one conversation record as mutable properties, mostly nullable strings defaulting to empty
 * or "0", plus a last-message time and an unread count, and makes it Parcelable so it can pass
 * through Android Parcels. writeToParcel writes every property in a fixed order and the Parcel
 * constructor reads them back in that same order, so the two lists must change together. CREATOR
 * rebuilds instances from a Parcel through that constructor.
 */
package com.selrero.perfectdoc.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 服务器会话
 */
@Keep
data class ServerConversationBean @JvmOverloads constructor(
    var id: String? = "",
    var relation_id: String? = "",  // 会话id
    var uid: String? = "",          // 用户id
    var conv_id: String? = "",      // 会话内的id 对方用户的uid
    var msg_id: String? = "",       // 消息id
    var msg_key: String? = "",      // 消息key
    var content: String? = "",      // 消息内容
    var type: String? = "",         // 消息类型
    var conv_type: String? = "",    // 会话类型
    var is_top: String? = "0",      // 是否置顶
    var is_del: String? = "0",      // 是否删除
    var is_unread: String? = "0",   // 是否未读
    var created_at: String? = "",   // 创建时间
    var updated_at: String? = "",   // 更新时间
    var created_at2: String? = "",  // 创建时间
    var lastMsgTime: Long = 0,
    var title: String? = "",        // 标题
    var doctorId: String? = "",     // 医生ID
    var icon: String? = "",          // 头像
    var unreadCount: Int = 0         // 未读消息数量
) : Parcelable {
    /**
     * Reads purely by position: fifteen strings, one long, three strings, one int, matching
     * writeToParcel; a null string read back stays null rather than taking the declared default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(relation_id)
        parcel.writeString(uid)
        parcel.writeString(conv_id)
        parcel.writeString(msg_id)
        parcel.writeString(msg_key)
        parcel.writeString(content)
        parcel.writeString(type)
        parcel.writeString(conv_type)
        parcel.writeString(is_top)
        parcel.writeString(is_del)
        parcel.writeString(is_unread)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        parcel.writeString(created_at2)
        // This is the only long; if its slot moved on either side, every later read would be
        // misaligned.
        parcel.writeLong(lastMsgTime)
        parcel.writeString(title)
        parcel.writeString(doctorId)
        parcel.writeString(icon)
        parcel.writeInt(unreadCount)
    }

    /**
     * Zero, since only strings, a long and an int are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ServerConversationBean> {

        override fun createFromParcel(parcel: Parcel): ServerConversationBean {
            return ServerConversationBean(parcel)
        }

        override fun newArray(size: Int): Array<ServerConversationBean?> {
            return arrayOfNulls(size)
        }

    }
}
