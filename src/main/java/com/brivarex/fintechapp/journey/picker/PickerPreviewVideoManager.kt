/*
 * Holds one process-wide GSY video manager for picker previews, created lazily under a lock. Its
 * createPlayer always hands back the same shared SystemPlayerManager. releasePlayer first reports
 * completion to the current listener and then releases the media player.
 */
package com.brivarex.fintechapp.journey.picker

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager
import com.shuyu.gsyvideoplayer.player.IPlayerManager
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager

class PickerPreviewVideoManager private constructor() : GSYVideoBaseManager() {

    init {
        // Runs the base manager's setup once, when the singleton is first created.
        init()
    }

    override fun createPlayer(): IPlayerManager {
        return playManager
    }

    fun releasePlayer() {
        // Completion is reported before the release. With no listener set, only the release runs.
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
         * Every createPlayer call returns this single lazily created SystemPlayerManager rather than a new player.
         */
        private val playManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SystemPlayerManager()
        }
    }
}
