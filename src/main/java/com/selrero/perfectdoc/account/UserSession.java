package com.selrero.perfectdoc.account;

import android.text.TextUtils;

import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.app.user.UserCache;

/**
 * Read-only view of the cached user; each getter reads the cache at call time.
 */
public class UserSession {

    /**
     * Set once when this class is first loaded, so MSApplication.mContext must already be assigned
     * by then.
     */
    public static UserCache userCache = UserCache.getInstance(MSApplication.mContext);

    public static void resetUserCache() {
        // Works on a newly constructed UserCache, not on the userCache field above.
        new UserCache().reset();
    }

    public static String getUserId() {
        return UserCache.getInstance(MSApplication.mContext).getUserId();
    }

    public static String getUserToken() {
        return UserCache.getInstance(MSApplication.mContext).getUserToken();
    }

    public static String getUserPhone() {
        return UserCache.getInstance(MSApplication.mContext).getUserPhone();
    }

    public static String getUserLevel() {
        // Appending "" turns the value into text; a null value becomes the text "null", not an
        // empty string.
        return UserCache.getInstance(MSApplication.mContext).getUserLevel() + "";
    }

    public static String getUserRole() {
        return UserCache.getInstance(MSApplication.mContext).getUserRole() + "";
    }

    public static String getUserCode() {
        return userCache.getUserCode() + "";
    }

    public static String getUserAvatar() {
        return UserCache.getInstance(MSApplication.mContext).getUserAvatar();
    }

    public static String getNickname() {
        return userCache.getNickname();
    }

    // First non-blank of nickname, user code, avatar, falling back to the real name
    public static String getDisplayName() {
        // Each of the four fields must be non-null, since trim is called on them directly.
        // Example: nickname "  " and user code " A1 " gives "A1".
        return !TextUtils.isEmpty(userCache.getNickname().trim()) ? "" + userCache.getNickname().trim() :
                !TextUtils.isEmpty(userCache.getUserCode().trim()) ? "" + userCache.getUserCode().trim() :
                        !TextUtils.isEmpty(userCache.getUserAvatar().trim()) ? "" + userCache.getUserAvatar().trim() : "" + userCache.getRealName().trim();
    }


    public static String getDeviceUdid() {
        return MSApplication.UDID;
    }

    public static String getUserAccount() {
        return UserCache.getInstance(MSApplication.mContext).getUserAccount() + "";
    }

    public static String getUserEmail() {
        return UserCache.getInstance(MSApplication.mContext).getUserEmail();
    }

    public static String getUserRealName() {
        return userCache.getRealName() + "";
    }

    public static String getUserNote() {
        return UserCache.getInstance(MSApplication.mContext).getUserNote();
    }

    public static String getUserAddress() {
        return UserCache.getInstance(MSApplication.mContext).getUserAddress() + "";
    }

    public static long getUserLastLoginTime() {
        return UserCache.getInstance(MSApplication.mContext).getLastLoginTime();
    }

    public static boolean isUserVerified() {
        return UserCache.getInstance(MSApplication.mContext).isVerified();
    }

    public static boolean isUserVip() {
        return UserCache.getInstance(MSApplication.mContext).isVip();
    }

}
