/*
 * Batches likes: two seconds after start, with one-second ticks ignored, it sends the fragment's
 * accumulated like count for the room as a string.
 */
package com.brivarex.fintechapp.journey.live.fragment.opt

import android.os.CountDownTimer

/** 点赞数量增量计时器包装器 */
internal class LikeNumTimer(
    private val fragment: WatchLiveFragment
) : CountDownTimer(2000, 1000) {
  override fun onTick(millisUntilFinished: Long): Unit {}
  override fun onFinish() {
    WatchLiveFragment.getWebinarInfoOf(fragment)?.let { webinarInfo ->
      WatchLiveFragment.getLiveFragmentViewModelOf(fragment).userLikeAction(
          webinarInfo.vss_room_id, fragment.likeCountSession.toString()
      )
    }
    // The count is reset even when there is no webinar info, so those likes are dropped unsent.
    fragment.likeCountSession = 0
  }
}
