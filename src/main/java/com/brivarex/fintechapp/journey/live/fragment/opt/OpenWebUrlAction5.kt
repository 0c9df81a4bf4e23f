/*
 * Opens CommonWebViewActivity with the given string passed as the key_web_url extra.
 */
package com.brivarex.fintechapp.journey.live.fragment.opt

import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.tools.Internals

internal class OpenWebUrlAction5(
    private val fragment: WatchLiveFragment,
    private val str: String
) : () -> Unit {
  /**
   * requireContext throws if the fragment is no longer attached when this runs.
   */
  override fun invoke(): Unit {
    val pairs = arrayOf("key_web_url" to str)
    Internals.startActivity(
        fragment.requireContext(), CommonWebViewActivity::class.java, pairs
    )
  }
}
