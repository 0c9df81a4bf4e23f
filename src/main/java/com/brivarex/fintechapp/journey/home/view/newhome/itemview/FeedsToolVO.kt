/*
 * Feed-item model for a tool card: image, name, description, usage count and target link.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.accountbook.beans.response.TargetLinKResponse
import com.brivarex.fintechapp.journey.home.view.newhome.HomeFeedsViewHolderType

@Keep
data class FeedsToolVO(
    val postUrl: String?, //工具图片链接
    val toolName: String?,//工具名称
    val toolDes: String?,//工具描述
    override val feedsId: String?,
    val targetLinkInfo: TargetLinKResponse?,
    val pv: Int?
) : HomeFeedsItemVO() {
    /**
     * Fixed per class, so every tool item reports the tools view type.
     */
    override val viewType: Int = HomeFeedsViewHolderType.HomeFeedsTools.type
}
