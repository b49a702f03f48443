package com.brivazo.tt.imservice.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.Security;
import com.brivazo.tt.app.IMApplication;
import com.brivazo.tt.protobuf.IMBaseDefine;
import com.google.protobuf.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The old IM's received messages: decrypted, then split into text, picture and custom parts. */
@RunWith(RobolectricTestRunner.class)
public class MsgAnalyzeEngineTest {

    private static final String IMAGE = "&$#@~^@[{:{\"url\":\"http://img/a.png\"}:}]&$~@#@";
    private static final String LINK = "&$#~@&@[{:{\"type\":3,\"msg\":\"查看报告\",\"url\":\"http://r/1\"}:}]#$&~@$@";

    private static MessageEntity receive(String text) {
        String sealed = new String(Security.getInstance().EncryptMsg(IMApplication.aesKey, text));
        return MsgAnalyzeEngine.analyzeMessage(new IMBaseDefine.MsgInfo(7, 501, 1700000000,
                IMBaseDefine.MsgType.MSG_TYPE_SINGLE_TEXT, ByteString.copyFromUtf8(sealed)));
    }

    @Test
    public void textAroundAPictureBecomesOneMixedMessageOfThreeParts() {
        MessageEntity message = receive("你好" + IMAGE + "再见");

        assertTrue(message instanceof MixMessage);
        List<MessageEntity> parts = ((MixMessage) message).getMsgList();
        assertEquals(3, parts.size());
        assertEquals("你好", parts.get(0).getContent());
        assertEquals("http://img/a.png", ((ImageMessage) parts.get(1)).getUrl());
        assertEquals("再见", parts.get(2).getContent());
        assertEquals(501, parts.get(2).getFromId());
        assertEquals("[图文消息]", MsgAnalyzeEngine.analyzeMessageDisplay("你好" + IMAGE + "再见"));
        assertEquals("[图片]", MsgAnalyzeEngine.analyzeMessageDisplay(IMAGE));
    }

    @Test
    public void aCustomBlockOfAnUnknownTypeKeepsItsTextAndLink() {
        MessageEntity message = receive(LINK);

        assertTrue(message instanceof UnknownTypeMessage);
        assertEquals("查看报告", ((UnknownTypeMessage) message).getMsgContent());
        assertEquals("http://r/1", ((UnknownTypeMessage) message).getUrl());
        assertEquals(7, message.getDisplayType());
        assertEquals("查看报告", MsgAnalyzeEngine.analyzeMessageDisplay(LINK));
    }

    @Test
    public void aPictureWithBadJsonIsDroppedAndPlainTextStaysText() {
        MessageEntity message = receive("看图&$#@~^@[{:not json:}]&$~@#@");

        assertTrue(message instanceof TextMessage);
        assertEquals("看图", message.getContent());
        assertEquals(1, message.getDisplayType());
    }
}
