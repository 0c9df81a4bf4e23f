/*
 * Gesture listener that passes double taps, with their event, to the fragment's like handling.
 */
package com.brivarex.fintechapp.journey.live.fragment.opt

import android.view.GestureDetector
import android.view.MotionEvent

/** 点赞手势监听器，双击时触发点赞 */
internal class LikeGestureListener(
    private val fragment: WatchLiveFragment
) : GestureDetector.SimpleOnGestureListener() {
  /**
   * Returning true for the down event keeps the following events arriving, so a double tap can be
   * detected.
   */
  override fun onDown(e: MotionEvent): Boolean = true
  override fun onDoubleTap(e: MotionEvent): Boolean {
    WatchLiveFragment.onLikeTouchOf(fragment, e)
    return super.onDoubleTap(e)
  }
}
