/*
 * Wraps one private SharedPreferences file in a process-wide singleton, offering typed put and get
 * calls plus a pair of methods that store and reload a patient's appointment details under five
 * fixed keys. getInstance must be called before any other method. Every put method opens its own
 * editor and commits, so each key is written synchronously and on its own.
 */
package com.selrero.perfectdoc.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.selrero.perfectdoc.app.video.bean.AppointmentInfoInterrogationPersonBean;

public class AppointmentPrefs {

    private SharedPreferences prefs;
    private static AppointmentPrefs instance;

    private final String prefsName = "sharedPreference";

    private AppointmentPrefs(Context cxt) {
        prefs = cxt.getSharedPreferences(prefsName,
                Context.MODE_PRIVATE);
    }

    /**
     * Double-checked creation: the unlocked test skips the lock once the instance exists, and the
     * locked test stops two racing threads from each building one. The application context is kept
     * rather than the passed one, so the singleton holds no Activity.
     */
    public static AppointmentPrefs getInstance(Context cxt) {
        if (instance == null) {
            synchronized (AppointmentPrefs.class) {
                if (instance == null)
                    instance = new AppointmentPrefs(cxt.getApplicationContext());
            }
        }
        return instance;
    }

    public void putInt2(String key, int value) {
        // commit blocks until the value is stored, and every put method here uses it, so a read
        // right after the put returns the new value.
        SharedPreferences.Editor localEditor = prefs.edit();
        localEditor.putInt(key, value).commit();
    }

    public void putBoolean2(String key, boolean value) {
        SharedPreferences.Editor localEditor = prefs.edit();
        localEditor.putBoolean(key, value).commit();
    }

    public void putString2(String key, String value) {
        SharedPreferences.Editor localEditor = prefs.edit();
        localEditor.putString(key, value).commit();
    }

    public void remove(String key) {
        // Skips opening an editor and committing when the key is absent.
        if (containsKey(key)) {
            SharedPreferences.Editor localEditor = prefs.edit();
            localEditor.remove(key);
            localEditor.commit();
        }
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putLong2(String key, long value) {
        SharedPreferences.Editor localEditor = prefs.edit();
        localEditor.putLong(key, value).commit();
    }

    public long getLong(String key, Long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void putFloat2(String key, float value) {
        SharedPreferences.Editor localEditor = prefs.edit();
        localEditor.putFloat(key, value).commit();
    }

    public Float getFloat(String key, Float defValue) {
        return prefs.getFloat(key, defValue);
    }

    public Boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean containsKey(String key) {
        return prefs.contains(key);
    }


    /**
     * 保存预约的个人信息
     */
    public void saveAppointmentInfo(AppointmentInfoInterrogationPersonBean appointmentInfo) {
        // Each field is committed on its own, so if the calls stop partway, some keys hold values
        // from this call and others from an earlier one.
        this.putString2("patientId", appointmentInfo.getPatientId());
        this.putString2("patientName", appointmentInfo.getPatientName());
        this.putString2("videoPurpose", appointmentInfo.getVideoPurpose());
        this.putString2("videoPurposePosition", appointmentInfo.getVideoPurposePosition());
        this.putString2("strContent",appointmentInfo.getStrContent());
    }

    /**
     * 获取预约的个人信息
     */
    public AppointmentInfoInterrogationPersonBean getAppointmentInfo() {
        AppointmentInfoInterrogationPersonBean appointmentInfo = new AppointmentInfoInterrogationPersonBean();
        appointmentInfo.setPatientId(this.getString("patientId", ""));
        appointmentInfo.setPatientName(this.getString("patientName", ""));
        appointmentInfo.setVideoPurpose(this.getString("videoPurpose", ""));
        appointmentInfo.setVideoPurposePosition(this.getString("videoPurposePosition", ""));
        appointmentInfo.setStrContent(this.getString("strContent",""));
        // An empty or missing patientId is taken to mean nothing was saved, so callers get null
        // rather than a bean of blank strings.
        if(TextUtils.isEmpty(appointmentInfo.getPatientId())) {
            return null;
        }
        return appointmentInfo;
    }}
