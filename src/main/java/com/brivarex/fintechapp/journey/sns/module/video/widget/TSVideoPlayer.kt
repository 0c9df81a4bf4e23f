package com.brivarex.fintechapp.journey.sns.module.video.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The player of a short-video list item. A touch that moves is a slide: the video pauses when it
 * starts, each event goes to the [VideoSlideListener], and the listener hears when it ends; a
 * touch that does not move is a plain click of the player.
 */
class TSVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : StandardGSYVideoPlayer(context, attrs) {

    private var slideListener: VideoSlideListener? = null
    private var downX = 0f
    private var downY = 0f
    private var sliding = false

    fun setVideoClickListener(listener: VideoSlideListener?) {
        slideListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val listener = slideListener ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                sliding = false
            }
            MotionEvent.ACTION_MOVE -> {
                val slop = android.view.ViewConfiguration.get(context).scaledTouchSlop
                if (!sliding && (Math.abs(event.x - downX) > slop || Math.abs(event.y - downY) > slop)) {
                    sliding = true
                    listener.onVideoPause()
                }
            }
        }
        if (!sliding) return super.onTouchEvent(event)
        listener.onSlideTouch(event)
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            sliding = false
            listener.onSlideFinished()
        }
        return true
    }
}
