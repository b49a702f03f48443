package com.selrero.perfectdoc.app.im.utils

import android.media.MediaPlayer

/**
 * Plays one voice message at a time.
 */
class AudioPlayer private constructor() {

    /** Told when the playing ends: true when it played to the end. */
    interface Callback {
        fun onCompletion(result: Boolean?)
    }

    private var player: MediaPlayer? = null
    private var callback: Callback? = null

    fun isPlaying(): Boolean = player != null

    /** Plays the file at path, stopping what was playing. */
    fun startPlay(path: String, callback: Callback) {
        stopPlay()
        this.callback = callback
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        try {
            mediaPlayer.setDataSource(path)
            mediaPlayer.setOnCompletionListener { finish(true) }
            mediaPlayer.setOnErrorListener { _, _, _ ->
                finish(false)
                true
            }
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: Exception) {
            finish(false)
        }
    }

    fun stopPlay() {
        finish(false)
    }

    private fun finish(result: Boolean) {
        player?.release()
        player = null
        val done = callback
        callback = null
        done?.onCompletion(result)
    }

    companion object {
        @JvmStatic
        val instance = AudioPlayer()
    }
}
