/*
 * Periodic refresh callback that ignores its response and time arguments. It returns null when the
 * fragment has no webinar info.
 */
package com.brivarex.fintechapp.journey.live.fragment.opt

/** 循环加载数据的回调：有直播信息时刷新直播数据，有活动 ID 时再刷新 PK 详情和热度榜 */
internal class LoopDataCallback(
    private val fragment: WatchLiveFragment
) : (String, Int) -> Unit? {
  override fun invoke(response: String, currentTime: Int): Unit? =
    WatchLiveFragment.getWebinarInfoOf(fragment)?.run {
      // The online count refreshes whenever webinar info exists. PK topic and hot rank also need
      // an event ID and are fetched with an empty second argument.
      WatchLiveFragment.getLiveFragmentViewModelOf(fragment).updateOnlineCount(this)
      WatchLiveFragment.getEventIdOf(fragment)?.run {
        WatchLiveFragment.getShowActivityViewModelOf(fragment).queryLiveTopicByEventId(this)
        WatchLiveFragment.getShowActivityViewModelOf(fragment).fetchLiveHotRank(this, "")
      }
    }
}
