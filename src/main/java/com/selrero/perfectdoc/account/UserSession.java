/*
 * Exposes the stored login profile through static getters. Fourteen of them fetch the UserPrefs
 * instance for MSApplication.mContext again on every call. Four go through the userCache field,
 * and three never touch UserPrefs: the device id comes from MSApplication, the login time is a
 * constant, and the deal time comes from the system clock. resetUserCache calls clearAll on the
 * store and leaves the userCache field in place.
 */
package com.selrero.perfectdoc.account;

import android.text.TextUtils;

import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.app.login.UserPrefs;

/**
 * Read-only view of the logged-in user kept in UserPrefs; each getter reads it at call time.
 */
public class UserSession {

    /**
     * Looked up once, when the class is first initialised, with MSApplication.mContext as it is at
     * that moment. The four getters that use it keep that same object, while the rest call
     * getInstance again each time.
     */
    public static UserPrefs userCache = UserPrefs.getInstance(MSApplication.mContext);

    public static void resetUserCache() {
        UserPrefs.getInstance(MSApplication.mContext).clearAll();
    }

    public static String getUserId() {
        return UserPrefs.getInstance(MSApplication.mContext).getUserId();
    }

    public static String getUserToken() {
        return UserPrefs.getInstance(MSApplication.mContext).getLoginToken();
    }

    public static String getUserPhone() {
        return UserPrefs.getInstance(MSApplication.mContext).getUserPhone();
    }

    public static String getUserLevel() {
        // Appending "" turns whatever getLoginKey returns into a String, and a null object becomes
        // the text "null" rather than null. The same holds for every other getter here that ends
        // in + "".
        return UserPrefs.getInstance(MSApplication.mContext).getLoginKey() + "";
    }

    public static String getUserRole() {
        return UserPrefs.getInstance(MSApplication.mContext).getUserStatus() + "";
    }

    public static String getUserCode() {
        return userCache.getUserName() + "";
    }

    public static String getUserAvatar() {
        // Callers use this as the phone number (the push alias, the masked account).
        return UserPrefs.getInstance(MSApplication.mContext).getUserPhone();
    }

    public static String getNickname() {
        return userCache.getUserWxNickName();
    }

    // First non-blank of nickname, user code, phone, falling back to the real name
    public static String getDisplayName() {
        // Each value is trimmed before the emptiness test, so a nickname of "  " counts as blank:
        // nickname "  " and user name "u7" give "u7". Calling trim needs every getter consulted to
        // return non-null. The real-name fallback is returned even when it is blank, so the result
        // can be "".
        return !TextUtils.isEmpty(userCache.getUserWxNickName().trim()) ? "" + userCache.getUserWxNickName().trim() :
                !TextUtils.isEmpty(userCache.getUserName().trim()) ? "" + userCache.getUserName().trim() :
                        !TextUtils.isEmpty(userCache.getUserPhone().trim()) ? "" + userCache.getUserPhone().trim() : "" + userCache.getRealName().trim();
    }


    public static String getDeviceUdid() {
        return MSApplication.UDID;
    }

    public static String getUserAccount() {
        return UserPrefs.getInstance(MSApplication.mContext).getUserId() + "";
    }

    public static String getUserEmail() {
        // Callers load this as the avatar image.
        return UserPrefs.getInstance(MSApplication.mContext).getUserAvatar();
    }

    public static String getUserRealName() {
        return userCache.getRealName() + "";
    }

    public static String getUserNote() {
        return UserPrefs.getInstance(MSApplication.mContext).getUserId();
    }

    public static String getUserAddress() {
        return UserPrefs.getInstance(MSApplication.mContext).getLocation() + "";
    }

    public static long getUserLastLoginTime() {
        // UserPrefs keeps no login time.
        return 0;
    }

    public static boolean isUserVerified() {
        return UserPrefs.getInstance(MSApplication.mContext).isUserFlag();
    }

    public static boolean isUserVip() {
        return UserPrefs.getInstance(MSApplication.mContext).isVip();
    }

    public static String getContentShow() {
        return UserPrefs.getInstance(MSApplication.mContext).getContentShow();
    }

    public static String getAdShow() {
        return UserPrefs.getInstance(MSApplication.mContext).getAdShow();
    }

    /** The moment (seconds) a consultation form is submitted. */
    public static String getDealTime() {
        // Integer division drops the sub-second part: 12345678 ms gives "12345".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

}
