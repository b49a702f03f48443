/*
 * Stores the logged-in user's profile, tokens, VIP state and display flags in the private
 * "user_share_data" SharedPreferences file behind a lazily created singleton. Each setter puts one
 * key and commits synchronously through a single shared editor, and each getter reads its key with
 * a fixed default. A few flags are kept per user by prefixing the key with the stored user id, so
 * for a new account setUserId has to run before those flags apply to it. clearAll wipes the whole
 * file at once.
 */
package com.selrero.perfectdoc.app.login;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用户相关配置。
 */
public class UserPrefs {
    /**
     * Static, so every caller shares one preferences handle and one editor; both are assigned only
     * on the first getInstance call.
     */
    static SharedPreferences prefs;
    static SharedPreferences.Editor editor;
    private static volatile UserPrefs instance;

    /**
     * Double-checked locking on the volatile instance creates the singleton once; the context
     * passed on later calls is ignored.
     */
    public static UserPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (UserPrefs.class) {
                if (instance == null) {
                    prefs = context.getSharedPreferences("user_share_data", Context.MODE_PRIVATE);
                    editor = prefs.edit();
                    instance = new UserPrefs();
                }
            }
        }
        return instance;
    }

    private String tempValue = "";

    /**
     * Defaults to "2" until setAdShow has stored a value from a login reply; getContentShow uses
     * the same default.
     */
    public String getAdShow() {
        return prefs.getString("ad_show", "2");
    }

    /**
     * commit writes to disk synchronously on the calling thread; every setter here ignores the
     * boolean it returns.
     */
    public void setContentShow(String value) {
        editor.putString("content_show", value);
        editor.commit();
    }

    public String getContentShow() {
        return prefs.getString("content_show", "2");
    }

    /**
     * False until a successful login calls setUserFlag(true); the credential-error handling in
     * LoginActions sets it back to false.
     */
    public boolean isUserFlag() {
        return prefs.getBoolean("user_flag", false);
    }

    public void setLoginKey(String value) {
        editor.putString("login_key", value);
        editor.commit();
    }

    public void setUserName(String value) {
        editor.putString("user_name", value);
        editor.commit();
    }

    public void setUserPhone(String value) {
        editor.putString("user_phone", value);
        editor.commit();
    }

    public void setUserPwd(String value) {
        editor.putString("user_pwd", value);
        editor.commit();
    }

    public void setRealName(String realName) {
        editor.putString("real_name", realName);
        editor.commit();
    }

    public void setUserId(String value) {
        editor.putString("user_id", value);
        editor.commit();
    }

    public void setUserUuid(String value) {
        editor.putString("user_uuid", value);
        editor.commit();
    }

    public void setUserWxName(String value) {
        editor.putString("user_wx_name", value);
        editor.commit();
    }

    public void setUserWxNickName(String value) {
        editor.putString("user_wx_nick_name", value);
        editor.commit();
    }

    public void setUserWxPwd(String value) {
        editor.putString("user_wx_pwd", value);
        editor.commit();
    }

    public String getUserPwd() {
        return prefs.getString("user_pwd", "");
    }

    public String getRealName() {
        return prefs.getString("real_name", "");
    }

    public int getUserStatus() {
        // Returns 1 when setUserStatus has never been called.
        return prefs.getInt("user_status", 1);
    }


    public String getUserId() {
        return prefs.getString("user_id", "");
    }

    public String getUserUuid() {
        return prefs.getString("user_uuid", "");
    }

    public long getVipEndTime() {
        // Returns 0 when no VIP end time has been stored.
        return prefs.getLong("vip_end_time", 0);
    }

    public String getUserWxName() {
        return prefs.getString("user_wx_name", "");
    }

    public String getUserWxNickName() {
        return prefs.getString("user_wx_nick_name", "");
    }

    public String getUserWxPwd() {
        return prefs.getString("user_wx_pwd", "");
    }

    public boolean isVip() {
        return prefs.getBoolean("is_vip", false);
    }

    public void setUserAvatar(String img_path) {
        editor.putString("user_avatar", img_path);
        editor.commit();
    }

    public void setInviteCode(String value) {
        editor.putString("invite_code", value);
        editor.commit();
    }

    public void setLocation(String value) {
        editor.putString("location", value);
        editor.commit();
    }

    /**
     * Persisted copy of the token; LoginActions also keeps it in memory in
     * MSApplication.LOGIN_TOKEN.
     */
    public void setLoginToken(String loginToken) {
        editor.putString("login_token", loginToken);
        editor.commit();
    }

    public String getUserAvatar() {
        return prefs.getString("user_avatar", "");
    }

    public void setVip(boolean isVip) {
        editor.putBoolean("is_vip", isVip);
        editor.commit();
    }

    /**
     * The key is the user id plus a suffix, so user id "42" reads "42_is_informed_health"; before
     * any id is stored, getUserId returns "" and only the bare suffix is used.
     */
    public boolean isHealthInformed() {
        return prefs.getBoolean(getUserId() + "_is_informed_health", false);
    }

    public boolean isHealthAddInformed() {
        return prefs.getBoolean(getUserId() + "_is_informed_health_add", false);
    }

    public boolean isKfInformed() {
        return prefs.getBoolean(getUserId() + "_is_informed_kf", false);
    }

    public String getInviteCode() {
        return prefs.getString("invite_code", "");
    }

    public String getLocation() {
        return prefs.getString("location", "");
    }

    public String getLoginToken() {
        return prefs.getString("login_token", "");
    }

    public String getLoginKey() {
        return prefs.getString("login_key", "");
    }

    public String getUserName() {
        return prefs.getString("user_name", "");
    }

    public String getUserPhone() {
        return prefs.getString("user_phone", "");
    }

    /**
     * Written under the current user's prefixed key, so after a change of user the old flag stays
     * in the file under the old id until clearAll.
     */
    public void setInformed(boolean isFirst) {
        editor.putBoolean(getUserId() + "_is_informed", isFirst);
        editor.commit();
    }

    public void setHealthInformed(boolean isInformed) {
        editor.putBoolean(getUserId() + "_is_informed_health", isInformed);
        editor.commit();
    }

    public void setHealthAddInformed(boolean isInformed) {
        editor.putBoolean(getUserId() + "_is_informed_health_add", isInformed);
        editor.commit();
    }

    public void setKfInformed(boolean isInformed) {
        editor.putBoolean(getUserId() + "_is_informed_kf", isInformed);
        editor.commit();
    }

    public boolean isInformed() {
        return prefs.getBoolean(getUserId() + "_is_informed", false);
    }

    public void setAdShow(String value) {
        editor.putString("ad_show", value);
        editor.commit();
    }

    public void setUserStatus(int userStatus) {
        editor.putInt("user_status", userStatus);
        editor.commit();
    }

    public void setUserFlag(boolean value) {
        editor.putBoolean("user_flag", value);
        editor.commit();
    }

    public void setVipEndTime(long value) {
        editor.putLong("vip_end_time", value);
        editor.commit();
    }

    /**
     * Removes every key in the file, including all per-user flags, and returns the commit result,
     * which is false if the write to disk failed.
     */
    public boolean clearAll() {
        editor.clear();
        return editor.commit();
    }
}
