/*
 * A full-screen overlay that plays a slide-gesture hint animation on top of an Activity's decor
 * view and removes itself when the animation ends or a finger is lifted. create builds it and runs
 * the caller's block so onShow, onDismiss and maskColor can be set before show is called. show
 * detaches any earlier attachment, re-adds the inflated layout with the mask color, attaches to
 * the decor view, starts the animation and then fires onShow.
 */
package com.brivarex.fintechapp.journey.sns.module.video.widget

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.LayoutVideoSlideGuideBinding

class VideoListSlideGuide private constructor(context : Activity) : FrameLayout(context, null) {

    companion object {
        fun create(context : Activity, params : (VideoListSlideGuide) -> Unit) : VideoListSlideGuide {
            return VideoListSlideGuide(context).apply {
                params(this)
            }
        }
    }

    var onShow: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    @ColorInt
    var maskColor: Int = Color.parseColor("#99000000")
    var duration: Long = 2000

    /**
     * Captured at construction, so the guide can only attach to the window of the Activity it was
     * created with.
     */
    private val decorView = context.window.decorView as ViewGroup
    private val binding = LayoutVideoSlideGuideBinding.inflate(LayoutInflater.from(context))

    fun dismiss() {
        binding.slideView.clearAnimation()
        decorView.removeView(this)
    }

    fun show() {
        // Detaching first lets show run again on a guide that is already showing without adding it
        // twice; ViewGroup.removeView ignores a view that is not its child.
        decorView.removeView(this)
        removeView(binding.root)

        binding.root.setBackgroundColor(maskColor)
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        decorView.addView(this)

        AnimationUtils.loadAnimation(context, R.anim.anim_video_gesture_slide).apply {
            repeatMode = Animation.RESTART
            interpolator = LinearInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                // When the animation ends, the overlay is removed first and onDismiss is called
                // after.
                override fun onAnimationEnd(animation: Animation?) {
                    dismiss()
                    onDismiss?.invoke()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }.let {
            binding.slideView.startAnimation(it)
        }

        onShow?.invoke()
    }

    // Consumes every touch; lifting the finger closes the guide.
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            dismiss()
        }
        return true
    }

}
