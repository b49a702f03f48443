package com.selrero.perfectdoc.app.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.GridView;
import android.os.Looper;
import android.util.SparseArray;
import android.widget.ImageView;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.lorvizo.imagepicker.TestMediaProvider;
import com.lorvizo.imagepicker.view.PickImageActivity;
import com.selrero.emojifaceview.face.EmojiUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.Router;
import com.selrero.perfectdoc.app.doctor.activity.clinic.ConsultDoctorActivity;
import com.selrero.perfectdoc.app.im.bean.CustomInfoResult;
import com.selrero.perfectdoc.app.im.bean.MessageInfo;
import com.selrero.perfectdoc.app.im.chat.adapter.ChatAdapter;
import com.selrero.perfectdoc.app.im.chat.adapter.itemlayout.ChatRXLayout;
import com.selrero.perfectdoc.app.im.utils.MessageInfoUtil;
import com.selrero.perfectdoc.app.im.chat.ChatActivity;
import com.selrero.perfectdoc.app.im.chatnew.NewChatActivity;
import com.selrero.perfectdoc.app.im.evaluate.AddEvaluateActivity;
import com.selrero.perfectdoc.app.im.kefu.XiaomiaoMessageActivity;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The chat screens: a message the patient types goes out through IM and shows in the chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {
    private static final String SEED = "{\"users\": [{\"uid\": \"1013\", \"login_token\": \"t1013\"}, {\"uid\": \"1001\", \"login_token\": \"t1001\", \"nickname\": \"小张\"},"
            + " {\"uid\": \"1002\", \"login_token\": \"t1002\"}, {\"uid\": \"1003\", \"login_token\": \"t1003\"},"
            + " {\"uid\": \"1004\", \"login_token\": \"t1004\"},"
            + " {\"uid\": \"1005\", \"login_token\": \"t1005\"}, {\"uid\": \"1006\", \"login_token\": \"t1006\"},"
            + " {\"uid\": \"1007\", \"login_token\": \"t1007\"}, {\"uid\": \"1008\", \"login_token\": \"t1008\"},"
            + " {\"uid\": \"1009\", \"login_token\": \"t1009\"}, {\"uid\": \"1010\", \"login_token\": \"t1010\"},"
            + " {\"uid\": \"1011\", \"login_token\": \"t1011\"}, {\"uid\": \"1012\", \"login_token\": \"t1012\"}, {\"uid\": \"1014\", \"login_token\": \"t1014\"}],"
            + " \"doctors\": [{\"doctor_id\": \"501\", \"realname\": \"王明\", \"avatar\": \"https://img.example/501.png\", \"is_consult_fee\": 1, \"consult_fee\": 30}],"
            + " \"consult_orders\": [{\"id\": \"9\", \"order_sn\": \"SN9\", \"doctor_id\": \"501\", \"user_id\": \"1001\","
            + " \"kind\": \"consult\", \"is_directional\": \"0\", \"status\": \"2\", \"created_at\": \"2026-12-16 09:00:00\"},"
            + " {\"id\": \"10\", \"order_sn\": \"SN10\", \"doctor_id\": \"501\", \"user_id\": \"1004\","
            + " \"kind\": \"consult\", \"is_directional\": \"0\", \"status\": \"2\", \"created_at\": \"2026-12-16 09:00:00\"},"
            + " {\"id\": \"13\", \"order_sn\": \"SN13\", \"doctor_id\": \"501\", \"user_id\": \"1007\","
            + " \"kind\": \"consult\", \"is_directional\": \"0\", \"status\": \"2\", \"created_at\": \"1765872000\"},"
            + " {\"id\": \"14\", \"order_sn\": \"SN14\", \"doctor_id\": \"501\", \"user_id\": \"1008\","
            + " \"kind\": \"consult\", \"is_directional\": \"0\", \"status\": \"2\", \"created_at\": \"2026-12-16 09:00:00\"},"
            + " {\"id\": \"16\", \"order_sn\": \"SN16\", \"doctor_id\": \"501\", \"user_id\": \"1013\","
            + " \"kind\": \"consult\", \"is_directional\": \"0\", \"status\": \"2\", \"created_at\": \"2026-12-16 09:00:00\"},"
            + " {\"id\": \"11\", \"order_sn\": \"SN11\", \"doctor_id\": \"501\", \"user_id\": \"1005\", \"kind\": \"consult\","
            + " \"is_directional\": \"1\", \"status\": \"2\", \"created_at\": \"2026-12-16 09:00:00\", \"doc_first_at\": \"2026-12-16 09:05:00\"},"
            + " {\"id\": \"12\", \"order_sn\": \"SN12\", \"doctor_id\": \"501\", \"user_id\": \"1006\", \"kind\": \"consult\","
            + " \"is_directional\": \"1\", \"status\": \"2\", \"created_at\": \"2026-12-15 09:00:00\", \"doc_first_at\": \"@ENDING@\"},"
            + " {\"id\": \"15\", \"order_sn\": \"SN15\", \"doctor_id\": \"501\", \"user_id\": \"1012\", \"kind\": \"consult\","
            + " \"is_directional\": \"1\", \"status\": \"2\", \"created_at\": \"2026-12-16 09:00:00\", \"doc_first_at\": \"2026-12-16 09:05:00\"}],"
            + " \"message_counts\": [{\"doctor_id\": \"501\", \"user_id\": \"1001\", \"consult_num\": 5, \"no_consult_num\": 0},"
            + " {\"doctor_id\": \"501\", \"user_id\": \"1004\", \"consult_num\": 5, \"no_consult_num\": 0},"
            + " {\"doctor_id\": \"501\", \"user_id\": \"1007\", \"consult_num\": 5, \"no_consult_num\": 0},"
            + " {\"doctor_id\": \"501\", \"user_id\": \"1008\", \"consult_num\": 5, \"no_consult_num\": 0},"
            + " {\"doctor_id\": \"501\", \"user_id\": \"1013\", \"consult_num\": 5, \"no_consult_num\": 0}]}";

    private static BackendServer server;

    /** Signs uid in to the app and, as the program does, to IM (each test its own user: IM keeps its chats). */
    private static BackendServer signIn(String uid) {
        // Order 12's doctor answered almost 24 hours ago: its consultation ends a minute from now.
        server = TestBackend.logIn(SEED.replace("@ENDING@", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis() - 24 * 3600_000L + 60_000))), uid);
        UserPrefs.getInstance(MSApplication.mContext).setLoginToken("t" + uid);
        IMHelper.INSTANCE.initIm(MSApplication.mContext);
        IMHelper.INSTANCE.loginIm();
        TestBackend.await(() -> (uid + "_2").equals(V2TIMManager.getInstance().getLoginUser()));
        return server;
    }

    /**
     * Routes (ARouter with no context) start from the application ARouter was first started with;
     * each test has a new one, so they are pointed at this test's. Opened screens must be registered.
     */
    static ShadowApplication routesStartHere() {
        TestBackend.routesStartHere();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.checkActivities(true);
        return app;
    }

    /** Sends text as the keyboard's send key does. */
    private static void type(View screen, String text) {
        EditText input = screen.findViewById(R.id.chat_msg_edt);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }


    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text (a custom message: its data) of the last message in the IM conversation, null when there is none. */
    private static String lastText(String conversationId) {
        V2TIMMessage last = lastMessage(conversationId);
        return last == null ? null : last.getTextElem().getText();
    }

    /** The last message in the IM conversation, null when there is none. */
    private static V2TIMMessage lastMessage(String conversationId) {
        V2TIMMessage[] last = new V2TIMMessage[1];
        boolean[] answered = new boolean[1];
        V2TIMManager.getConversationManager().getConversation(conversationId, new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation conversation) {
                last[0] = conversation.getLastMessage();
                answered[0] = true;
            }

            @Override
            public void onError(int code, String desc) {
                answered[0] = true;
            }
        });
        TestBackend.await(() -> answered[0]);
        return last[0];
    }

    @Test
    public void aMessageToCustomerServiceGoesOneToOne() {
        signIn("1002");
        ShadowApplication app = routesStartHere();
        Router.buildPostcard(Router.IM_KEFU).navigation();
        TestBackend.await(() -> app.peekNextStartedActivity() != null);
        XiaomiaoMessageActivity activity = Robolectric.buildActivity(XiaomiaoMessageActivity.class, app.getNextStartedActivity()).setup().get();

        type(activity.getWindow().getDecorView(), "怎么退款");
        TestBackend.await(() -> lastText("c2c_10001_0") != null);
        assertEquals("怎么退款", lastText("c2c_10001_0"));
        assertNotNull(findText(activity.findViewById(R.id.message_list), "怎么退款"));
    }

    /** uid's chat with doctor 501, opened as Router.openDoctorChat opens it (a going consultation). */
    private static <T extends Activity> T openDoctorChat(String uid, Class<T> screen) {
        signIn(uid);
        return openDoctorChat(screen);
    }

    private static <T extends Activity> T openDoctorChat(Class<T> screen) {
        ShadowApplication app = routesStartHere();
        Router.openDoctorChat("501", null);
        TestBackend.await(() -> app.peekNextStartedActivity() != null);
        Intent intent = app.getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T chat = Robolectric.buildActivity(screen, intent).setup().get();
        TestBackend.await(() -> true); // its first page and the group's members, as a person waits for them
        return chat;
    }

    /** Taps the chat's button that shows the icon. */
    private static void tapButton(Activity chat, int icon) {
        ViewGroup buttons = chat.findViewById(R.id.more_btn_lay);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            View shown = ((ViewGroup) buttons.getChildAt(i)).getChildAt(0);
            if (shown instanceof ImageView && shadowOf(((ImageView) shown).getDrawable()).getCreatedFromResId() == icon) {
                buttons.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anEmojiPickedFromThePanelIsSent() {
        NewChatActivity activity = openDoctorChat("1004", NewChatActivity.class);
        tapButton(activity, R.drawable.ic_chat_btn_expression);
        View panel = activity.findViewById(R.id.face_lay);
        assertEquals(View.VISIBLE, panel.getVisibility());
        String smile = EmojiUtils.getEmojis().get(0).getFilter();
        ArrayList<View> found = new ArrayList<>();
        panel.findViewsWithText(found, smile, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        assertEquals(smile, ((EditText) activity.findViewById(R.id.chat_msg_edt)).getText().toString());
        findText(panel, "发送").performClick();
        TestBackend.await(() -> lastText("group_2_501_1004") != null);
        assertEquals(smile, lastText("group_2_501_1004"));
    }

    @Test
    public void aPictureChosenInTheAlbumIsSentToTheChat() throws Exception {
        Robolectric.setupContentProvider(TestMediaProvider.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "12"), () -> new ByteArrayInputStream("picture 12".getBytes()));
        NewChatActivity chat = openDoctorChat("1007", NewChatActivity.class);
        tapButton(chat, R.drawable.ic_chat_btn_img);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_get_pic_btn_select).performClick();
        PickImageActivity picker = Robolectric.buildActivity(PickImageActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        GridView pictures = picker.findViewById(R.id.pick_image_grid);
        pictures.getAdapter().getView(1, null, pictures).findViewById(R.id.pick_image_cb).performClick();
        picker.findViewById(R.id.confrim).performClick();

        assertEquals("10", sentPicture("group_2_501_1007").get("size")); // the bytes of "picture 12"
    }

    /** The picture record the last message of the conversation points at: it went up before the message. */
    private static Map<String, Object> sentPicture(String conversationId) {
        TestBackend.await(() -> lastMessage(conversationId) != null);
        String sent = new String(lastMessage(conversationId).getCustomElem().getData());
        String url = new Gson().fromJson(sent, CustomInfoResult.class).getData().getUrl();
        String id = url.substring(url.lastIndexOf('/') + 1, url.length() - ".jpg".length());
        return server.records.first("images", "id", id);
    }

    /** A camera app that answers the capture intent, with the permission granted. */
    public static void installCamera() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>()); // this test's folders
    }

    /** Taps the photo dialog's camera button; the camera writes the photo into the file the URI names. */
    public static Uri takePhoto(Activity activity) throws IOException {
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_get_pic_btn_start_camera).performClick();
        ShadowActivity.IntentForResult shot = shadowOf(activity).getNextStartedActivityForResult();
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()).toPath(), "photo".getBytes());
        shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_OK, null);
        return output;
    }

    @Test
    public void thePhotoTheCameraTakesIntoTheAppsFileIsSentToTheChat() throws Exception {
        installCamera();
        NewChatActivity chat = openDoctorChat("1008", NewChatActivity.class);
        tapButton(chat, R.drawable.ic_chat_btn_img);
        Uri output = takePhoto(chat);
        assertEquals("content://com.selrero.perfectdoc.fileprovider", output.getScheme() + "://" + output.getAuthority());

        assertEquals("5", sentPicture("group_2_501_1008").get("size"));
    }

    @Test
    public void aMessageToTheDoctorGoesToTheConsultationsGroup() {
        NewChatActivity activity = openDoctorChat("1001", NewChatActivity.class);

        type(activity.getWindow().getDecorView(), "头疼三天了");
        TestBackend.await(() -> lastText("group_2_501_1001") != null);
        assertEquals("头疼三天了", lastText("group_2_501_1001"));
        assertNotNull(findText(activity.findViewById(R.id.message_list), "头疼三天了"));
        // opened again, the group's row names its sender as the group's members do, not by the IM id 1001_2
        NewChatActivity again = openDoctorChat(NewChatActivity.class);
        assertNotNull(findText(again.findViewById(R.id.message_list), "小张"));
    }

    /** A message that failed to go out is sent again from its menu. */
    @Test
    public void aMessageThatFailedIsSentAgainFromItsMenu() {
        NewChatActivity activity = openDoctorChat("1013", NewChatActivity.class);
        V2TIMManager.getInstance().logout(null); // the connection drops
        type(activity.getWindow().getDecorView(), "还在发烧");
        TestBackend.await(() -> true);
        assertNull(lastText("group_2_501_1013"));
        V2TIMManager.getInstance().login("1013_2", "sig", null);
        TestBackend.await(() -> "1013_2".equals(V2TIMManager.getInstance().getLoginUser()));

        View row = findText(activity.findViewById(R.id.message_list), "还在发烧");
        while (row.findViewById(R.id.iv_user_icon) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.iv_user_icon).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.resend_btn).performClick();
        TestBackend.await(() -> lastText("group_2_501_1013") != null);
        assertEquals("还在发烧", lastText("group_2_501_1013"));
    }

    /** Puts a custom message (a payload as the chat's own are made) from the patient uid into their chat with doctor 501. */
    private static void sent(String uid, String payload) {
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createCustomMessage(payload.getBytes()),
                null, "2_501_" + uid, 0, false, null, null);
    }

    @Test
    public void aVoiceMessageTappedPlaysWithItsIconAnimating() {
        signIn("1010");
        sent("1010", "{\"type\": \"4\", \"data\": {\"path\": \"/data/voice.amr\", \"duration\": \"3\"}}");
        NewChatActivity chat = openDoctorChat(NewChatActivity.class);
        View list = chat.findViewById(R.id.message_list);
        TestBackend.await(() -> list.findViewById(R.id.audio_play) != null);
        ImageView icon = list.findViewById(R.id.audio_play);
        View bubble = icon;
        while (bubble.getId() != R.id.ll_msg_data_group) {
            bubble = (View) bubble.getParent();
        }
        bubble.performClick();
        assertTrue(((AnimationDrawable) icon.getDrawable()).isRunning());
    }

    /** The patient's report greets the doctor, the questionnaire's state is readable, the consultation shows its pictures. */
    @Test
    @Config(qualifiers = "h2000dp") // all three cards on the screen
    public void theChatsCardsShowTheirContent() {
        signIn("1011");
        sent("1011", "{\"type\": \"7\", \"data\": {\"name\": \"张三\", \"sex\": \"男\", \"age\": \"30\"}}");
        sent("1011", "{\"type\": \"9\", \"data\": {\"questionnaire_title\": \"头痛问诊表\", \"submit_status\": \"0\"}}");
        sent("1011", "{\"type\": \"2\", \"data\": {\"is_directional\": \"0\", \"desc\": \"头疼\","
                + " \"images\": [\"https://img.example/1.png\", \"https://img.example/2.png\"]}}");
        NewChatActivity chat = openDoctorChat(NewChatActivity.class);
        View list = chat.findViewById(R.id.message_list);
        TestBackend.await(() -> findText(list, "医生你好，我已向您报到！") != null);
        TestBackend.await(() -> findText(list, "待填写") != null);
        TextView state = findText(list, "待填写");
        assertNotEquals(state.getCurrentTextColor(), ((GradientDrawable) state.getBackground()).getColor().getDefaultColor());
        TestBackend.await(() -> list.findViewById(R.id.imggrid_recyclerview) != null);
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.imggrid_recyclerview)).getChildCount());
    }

    /** With no going consultation the chat's service panel offers what the doctor has: each row orders its service. */
    @Test
    public void withNoGoingConsultationTheDoctorsServicesAreOrderedFromTheChat() {
        NewChatActivity activity = openDoctorChat("1009", NewChatActivity.class);
        View consult = activity.findViewById(R.id.consult_lay);
        TestBackend.await(consult::isShown);
        assertEquals("¥30/次", ((TextView) activity.findViewById(R.id.consult_price_tv)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tele_lay).getVisibility());
        findText(consult, "去咨询").performClick();
        assertEquals(ConsultDoctorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aQuickConsultationsChatSendsToTheGroupToo() {
        ChatActivity activity = openDoctorChat("1005", ChatActivity.class);
        // its title bar has the room to show the doctor
        TestBackend.await(() -> findText(activity.getWindow().getDecorView(), "王明 医生") != null);
        assertTrue(findText(activity.getWindow().getDecorView(), "王明 医生").getHeight() > 0);
        // the loaded chat ends with its tip, drawn as a tip
        TestBackend.await(() -> findText(activity.findViewById(R.id.message_list), "医生回复仅为建议，具体诊疗请前往医院进行") != null);
        assertEquals(R.id.tv_chat_tips, findText(activity.findViewById(R.id.message_list), "医生回复仅为建议，具体诊疗请前往医院进行").getId());
        ((EditText) activity.findViewById(R.id.chat_input_edt)).setText("吃过药了");
        activity.findViewById(R.id.chat_send_tv).performClick();
        TestBackend.await(() -> lastText("group_2_501_1005") != null);
        assertEquals("吃过药了", lastText("group_2_501_1005"));
        // the list takes the new message once its diff, worked out off the main thread, comes back
        TestBackend.await(() -> findText(activity.findViewById(R.id.message_list), "吃过药了") != null);
    }

    /** An earlier consultation's end notice in the loaded page comes with its evaluation card. */
    @Test
    public void anEndedConsultationInTheLoadedChatShowsItsEvaluationCard() {
        signIn("1012");
        sent("1012", "{\"type\": \"7\", \"data\": {\"name\": \"张三\", \"sex\": \"男\", \"age\": \"30\"}}");
        sent("1012", "{\"type\": \"12\", \"data\": {\"title\": \"图文咨询已结束\", \"id\": \"15\"}}");
        ChatActivity activity = openDoctorChat(ChatActivity.class);
        View list = activity.findViewById(R.id.message_list);
        TestBackend.await(() -> findText(list, "图文咨询已结束") != null);
        TestBackend.await(() -> findText(list, "本次图文咨询已结束") != null);
    }

    @Test
    public void whenTheConsultationEndsInTheChatThePromptOpensTheEvaluation() {
        ChatActivity activity = openDoctorChat("1006", ChatActivity.class);
        TestBackend.await(() -> findText(activity.getWindow().getDecorView(), "王明 医生") != null);
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown == null || shown.findViewById(R.id.dialog_evaluate_tv_go) == null);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        android.app.Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.dialog_evaluate_tv_go).performClick();
        Intent evaluate = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddEvaluateActivity.class.getName(), evaluate.getComponent().getClassName());
        assertEquals("SN12", evaluate.getStringExtra(AddEvaluateActivity.ORDER_SN));
    }

    /** A video consultation's chat opened again (a new intent to the open chat) asks for one evaluation when it is ended. */
    @Test
    public void aChatOpenedAgainPromptsOnceWhenTheConsultationIsEnded() {
        signIn("1014");
        long now = System.currentTimeMillis() / 1000;
        server.records.add("consult_orders", new HashMap<>(Map.of("id", "17", "order_sn", "SN17", "doctor_id", "501",
                "user_id", "1014", "kind", "video", "is_directional", "2", "status", "2", "created_at", now)));
        server.records.add("video_orders", new HashMap<>(Map.of("id", "17", "user_id", "1014", "doctor_id", "501",
                "status", "2", "first_launch_time", now, "start_time", now, "end_time", now + 900)));
        ChatActivity activity = openDoctorChat(ChatActivity.class);
        ReflectionHelpers.callInstanceMethod(activity, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class, activity.getIntent()));
        TestBackend.await(() -> true);
        activity.findViewById(R.id.title_right_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn_layout).performClick();
        TestBackend.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.dialog_evaluate_tv_go) != null));
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.dialog_evaluate_tv_go) != null).count());
    }

    @Test
    public void aBlankMessageIsNotSent() {
        signIn("1003");
        XiaomiaoMessageActivity activity = Robolectric.buildActivity(XiaomiaoMessageActivity.class).setup().get();

        type(activity.getWindow().getDecorView(), "   ");
        assertNull(lastText("c2c_10001_0"));
        assertEquals("   ", ((EditText) activity.findViewById(R.id.chat_msg_edt)).getText().toString());
    }

    /** A shared article read back from its payload is an article; a sent prescription keeps its row in the older chat list. */
    @Test
    public void anArticleShareReadsBackAsOneAndASentPrescriptionKeepsItsRow() {
        MessageInfo share = MessageInfoUtil.createArticleShareMessage("https://a.example/1", "", "1", "健康饮食", "501_1");
        String payload = new String(((TIMCustomElem) share.getTimMessage().getElement(0)).getData());
        assertEquals(MessageInfo.MSG_TYPE_PATIENT_EDUCATION, MessageInfoUtil.fillCustomData(new MessageInfo(), payload).getMsgType());
        SparseArray<?> rows = ReflectionHelpers.getField(new ChatAdapter("", MSApplication.mContext), "layoutClasses");
        assertEquals(ChatRXLayout.class, rows.get(265));
    }
}
