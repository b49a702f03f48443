/*
 * Starts and stops a looping default-ringtone sound and a repeating vibration, all through the
 * application context in MSApplication.mContext. On Android P and later the sound plays through a
 * stored Ringtone. On older versions it plays through one reused MediaPlayer, so player and
 * ringtone are shared state that the stop methods clear. startAlarm and stopAll pair vibration
 * with sound, and each method catches exceptions and prints their stack trace.
 */
package com.selrero.perfectdoc.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.selrero.perfectdoc.MSApplication

/**
 * explain : 铃声和震动相关
 */
object AlarmPlayer {
    /**
     * Used only below Android P; it stays null until the first playRingtone call on those versions
     * and is set back to null by stopRingtone.
     */
    private var player: MediaPlayer? = null
    /**
     * Used only on Android P and later; stopRingtone stops it but keeps the reference.
     */
    private var ringtone: Ringtone? = null

    /**
     * 播放默认铃声
     */
    fun playRingtone() {
        try {
            val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Each call stops any previous Ringtone, then creates a new one and replaces the stored one.
                ringtone?.stop()
                ringtone = RingtoneManager.getRingtone(MSApplication.mContext, notification)
                ringtone?.isLooping = true
                ringtone?.play()
            } else {
                if (player == null) {
                    player = MediaPlayer()
                }
                // reset puts a reused player back into its idle state, which setDataSource needs
                // before a new source can be set.
                player?.reset()
                player?.setDataSource(MSApplication.mContext, notification)
                //设置铃声音频通道
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val audioAttributes: AudioAttributes =
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build()
                    player?.setAudioAttributes(audioAttributes)
                } else {
                    player?.setAudioStreamType(AudioManager.STREAM_RING)
                }
                player?.isLooping = true
                // prepare is synchronous and must finish before start; if it or setDataSource
                // throws, the catch runs and no sound plays.
                player?.prepare()
                player?.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 手机震动
     */
    @Suppress("DEPRECATION")
    fun vibrate() {
        try {
            val vibrator: Vibrator = MSApplication.mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (vibrator.hasVibrator()) {
                // The pattern is wait 0 ms, vibrate 1000 ms, pause 1000 ms; repeat index 0 loops
                // it from the start until cancelVibration.
                val pattern = longArrayOf(0, 1000, 1000)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createWaveform(pattern, 0))
                } else {
                    vibrator.vibrate(pattern, 0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //播放铃声和震动
    fun startAlarm() {
        vibrate()
        playRingtone()
    }

    //停止铃声
    fun stopRingtone() {
        try {
            // The player is stopped if it is playing, then released and nulled, and the next playRingtone
            // then builds a fresh one.
            if (player != null) {
                if (player!!.isPlaying) player?.stop()
                player?.release()
                player = null
            }
            // The Ringtone is stopped only if it is playing; the reference stays and is replaced
            // on the next playRingtone.
            if(ringtone!=null&&ringtone!!.isPlaying){
                ringtone?.stop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //停止震动
    @Suppress("DEPRECATION")
    fun cancelVibration() {
        try {
            val vibrator: Vibrator = MSApplication.mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //停止铃声和震动
    fun stopAll() {
        cancelVibration()
        stopRingtone()
    }

}
