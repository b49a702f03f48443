/*
 * Declares what a chat adapter gets from the screen that hosts it: a Context, the user token and
 * server URL, the message at a list position, the source name and id, comment tag maps keyed by
 * string, pennants and an optional ChatMessageCallback for message events. It also has a hook for
 * sending selection counts back to the host.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter;

import android.content.Context;
import android.util.SparseArray;

import com.selrero.perfectdoc.app.doctor.bean.PennantBean;
import com.selrero.perfectdoc.app.im.bean.MessageInfo;
import com.selrero.perfectdoc.app.im.chat.adapter.ChatMessageCallback;
import com.selrero.perfectdoc.app.me.bean.CommentTagListBean;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 聊天适配器宿主环境接口
 */
public interface ChatAdapterHost {

    /**
     * 获取 Context
     */
    @NotNull
    Context getContext();

    @NotNull
    String getUserToken();

    @NotNull
    String getServerUrl();

    /**
     * 根据位置获取消息对象
     */
    @NotNull
    MessageInfo getItem(int position);

    @NotNull
    String getSourceName();

    @NotNull
    String getSourceId();

    @kotlin.Deprecated(message = "使用getYouYuanUrl替换")
    boolean isLegacyMode();

    /**
     * 获取评论标签 Map
     */
    @Nullable
    HashMap<String, SparseArray<List<CommentTagListBean.CommentTag>>> getCommentTagMap();

    /**
     * 获取锦旗列表
     */
    @NotNull
    List<PennantBean> getPennants();


    /**
     * Receives the number of selected messages first and the total second.
     */
    void onSelectionChanged(int selectedSize, int totalSize);

    /**
     * 获取消息回调
     */
    @Nullable
    ChatMessageCallback getChatCallback();
}
