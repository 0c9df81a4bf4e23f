package com.brivarex.fintechapp.journey.picker

import com.shuyu.gsyvideoplayer.player.c_2
import com.shuyu.gsyvideoplayer.player.f_2
import video.BaseVideoManager

/**
 * There is one shared manager, and the private constructor leaves instance as the only way to
 * reach it.
 */
internal class PickerPreviewVideoManager private constructor() : BaseVideoManager() {

    init {
        init()
    }

    override fun createPlayer(): c_2 {
        return playManager
    }

    /**
     * A registered listener is told playback completed before the media player is released.
     */
    fun releasePlayer() {
        instance.listener()?.apply {
            onCompletion()
        }
        instance.releaseMediaPlayer()
    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PickerPreviewVideoManager()
        }

        /**
         * Every createPlayer call returns this single lazily created f_2 rather than a new player.
         */
        private val playManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            f_2()
        }
    }
}
