/*
 * Shows a chat conversation in a RecyclerView by picking an item binder for each message from its
 * type and whether the current user sent it. `getItemViewType` builds a view type as `msgType`
 * plus one for own messages, then creates and caches one binder per view type by reflection from
 * the `layoutClasses` table. `onCreateViewHolder` and `onBindViewHolder` hand work to that cached
 * binder, and fall back to a plain text holder when none exists. Binders get back this adapter
 * through `attachAdapter` and read shared state through the `ChatAdapterHost` getters: context,
 * avatar, doctor fields, pennants, comment tags and callback. The setters replace that state, and
 * most of them rebind every row.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.PennantBean
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chat.ChatListView
import com.selrero.perfectdoc.app.im.chat.adapter.ChatMessageCallback
import com.selrero.perfectdoc.app.im.chat.adapter.itemlayout.ChatVideoCancelLayout
import com.selrero.perfectdoc.app.im.chat.adapter.itemlayout.ChatVideoSendLayout
import com.selrero.perfectdoc.app.im.chat.adapter.itemlayout.ChatVideoTipsLayout
import com.selrero.perfectdoc.app.im.chatnew.adapter.widget.NewChatAudioLayout
import com.selrero.perfectdoc.app.im.chatnew.adapter.widget.NewChatBrocadeflagLayout
import com.selrero.perfectdoc.app.im.chatnew.adapter.widget.NewChatBrocadeflagSendLayout
import com.selrero.perfectdoc.app.im.chatnew.adapter.widget.NewChatConsultationFormLayout
import com.selrero.perfectdoc.app.im.chatnew.adapter.widget.NewChatEvaluateLayout
import com.selrero.perfectdoc.app.im.chatnew.adapter.widget.NewChatFollowUp20Layout
import com.selrero.perfectdoc.app.im.chatnew.adapter.widget.NewChatFollowUp21Layout
import com.selrero.perfectdoc.app.im.chatnew.adapter.widget.NewChatHealthReportCommonLayout
import com.selrero.perfectdoc.app.im.chatnew.adapter.widget.NewChatIgnoreLayout
import com.selrero.perfectdoc.app.im.chatnew.adapter.widget.NewChatImageLayout
import com.selrero.perfectdoc.app.im.chatnew.adapter.widget.NewChatImageTextLayout
import com.selrero.perfectdoc.app.im.chatnew.adapter.widget.NewChatOutpatientAppointmentLayout
import com.selrero.perfectdoc.app.im.chatnew.adapter.widget.NewChatPatientCaseLayout
import com.selrero.perfectdoc.app.im.chatnew.adapter.widget.NewChatPatientEducationLayout
import com.selrero.perfectdoc.app.im.chatnew.adapter.widget.NewChatPatientReportLayout
import com.selrero.perfectdoc.app.im.chatnew.adapter.widget.NewChatRXLayout
import com.selrero.perfectdoc.app.im.chatnew.adapter.widget.NewChatRXNoOrderLayout
import com.selrero.perfectdoc.app.im.chatnew.adapter.widget.NewChatRecommendDoctorLayout
import com.selrero.perfectdoc.app.im.chatnew.adapter.widget.NewChatRequestRxLayout
import com.selrero.perfectdoc.app.im.chatnew.adapter.widget.NewChatRevokeTipsLayout
import com.selrero.perfectdoc.app.im.chatnew.adapter.widget.NewChatSeeOrderLayout
import com.selrero.perfectdoc.app.im.chatnew.adapter.widget.NewChatTextLayout
import com.selrero.perfectdoc.app.im.chatnew.adapter.widget.NewChatTipsLayout
import com.selrero.perfectdoc.app.im.chatnew.adapter.widget.NewChatYouxuanLayout
import com.selrero.perfectdoc.app.im.chatnew.adapter.widget.kefu.NewChatKefuLayout
import com.selrero.perfectdoc.app.me.bean.CommentTagListBean
import java.lang.reflect.InvocationTargetException

/**
 * IM chat adapter. Dispatches view types to item binders registered by message type.
 */
class NewChatAdapter(avatar: String, doctorName: String = "", private val ctx: Context) :
    ListAdapter<MessageInfo, RecyclerView.ViewHolder>(TaskDiffCallback()), ChatAdapterHost {

    fun getAppContext(): Context = ctx

    fun getDoctorNameField(): String = doctorName

    /**
     * Returns the same map as `getCommentTagMap`; it stays null until `setEvaluateTags` or
     * `updateEvaluateTags` is called.
     */
    fun getEvaluateTagMap(): HashMap<String, SparseArray<List<CommentTagListBean.CommentTag>>>? = evaluateTags

    /**
     * Maps a view type to the binder class for it; filled once in `init` and only read afterwards.
     */
    private val layoutClasses = SparseArray<Class<out BaseChatItemBinder>>()
    /**
     * Holds one binder instance per view type, created on first use in `getItemViewType`, so every
     * row of that type shares it.
     */
    private val layoutDelegates = SparseArray<BaseChatItemBinder>()
    private var chatListView: ChatListView? = null
    private var callback: ChatMessageCallback? = null
    private var evaluateTags: HashMap<String, SparseArray<List<CommentTagListBean.CommentTag>>>? = null
    private var pennantList: List<PennantBean>? = null // 锦旗数据
    private var listChangeListener: ListChangeListener? = null// 列表变化监听器

    private var doctorId: String = ""
    private var doctorName: String = doctorName
    private var url: String = ""
    private var avatar = avatar
    private var notFirst = false

    /**
     * Keys are view types, not raw message types: an odd key is the received form and the next
     * even key is the form sent by the current user, e.g. text `msgType` 1 gives 1 when received
     * and 2 when sent.
     */
    init {
        // 文字聊天信息,接收
        layoutClasses.append(1, NewChatTextLayout::class.java)
        // 文字聊天信息,发送
        layoutClasses.append(2, NewChatTextLayout::class.java)
        // 图片聊天信息,接收
        layoutClasses.append(3, NewChatImageLayout::class.java)
        // 图片聊天信息,发送
        layoutClasses.append(4, NewChatImageLayout::class.java)
        // 音频聊天信息,接收
        layoutClasses.append(5, NewChatAudioLayout::class.java)
        // 音频聊天信息,发送
        layoutClasses.append(6, NewChatAudioLayout::class.java)

        // 忽略的信息类型,接收
        layoutClasses.append(31, NewChatIgnoreLayout::class.java)
        // 忽略的信息类型,发送
        layoutClasses.append(32, NewChatIgnoreLayout::class.java)

        // 图文聊天信息,接收
        layoutClasses.append(21, NewChatImageTextLayout::class.java)
        // 图文聊天信息,发送
        layoutClasses.append(22, NewChatImageTextLayout::class.java)

        // 视频通话提示
        layoutClasses.append(25, ChatVideoTipsLayout::class.java)
        // 视频通话发送
        layoutClasses.append(27, ChatVideoSendLayout::class.java)
        // 视频通话取消
        layoutClasses.append(29, ChatVideoCancelLayout::class.java)
        // Keys 29 and 30 share the cancel layout, so a cancel shows the same whether received or
        // sent; 25 and 27 have no partner key, so their other form falls back to view type 1.
        layoutClasses.append(30, ChatVideoCancelLayout::class.java)


        // 查看订单,接收
        layoutClasses.append(37, NewChatSeeOrderLayout::class.java)
        // 查看订单,发送
        layoutClasses.append(38, NewChatSeeOrderLayout::class.java);

        // 提示信息
        layoutClasses.append(100, NewChatTipsLayout::class.java)
        layoutClasses.append(101, NewChatTipsLayout::class.java)
        layoutClasses.append(101, NewChatTipsLayout::class.java)
        layoutClasses.append(102, NewChatTipsLayout::class.java)

        // 患者报告,接收
        layoutClasses.append(33, NewChatPatientReportLayout::class.java)
        // 患者报告,发送
        layoutClasses.append(34, NewChatPatientReportLayout::class.java)

        // 评价功能,接收
        layoutClasses.append(41, NewChatEvaluateLayout::class.java)
        // 评价功能,发送
        layoutClasses.append(42, NewChatEvaluateLayout::class.java)

        // 处方信息,接收
        layoutClasses.append(17, NewChatRXLayout::class.java)
        // 处方信息,发送
        layoutClasses.append(18, NewChatRXLayout::class.java)

        // 撤回提示,接收
        layoutClasses.append(59, NewChatRevokeTipsLayout::class.java)
        // 撤回提示,发送
        layoutClasses.append(60, NewChatRevokeTipsLayout::class.java)

        // 会诊表单,接收
        layoutClasses.append(43, NewChatConsultationFormLayout::class.java)
        // 会诊表单,发送
        layoutClasses.append(44, NewChatConsultationFormLayout::class.java)

        // 忽略的信息类型,接收
        layoutClasses.append(57, NewChatIgnoreLayout::class.java)
        // 忽略的信息类型,发送
        layoutClasses.append(58, NewChatIgnoreLayout::class.java)

        // 健康教育,接收
        layoutClasses.append(19, NewChatPatientEducationLayout::class.java)
        // 健康教育,发送
        layoutClasses.append(20, NewChatPatientEducationLayout::class.java)

        // 门诊预约,接收
        layoutClasses.append(45, NewChatOutpatientAppointmentLayout::class.java)
        // 门诊预约,发送
        layoutClasses.append(46, NewChatOutpatientAppointmentLayout::class.java)

        // 发起处方请求,接收
        layoutClasses.append(35, NewChatRequestRxLayout::class.java)
        // 发起处方请求,发送
        layoutClasses.append(36, NewChatRequestRxLayout::class.java)

        // 患者病例
        layoutClasses.append(47, NewChatPatientCaseLayout::class.java)

        // 推荐医生
        layoutClasses.append(49, NewChatRecommendDoctorLayout::class.java)

        // 客服
        layoutClasses.append(51, NewChatKefuLayout::class.java)

        // 随访
        layoutClasses.append(53, NewChatFollowUp20Layout::class.java)
        // Follow-up messages register only 53 and 55, so their sent forms 54 and 56 fall back to
        // view type 1.
        layoutClasses.append(55, NewChatFollowUp21Layout::class.java)

        // 健康报告
        layoutClasses.append(61, NewChatHealthReportCommonLayout::class.java)
        layoutClasses.append(62, NewChatHealthReportCommonLayout::class.java)

        // 锦旗
        layoutClasses.append(65, NewChatBrocadeflagSendLayout::class.java)
        layoutClasses.append(66, NewChatBrocadeflagSendLayout::class.java)
        // Pennant messages use two binders: 63/64 with `NewChatBrocadeflagLayout` and 65/66 with
        // `NewChatBrocadeflagSendLayout`.
        layoutClasses.append(63, NewChatBrocadeflagLayout::class.java)
        layoutClasses.append(64, NewChatBrocadeflagLayout::class.java)
        //处方
        layoutClasses.append(67, NewChatRXNoOrderLayout::class.java)
        layoutClasses.append(68, NewChatRXNoOrderLayout::class.java)
        //优选
        layoutClasses.append(69,NewChatYouxuanLayout::class.java)
        layoutClasses.append(70,NewChatYouxuanLayout::class.java)
    }

    override fun getContext(): Context = this.ctx

    /**
     * Gives binders an empty list rather than null before `setPennants` has supplied data.
     */
    override fun getPennants(): List<PennantBean> = this.pennantList ?: emptyList()

    /**
     * Binders asking for the source name receive the current avatar value, and for the source id
     * the value set by `updateUrl`.
     */
    override fun getSourceName(): String = this.avatar
    override fun getSourceId(): String = this.url

    override fun getCommentTagMap(): HashMap<String, SparseArray<List<CommentTagListBean.CommentTag>>>? =
        this.evaluateTags

    override fun getChatCallback(): ChatMessageCallback? = this.callback

    override fun isLegacyMode(): Boolean = false

    /**
     * Binders asking for the server URL receive the value set by `setDoctorId`, and for the user
     * token the current doctor name.
     */
    override fun getServerUrl(): String = this.doctorId

    override fun getUserToken(): String = doctorName

    /**
     * Returns null only when the list is empty; any other position goes straight to the list
     * lookup.
     */
    fun getItemOrNull(position: Int): MessageInfo? {
        return if (itemCount == 0) null else super.getItem(position)
    }

    /**
     * Ignores both positions and rebinds every row, so both the old and new selection redraw.
     */
    override fun onSelectionChanged(previous: Int, current: Int) {
        notifyDataSetChanged()
    }

    public override fun getItem(position: Int): MessageInfo {
        val messageInfo = super.getItem(position)
        // Fall back to an all-defaults message when the item is null
        return messageInfo ?: MessageInfo()
    }

    /**
     * Get View Types
     */
    override fun getItemViewType(position: Int): Int {
        // Example: a received message with `msgType` 37 gives type 37, the same message sent by
        // the user gives 38, and both map to `NewChatSeeOrderLayout`.
        val isSelf = getItem(position).isSelf
        val msgType = getItem(position).msgType + (if (isSelf) 1 else 0)
        val item = layoutDelegates.get(msgType)
        // layout type is null, create a new one
        if (item == null) {
            // A missing cache entry is either a type not yet seen or a type whose binder could not
            // be created; only the first case finds a class here.
            val layoutClass = layoutClasses.get(msgType)
            if (layoutClass != null) {
                try {
                    // Needs a public no-argument constructor on each binder class; `attachAdapter`
                    // must run before the binder is cached so it can reach the host getters.
                    val delegate = layoutClass.getConstructor().newInstance()
                    delegate.attachAdapter(this)
                    layoutDelegates.append(msgType, delegate)
                } catch (e: InstantiationException) {
                    // On a failed creation the type is still returned with no binder cached, so
                    // `onCreateViewHolder` builds the text holder and `onBindViewHolder` shows the
                    // unknown-type text.
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: NoSuchMethodException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }
            } else {
                // layout type cannot find, use default type
                return 1
            }
        }
        return msgType
    }

    /**
     * Set Chat ListView
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The nullable cast still throws if the RecyclerView is not a `ChatListView`, so this
        // adapter must only be attached to one.
        chatListView = recyclerView as ChatListView?
    }

    /**
     * Bind Views
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Recomputes the view type, which also lazily creates the binder if needed; a null result
        // means the holder is the fallback `ChatTextHolder` from `onCreateViewHolder`.
        val delegate = layoutDelegates.get(getItemViewType(position))
        if (delegate != null) {
            delegate.bindChatHolder(holder, position, avatar)
        } else {
            (holder as NewChatTextLayout.ChatTextHolder).text.text = "未知消息类型"
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads the base class performs a full bind through the two-argument
        // `onBindViewHolder`.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        val delegate = layoutDelegates.get(getItemViewType(position))
        // Partial updates go only to the binder; if none exists for this type the payload is
        // dropped and the row keeps its current content.
        delegate?.bindPayloadUpdate(holder, position, avatar, payloads)
    }

    /**
     * Create Holders
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // RecyclerView asks for the view type before creating a holder, so the binder is normally
        // already cached here.
        val item = layoutDelegates.get(viewType)
        if (item != null) {
            val holder = item.createViewHolder(parent, viewType)
            if (holder != null) {
                return holder
            }
        }
        // Used when there is no binder or the binder returns null; the two-argument
        // `onBindViewHolder` relies on this holder type for its unknown-message fallback.
        return NewChatTextLayout.ChatTextHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.chat_adapter_text, parent, false)
        )
    }

    /**
     * Runs after a submitted list has been diffed and applied, so the listener sees the list
     * already on screen.
     */
    override fun onCurrentListChanged(previousList: MutableList<MessageInfo>, currentList: MutableList<MessageInfo>) {
        super.onCurrentListChanged(previousList, currentList)
        listChangeListener?.onListChanged(previousList, currentList)
    }

    /**
     * 列表变化监听器接口
     */
    interface ListChangeListener {
        fun onListChanged(previousList: MutableList<MessageInfo>, currentList: MutableList<MessageInfo>)
    }

    fun setCallback(callback: ChatMessageCallback?) {
        this.callback = callback
    }

    fun setListChangeListener(listener: ListChangeListener) {
        this.listChangeListener = listener
    }

    /**
     * Stores the map without rebinding; use `updateEvaluateTags` when rows already shown must
     * refresh.
     */
    fun setEvaluateTags(evaluateTags: HashMap<String, SparseArray<List<CommentTagListBean.CommentTag>>>?) {
        this.evaluateTags = evaluateTags
    }

    fun updateEvaluateTags(evaluateTags: HashMap<String, SparseArray<List<CommentTagListBean.CommentTag>>>) {
        this.evaluateTags = evaluateTags
        notifyDataSetChanged();
    }

    fun setAvatar(avatar: String) {
        this.avatar = avatar
        notifyDataSetChanged();
    }

    fun setDoctorId(doctorId: String) {
        this.doctorId = doctorId
        notifyDataSetChanged();
    }

    fun updateDoctorName(doctorName: String) {
        this.doctorName = doctorName
        notifyDataSetChanged();
    }

    /**Set doctor name only
     * @param doctorName
     */
    fun setDoctorName(doctorName: String) {
        // Unlike `updateDoctorName`, this does not rebind, so rows already bound keep the old name
        // until they are bound again.
        this.doctorName = doctorName
    }

    fun updateUrl(url: String) {
        this.url = url
        notifyDataSetChanged();
    }

    /**
     * Refreshes position 0 on the first call only; `notFirst` is never reset here, so later calls
     * return at once.
     */
    fun notifyFirstItemChanged() {
        if (notFirst) {
            return
        }
        notFirst = true
        notifyItemChanged(0)
    }

    fun setPennants(pennants: List<PennantBean>?) {
        this.pennantList = pennants
        // The first pennant is marked checked only when the list holds two or more entries; a
        // single-entry or null list is stored unchanged.
        if (pennants != null && pennants.size > 1) {
            pennants[0].checked = true
        }
        notifyDataSetChanged()
    }
}
