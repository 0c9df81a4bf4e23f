/*
 * Sealed base for home feed rows; each subclass supplies its view type and id.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

sealed class HomeFeedsItemVO {
    // 展示的类型
    abstract val viewType: Int
    // id
    abstract val feedsId: String?
}
