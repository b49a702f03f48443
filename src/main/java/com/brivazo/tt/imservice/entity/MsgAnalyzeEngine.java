/*
 * Turns decrypted message text into message entities for display and storage. The text is a run of
 * plain text and image segments, each image segment wrapped in the "&$#@~^@[{:" / ":}]&$~@#@"
 * markers. A custom message is the whole text wrapped in the "&$#~@&@[{:" / ":}]#$&~@$@" markers,
 * holding JSON. analyzeMessage decrypts with IMApplication.aesKey and calls textDecode, which cuts
 * the text into segments. addMessage then picks a text, image or custom parser for each segment.
 * analyzeMessageDisplay walks the same markers to build only a list summary.
 */
package com.brivazo.tt.imservice.entity;

import android.text.TextUtils;

import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.Security;
import com.brivazo.tt.app.IMApplication;
import com.brivazo.tt.protobuf.IMBaseDefine;
import com.brivazo.tt.protobuf.helper.ProtoBuf2JavaBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 该引擎类，专门为aes解密之后的消息进行分析解析
 */
public class MsgAnalyzeEngine {
	/**
	 * 处理消息显示，专门为消息列表处理数据,特殊字段过滤
	 * @param msgContent
	 * @return
	 */
	public static String analyzeMessageDisplay(String msgContent) {
	    // Text with no complete marker pair is returned unchanged, because content starts as the
	    // raw input.
	    String content = msgContent;
	    boolean hasText = false;
	    
	    /**文本消息解析*/
	    while (!msgContent.isEmpty()) {
	        // This check runs again on whatever is left after each image. A custom block after an
	        // image therefore replaces the summary with its JSON "msg" field. If the JSON is bad,
	        // content keeps its previous value.
	        if (msgContent.startsWith("&$#~@&@[{:") && msgContent.endsWith(":}]#$&~@$@")) {
	            String message = msgContent.substring("&$#~@&@[{:".length(),
	                    msgContent.length() - ":}]#$&~@$@".length());
	            try {
	                JSONObject object = new JSONObject(message);
	                content = object.optString("msg");
	            } catch (JSONException e) {
	                e.printStackTrace();
	            }
	            break;
	        }
	        int begin = msgContent.indexOf("&$#@~^@[{:");
	        if (begin < 0) {
	            break;
	        }
	        String origin = msgContent.substring(begin);
	        int end = origin.indexOf(":}]&$~@#@");
	        if (end < 0) {
	            break;
	        }
	        // Example: "hi" + image block + "" gives prefix "hi" and an empty suffix, so hasText
	        // is true and the result is "[图文消息]". A lone image block gives "[图片]". Once any
	        // earlier prefix was text, hasText stays true for all later images.
	        String prefix = msgContent.substring(0, begin);
	        String suffix = origin.substring(end + ":}]&$~@#@".length());
	        // 图片之后的剩余部分继续解析
	        msgContent = suffix;
	        hasText = hasText || !TextUtils.isEmpty(prefix);
	        if (!hasText && TextUtils.isEmpty(suffix)) {
	            content = "[图片]";
	        } else {
	            content = "[图文消息]";
	        }
	    }
	    return content;
	}

	/** 处理收到消息的文本内容 */
	public static MessageEntity analyzeMessage(IMBaseDefine.MsgInfo msg) {
		MessageEntity entity = new MessageEntity();
		entity.setCreated(msg.getCreateTime());
		entity.setUpdated(msg.getCreateTime());
		entity.setFromId(msg.getFromSessionId());
		entity.setMsgId(msg.getMsgId());
		entity.setMsgType(ProtoBuf2JavaBean.getJavaMsgType(msg.getMsgType()));
		entity.setStatus(3);
                               entity.setContent(msg.getMsgData().toStringUtf8());
                               // The decrypted text replaces the raw network text as the content
                               // that textDecode splits. The status of 3 is copied into every
                               // resulting segment.
                               String aesDes =new String(Security.getInstance().DecryptMsg(IMApplication.aesKey,  msg.getMsgData().toStringUtf8()));
                               entity.setContent(aesDes);
                           	
		MessageEntity messageEntity;
		// Several segments become one MixMessage. An empty list, where every segment is blank or a
		// failed image, falls back to one TextMessage holding the whole decrypted text.
		if (!TextUtils.isEmpty(aesDes)) {
			List<MessageEntity> lists = textDecode(entity);
			if (lists.size() > 1) {
				messageEntity = new MixMessage(lists);
			} else if (lists.size() == 0) {
				messageEntity = TextMessage.parseFromNet(entity);
			} else {
				messageEntity = lists.get(0);
			}
		} else {
			messageEntity = TextMessage.parseFromNet(entity);
		}
		return messageEntity;
	}

	/***
	* 处理msg中的部分消息
	 * 文字解析
	* 图片解析
	* 自定义消息解析
	 */
	private static List<MessageEntity> textDecode(MessageEntity entity) {
		List<MessageEntity> lists = new ArrayList<>();
		String rawContent = entity.getContent();
		// Each pass emits the text before the next complete image block, then the block itself,
		// and loops on the rest. Example: "a"+IMG+"b" yields text "a", image, text "b". An
		// unclosed image marker ends the loop, and the rest, marker included, becomes one text
		// segment.
		while (!TextUtils.isEmpty(rawContent)) {
			int begin = rawContent.indexOf("&$#@~^@[{:");
			if (begin < 0) {
				// 全是文本消息
				MessageEntity textMessage = addMessage(entity, rawContent);
				if (textMessage != null) {
					lists.add(textMessage);
				}
				break;
			} else {
				String origin = rawContent.substring(begin);
				int end = origin.indexOf(":}]&$~@#@");
				if (end < 0) {
					// 剩余全部文本消息
					MessageEntity textMessage = addMessage(entity, rawContent);
					if (textMessage != null) {
						lists.add(textMessage);
					}
					break;
				} else {
					// 需要继续分割
					MessageEntity prefixTextMessage = addMessage(entity, rawContent.substring(0, begin));
					if (prefixTextMessage != null) {
						lists.add(prefixTextMessage);
					}
					MessageEntity internalMessage = addMessage(entity,
							origin.substring(0, end + ":}]&$~@#@".length()));
					if (internalMessage != null) {
						lists.add(internalMessage);
					}
					origin = origin.substring(end + ":}]&$~@#@".length());
					rawContent = origin;
				}
			}
		}
		return lists;
	}

	public static MessageEntity addMessage(MessageEntity entity, String msg) {
		MessageEntity messageRet = null;
		if (!TextUtils.isEmpty(msg.trim())) {
			// Every segment is built from the one shared entity, so its content must be set before
			// each parser copies the fields. All segments share its msgId and times. Blank
			// segments return null before the entity is touched.
			entity.setContent(msg);
			if (msg.startsWith("&$#~@&@[{:") && msg.endsWith(":}]#$&~@$@")) {
				messageRet = parseCustomMessage(entity, msg);
			} else if (msg.startsWith("&$#@~^@[{:") && msg.endsWith(":}]&$~@#@")) {
				try {
					// A JSONException leaves the result null, so the caller drops that image
					// segment.
					messageRet = ImageMessage.parseFromNet(entity);
				} catch (JSONException e) {
				}
			} else {
				messageRet = TextMessage.parseFromNet(entity);
			}
		}
		return messageRet;
	}

	public static MessageEntity parseCustomMessage(MessageEntity entity, String content) {
		MessageEntity messageRet = null;
		// The caller must pass text that starts and ends with the custom markers, or this
		// substring has wrong bounds. Type 1 maps to CustomType01Message. Any other type,
		// including a missing one that optInt reads as 0, maps to UnknownTypeMessage. Unparsable
		// JSON falls back to plain text.
		String message = content.substring("&$#~@&@[{:".length(),
				content.length() - ":}]#$&~@$@".length());
		try {
			JSONObject object = new JSONObject(message);
			int type = object.optInt("type");
			switch (type) {
				case 1: {
					messageRet = CustomType01Message.parseFromNet(entity);
				}
					break;
				default: {
					messageRet = UnknownTypeMessage.parseFromNet(entity);
				}
			}
		} catch (JSONException e) {
			messageRet = TextMessage.parseFromNet(entity);
			return messageRet;
		}
		return messageRet;
	}

}
