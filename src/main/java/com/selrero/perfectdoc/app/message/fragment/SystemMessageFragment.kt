/*
 * Shows the message-center list: a RecyclerView backed by a ConcatAdapter that holds the system
 * conversation adapter and, when the activity-scoped MessageCenterViewModel reports doctors, a
 * doctor header adapter at index 0. initViews binds the views, registers a local "logout" receiver
 * and the EventBus subscriber, and observes the view model's loading, conversation and doctor
 * LiveData. Conversation updates from IMHelper go into the view model only while the fragment is
 * resumed, and the observers render whatever the view model publishes. IM login events show or
 * hide a disconnect banner; tapping the banner starts a conversation reload unless a reconnect is
 * already marked in progress.
 */
package com.selrero.perfectdoc.app.message.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.doctor.activity.me.MyDoctorListActivity
import com.selrero.perfectdoc.app.im.IMHelper
import com.selrero.perfectdoc.app.im.bean.ConversationInfo
import com.selrero.perfectdoc.app.im.utils.IMLoginEvent
import com.selrero.perfectdoc.app.message.InteractionActivity
import com.selrero.perfectdoc.app.message.MessageCenterViewModel
import com.selrero.perfectdoc.app.message.adapter.MyDoctorAdapter
import com.selrero.perfectdoc.app.message.adapter.SystemMessageAdapter
import com.selrero.perfectdoc.data.bean.ServerConversationBean
import com.selrero.perfectdoc.ui.BaseFragment
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.DialogHelper
import com.selrero.perfectdoc.utils.ZXStatusBarCompat
import de.greenrobot.event.EventBus

class SystemMessageFragment : BaseFragment() {
    private var systemAdapter: SystemMessageAdapter? = null
    private var doctorAdapter: MyDoctorAdapter? = null
    private var concatAdapter: ConcatAdapter? = null
    private var emptyLayout: RelativeLayout? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var refreshing = false

    /**
     * Replaced in initViews by 10dp converted to pixels for the current screen density.
     */
    private var marginPx = 10

    private var viewModel: MessageCenterViewModel? = null

    /**
     * im连接状态
     */
    private var noNetworkLayout: RelativeLayout? = null
    private var reconnectProgress: ProgressBar? = null
    private var disconnectText: TextView? = null
    /**
     * Guards the banner click so a second reload is not started while one is marked in progress;
     * set by the click and by event type 6, cleared by types 1 and 2 and by the catch block.
     */
    private var reconnecting = false

    private var topLine: View? = null
    /**
     * Undoes the two registrations made in initViews, so the receiver and the EventBus
     * subscription match the fragment's lifetime rather than its visibility.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(
            requireActivity()
        ).unregisterReceiver(logoutReceiver)
        EventBus.getDefault().unregister(this)
    }


    /**
     * EventBus delivers this on the main thread because of the onEventMainThread name. Type 1
     * hides the banner and spinner and clears reconnecting; 2 shows the banner with a
     * login-failed, tap-to-retry message; 6 shows the banner with a network-unavailable message
     * and the spinner and sets reconnecting; 5 hides the banner and spinner but leaves
     * reconnecting unchanged; other types change nothing.
     */
    fun onEventMainThread(newIMLoginEvent: IMLoginEvent) {
        try {
            when (newIMLoginEvent.type) {
                1 -> {
                    if (noNetworkLayout != null) {
                        noNetworkLayout!!.visibility = View.GONE
                    }
                    reconnectProgress!!.visibility = View.GONE
                    reconnecting = false
                }

                2 -> {
                    if (noNetworkLayout != null) {
                        noNetworkLayout!!.visibility = View.VISIBLE
                    }
                    disconnectText?.text = "聊天服务登录失败，点击重新登录"
                    reconnecting = false
                }

                6 -> {
                    if (noNetworkLayout != null) {
                        noNetworkLayout!!.visibility = View.VISIBLE
                    }
                    disconnectText?.text = "网络连接不可用"
                    reconnectProgress!!.visibility = View.VISIBLE
                    reconnecting = true
                }

                5 -> {
                    if (noNetworkLayout != null) {
                        noNetworkLayout!!.visibility = View.GONE
                    }
                    reconnectProgress!!.visibility = View.GONE
                }

                else -> {}
            }
        } catch (e: Exception) {
            // Any exception while updating the views falls back to a hidden banner and spinner
            // with reconnecting cleared, so the next banner tap can start a reload.
            e.printStackTrace()
            if (noNetworkLayout != null) {
                noNetworkLayout!!.visibility = View.GONE
            }
            reconnectProgress!!.visibility = View.GONE
            reconnecting = false
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

    }

    override fun onPause() {
        super.onPause()
        IMHelper.removeConversationListener(conversationListener)
    }

    /**
     * The listener is added here and removed in onPause, so IMHelper updates reach the view model
     * only while the fragment is resumed. A verified user gets loadUnreadMessages(true) only when
     * the empty view is showing and false otherwise, then a conversation reload. An unverified
     * user is shown the empty view in place of the list.
     */
    override fun onResume() {
        super.onResume()
        ZXStatusBarCompat.applyStatusBar(activity)
        IMHelper.addConversationListener(conversationListener)
        if (UserSession.isUserVerified()) {
            if (emptyLayout != null && emptyLayout!!.visibility == View.VISIBLE) {
                viewModel?.loadUnreadMessages(true)
            } else {
                viewModel?.loadUnreadMessages(false)
            }
            // 主动刷新会话列表
            IMHelper.reloadConversations()
        } else {
            if (emptyLayout != null) {
                emptyLayout!!.visibility = View.VISIBLE
            }
            if (recyclerView != null) {
                recyclerView!!.visibility = View.GONE
            }
        }
    }

    override fun createView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.fragment_system_list, container, false)
    }

    /**
     * Clears the view model's conversations when another component sends the local "logout"
     * broadcast; the list then empties through the conversation observer.
     */
    private val logoutReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("logout" == intent.action) {
                viewModel?.clearConversations()
            }
        }
    }

    /**
     * 会话数据加载监听
     */
    private val conversationListener: IMHelper.ConversationListener =
        object : IMHelper.ConversationListener {
            // Hands the IM conversation list to the view model; it reaches the screen only through
            // conversationsLiveData.
            override fun onConversationsUpdated(conversations: ArrayList<ConversationInfo>) {
                viewModel?.onConversationsLoaded(conversations)
            }
        }

    override fun initViews(rootView: View) {
        LocalBroadcastManager.getInstance(
            requireActivity()
        ).registerReceiver(logoutReceiver, IntentFilter("logout"))

        // Scoped to the activity, so other fragments of the same activity that request
        // MessageCenterViewModel get this same instance and its data.
        viewModel = ViewModelProvider(requireActivity()).get(
            MessageCenterViewModel::class.java
        )
        marginPx = DensityUtils.dp2px(activity, 10f)

        EventBus.getDefault().register(this)

        setTitle("消息")
         topLine = rootView.findViewById<View>(R.id.top_line)
        val layoutParams = topLine?.layoutParams
        // Sizes the top spacer to the status bar height so the title row sits below the status
        // bar.
        layoutParams?.height = ZXStatusBarCompat.getStatusBarHeight()
        topLine?.setLayoutParams(layoutParams)
        (rootView.findViewById<View>(R.id.title_left_iv) as ImageView).visibility = View.GONE
        refreshLayout = rootView.findViewById(R.id.refreshLayout)
        emptyLayout = rootView.findViewById(R.id.empty_lay)
        noNetworkLayout = rootView.findViewById(R.id.layout_no_network)
        disconnectText = rootView.findViewById(R.id.disconnect_text)
        reconnectProgress = rootView.findViewById(R.id.progressbar_reconnect)
        recyclerView = rootView.findViewById(R.id.recyclerview)
        systemAdapter = SystemMessageAdapter(object : SystemMessageAdapter.ItemClickListener {
            override fun onItemClick(serverConversationBean: ServerConversationBean) {
                // Types "-1" and "-2" open chat screens and require a verified user: "-2" goes to
                // the /im/kefu route, "-1" opens the doctor chat with doctorId, or an empty string
                // when it is null. Every other type opens InteractionActivity with the item's type
                // and title as extras.
                if (serverConversationBean.type == "-1" || serverConversationBean.type == "-2") {
                    if (UserSession.isUserVerified()) {
                        if (serverConversationBean.type == "-2") {
                            Router.buildPostcard("/im/kefu").navigation()
                        } else {
                            Router.openDoctorChat(
                                serverConversationBean.doctorId ?: "",
                                this@SystemMessageFragment
                            )
                        }
                    } else {
                        // Unverified users get a confirm dialog; only the positive button starts
                        // the login check through MSApplication.
                        val tips = "请登录后再进行操作"
                        DialogHelper.showDialog(activity, "", tips, "确定", "取消",
                            View.OnClickListener { v ->
                                if (R.id.positive_btn_layout == v.id) {
                                    MSApplication.checkLoginInterface(
                                        0,
                                        "0",
                                        activity
                                    )
                                }
                            }, true, false
                        )
                    }
                } else {
                    val intent =
                        Intent(context, InteractionActivity::class.java)
                    intent.putExtra("type", serverConversationBean.type)
                    intent.putExtra("title", serverConversationBean.title)
                    startActivity(intent)
                }
            }
        })

        systemAdapter?.setOnActionListener(object :
            SystemMessageAdapter.ConversationActionListener {
            override fun onConversationAction(
                convType: String,
                convId: String,
                isTop: String,
                isUnread: String,
                isDel: String
            ) {
                // The view model takes isUnread before isTop, which is the reverse of this
                // callback's parameter order; keep this mapping in step if either signature
                // changes.
                viewModel?.markConversationRead(
                    UserSession.getUserAccount(),
                    convType,
                    convId,
                    isUnread,
                    isTop,
                    isDel
                )
            }

        })

        doctorAdapter = MyDoctorAdapter()
        doctorAdapter?.setOnClickListener {
            MyDoctorListActivity.start(activity as Context)
        }
        // Starts with the system adapter alone; the doctors observer inserts the doctor adapter at
        // index 0 so it renders above the conversations.
        concatAdapter = ConcatAdapter(systemAdapter)
        recyclerView?.setLayoutManager(
            LinearLayoutManager(
                context
            )
        )
        recyclerView?.setAdapter(concatAdapter)

        // A pull-to-refresh reloads unread messages with false; the spinner is closed by the
        // loading observer once isLoading turns false, not here.
        refreshLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshing = true
                viewModel?.loadUnreadMessages(false)
            }
        })
        // The fragment is the lifecycle owner: BaseFragment runs initViews once and reuses its view,
        // so these observers live as long as the fragment and are removed when it is destroyed.
        viewModel?.loadingLiveData?.observe(
            this
        ) { event ->
            if (event.isLoading) {
                showLoading()
            } else {
                dismissLoading()
                refreshing = false
                refreshLayout?.finishRefresh()
            }
        }
        // A null or empty list shows the empty view, hides the list and submits an empty list so
        // stale rows are dropped; a non-empty list shows the RecyclerView and submits the new
        // items.
        viewModel?.conversationsLiveData?.observe(
            this
        ) { data ->
            val list = data.data
            if (list == null || list.isEmpty()) {
                if (emptyLayout != null) {
                    emptyLayout!!.visibility = View.VISIBLE
                }
                if (recyclerView != null) {
                    recyclerView!!.visibility = View.GONE
                }
                if (systemAdapter != null) {
                    systemAdapter?.submitList(emptyList())
                }
            } else {
                if (emptyLayout != null) {
                    emptyLayout!!.visibility = View.GONE
                }
                if (recyclerView != null) {
                    recyclerView!!.visibility = View.VISIBLE
                }
                if (systemAdapter != null) {
                    systemAdapter?.submitList(list)
                }
            }
        }

        // ConcatAdapter ignores removing an adapter it does not hold and adding one it already
        // holds, so repeated emissions neither fail nor duplicate the header; notifyDataSetChanged
        // redraws it after setDoctors replaces its data.
        viewModel?.doctorsLiveData?.observe(
            this
        ) { data ->
            val list = data.data
            if (list == null || list.isEmpty()) {
                concatAdapter?.removeAdapter(doctorAdapter!!)
            } else {
                doctorAdapter?.setDoctors(list)
                concatAdapter?.addAdapter(0, doctorAdapter!!)
                concatAdapter?.notifyDataSetChanged()

            }
        }

        // Tapping the banner marks a reconnect in progress, shows the spinner and reloads
        // conversations; further taps do nothing until a login event or the catch block clears
        // reconnecting.
        noNetworkLayout?.setOnClickListener(View.OnClickListener {
            if (!reconnecting) {
                reconnecting = true
                reconnectProgress?.setVisibility(View.VISIBLE)
                IMHelper.reloadConversations()
            }
        })
        // Initial load for a verified user; the loading indicator is shown only when the empty
        // view is hidden, and it is dismissed by the loading observer.
        if (UserSession.isUserVerified()) {
            IMHelper.reloadConversations()
            if (emptyLayout != null && emptyLayout!!.visibility == View.GONE) {
                showLoading()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


    companion object {
        @JvmStatic
        fun newInstance(): SystemMessageFragment {
            return SystemMessageFragment()

        }
    }

}
