/*
 * Registers EventLiveInfo models on an adapter with the itemview_live_bottom_link layout, so their
 * rows use the binding that LiveBottomLinkBinder fills.
 */
package com.brivarex.fintechapp.journey.live.fragment.opt

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter
import com.brivarex.fintechapp.journey.live.net.bean.EventLiveInfo

/** 底部链接槽位的 Adapter 配置回调对象包装器 */
internal object LiveBottomLinkSetup : (BaseRecyclerAdapter) -> Unit {
  /** Adapter 的配置回调 */
  override fun invoke(adapter: BaseRecyclerAdapter) {
    val layoutId = R.layout.itemview_live_bottom_link
    adapter.addType<EventLiveInfo>(layoutId)
  }
}
