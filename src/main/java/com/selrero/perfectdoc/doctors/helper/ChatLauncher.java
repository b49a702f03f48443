package com.selrero.perfectdoc.doctors.helper;

import android.content.Context;
import android.content.Intent;

import com.brivazo.tt.DB.entity.PeerEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.imservice.manager.IMSessionManager;
import com.brivazo.tt.imservice.service.IMService;
import com.selrero.perfectdoc.doctors.activity.DoctorMessageActivity;

/** Opens the old IM chat with a doctor (the single-chat session "1_" + the doctor's id). */
public class ChatLauncher {

    public interface DoctorChatCallback {
        /** The chat's session (the doctor's peer id) and the signed-in user's IM id. */
        void onChatReady(long sessionId, long localPeer);
    }

    public static void startChat(Context context, String doctorId, String doctorName, String avatar) {
        Intent intent = new Intent(context, DoctorMessageActivity.class);
        intent.putExtra("doctor_id", doctorId);
        intent.putExtra("doctor_name", doctorName);
        intent.putExtra("doctor_avatar", avatar);
        context.startActivity(intent);
    }

    /** Signed out of the IM (or with no such doctor) the chat is not ready and nothing is called. */
    public static void openChat(Context context, String doctorId, String doctorName, String avatar,
                                DoctorChatCallback callback) {
        UserEntity loginUser = IMService.instance().getLoginManager().getLoginInfo();
        PeerEntity peer = IMSessionManager.instance().findPeerEntity("1_" + doctorId);
        if (loginUser != null && peer != null) {
            callback.onChatReady(peer.getPeerId(), loginUser.getPeerId());
        }
    }
}
