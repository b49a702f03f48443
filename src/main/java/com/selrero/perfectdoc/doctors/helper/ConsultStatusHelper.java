package com.selrero.perfectdoc.doctors.helper;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivazo.tt.imservice.event.LoginEvent;
import com.brivazo.tt.imservice.event.SocketEvent;
import com.brivazo.tt.imservice.service.IMService;

/**
 * Shows the IM connection state of a chat screen in its status bar (the "no network" view): shown
 * while signed out, signing in, failed or disconnected, with what is wrong when the bar is a
 * text; hidden once signed in.
 */
public class ConsultStatusHelper {

    private final View statusView;
    private boolean connecting;

    public ConsultStatusHelper(Context context, IMService imService, View statusView) {
        this.statusView = statusView;
    }

    public void setConnecting(boolean connecting) {
        this.connecting = connecting;
    }

    private void show(String text) {
        statusView.setVisibility(View.VISIBLE);
        if (statusView instanceof TextView) {
            ((TextView) statusView).setText(text);
        }
    }

    public void onNotLoggedIn() {
        show("未登录");
    }

    public void onLoggingIn() {
        connecting = true;
        show("正在连接…");
    }

    public void onLoginSuccess() {
        connecting = false;
        statusView.setVisibility(View.GONE);
    }

    public void onLoginFailed(LoginEvent event) {
        connecting = false;
        show("登录失败");
    }

    public void onPcStatusChanged(boolean pcOnline) {
    }

    public void onServerDisconnected() {
        if (!connecting) {
            show("连接已断开");
        }
    }

    public void onSocketFailed(SocketEvent event) {
        connecting = false;
        show("连接失败");
    }

    public void onOtherLoginEvent() {
    }
}
