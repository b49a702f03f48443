package com.selrero.perfectdoc.doctors.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.brivazo.tt.DB.DBInterface;
import com.brivazo.tt.DB.entity.PeerEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.imservice.entity.TextMessage;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.imservice.support.IMServiceConnector;
import com.brivazo.tt.ui.adapter.MessageAdapter;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.utils.ToastUtils;

/**
 * Base of the old IM chat with a doctor: its session ("chat_session_key", else "1_" + "doctor_id"),
 * the last messages of it from the IM's store, and a typed text sent to it. A screen sets up its
 * own views in initData() (the layout is set by then), adds to the title in setupTitle() once the
 * chat is known (chatSession), refreshes in onRefreshData() after the messages are shown and lets
 * go in releaseResources().
 */
public abstract class BaseChatActivity extends BaseActivity2 {

    private static final int PAGE_SIZE = 20;

    protected PeerEntity chatSession;
    /** Height of the "see similar questions" line above the input. */
    protected int toAskHeight;
    private IMService imService;
    private UserEntity loginUser;
    private MessageAdapter messageAdapter;
    private EditText messageText;

    private final IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            imService = getIMService();
            if (imService != null) {
                onIMServiceReady();
            }
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    public abstract void initData();

    public abstract void onRefreshData();

    public abstract void releaseResources();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tt_activity_message);
        setTitleLeft("", R.drawable.btn_back_selector);
        messageAdapter = new MessageAdapter(this);
        ((ListView) findViewById(R.id.tt_message_list)).setAdapter(messageAdapter);
        messageText = findViewById(R.id.tt_message_text);
        findViewById(R.id.tt_send_btn).setOnClickListener(this);
        View toAsk = findViewById(R.id.chat_bottom_tv_goto_ask);
        toAsk.setOnClickListener(this);
        toAskHeight = toAsk.getHeight();
        initData();
        imServiceConnector.connect(this);
    }

    private void onIMServiceReady() {
        String sessionKey = getIntent().getStringExtra("chat_session_key");
        if (TextUtils.isEmpty(sessionKey)) {
            sessionKey = "1_" + getIntent().getStringExtra("doctor_id");
        }
        chatSession = imService.getSessionManager().findPeerEntity(sessionKey);
        loginUser = imService.getLoginManager().getLoginInfo();
        setupTitle();
        if (chatSession != null) {
            messageAdapter.setImService(imService, loginUser);
            messageAdapter.loadHistoryList(DBInterface.instance().getHistoryMsgByDate(sessionKey, 0,
                    Integer.MAX_VALUE, 0, PAGE_SIZE));
        }
        onRefreshData();
    }

    /** The doctor's name from the intent, else the chat's own name. */
    protected void setupTitle() {
        String name = getIntent().getStringExtra("doctor_name");
        if (TextUtils.isEmpty(name) && chatSession != null) {
            name = chatSession.getMainName();
        }
        titleText.setText(name);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tt_send_btn) {
            sendText();
        }
    }

    /** An empty text is not sent; signed out of the IM nothing can be. */
    private void sendText() {
        String content = messageText.getText().toString().trim();
        if (content.isEmpty()) {
            return;
        }
        if (loginUser == null || chatSession == null) {
            ToastUtils.show("请先登录");
            return;
        }
        TextMessage message = TextMessage.buildForSend(content, loginUser, chatSession);
        imService.getMessageManager().sendMessage(message);
        messageAdapter.addItem(message);
        messageText.setText("");
    }

    @Override
    protected void onDestroy() {
        releaseResources();
        imServiceConnector.disconnect(this);
        super.onDestroy();
    }
}
