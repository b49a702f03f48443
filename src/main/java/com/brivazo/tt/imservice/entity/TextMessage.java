/*
 * Represents a plain text message with a display type of 1. It comes from one of three paths:
 * parseFromNet for received text (status 3), parseFromDB for stored rows that must already have
 * display type 1, or buildForSend for outgoing text. An outgoing message gets a fresh local msgId,
 * status 1, and a msgType of 17 when the peer type is 2, otherwise 1. getSendContent encrypts the
 * content with IMApplication.aesKey before it is sent.
 */
package com.brivazo.tt.imservice.entity;

import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.DB.entity.PeerEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.Security;
import com.brivazo.tt.app.IMApplication;
import com.brivazo.tt.imservice.support.SequenceNumberMaker;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

/**
 * 文本消息的处理 
 */
public class TextMessage extends MessageEntity implements Serializable{

	/**
	 * The fields are copied one by one into a new object. This lets MsgAnalyzeEngine reuse one
	 * entity for several segments, since later changes to that entity don't touch this copy.
	 */
	private TextMessage(MessageEntity entity) {
		id = entity.getId();
		msgId = entity.getMsgId();
		fromId = entity.getFromId();
		toId = entity.getToId();
		sessionKey = entity.getSessionKey();
		content = entity.getContent();
		msgType = entity.getMsgType();
		displayType = entity.getDisplayType();
		status = entity.getStatus();
		created = entity.getCreated();
		updated = entity.getUpdated();
	}

	public static TextMessage parseFromNet(MessageEntity entity) {
		TextMessage textMessage = new TextMessage(entity);
		textMessage.setStatus(3);
		textMessage.setDisplayType(1);
		return textMessage;
	}

	/**只做类型转化，直接由MessageEntity解析而来*/
	public static TextMessage parseFromDB(MessageEntity entity) {
		if(entity.getDisplayType() != 1){
			throw new RuntimeException("#TextMessage# parseFromDB,not SHOW_ORIGIN_TEXT_TYPE");
		}
		return new TextMessage(entity);
	}

	@Override
	public byte[] getSendContent() {
		byte[] sendContent = null;
		try {
			// The wire bytes are the encrypted string in UTF-8, not the plain content. The result
			// stays null only if the encoding exception path is taken.
			String s = new String(Security.getInstance().EncryptMsg(IMApplication.aesKey, content));
			sendContent = s.getBytes("utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return sendContent;
	}

	@Override
	public String getContent() {
		return content;
	}

	public TextMessage() {
		msgId = SequenceNumberMaker.getInstance().makelocalUniqueMsgId();
	}
	/** 文本消息 */
	public static TextMessage buildForSend(String content,UserEntity loginUser,PeerEntity peerUser) {
		TextMessage textMessage = new TextMessage();
		
		// Created and updated use whole seconds since the epoch, cast to int.
		int nowTime = (int) (System.currentTimeMillis() / 1000);
		textMessage.setFromId(loginUser.getPeerId());
		textMessage.setToId(peerUser.getPeerId());
		textMessage.setUpdated(nowTime);
		textMessage.setCreated(nowTime);
		textMessage.setDisplayType(1);
		textMessage.setGIfEmo(true);
		// 群聊为17，单聊为1
		textMessage.setMsgType(peerUser.getType() == 2
				? 17 : 1);
		textMessage.setStatus(1);
		textMessage.setContent(content);
		textMessage.buildSessionKey(true);
		return textMessage;
	}
}
