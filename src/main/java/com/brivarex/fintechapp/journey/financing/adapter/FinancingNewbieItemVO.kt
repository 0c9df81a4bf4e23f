/*
 * Holds one newbie-learning card: title, cover fields, link path and target link info, plus an
 * isFooter flag the learn adapter reads to pick the footer row.
 */
package com.brivarex.fintechapp.journey.financing.adapter

import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

@Keep
data class FinancingNewbieItemVO(
    val title: String?,
    val coverUrl: String?,
    val coverId: String?,
    val urlPath: String?,
    val targetLinkInfo: TargetLinkInfo?,
    var isFooter: Boolean = false
) {
     fun imgPath() =  coverUrl.orDefault(coverId)
}
