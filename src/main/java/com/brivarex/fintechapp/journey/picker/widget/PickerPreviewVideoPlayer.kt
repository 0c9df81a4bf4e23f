/*
 * Video player for the picker preview that uses its own layout and routes playback through the
 * shared PickerPreviewVideoManager instance. It keeps the thumbnail as a PhotoView. While
 * mCurrentState is 2 or 3, it hides both the start button and the thumbnail, and it shows them
 * otherwise. The thumbnail is also made invisible whenever a surface becomes available or is
 * updated.
 */
package com.brivarex.fintechapp.journey.picker.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Surface
import android.view.View
import android.widget.ImageView

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.widget.zoomimg.PhotoView
import com.brivarex.fintechapp.journey.picker.PickerPreviewVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge

class PickerPreviewVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : StandardGSYVideoPlayer(context, attrs) {

    override fun getLayoutId() = R.layout.layout_picker_preview_video

    override fun init(context: Context) {
        super.init(context)
        mThumbImageView = findViewById(R.id.thumb_photo_view)
    }

    override fun getGSYVideoManager(): GSYVideoViewBridge {
        // The application context is passed on each call, so the singleton is handed that context
        // rather than this view's context.
        PickerPreviewVideoManager.instance.initContext(context.applicationContext)
        return PickerPreviewVideoManager.instance
    }

    override fun releaseVideos() {
        PickerPreviewVideoManager.instance.releasePlayer()
    }

    override fun getThumbImageView(): PhotoView {
        // Finds the PhotoView again and caches it in mThumbImageView when the field is null or
        // holds another view type.
        return mThumbImageView as? PhotoView
            ?: findViewById<PhotoView>(R.id.thumb_photo_view).also { mThumbImageView = it }
    }

    // hide the start button when playing video
    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            (mStartButton as ImageView).setImageResource(R.drawable.icon_picker_preview_play)
        }
        val playing = 2 == mCurrentState || 3 == mCurrentState
        if (playing) mStartButton?.setGone() else mStartButton?.setVisible()
    }

    override fun resolveUIState(state: Int) {
        super.resolveUIState(state)
        thumbImageView.let {
            val playing = 2 == mCurrentState || 3 == mCurrentState
            if (playing) it.setGone() else it.setVisible()
        }
    }

    override fun onSurfaceUpdated(surface: Surface) {
        super.onSurfaceUpdated(surface)
        // INVISIBLE rather than GONE keeps the thumbnail's layout space while video frames are
        // shown.
        if (thumbImageView.visibility == View.VISIBLE) {
            thumbImageView.visibility = View.INVISIBLE
        }
    }

    override fun onSurfaceAvailable(surface: Surface?) {
        super.onSurfaceAvailable(surface)
        if (thumbImageView.visibility == View.VISIBLE) {
            thumbImageView.visibility = View.INVISIBLE
        }
    }

    /**
     * Clicks on the surface container go to this view's own click handling
     */
    override fun onClick(v: View?) {
        if (v == null) {
            super.onClick(null)
            return
        }
        // A tap on the surface container fires this view's own click listener through
        // performClick; other views, and null, go to super.
        if (R.id.surface_container == v.id) {
            performClick()
        } else {
            super.onClick(v)
        }
    }
}
