/*
 * Represents a custom message whose content is JSON with "type", "msg" and "url" fields, wrapped
 * in the "&$#~@&@[{:" / ":}]#$&~@$@" markers, with a display type of 7. parseFromNet reads url and
 * msg out of received content. parseFromDB either rebuilds the message or, for JSON type 1,
 * converts the row to CustomType01Message and writes it back through DBInterface. buildForSend
 * builds the wrapped JSON itself. getSendContent encrypts that wrapped content with
 * IMApplication.aesKey.
 */
package com.brivazo.tt.imservice.entity;

import com.brivazo.tt.DB.DBInterface;
import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.DB.entity.PeerEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.Security;
import com.brivazo.tt.app.IMApplication;
import com.brivazo.tt.imservice.support.SequenceNumberMaker;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义类型消息，内容为带url和msg字段的JSON
 */
public class UnknownTypeMessage extends MessageEntity {

    /**
     * These fields are only read out of the JSON in content. getSendContent sends content alone,
     * so calling a setter after buildForSend doesn't change what is sent.
     */
    private String url;
    private String msgContent;
    
    private UnknownTypeMessage(MessageEntity entity) {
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

	public static UnknownTypeMessage parseFromNet(MessageEntity entity) throws JSONException {
        String content = entity.getContent();
        // If the markers are missing, this throws a RuntimeException. Bad JSON throws a
        // JSONException, which parseCustomMessage in MsgAnalyzeEngine catches and turns into a
        // TextMessage.
        if (content.startsWith("&$#~@&@[{:")
                && content.endsWith(":}]#$&~@$@")) {
            // 把系统消息内容拿出来
            UnknownTypeMessage msg = new UnknownTypeMessage(entity);
            String tmp = content.substring("&$#~@&@[{:".length(),
                    content.length() - ":}]#$&~@$@".length());
            JSONObject object = new JSONObject(tmp);
            msg.setUrl(object.optString("url"));
            msg.setMsgContent(object.optString("msg"));
            msg.setStatus(3);
            msg.setDisplayType(7);
            return msg;
        }
        throw new RuntimeException("custom msg type is wrong!");
    }

    /**从数据库载入时解析，type为1时转为CustomType01Message并写回数据库*/
	public static MessageEntity parseFromDB(MessageEntity entity) throws JSONException {
		if(entity.getDisplayType() != 7){
			throw new RuntimeException("#CustomType01Message# parseFromDB,not SHOW_CUSTOM_TYPE");
		}
		MessageEntity messageEntity = null;
		String content = entity.getContent();
        if (!content.startsWith("&$#~@&@[{:")
                || !content.endsWith(":}]#$&~@$@")) {
            throw new RuntimeException("custom msg type is wrong!");
        }
        // 把系统消息内容拿出来
        String tmp = content.substring("&$#~@&@[{:".length(),
                content.length() - ":}]#$&~@$@".length());
        JSONObject object = new JSONObject(tmp);
        int type = object.optInt("type");
        // Type 1 rows are stored again as CustomType01Message through batchInsertOrUpdateMessage,
        // and that converted entity is returned instead of this class.
        switch (type) {
			case 1: {
				messageEntity = CustomType01Message.parseFromDB(entity);
				ArrayList<MessageEntity> msgLists = new ArrayList<>();
				msgLists.add(messageEntity);
				DBInterface.instance().batchInsertOrUpdateMessage(msgLists);
			}
				break;
			default:{
				// Status and display type are kept from the stored row, unlike parseFromNet, which
				// resets them to 3 and 7.
				messageEntity = new UnknownTypeMessage(entity);
				((UnknownTypeMessage) messageEntity).setUrl(object.optString("url"));
				((UnknownTypeMessage)messageEntity).setMsgContent(object.optString("msg"));
			}
				break;
        }
		return messageEntity;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getMsgContent() {
		return msgContent;
	}

	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}

	@Override
	public byte[] getSendContent() {
		byte[] sendContent = null;
		try {
			String s = new String(Security.getInstance().EncryptMsg(IMApplication.aesKey, this.getContent()));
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

	public UnknownTypeMessage() {
		msgId = SequenceNumberMaker.getInstance().makelocalUniqueMsgId();
	}
	/** 链接消息 */
	public static UnknownTypeMessage buildForSend(String url, String msg,UserEntity loginUser,PeerEntity peerUser) {
		UnknownTypeMessage message = new UnknownTypeMessage();
		message.setUrl(url);
		message.setMsgContent(msg);
		
		int nowTime = (int) (System.currentTimeMillis() / 1000);
		message.setFromId(loginUser.getPeerId());
		message.setToId(peerUser.getPeerId());
		message.setUpdated(nowTime);
		message.setCreated(nowTime);
		message.setDisplayType(7);
		message.setGIfEmo(true);
		// 群聊为17，单聊为1
		message.setMsgType(peerUser.getType() == 2
				? 17 : 1);
		message.setStatus(1);
		try {
			JSONObject object = new JSONObject();
			// Because this writes type 1, the same content read back through parseCustomMessage or
			// parseFromDB yields a CustomType01Message, not this class.
			object.put("type", 1);
			object.put("msg", msg);
			object.put("url", url);
			String content = "&$#~@&@[{:" + object.toString() + ":}]#$&~@$@";
			message.setContent(content);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		message.buildSessionKey(true);
		return message;
	}

}
