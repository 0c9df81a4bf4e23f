/*
 * Hosts VideoListFragment in a shared container layout and passes it the launch extras unchanged.
 * It also ties the shared GSYVideoManager playback to this activity's lifecycle: playback is
 * paused and resumed with the screen, and all videos are released when the screen is destroyed.
 * The start method packs the video id, an extra parameter and a comment flag into the intent under
 * the keys the fragment receives.
 */
package com.brivarex.fintechapp.journey.sns.module.video

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.databinding.ActivityCommonBaseBinding
import dagger.hilt.android.AndroidEntryPoint
import com.shuyu.gsyvideoplayer.GSYVideoManager

@AndroidEntryPoint
class VideoListActivity :
    Hilt_VideoListActivity<BaseViewModel, ActivityCommonBaseBinding>() {

    companion object {
        /**
         * showComment defaults to false, so callers that omit it open the list without the comment
         * flag set.
         */
        fun start(context: Context, videoId: String, divExtParam: String, showComment: Boolean = false) {
            val instance = Intent(context, VideoListActivity::class.java)
            instance.putExtra("video_id", videoId)
            instance.putExtra("key_divExtParam", divExtParam)
            instance.putExtra("show_comment", showComment)
            context.startActivity(instance)
        }
    }

    override fun hideStatusBar() = super.hideStatusBar()

    override fun initVM() {

    }

    override fun initView() {
        // The flag makes the window draw the system bar backgrounds, which the navigationBarColor
        // setting below relies on.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = Color.BLACK

        // commitNow applies the replace synchronously, so the fragment is attached before initView
        // returns. Missing extras become an empty Bundle, so newInstance always receives
        // arguments.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, VideoListFragment.newInstance(intent.extras ?: Bundle()))
            .commitNow()
    }

    override fun initClick() {

    }

    override fun initData() {}

    override fun onDestroy() {
        super.onDestroy()
        // This runs after the base teardown and frees every player held by the shared
        // GSYVideoManager once this screen is gone.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }
}
