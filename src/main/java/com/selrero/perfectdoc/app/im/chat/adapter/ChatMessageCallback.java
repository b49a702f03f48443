package com.selrero.perfectdoc.app.im.chat.adapter;

import android.util.SparseArray;
import android.view.View;

import com.selrero.perfectdoc.app.im.bean.CustomInfo;
import com.selrero.perfectdoc.app.im.bean.MessageInfo;
import com.selrero.perfectdoc.app.me.bean.CommentTagListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 聊天消息回调接口
 */
public interface ChatMessageCallback {

    /**
     * 消息内容点击回调
     */
    void onContentClick(@NotNull View content, int position, @NotNull MessageInfo messageInfo);

    /**
     * 消息内容长按回调
     */
    void onContentLongClick(@NotNull View content, int position, @NotNull MessageInfo messageInfo);

    /**
     * 头像点击回调
     */
    void onAvatarClick(@NotNull View icon, int position, @NotNull MessageInfo messageInfo);

    /**
     * 消息重发回调
     */
    void onMessageResend(@NotNull MessageInfo messageInfo);

    /**
     * 科室选择回调
     */
    void onDepartmentSelected(@Nullable CustomInfo.KeshiItem keshiItem, @NotNull String keshiName, @NotNull String keshiId, @Nullable String otherKeshiId, @Nullable String extraInfo);

    /**
     * 图片组消息交互回调
     */
    void onImagesSelected(@Nullable List<String> images, int position);

    /**
     * 订单选择回调
     */
    void onOrderSelect(@NotNull String orderSn, @Nullable String type, @Nullable String serviceId);

    /**
     * 链接信息回调
     */
    void onLinkClick(@NotNull String url);

    /**
     * 文件打开回调
     */
    void onFileOpen(@NotNull String filePath);

    /**
     * 标签更新回调
     */
    void onTagsChanged(@Nullable SparseArray<List<CommentTagListBean.CommentTag>> tagMap, @NotNull String name, @NotNull String id);
}
