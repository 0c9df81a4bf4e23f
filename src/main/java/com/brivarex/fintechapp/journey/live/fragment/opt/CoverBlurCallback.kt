/*
 * Takes a blurred cover bitmap, which may be null, and gives it to both the player's video
 * background and the fragment's own cover handling.
 */
package com.brivarex.fintechapp.journey.live.fragment.opt

import android.graphics.Bitmap

import com.pelvador.business.WatchLive

/** 直播封面图片回调包装器 */
internal class CoverBlurCallback(
    private val fragment: WatchLiveFragment
) : (Bitmap?) -> Unit {
  override fun invoke(coverBlurBitmap: Bitmap?): Unit {
    // 设置为直播视频背景图
    val watchLive: WatchLive? = WatchLiveFragment.getWatchLiveOf(fragment)
    // If the fragment has no WatchLive, this step is skipped but the fragment still gets the
    // bitmap.
    watchLive?.setVideoBackgroundImage(coverBlurBitmap)
    WatchLiveFragment.applyCoverBlurOf(fragment, coverBlurBitmap)
  }
}
