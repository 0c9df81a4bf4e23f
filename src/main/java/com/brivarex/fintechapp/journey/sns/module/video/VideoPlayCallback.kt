/*
 * Receives playback events for one list position and forwards them to analytics. Preparation
 * events are logged with the position. Play is reported to both trackers when a video finishes
 * preparing, when the start icon is clicked and when playback resumes. Pause is reported to both
 * trackers when stop is clicked. Each override calls super before doing its own work.
 */
package com.brivarex.fintechapp.journey.sns.module.video

import com.brivarex.fintechapp.journey.common.buryingpoint.VideoTracker
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import app.tracking.VideoDetailTracker

class VideoPlayCallback(private val position: Int) : GSYSampleCallBack() {
    override fun onPrepared(url: String?, vararg objects: Any?) {
        super.onPrepared(url, *objects)
        Logger2.logDebug(msg = "$position onPrepared ")
        VideoTracker.trackPlayClick()
        VideoDetailTracker.reportPlay()
    }

    override fun onClickStop(url: String?, vararg objects: Any?) {
        super.onClickStop(url, *objects)
        VideoTracker.trackPauseClick()
        VideoDetailTracker.reportPause()
    }

    override fun onStartPrepared(url: String?, vararg objects: Any?) {
        super.onStartPrepared(url, *objects)
        Logger2.logDebug(msg = "$position onStartPrepared ")
    }

    override fun onClickStartIcon(url: String?, vararg objects: Any?) {
        super.onClickStartIcon(url, *objects)
        VideoTracker.trackPlayClick()
        VideoDetailTracker.reportPlay()
    }

    override fun onClickResume(url: String?, vararg objects: Any?) {
        super.onClickResume(url, *objects)
        VideoTracker.trackPlayClick()
        VideoDetailTracker.reportPlay()
    }


}
