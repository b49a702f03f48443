package com.selrero.perfectdoc.app.message.unread;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.api.home.MessageApi;
import com.selrero.perfectdoc.app.message.bean.UnreadMessageListBean;
import com.selrero.perfectdoc.http.AbstractRxObserver;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.utils.AppConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Unread system messages: fetches their count into AppConfig.messageUnreadNum (the message tab's
 * badge, refreshed through "action_tab_message_new") and marks messages read.
 */
public class UnreadMessageApi {

    /** Fetches the count; the observer, when given, also gets the answer. */
    public static void fetchUnreadCount(AbstractRxObserver<HttpResponse<UnreadMessageListBean>> observer) {
        RC.PIHS().create(MessageApi.class).getUnreadMessageCount(UserSession.getUserAccount())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractRxObserver<HttpResponse<UnreadMessageListBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<UnreadMessageListBean> response) {
                        if (response.data != null) {
                            AppConfig.messageUnreadNum = response.data.getCount();
                            LocalBroadcastManager.getInstance(MSApplication.mContext)
                                    .sendBroadcast(new Intent("action_tab_message_new"));
                        }
                        if (observer != null) {
                            observer.onSuccess(response);
                        }
                    }
                });
    }

    /** Marks the messages (a JSON array of ids), or with isAll 1 all of them, read. */
    public static void sendMessage(int isAll, String messageIds, String type,
                                   AbstractRxObserver<HttpResponse<Object>> observer) {
        RC.PIHS().create(MessageApi.class).setMessageRead(UserSession.getUserAccount(), isAll, messageIds, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
