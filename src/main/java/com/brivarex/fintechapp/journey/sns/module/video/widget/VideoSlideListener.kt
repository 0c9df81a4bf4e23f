/*
 * Callbacks for a video pause, each slide touch event, and slide completion.
 */
package com.brivarex.fintechapp.journey.sns.module.video.widget

import android.view.MotionEvent

interface VideoSlideListener {
    fun onVideoPause()
    fun onSlideTouch(event: MotionEvent)
    fun onSlideFinished()
}
