/*
 * Builds and reads the chat items the IM screens show, each one a MessageInfo. Most factory
 * methods wrap an outgoing text, face or JSON custom payload in a new TIMMessage and mark it as
 * sent by the SDK login user. Local-only entries instead get an empty TIMMessage and the device
 * clock. Incoming data takes two paths to the same shape: server history rows go through
 * convertHistoryMessages and convertHistoryMessage, and SDK messages go through
 * convertTimMessages, convertTimMessage and fillCustomData. Both paths map a payload type string
 * to an internal msgType and a preview text, and describeCustomMessage supplies most of the
 * previews.
 */
package com.selrero.perfectdoc.app.im.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFaceElem;
import com.tencent.imsdk.TIMImage;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMImageType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMSnapshot;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMVideo;
import com.tencent.imsdk.TIMVideoElem;
import com.tencent.imsdk.log.QLog;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.im.ImConfig;
import com.selrero.perfectdoc.app.im.bean.CustomInfo;
import com.selrero.perfectdoc.app.im.bean.CustomInfoResult;
import com.selrero.perfectdoc.app.im.bean.MessageInfo;
import com.selrero.perfectdoc.app.im.bean.PrescribeSignBean;
import com.selrero.perfectdoc.data.bean.EvaluateDetailV2;
import com.selrero.perfectdoc.data.bean.HistoryMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Has only static members and keeps no state between calls; results depend on the SDK login user
 * and UserSession at the time of each call.
 */
public class MessageInfoUtil {

    public static final String GROUP_CREATE = "group_create";
    public static final String GROUP_DELETE = "group_delete";

    /**
     * Callback used only by convertTimMessages, for the first message whose sender matches its
     * "_0" rule; that message goes to the listener instead of into the returned list.
     */
    public interface MessageListener {

        void onMessage(MessageInfo info);

        /**
         * Receives the message when its msgType is 304, which fillCustomData gives to payload type
         * 300; onMessage gets every other type.
         */
        void onSpecialMessage(MessageInfo info);
    }

    /**
     * Sends an image as custom payload type 5, not as an SDK image element, with the local path as
     * the payload url; convertTimMessage reads type 5 back as msgType 3 with that url as the data
     * path.
     */
    public static MessageInfo createImageMessage(String path) {
        MessageInfo info = new MessageInfo();
        TIMMessage message = new TIMMessage();
        TIMCustomElem imageElem = new TIMCustomElem();
        CustomInfoResult resultInfo = new CustomInfoResult();
        CustomInfo customInfo = new CustomInfo();
        customInfo.setUrl(path);
        resultInfo.setData(customInfo);
        resultInfo.setType("5");
        String json = new Gson().toJson(resultInfo);
        info.setCustomInfo(customInfo);
        imageElem.setData(json.getBytes());
        imageElem.setDesc("[图片]");
        message.addElement(imageElem);
        info.setDataPath("file://" + path);
        info.setExtra("[图片]");
        info.setMsgTime(message.timestamp());
        info.setSelf(true);
        info.setTimMessage(message);
        info.setFromUser(TIMManager.getInstance().getLoginUser());
        info.setMsgType(3);
        return info;
    }

    /**
     * Replaces info's TIMMessage with a new one whose type 5 payload is serialized from info's
     * current custom info, so a change made to that custom info after createImageMessage (a new
     * url, say) goes into the payload; the other fields of info stay as they were, and no desc is
     * set on the element.
     */
    public static MessageInfo wrapImageMessage(MessageInfo info) {
        TIMMessage message = new TIMMessage();
        TIMCustomElem customElem = new TIMCustomElem();

        CustomInfoResult resultInfo = new CustomInfoResult();
        resultInfo.setType("5");
        resultInfo.setData(info.getCustomInfo());
        customElem.setData(new Gson().toJson(resultInfo).getBytes());
        message.addElement(customElem);
        info.setTimMessage(message);
        return info;
    }

    /**
     * Plain text goes out as an SDK text element; convertTimMessage maps it back to msgType 1,
     * with the text as both content and preview.
     */
    public static MessageInfo createTextMessage(String text) {
        MessageInfo info = new MessageInfo();
        TIMMessage message = new TIMMessage();
        TIMTextElem textElem = new TIMTextElem();
        textElem.setText(text);
        message.addElement(textElem);
        info.setExtra(text);
        info.setMsgTime(message.timestamp());
        info.setSelf(true);
        info.setTimMessage(message);
        info.setFromUser(TIMManager.getInstance().getLoginUser());
        info.setMsgType(1);
        info.setContent(text);
        return info;
    }

    /**
     * Voice goes out as custom payload type 4, carrying the path and the duration as a decimal
     * string (3000 becomes "3000"); the reading side takes the data path from that path and sets
     * msgType 5.
     */
    public static MessageInfo createVoiceMessage(String path, long duration) {
        MessageInfo info = new MessageInfo();
        info.setDataPath(path);

        TIMMessage message = new TIMMessage();
        TIMCustomElem customElem = new TIMCustomElem();

        CustomInfoResult resultInfo = new CustomInfoResult();
        resultInfo.setType("4");
        CustomInfo customInfo = new CustomInfo();
        customInfo.setPath(path);
        customInfo.setDuration(String.valueOf(duration));
        resultInfo.setData(customInfo);
        info.setCustomInfo(customInfo);
        customElem.setData(new Gson().toJson(resultInfo).getBytes());
        customElem.setDesc("[语音]");
        message.addElement(customElem);
        info.setTimMessage(message);
        info.setDataPath(path);
        info.setSelf(true);
        info.setExtra("[语音]");
        info.setMsgTime(message.timestamp());
        info.setFromUser(TIMManager.getInstance().getLoginUser());
        info.setMsgType(5);
        return info;
    }

    /**
     * Same as wrapImageMessage, but for payload type 4: it rebuilds the TIMMessage from info's
     * current custom info and leaves everything else on info unchanged.
     */
    public static MessageInfo wrapVoiceMessage(MessageInfo info) {
        TIMMessage message = new TIMMessage();
        TIMCustomElem customElem = new TIMCustomElem();

        CustomInfoResult resultInfo = new CustomInfoResult();
        resultInfo.setType("4");
        resultInfo.setData(info.getCustomInfo());
        customElem.setData(new Gson().toJson(resultInfo).getBytes());
        message.addElement(customElem);
        info.setTimMessage(message);
        return info;
    }

    /**
     * Sends an SDK face element holding the index and the bytes of data, so data must be non-null.
     * msgType 13 is the value mapElemTypeToMsgType gives Face.
     */
    public static MessageInfo createFaceMessage(int index, String data) {
        MessageInfo info = new MessageInfo();
        TIMMessage message = new TIMMessage();
        TIMFaceElem faceElem = new TIMFaceElem();
        faceElem.setIndex(index);
        faceElem.setData(data.getBytes());

        message.addElement(faceElem);
        info.setExtra("[自定义表情]");
        info.setMsgTime(message.timestamp());
        info.setSelf(true);
        info.setTimMessage(message);
        info.setFromUser(TIMManager.getInstance().getLoginUser());
        info.setMsgType(13);
        return info;
    }

    /**
     * Copies the recipe id, recipe_type (as its string form), the diagnosis, and each medicine's
     * name and dosage from the bean into payload type 3, which is read back as msgType 17. The
     * bean's data and medicines list are both dereferenced, so they must be non-null; an empty
     * medicines list gives an empty medicines array in the JSON.
     */
    public static MessageInfo createPrescriptionMessage(PrescribeSignBean bean) {
        MessageInfo info = new MessageInfo();
        TIMMessage message = new TIMMessage();
        TIMCustomElem imageElem = new TIMCustomElem();
        CustomInfoResult resultInfo = new CustomInfoResult();
        CustomInfo customInfo = new CustomInfo();
        customInfo.setRecipe_id(bean.getData().getRecipe_id());
        customInfo.setRecipe_type(String.valueOf(bean.getData().getRecipe_type()));
        customInfo.setDiagnosis(bean.getData().getDiagnosis());
        List<CustomInfo.Drugs> drugsList = new ArrayList<>();
        CustomInfo.Drugs drugs;
        // Medicines keep the bean's list order, and only the name and dosage of each are copied.
        for (PrescribeSignBean.DataBean.MedicinesBean drug : bean.getData().getMedicines()) {
            drugs = new CustomInfo.Drugs();
            drugs.setName(drug.getName());
            drugs.setDosage(drug.getDosage());
            drugsList.add(drugs);
        }
        customInfo.setMedicines(drugsList);
        resultInfo.setData(customInfo);
        resultInfo.setType("3");

        String json = new Gson().toJson(resultInfo);
        imageElem.setData(json.getBytes());
        imageElem.setDesc("[药品订单]");
        message.addElement(imageElem);
        info.setExtra("[药品订单]");
        info.setMsgTime(message.timestamp());
        info.setSelf(true);
        info.setTimMessage(message);
        info.setFromUser(TIMManager.getInstance().getLoginUser());
        info.setMsgType(17);
        info.setCustomInfo(customInfo);
        return info;
    }

    /**
     * Payload type "1", which the parsers read back as the article share, msgType 19.
     */
    public static MessageInfo createArticleShareMessage(String url, String url2, String typeId,  String msg, String peer) {
        MessageInfo info = new MessageInfo();
        TIMMessage message = new TIMMessage();
        TIMCustomElem imageElem = new TIMCustomElem();
        CustomInfoResult resultInfo = new CustomInfoResult();
        CustomInfo customInfo = new CustomInfo();
        customInfo.setUrl(url);
        customInfo.setUrl2(url2);
        customInfo.setMsg(msg);
        customInfo.setTypeid(typeId);
        resultInfo.setData(customInfo);
        resultInfo.setType("1");
        String json = new Gson().toJson(resultInfo);
        imageElem.setData(json.getBytes());
        imageElem.setDesc("文章分享");
        message.addElement(imageElem);
        info.setExtra("文章分享");
        info.setMsgTime(message.timestamp());
        info.setSelf(true);
        info.setTimMessage(message);
        info.setFromUser(TIMManager.getInstance().getLoginUser());
        info.setMsgType(19);
        info.setPeer(peer);
        return info;
    }

    /**
     * Local-only entry: its TIMMessage has no elements, the peer is empty and the time is
     * System.currentTimeMillis. msgType 65 is the same type fillCustomData gives payload type 501.
     */
    public static MessageInfo createAnchorMessage() {
        TIMMessage message = new TIMMessage();
        MessageInfo info = new MessageInfo();
        info.setMsgType(65);
        info.setPeer("");
        info.setExtra("[锦旗]");
        info.setContent("");
        info.setMsgTime(System.currentTimeMillis());
        info.setTimMessage(message);
        return info;
    }

    /**
     * Picks msgType 30 when video is true and 29 otherwise, with content used only as the preview;
     * 29 is also what payload type 6 maps to when it is read back.
     */
    public static MessageInfo createConsultStatusMessage(String content, boolean video) {
        TIMMessage message = new TIMMessage();
        MessageInfo info = new MessageInfo();
        info.setMsgType(video ? 30 : 29);
        info.setPeer("");
        info.setExtra(content);
        info.setMsgTime(System.currentTimeMillis());
        info.setTimMessage(message);
        return info;
    }

    /**
     * Local msgType 25 entry with an empty preview that carries the reservation start time, built
     * like the other local entries.
     */
    public static MessageInfo createReservationStartMessage(String startTime, String endTime) {
        TIMMessage message = new TIMMessage();
        MessageInfo info = new MessageInfo();
        info.setMsgType(25);
        info.setPeer("");
        info.setExtra("");
        info.setMsgTime(System.currentTimeMillis());
        info.setTimMessage(message);
        info.setReservationStartTime(startTime);
        return info;
    }

    /**
     * Local msgType 27 entry carrying the reservation window, the server time, the order id and
     * canTrtc exactly as given; none of them is checked.
     */
    public static MessageInfo createReservationMessage(String startTime, String endTime,long serverTime, String orderId,int canTrtc) {
        TIMMessage message = new TIMMessage();
        MessageInfo info = new MessageInfo();
        info.setMsgType(27);
        info.setPeer("");
        info.setExtra("");
        info.setMsgTime(System.currentTimeMillis());
        info.setTimMessage(message);
        info.setReservationStartTime(startTime);
        info.setReservationEndTime(endTime);
        info.setReservationServerTime(serverTime);
        info.setOrderId(orderId);
        info.setCanTrtc(canTrtc);
        return info;
    }

    /**
     * Local msgType 101 entry whose text is both content and preview; convertTimMessages appends
     * one with a fixed text after a msgType 21 item that has a video purpose.
     */
    public static MessageInfo createNoticeMessage(String extra) {
        TIMMessage message = new TIMMessage();
        MessageInfo info = new MessageInfo();
        info.setMsgType(101);
        info.setPeer("");
        info.setExtra(extra);
        info.setContent(extra);
        info.setMsgTime(System.currentTimeMillis());
        info.setTimMessage(message);
        return info;
    }

    /**
     * Payload type 10002 is serialized with fastjson rather than Gson. fillCustomData accepts only
     * types below 99 plus 300, 500, 501 and 10000, so reading this payload back through it returns
     * null; msgType 41 lives only on this locally built entry.
     */
    public static MessageInfo createEvaluateMessage(EvaluateDetailV2 data, String directional, String orderId, String peer) {
        MessageInfo info = new MessageInfo();
        TIMMessage message = new TIMMessage();
        TIMCustomElem imageElem = new TIMCustomElem();

        CustomInfoResult resultInfo = new CustomInfoResult();
        CustomInfo customInfo = new CustomInfo();
        customInfo.setEvaluateDetail(data);
        customInfo.set_directional(directional);
        customInfo.setOrder_id(orderId);

        resultInfo.setData(customInfo);
        resultInfo.setType(10002 + "");

        String json = JSON.toJSONString(resultInfo);
        imageElem.setData(json.getBytes());
        message.addElement(imageElem);
        info.setCustomInfo(customInfo);
        info.setMsgTime(message.timestamp());
        info.setSelf(true);
        info.setPeer(peer);
        info.setTimMessage(message);
        info.setFromUser(TIMManager.getInstance().getLoginUser());
        info.setMsgType(41);
        return info;
    }

    /**
     * Builds the same local msgType 101 entry as createNoticeMessage, with the text as both
     * content and preview.
     */
    public static MessageInfo createReminderMessage(String extra) {
        TIMMessage message = new TIMMessage();
        MessageInfo info = new MessageInfo();
        info.setMsgType(101);
        info.setPeer("");
        info.setExtra(extra);
        info.setContent(extra);
        info.setMsgTime(System.currentTimeMillis());
        info.setTimMessage(message);
        return info;
    }

    /**
     * The TIMMessage carries one custom element with no data, so its custom payload is empty. The
     * fixed reply text is kept only in the MessageInfo content, with msgType 101, and the item is
     * marked as sent by self toward the given peer.
     */
    public static MessageInfo createAutoReplyMessage(String peer) {
        MessageInfo info = new MessageInfo();
        TIMMessage message = new TIMMessage();
        TIMCustomElem autoReplyElem = new TIMCustomElem();
        message.addElement(autoReplyElem);

        info.setContent("医生平常都是在医院上班，利用闲暇时间提供在线问诊服务，此刻可能在查房或门诊接诊，如果未能及时回复，敬请谅解！系统会定时提醒医生回复您的提问，医生收到信息后会第一时间上线解答，感谢您的理解和支持！");
        info.setMsgTime(message.timestamp());
        info.setSelf(true);
        info.setPeer(peer);
        info.setTimMessage(message);
        info.setFromUser(TIMManager.getInstance().getLoginUser());
        info.setMsgType(101);
        return info;
    }

    /**
     * Sets only a peer and msgType 111; there is no TIMMessage, time or self flag.
     */
    public static MessageInfo createPeerMessage(String peer) {
        MessageInfo info = new MessageInfo();
        info.setPeer(peer);
        info.setMsgType(111);
        return info;
    }

    /**
     * Payload type 10000, with from_show and to_show both set to the limit text. fillCustomData
     * reads type 10000 back as msgType 31 with from_show as the preview, while
     * convertHistoryMessage returns null for history rows of type "10000".
     */
    public static MessageInfo createDialogLimitMessage(String doctorName, String doctorTitle, String peer) {
        MessageInfo info = new MessageInfo();
        TIMMessage message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();

        CustomInfoResult resultInfo = new CustomInfoResult();
        CustomInfo customInfo = new CustomInfo();
        customInfo.setFrom_show("问题已达对话上限");
        customInfo.setTo_show("问题已达对话上限");
        customInfo.setType("1");
        resultInfo.setData(customInfo);
        resultInfo.setType("10000");

        String json = JSON.toJSONString(resultInfo);
        elem.setData(json.getBytes());
        message.addElement(elem);
        info.setMsgTime(message.timestamp());
        info.setSelf(true);
        info.setPeer(peer);
        info.setTimMessage(message);
        info.setFromUser(TIMManager.getInstance().getLoginUser());
        info.setMsgType(31);
        return info;
    }

    /**
     * Returns null for a null list. Rows are converted in order, and the first row whose from or
     * to id contains "_0" (which covers "0_0") or equals one of the listed accounts ends the loop,
     * so no later row is looked at. Rows that convert to null, such as type "10000", are left out
     * without ending the loop.
     */
    public static List<MessageInfo> convertHistoryMessages(List<HistoryMessage> imMessages) {
        if (imMessages == null) {
            return null;
        }

        List<MessageInfo> result = new ArrayList<>();

        for (HistoryMessage imMessage : imMessages) {
            if (imMessage.getFrom_id().contains("_0") || imMessage.getTo_id().contains("_0") || imMessage.getFrom_id().equals("adminTest") || imMessage.getFrom_id().equals("0_0") || imMessage.getFrom_id().equals("administrator") || imMessage.getTo_id().equals("adminTest") || imMessage.getTo_id().equals("0_0") || imMessage.getTo_id().equals("administrator")) {
                //遇到这些账号的消息时停止转换
                break;
            }
            MessageInfo messageInfo = convertHistoryMessage(imMessage);

            if (messageInfo != null) {
                result.add(messageInfo);
            }
        }
        return result;
    }

    /**
     * A row counts as the user's own when from_id equals the UserSession account plus "_2"; for
     * example, account "123" matches from_id "123_2". With no account, self is "", so only an
     * empty from_id would match. In both cases the peer is the other side's id.
     */
    public static MessageInfo convertHistoryMessage(HistoryMessage message) {
        if (message == null) {
            return null;
        }
        MessageInfo info = new MessageInfo();
        String self = UserSession.getUserAccount();
        self = TextUtils.isEmpty(self) ? "" : self + "_2";
        if (self.equals(message.getFrom_id())) {
            info.setSelf(true);
            info.setPeer(message.getTo_id());
        } else {
            info.setPeer(message.getFrom_id());
        }
        // Type "10000" rows return null after the peer is set. The switch below needs a non-null
        // type, since switching on a null String throws.
        if ("10000".equals(message.getType())) {
            return null;
        }
        // Custom cases parse content as {"type","data"} JSON and keep its data, giving the msgType
        // fillCustomData gives the same type. Previews for types 1, 2, 6, 7 and 8 are written here
        // instead of taken from describeCustomMessage. Parse errors are not caught in this method.
        switch (message.getType()) {
            case "0":
                info.setContent(message.getContent());
                info.setExtra(message.getContent());
                info.setMsgType(1);
                break;
            case "1":
                CustomInfoResult resultInfo1 = parseCustomInfoResult(message.getContent());
                CustomInfo infoArticleShare = resultInfo1.getData();
                info.setCustomInfo(infoArticleShare);
                info.setExtra("文章分享");
                info.setMsgType(19);
                break;
            case "2":
                CustomInfoResult resultInfo5 = parseCustomInfoResult(message.getContent());
                CustomInfo recommendDoctorInfo = resultInfo5.getData();
                info.setCustomInfo(recommendDoctorInfo);
                // Type 2 preview: the name, then the sex only when it is exactly 男 or 女, then the
                // age, each joined by two spaces, then the description label. Name "A", sex "男",
                // age "30" and desc "cough" give "A  男  30 病情描述：cough"; a null desc is appended as
                // the text "null".
                StringBuilder builder = new StringBuilder();
                if (!TextUtils.isEmpty(recommendDoctorInfo.getName())) {
                    builder.append(recommendDoctorInfo.getName());

                }
                if ("男".equals(recommendDoctorInfo.getSex())) {
                    builder.append("  ").append("男");

                } else if ("女".equals(recommendDoctorInfo.getSex())) {
                    builder.append("  ").append("女");
                }
                if (!TextUtils.isEmpty(recommendDoctorInfo.getAge())) {
                    builder.append("  ").append(recommendDoctorInfo.getAge());
                }
                builder.append(" 病情描述：").append(recommendDoctorInfo.getDesc());
                info.setExtra(builder.toString());
                info.setMsgType(21);
                break;
            case "3":
                CustomInfoResult resultInfo4 = parseCustomInfoResult(message.getContent());
                CustomInfo infoOrder = resultInfo4.getData();
                info.setCustomInfo(infoOrder);
                info.setExtra("[药品订单]");
                info.setMsgType(17);
                break;
            case "4":
                CustomInfoResult resultInfo2 = parseCustomInfoResult(message.getContent());
                CustomInfo audioInfo = resultInfo2.getData();
                info.setCustomInfo(audioInfo);
                info.setDataPath(audioInfo.getPath());
                info.setExtra("[语音]");
                info.setMsgType(5);
                break;
            case "5":
                CustomInfoResult resultInfo3 = parseCustomInfoResult(message.getContent());
                CustomInfo infoImage = resultInfo3.getData();
                info.setCustomInfo(infoImage);
                info.setDataPath(infoImage.getUrl());
                info.setExtra("[图片]");
                info.setMsgType(3);
                break;
            // Type 6 keeps the raw JSON string as both content and preview, besides parsing its
            // data into custom info.
            case "6":
                info.setMsgType(29);
                info.setContent(message.getContent());
                info.setExtra(message.getContent());
                info.setCustomInfo(parseCustomInfoResult(message.getContent()).getData());
                break;
            case "7":
                info.setMsgType(33);
                info.setExtra("患者报到");
                CustomInfoResult resultInfo6 = parseCustomInfoResult(message.getContent());
                info.setCustomInfo(resultInfo6.getData());
                break;
            case "8":
                info.setMsgType(35);
                info.setExtra("用药申请");
                CustomInfoResult resultInfo7 = parseCustomInfoResult(message.getContent());
                info.setCustomInfo(resultInfo7.getData());
                break;
            case "9":
                info.setMsgType(43);
                info.setExtra(describeCustomMessage(9, null));
                info.setCustomInfo(parseCustomInfoResult(message.getContent()).getData());
                break;
            case "10":
                info.setMsgType(57);
                CustomInfoResult resultInfo8 = parseCustomInfoResult(message.getContent());
                info.setCustomInfo(resultInfo8.getData());
                info.setExtra(describeCustomMessage(10, resultInfo8.getData()));
                break;
            case "11":
                info.setMsgType(33);
                info.setExtra(describeCustomMessage(11, null));
                info.setCustomInfo(parseCustomInfoResult(message.getContent()).getData());
                break;
            case "12":
                info.setMsgType(37);
                CustomInfoResult resultInfo10 = parseCustomInfoResult(message.getContent());
                info.setCustomInfo(resultInfo10.getData());
                info.setExtra(describeCustomMessage(12, resultInfo10.getData()));
                break;
            case "13":
                info.setMsgType(100);
                info.setExtra(describeCustomMessage(13, null));
                info.setCustomInfo(parseCustomInfoResult(message.getContent()).getData());
                break;
            case "14":
                info.setMsgType(47);
                info.setExtra(describeCustomMessage(14, null));
                info.setCustomInfo(parseCustomInfoResult(message.getContent()).getData());
                break;
            case "15":
                info.setMsgType(35);
                info.setExtra(describeCustomMessage(15, null));
                info.setCustomInfo(parseCustomInfoResult(message.getContent()).getData());
                break;
            case "16":
                info.setMsgType(45);
                info.setExtra(describeCustomMessage(16, null));
                info.setCustomInfo(parseCustomInfoResult(message.getContent()).getData());
                break;
            case "17":
                info.setMsgType(61);
                info.setExtra(describeCustomMessage(17, null));
                info.setCustomInfo(parseCustomInfoResult(message.getContent()).getData());
                break;
            case "18":
                info.setMsgType(63);
                info.setExtra(describeCustomMessage(18, null));
                info.setCustomInfo(parseCustomInfoResult(message.getContent()).getData());
                break;
            case "19":
                info.setMsgType(49);
                info.setExtra(describeCustomMessage(19, null));
                info.setCustomInfo(parseCustomInfoResult(message.getContent()).getData());
                break;
            case "20":
                info.setMsgType(53);
                info.setExtra(describeCustomMessage(20, null));
                info.setCustomInfo(parseCustomInfoResult(message.getContent()).getData());
                break;
            case "21":
                info.setMsgType(55);
                info.setExtra(describeCustomMessage(21, null));
                info.setCustomInfo(parseCustomInfoResult(message.getContent()).getData());
                break;
            case "22":
                info.setMsgType(51);
                CustomInfoResult resultInfo13 = parseCustomInfoResult(message.getContent());
                info.setCustomInfo(resultInfo13.getData());
                info.setExtra(describeCustomMessage(22, resultInfo13.getData()));
                break;
            case "23":
                CustomInfoResult resultInfo9 = parseCustomInfoResult(message.getContent());
                CustomInfo infoPres = resultInfo9.getData();
                info.setCustomInfo(infoPres);
                // recipe_type "1" gives the electronic prescription preview; any other value, null
                // included, gives the medication advice preview.
                info.setExtra("1".equals(infoPres.getRecipe_type()) ? "[电子处方]" : "[用药建议]");
                info.setMsgType(67);
                break;
            case "24":
                CustomInfoResult resultInfo14 = parseCustomInfoResult(message.getContent());
                CustomInfo clockInCustomInfo = resultInfo14.getData();
                // With null data, a type 24 row keeps no custom info or preview but still gets
                // msgType 69.
                if (clockInCustomInfo != null) {
                    info.setCustomInfo(clockInCustomInfo);
                    info.setExtra(describeCustomMessage(24, null));
                }
                info.setMsgType(69);
                break;
            // Unknown types become a text item whose content is the upgrade notice.
            default:
                info.setMsgType(1);
                info.setContent("您的版本太低，请升级版本后再查看消息");
                break;
        }
        // created is parsed as a decimal long. If it is null or not numeric, the exception is
        // printed, msgTime keeps its initial value, and the item is still returned.
        try {
            info.setMsgTime(Long.parseLong(message.getCreated()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return info;
    }

    /**
     * Shared Gson parse for the history cases; it throws on malformed JSON, and nothing in
     * convertHistoryMessage catches it.
     */
    private static CustomInfoResult parseCustomInfoResult(String content) {
        return new Gson().fromJson(content, CustomInfoResult.class);
    }

    /**
     * Walks the list in order and stops at the first message that meets a stop rule, so only the
     * run before it is returned; a null list gives null. A message with a group member profile
     * turns group on for itself and every later message, and group is itself a stop rule. If group
     * is passed in as true, no message is ever added to the result.
     */
    public static List<MessageInfo> convertTimMessages(List<TIMMessage> imMessages, boolean group, MessageInfoUtil.MessageListener listener) {
        if (imMessages == null) {
            return null;
        }
        List<MessageInfo> result = new ArrayList<>();
        for (int i = 0; i < imMessages.size(); ++i) {
            TIMMessage message = imMessages.get(i);

            if (message.getSenderGroupMemberProfile() != null) {
                group = true;
            }
            // A sender containing "_0", other than "10001_0", is converted and handed only to the
            // listener, never to the result, and it ends the walk. For example, senders ["a",
            // "b_0", "c"] give one item for "a", a listener call for "b_0", and nothing for "c".
            if (message.getSender().contains("_0") && !message.getSender().equals("10001_0")) {
                MessageInfo messageInfo = convertTimMessage(message, group);
                if (listener != null && messageInfo != null) {
                    if (messageInfo.getMsgType() == 304) {
                        listener.onSpecialMessage(messageInfo);
                    } else {
                        listener.onMessage(messageInfo);
                    }
                }
                break;
            }
            // These accounts, or any group message, end the walk without conversion. A "0_0"
            // sender is already caught by the "_0" rule above, so it never reaches this check.
            if (message.getSender().equals("adminTest") || message.getSender().equals("0_0") || message.getSender().equals("administrator") || group) {
                break;
            }

            MessageInfo messageInfo = convertTimMessage(message, group);
            if (messageInfo != null) {
                result.add(messageInfo);
                // A msgType 21 item whose custom info has a non-empty video_purpose is followed by
                // a local notice item carrying the fixed start text.
                if (messageInfo.getMsgType() == 21  && !TextUtils.isEmpty(messageInfo.getCustomInfo().getVideo_purpose())) {
                    result.add( createNoticeMessage("问诊已开始"));
                }
            }
        }
        return result;
    }

    /**
     * Converts one SDK message by its first element only; later elements are ignored. Returns null
     * for a null or deleted message, a message with no elements, a null first element, an Invalid
     * element, or a custom payload type that fillCustomData hides.
     */
    public static MessageInfo convertTimMessage(TIMMessage message, boolean group) {
        if (message == null || message.status() == TIMMessageStatus.HasDeleted) {
            return null;
        }

        String sender = message.getSender();
        MessageInfo info = new MessageInfo();
        info.setTimMessage(message);
        info.setGroup(group);
        info.setFromUser(sender);
        info.setMsgTime(message.timestamp());
        info.setPeer(message.getConversation().getPeer());

        // Self is decided by comparing the sender with the SDK login user, and the send status
        // codes below are set only for the user's own messages.
        info.setSelf(sender.equals(TIMManager.getInstance().getLoginUser()) );
        if (message.getElementCount() > 0) {
            TIMElem elem = message.getElement(0);
            if (elem == null) {
                QLog.e("MessageInfoUtil", "msg found null elem");
                return null;
            }
            TIMElemType elemType = elem.getType();
            if (elemType == TIMElemType.Invalid) {
                QLog.e("MessageInfoUtil", "INVALID");
                return null;
            }

            // Revocation is checked before the element's content: a revoked message gets status
            // 113 and msgType 59 whatever its element type, and only a text element keeps its
            // text, along with the fixed revoked preview.
            if (message.status() == TIMMessageStatus.HasRevoked) {
                info.setStatus(113);
                info.setMsgType(59);
                if (elemType == TIMElemType.Text) {
                    TIMTextElem textElem = (TIMTextElem) elem;
                    info.setContent(textElem.getText());
                    info.setExtra("医生撤回了一条消息");
                }
                return info;
            }

            // Send status maps to 3 for failed, 2 for sent and 1 for sending; any other state
            // leaves status unset.
            if (info.isSelf()) {
                if (message.status() == TIMMessageStatus.SendFail) {
                    info.setStatus(3);
                } else if (message.status() == TIMMessageStatus.SendSucc) {
                    info.setStatus(2);
                } else if (message.status() == TIMMessageStatus.Sending) {
                    info.setStatus(1);
                }
            }
            if (elemType == TIMElemType.Text) {
                TIMTextElem textElem = (TIMTextElem) elem;
                String content = textElem.getText();
                // A text element with null text falls out of this branch and is returned at the
                // end with only the common fields set, and no msgType or preview.
                if (content != null) {
                    info.setContent(textElem.getText());
                    info.setMsgType(1);
                    info.setExtra(content);
                    return info;
                }
            } else if (elemType == TIMElemType.Custom) {
                // fillCustomData may return null here, which drops the message.
                return fillCustomMessage(info,message);
            } else {
                info.setContent("未知消息");
                info.setMsgType(1);
                info.setExtra("[未知消息]");
            }
        } else {
            QLog.e("MessageInfoUtil", "msg elecount is 0");
            return null;
        }

        return info;
    }

    /**
     * Called only when element 0 is Custom, so the cast holds. Null data becomes an empty string,
     * and the bytes are decoded with the platform default charset.
     */
    private static MessageInfo fillCustomMessage(MessageInfo info,TIMMessage message) {
        TIMCustomElem customElem = (TIMCustomElem) message.getElement(0);
        String data = "";
        if (customElem.getData() != null) {
            data = new String(customElem.getData());
        }
        return fillCustomData(info, data);
    }

    /**
     * Reads a custom payload ({"type", "data"}) into info: its custom info, message type and
     * preview text. Returns null for a type that is not shown.
     */
    public static MessageInfo fillCustomData(MessageInfo info, String data) {
        // An exception anywhere in parsing or mapping (malformed JSON, a non-numeric type, or null
        // data for a type that reads it) leaves a text item showing the parse-failed text; the
        // exception is not passed on.
        try {
            CustomInfoResult resultInfo = new Gson().fromJson(data, CustomInfoResult.class);
            // Gson gives null for an empty string, so a custom element with no data ends up here
            // as an unknown message.
            if (resultInfo == null || resultInfo.getType() == null) {
                info.setMsgType(1);
                info.setExtra("[未知消息]");
                info.setContent("[未知消息]");
            } else {
                // The type must parse as an int: "5" gives 5, while "abc" throws and lands in the
                // catch.
                int type = Integer.parseInt(resultInfo.getType());
                // Accepted types are anything below 99, including 0 and negatives, plus 300, 500,
                // 501 and 10000. Any other number, such as 100 or 10002, returns null, so the
                // caller drops the message. An accepted type with no case below, such as 0 or 30,
                // becomes the upgrade notice.
                if (type < 99 || type == 300
                        || type == 500
                        || type == 501
                        || type == 10000) {
                    // Custom info is set before the switch, so even the fallback case keeps the
                    // payload data.
                    info.setCustomInfo(resultInfo.getData());
                    switch (type) {
                        case 300:
                            info.setMsgType(304);
                            info.setExtra(describeCustomMessage(300, null));
                            break;
                        case 10000:
                            info.setMsgType(31);
                            info.setExtra(describeCustomMessage(10000, resultInfo.getData()));
                            break;
                        case 500:
                            // Payload 500 maps to msgType 7, the value mapElemTypeToMsgType gives
                            // Video elements.
                            info.setMsgType(7);
                            info.setExtra(describeCustomMessage(500, null));
                            break;
                        case 501:
                            info.setMsgType(65);
                            info.setExtra(describeCustomMessage(501, null));
                            break;
                        case 1:
                            info.setMsgType(19);
                            info.setExtra(describeCustomMessage(1, null));
                            break;
                        case 2:
                            info.setMsgType(21);
                            info.setExtra(describeCustomMessage(2, resultInfo.getData()));
                            break;
                        case 3:
                            info.setMsgType(17);
                            info.setMsgType(17);
                            info.setExtra(describeCustomMessage(3, null));
                            break;
                        case 4:
                            info.setMsgType(5);
                            // Voice and image read the data path from the payload, so their data
                            // must be non-null; otherwise the catch turns them into parse
                            // failures.
                            info.setDataPath(resultInfo.getData().getPath());
                            info.setExtra(describeCustomMessage(4, null));
                            break;
                        case 5:
                            info.setMsgType(3);
                            info.setDataPath(resultInfo.getData().getUrl());
                            info.setExtra(describeCustomMessage(5, null));
                            break;
                        case 6:
                            info.setMsgType(29);
                            info.setExtra(describeCustomMessage(6, null));
                            break;
                        case 7:
                            info.setMsgType(33);
                            info.setExtra(describeCustomMessage(7, null));
                            break;
                        case 8:
                            info.setMsgType(35);
                            info.setExtra(describeCustomMessage(8, null));
                            break;
                        case 9:
                            info.setMsgType(43);
                            info.setExtra(describeCustomMessage(9, null));
                            break;
                        case 10:
                            info.setMsgType(57);
                            info.setExtra(describeCustomMessage(10, null));
                            break;
                        case 11:
                            info.setMsgType(33);
                            info.setExtra(describeCustomMessage(11, null));
                            break;
                        case 12:
                            info.setMsgType(37);
                            info.setExtra(describeCustomMessage(12, resultInfo.getData()));
                            break;
                        case 13:
                            info.setMsgType(100);
                            info.setExtra(describeCustomMessage(13, null));
                            break;
                        case 14:
                            info.setMsgType(47);
                            info.setExtra(describeCustomMessage(14, null));
                            break;
                        case 15:
                            info.setMsgType(35);
                            info.setExtra(describeCustomMessage(15, null));
                            break;
                        case 16:
                            info.setMsgType(45);
                            info.setExtra(describeCustomMessage(16, null));
                            break;
                        case 17:
                            info.setMsgType(61);
                            info.setExtra(describeCustomMessage(17, null));
                            break;
                        case 18:
                            info.setMsgType(63);
                            info.setExtra(describeCustomMessage(18, null));
                            break;
                        case 19:
                            info.setMsgType(49);
                            info.setExtra(describeCustomMessage(19, null));
                            break;
                        case 20:
                            info.setMsgType(53);
                            info.setExtra(describeCustomMessage(20, null));
                            break;
                        case 21:
                            info.setMsgType(55);
                            info.setExtra(describeCustomMessage(21, null));
                            break;
                        case 22:
                            info.setMsgType(51);
                            info.setExtra(describeCustomMessage(22, resultInfo.getData()));
                            break;
                        case 23:
                            info.setMsgType(67);
                            info.setExtra(describeCustomMessage(23, resultInfo.getData()));
                            break;
                        case 24:
                            info.setMsgType(69);
                            info.setExtra(describeCustomMessage(24, resultInfo.getData()));
                            break;
                        default:
                            info.setMsgType(1);
                            info.setContent("您的版本太低，请升级版本后再查看消息");
                            break;
                    }
                } else {
                    return null;
                }
            }
        } catch (Exception e) {
            info.setMsgType(1);
            info.setExtra("解析失败");
            info.setContent("解析失败");
        }
        return info;
    }

    /**
     * Returns the preview text for a payload type; a type with no match, or one whose conditions
     * fail, falls through to an empty string. Only types 2, 10000, 12, 22 and 23 read info, and
     * type 10000 needs it to be non-null.
     */
    public static String describeCustomMessage(int type, CustomInfo info) {
        switch (type) {
            case 300:
                return "[系统消息]";
            case 10000:
                // Dialog-limit payloads show from_show, which createDialogLimitMessage fills with
                // the limit text.
                return info.getFrom_show();
            case 500:
            case 501:
                return "[视频通话]";
            case 1:
                return "[科普文章]";
            case 2:
                try {
                    // Directional "0" or "1" gives the text-consult purchase preview, and "4" or
                    // "5" the phone-consult one. Other values, or a null info caught below, give
                    // an empty string.
                    String directional = info.is_directional();
                    if ("0".equals(directional) || "1".equals(directional)) {
                        return "您购买了[图文咨询]";
                    } else if ("4".equals(directional) || "5".equals(directional)) {
                        return "您购买了[电话咨询]";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                return "[药品订单]";
            case 4:
                return "[语音]";
            case 5:
                return "[图片]";
            case 6:
                return "[视频通话]";
            case 7:
            case 11:
                return "[患者报到]";
            case 8:
                return "[用药申请]";
            case 9:
            case 10:
                return "[问诊表]";
            case 12:
                // The title checks run in order, so a title containing both 结束 and 图文 gives the
                // consult-ended preview.
                if (info != null && info.getTitle() != null) {
                    if (info.getTitle().contains("结束")) {
                        return "[咨询结束]";
                    } else if (info.getTitle().contains("图文")) {
                        return "[图文咨询]";
                    } else if (info.getTitle().contains("电话")) {
                        return "[电话咨询]";
                    }
                }
                break;
            case 13:
                return "[系统提示]";
            case 14:
                return "[诊断病历]";
            case 15:
                return "[复诊续方]";
            case 16:
                return "[门诊预约]";
            case 17:
                return "[报告解读]";
            case 18:
                return "[锦旗]";
            case 19:
                return "[推荐医生]";
            case 20:
            case 21:
                return "[随访计划]";
            case 22:
                if (info != null) {
                    try {
                        // Uses the title of the first content_list entry. A null or empty list
                        // throws, and the catch gives the system message preview; a null title is
                        // returned as it is.
                        return info.getContent_list().get(0).getTitle();
                    } catch (Exception e) {
                        return "[系统消息]";
                    }
                }
                break;
            case 23:
                if (info != null) {
                    try {
                        String recipeType = info.getRecipe_type();
                        // Same rule as the type 23 case in convertHistoryMessage: "1" gives the
                        // prescription preview, and anything else gives the advice preview.
                        return "1".equals(recipeType) ? "[电子处方]" : "[用药建议]";
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "[用药建议]";
                    }
                }
                break;
            case 24:
                return "[悦康商城，健康好物]";
            default:
                break;
        }
        return "";
    }

    /**
     * Looks only at element 0 and starts a download into IMAGE_DOWNLOAD_DIR plus a uuid when that
     * file is not already there, so callBack is handed on only when a download starts. Returns
     * true for no elements, for any video, and for an image with a thumbnail; returns false for an
     * image without one, or for any other element type.
     */
    public static boolean downloadMessageMedia(TIMMessage msg, TIMCallBack callBack) {

        if (msg.getElementCount() > 0) {
            TIMElem elem = msg.getElement(0);
            if (elem.getType() == TIMElemType.Video) {
                TIMVideoElem videoElem = (TIMVideoElem) elem;
                TIMVideo video = videoElem.getVideoInfo();
                TIMSnapshot snapshot = videoElem.getSnapshotInfo();
                // The video snapshot is saved under the video's uuid, not the snapshot's.
                final String snapshotPath = ImConfig.IMAGE_DOWNLOAD_DIR + video.getUuid();
                if (!new File(snapshotPath).exists())
                    snapshot.getImage(snapshotPath, callBack);
                return true;
            } else if (elem.getType() == TIMElemType.Image) {
                TIMImageElem imageElem = (TIMImageElem) elem;
                List<TIMImage> mImageList = imageElem.getImageList();
                for (int i = 0; i < mImageList.size(); i++) {
                    TIMImage timImage = mImageList.get(i);
                    // Only the first Thumb entry is used; the other image sizes in the list are
                    // not fetched.
                    if (timImage.getType() == TIMImageType.Thumb) {
                        final String thumbPath = ImConfig.IMAGE_DOWNLOAD_DIR + timImage.getUuid();
                        if (!new File(thumbPath).exists()) {
                            timImage.getImage(thumbPath, callBack);
                        }
                        return true;
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Maps SDK element types to the msgType values used across this class, such as Image to 3 and
     * Sound to 5, matching what the image and voice builders set. Types not listed, Custom among
     * them, give -1.
     */
    public static int mapElemTypeToMsgType(TIMElemType type) {
        switch (type) {
            case Text:
                return 1;
            case Image:
                return 3;
            case Sound:
                return 5;
            case Video:
                return 7;
            case File:
                return 11;
            case Face:
                return 13;
            case GroupTips:
                return 100;
            default:
                return -1;
        }
    }
}
