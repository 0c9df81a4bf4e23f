/*
 * Starts PWPActivity from the fragment's context with the fixed arguments 44 and 101.
 * requireContext throws if the fragment is detached.
 */
package com.brivarex.fintechapp.journey.live.fragment.opt

import com.brivarex.fintechapp.journey.pwp.activity.PWPActivity

/** 启动 PWP Activity 的回调 */
internal class PwpLaunchAction(
    private val fragment: WatchLiveFragment
) : () -> Unit {
  override fun invoke(): Unit {
    PWPActivity.startActivity(
        fragment.requireContext(), 44, 101
    )
  }
}
