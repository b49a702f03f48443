/*
 * Displays the stored messages of one chat session that fall between a start and an end time,
 * twenty per page. onCreate reads the session and time window from the intent, builds the list,
 * binds to the IM service and registers on EventBus. Once the service connects, onIMServiceReady
 * resets the list, resolves the peer and, for a logged-in user, loads the first page. A page
 * missing from the local database is requested from the server, and the HISTORY_MSG_OBTAIN event
 * reloads it from the database. Login, socket and reconnect events drive a ConsultStatusHelper,
 * and a delayed message hides the loading indicator after ten seconds.
 */
package com.selrero.perfectdoc.doctors.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brivazo.tt.DB.DBInterface;
import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.DB.entity.PeerEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.imservice.entity.ImageMessage;
import com.brivazo.tt.imservice.event.LoginEvent;
import com.brivazo.tt.imservice.event.MessageEvent;
import com.brivazo.tt.imservice.event.ReconnectEvent;
import com.brivazo.tt.imservice.event.SocketEvent;
import com.brivazo.tt.imservice.manager.IMSessionManager;
import com.brivazo.tt.imservice.manager.IMUnreadMsgManager;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.imservice.support.IMServiceConnector;
import com.brivazo.tt.ui.activity.MessageActivity;
import com.brivazo.tt.ui.adapter.MessageAdapter;
import com.lorvizo.imagepicker.util.Logger;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.doctors.helper.ChatLauncher;
import com.selrero.perfectdoc.doctors.helper.ConsultStatusHelper;
import com.selrero.perfectdoc.home.model.ConsultItem;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.utils.Logger2;
import com.selrero.perfectdoc.utils.TimeFormatUtils;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * <p> 历史聊天记录界面</p>
 * 历史聊天记录界面
 */
public class ChatHistoryActivity extends BaseActivity2 implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {
    /**
     * The what value of the timeout message that onCreate sends and MessageHandler matches.
     */
    private static final int MSG_LOAD_TIMEOUT = 0x111;

    private Logger logger = Logger.getLogger(MessageActivity.class);
    private MessageAdapter messageAdapter;
    private PullToRefreshListView refreshListView = null;

    /**
     * Zero-based page of history being shown; a pull-down raises it and onIMServiceReady resets
     * it.
     */
    private int pageIndex = 0;
    private final int pageSize = 20;
    private String sessionKey;

    private IMService imService;
    private UserEntity loginUser;
    private PeerEntity peerEntity;
    private View noNetworkView;
    private ConsultStatusHelper loginStatusHelper;
    private ConsultItem consultItem;
    private String consultId;

    /**
     * Bounds of the message window, passed to both the database query and the server request.
     */
    private int startTime;
    private int endTime;
    private MessageHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIntent();
        initViews();
        connectIMService();
        showLoading();
        // Hides the loading indicator after 10 seconds in case no history ever arrives.
        handler = new MessageHandler(this);
        handler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, 10 * 1000);
    }

    private void connectIMService() {
        imServiceConnector.connect(this);
        // Sticky registration also delivers the latest sticky event of each subscribed type right
        // away; onDestroy unregisters.
        EventBus.getDefault().registerSticky(this);
    }

    private void parseIntent() {
        Intent intent = getIntent();
        // A caller passes either a session key with an explicit time window, where absent times
        // default to 0, or a ConsultItem from which the key and window are derived.
        if (intent.hasExtra("chat_session_key")) {
            sessionKey = getIntent().getStringExtra("chat_session_key");
            startTime = getIntent().getIntExtra("startTime", 0);
            endTime = getIntent().getIntExtra("endTime", 0);
        } else if (intent.hasExtra("KEY_CONSULTIING_ITEM")){
            consultItem = (ConsultItem) intent.getSerializableExtra("KEY_CONSULTIING_ITEM");
            consultId = consultItem.getDoctorId();
            sessionKey = "1_" + consultId;

            // The window runs from the consult's creation to 86400 after its end, or to 86400
            // after creation when no end time is set. For example, created 1000 with end 0 gives a
            // window from 1000 to 87400.
            startTime = (int) consultItem.getCreateTime();
            int sessionEndTime = (int) consultItem.getEndTime();
            if(sessionEndTime == 0){
                endTime = startTime + 60*60*24;
            }else {
                endTime = sessionEndTime + 60*60*24;
            }
            Logger2.d("===111111=====startTime=============" + TimeFormatUtils.formatTime(startTime));
            Logger2.d("===111111=====endTime===============" + TimeFormatUtils.formatTime(endTime));
        }
        imServiceConnector.connect(this);
    }

    /**
     * 收到历史消息后重新加载列表
     */
    public void onEventMainThread(MessageEvent event) {
        MessageEvent.Event type = event.getEvent();

        switch (type) {
            // The server answer has been written to the database, so the current page is read
            // again from there.
            case HISTORY_MSG_OBTAIN:
                loadHistoryMessages();
                dismissLoading();
                break;
        }
    }

    /**
     * imService 连接成功的回调
     */
    private void onIMServiceReady() {
        // Starts over from page 0 and empties the adapter and the static image list, because this
        // runs each time the service connects.
        pageIndex = 0;

        messageAdapter.clearItem();
        ImageMessage.clearImageMessageList();

        peerEntity = imService.getSessionManager().findPeerEntity(sessionKey);
        IMSessionManager.instance().onLocalNetOk();
        IMUnreadMsgManager.instance().onLocalNetOk();
        // A doctor name from the consult takes precedence over the peer's own name.
        if (consultItem == null || TextUtils.isEmpty(consultItem.getDoctorName())) {
            titleText.setText(peerEntity.getMainName());
        } else {
            titleText.setText(consultItem.getDoctorName());
        }

        loginUser = imService.getLoginManager().getLoginInfo();

        loginStatusHelper = new ConsultStatusHelper(this, imService, noNetworkView);
        // Without a login no history is loaded, and the helper shows the logged-out state.
        if (loginUser == null) {
            loginStatusHelper.setConnecting(false);
            loginStatusHelper.onNotLoggedIn();
        } else {
            messageAdapter.setImService(imService, loginUser);

            loadHistoryMessages();
            scrollToBottom();
        }
    }

    private void loadHistoryMessages() {
        // For example, pageIndex 2 with pageSize 20 reads the third page of the window locally. If
        // that comes back empty, it asks the server for 20 messages starting at offset 40.
        List<MessageEntity> list = DBInterface.instance().getHistoryMsgByDate(sessionKey, startTime, endTime, pageIndex, pageSize);
        // On an empty page the loading indicator stays up until the server answer triggers
        // HISTORY_MSG_OBTAIN or the timeout fires.
        if (list.isEmpty()) {
            imService.getMessageManager().reqTimeMsgList(peerEntity.getPeerId(), peerEntity.getType(), startTime, endTime, pageIndex * pageSize, pageSize);
        } else {
            messageAdapter.loadHistoryList(list);
            dismissLoading();
        }
    }


    /**
     * 初始化相关的View
     */
    private void initViews() {
        setContentView(R.layout.tt_activity_chat_history);
        setupTitleBar();

        initListView();
        findViewById(R.id.btn_ask_doctor_agin).setOnClickListener(this);

        noNetworkView = findViewById(R.id.layout_no_network);
    }

    private void setupTitleBar() {
        setTitleLeft("", R.drawable.btn_back_selector);
    }

    private void initListView() {
        refreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_chat_history_list);
        // Adds one header row above the messages, which shifts every list position by one.
        refreshListView.getRefreshableView().addHeaderView(LayoutInflater.from(this)
                .inflate(R.layout.tt_messagelist_header, refreshListView.getRefreshableView(), false));

        Drawable drawable = getResources().getDrawable(R.drawable.pull_to_refresh_indicator);
        int dimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 29, getResources().getDisplayMetrics());
        Rect rect = new Rect(0, dimension, 0, dimension);
        drawable.setBounds(rect);
        refreshListView.getLoadingLayoutProxy().setLoadingDrawable(drawable);

        refreshListView.getRefreshableView().setCacheColorHint(Color.WHITE);
        refreshListView.getRefreshableView().setSelector(new ColorDrawable(Color.WHITE));
        refreshListView.setOnRefreshListener(this);

        messageAdapter = new MessageAdapter(this);
        refreshListView.setAdapter(messageAdapter);
    }

    @Override
    public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
        // After a 200 ms delay, moves to the next page and loads it, then ends the refresh
        // animation.
        refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pageIndex++;
                loadHistoryMessages();
                refreshView.onRefreshComplete();
            }
        }, 200);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    private void scrollToBottom() {
        logger.d("message_activity#scrollToBottomListItem");
        ListView lv = refreshListView.getRefreshableView();
        if (lv != null) {
            // Selects position count + 1, with the extra position allowing for the header row, to
            // bring the end of the list into view.
            lv.setSelection(messageAdapter.getCount() + 1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.btn_ask_doctor_agin:
                askDoctorAgain();
                break;
        }
    }

    /**
     * 重新问医生
     */
    private void askDoctorAgain() {
        // Opened by session key there is no consultItem: the session's peer is the doctor.
        if (consultItem == null) {
            if (peerEntity != null) {
                ChatLauncher.startChat(this, String.valueOf(peerEntity.getPeerId()), peerEntity.getMainName(), "");
            }
            return;
        }
        ChatLauncher.startChat(this,consultItem.getDoctorId(),consultItem.getDoctorName(),"");
    }

    @Override
    protected void onDestroy() {
        // Disconnects from the service, clears the adapter and the shared image list, and
        // unregisters from EventBus, undoing the setup done in onCreate.
        logger.d("chat_history_activity#onDestroy:%s", this);
        imServiceConnector.disconnect(this);
        messageAdapter.clearItem();
        ImageMessage.clearImageMessageList();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 登陆之后的信息变更处理
     */
    public void onEventMainThread(LoginEvent event) {

        // Login events only change the connection-status display through loginStatusHelper.
        // KICK_PC_FAILED shows a toast instead, and any event not listed goes to
        // onOtherLoginEvent.
        switch (event) {
            case LOCAL_LOGIN_SUCCESS:
            case LOGINING:
                loginStatusHelper.onLoggingIn();
                break;
            case LOCAL_LOGIN_MSG_SERVICE:
            case LOGIN_OK:
                loginStatusHelper.setConnecting(false);
                loginStatusHelper.onLoginSuccess();
                break;
            case LOGIN_AUTH_FAILED:
            case LOGIN_INNER_FAILED:
                loginStatusHelper.onLoginFailed(event);
                break;
            case PC_OFFLINE:
            case KICK_PC_SUCCESS:
                loginStatusHelper.onPcStatusChanged(false);
                break;
            case KICK_PC_FAILED:
                Toast.makeText(this, getString(R.string.kick_pc_failed), Toast.LENGTH_SHORT).show();
                break;
            case PC_ONLINE:
                loginStatusHelper.onPcStatusChanged(true);
                break;
            default:
                loginStatusHelper.onOtherLoginEvent();
                break;
        }
    }

    /**
     * socket 事件处理
     */
    public void onEventMainThread(SocketEvent event) {
        // A dropped connection and a failed connection attempt both show the disconnected state,
        // and the failures also report their event to the helper. Other socket events are ignored.
        switch (event) {
            case MSG_SERVER_DISCONNECTED:
                loginStatusHelper.onServerDisconnected();
                break;
            case CONNECT_MSG_SERVER_FAILED:
            case REQ_MSG_SERVER_ADDRS_FAILED:
                loginStatusHelper.onServerDisconnected();
                loginStatusHelper.onSocketFailed(event);
                break;
        }
    }

    /**
     * 重连失败的处理
     */
    public void onEventMainThread(ReconnectEvent event) {
        // Only DISABLE is handled; it shows the disconnected state.
        switch (event) {
            case DISABLE:
                loginStatusHelper.onServerDisconnected();
                break;
        }
    }

    /**
     * Initialized with the instance, before onCreate runs, so parseIntent and connectIMService can
     * already use it.
     */
    private IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            logger.d("chat_history_activity#onIMServiceConnected");
            // onIMServiceReady runs only after a non-null service is obtained, since everything it
            // does goes through imService.
            imService = imServiceConnector.getIMService();
            if (imService != null) {
                onIMServiceReady();
            }
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    /**
     * Static and holding only a weak reference, so the 10-second delayed message does not keep a
     * finished activity alive. If the activity has been collected, the message is dropped.
     */
    private static class MessageHandler extends Handler {
        private WeakReference<BaseActivity2> activityRef;

        public MessageHandler(BaseActivity2 activity) {
            activityRef = new WeakReference<BaseActivity2>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BaseActivity2 activity = activityRef.get();
            if (activity != null)
                switch (msg.what) {
                    case MSG_LOAD_TIMEOUT:
                        activity.dismissLoading();
                        break;
                }
        }
    }
}
