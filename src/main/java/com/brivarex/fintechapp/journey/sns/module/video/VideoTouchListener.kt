/*
 * Implements VideoSlideListener with empty bodies, so slide, pause and touch events are received
 * but have no effect.
 */
package com.brivarex.fintechapp.journey.sns.module.video

import android.view.MotionEvent
import com.brivarex.fintechapp.journey.sns.module.video.widget.VideoSlideListener

class VideoTouchListener : VideoSlideListener {

    override fun onSlideFinished() {

    }

    override fun onVideoPause() {

    }

    override fun onSlideTouch(e: MotionEvent) {

    }
}
