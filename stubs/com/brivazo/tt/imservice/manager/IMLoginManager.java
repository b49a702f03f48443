package com.brivazo.tt.imservice.manager;

import android.text.TextUtils;

import com.brivazo.tt.DB.entity.UserEntity;
import com.selrero.perfectdoc.account.UserSession;

/**
 * Stand-in for the old IM engine's login manager: with no IM server, the IM user is the app's
 * own signed-in user (its numeric user id); signed out, there is none.
 */
public class IMLoginManager {

    public UserEntity getLoginInfo() {
        String userId = UserSession.getUserId();
        if (!UserSession.isUserVerified() || TextUtils.isEmpty(userId) || !TextUtils.isDigitsOnly(userId)) {
            return null;
        }
        return new UserEntity(Integer.parseInt(userId), UserSession.getNickname());
    }
}
