/*
 * Subscribes to the view model's chat info for the view's lifetime and passes each value to the
 * fragment's chat handler.
 */
package com.brivarex.fintechapp.journey.live.fragment.opt

import com.pelvador.business.ChatServer

/** 观察聊天消息并交给 Fragment 处理 */
internal fun WatchLiveFragment.observeChatInfo(): Unit {
  // Call this only while the view exists, because viewLifecycleOwner throws otherwise.
  WatchLiveFragment.getLiveFragmentViewModelOf(this).chatInfo.observe(
      viewLifecycleOwner,
      FunctionObserver<ChatServer.ChatInfo> { info -> WatchLiveFragment.onChatInfoOf(this, info) }
  )
}
