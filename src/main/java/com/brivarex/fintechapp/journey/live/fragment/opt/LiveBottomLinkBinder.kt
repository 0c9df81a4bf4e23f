/*
 * Binds one bottom-link row: it loads the item's icon with 8dp rounded corners and makes a click
 * leave the live session, then open the item's URL.
 */
package com.brivarex.fintechapp.journey.live.fragment.opt

import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter
import com.brivarex.fintechapp.journey.common.extension.loadImageWithCache
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.databinding.ItemviewLiveBottomLinkBinding
import com.brivarex.fintechapp.journey.live.net.bean.EventLiveInfo

/** 底部链接槽位的 Holder 配置回调对象包装器 */
internal class LiveBottomLinkBinder(
    private val fragment: WatchLiveFragment
) : (BaseRecyclerAdapter.BaseViewHolder) -> Boolean {
  /** Holder 的配置回调 */
  override fun invoke(holder: BaseRecyclerAdapter.BaseViewHolder): Boolean {
    // The row model is read as EventLiveInfo, the type that LiveBottomLinkSetup registers for this
    // layout.
    val liveInfo = holder.typedModel<EventLiveInfo>()
    val binding = holder.getBinding<ItemviewLiveBottomLinkBinding>()
    binding.ivLiveBottomLink.loadImageWithCache(liveInfo.iconPath, cornerRadius = 8.dpToPxInt())
    holder.itemView.setClickWithTriggerDefaults {
      // 启动直播链接页面
      if (!liveInfo.liveUrl.isNullOrEmpty()) {
        // The web page opens only from exitLive's completion callback, after the exit. The !!
        // relies on the emptiness check just above.
        fragment.exitLive(true, false) {
          WatchLiveFragment.openWebUrl(fragment, liveInfo.liveUrl!!)
        }
      }
    }
    return false
  }
}
