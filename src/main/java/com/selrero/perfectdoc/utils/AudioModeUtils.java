/*
 * Reads and sets the device's audio mode through AudioManager.
 */
package com.selrero.perfectdoc.utils;

import android.content.Context;
import android.media.AudioManager;

/**
 * 语音模式工具类
 */

public class AudioModeUtils {


    /**
     * 设置语音模式
     * @param audioMode
     * @param context
     */
    public static void setAudioMode(int audioMode, Context context) {
        // Only in-call and normal modes are applied. Any other value is silently ignored.
        if (audioMode == AudioManager.MODE_IN_CALL || audioMode == AudioManager.MODE_NORMAL) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            audioManager.setMode(audioMode);
        }
    }

    public static int getAudioMode(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getMode();
    }



}
