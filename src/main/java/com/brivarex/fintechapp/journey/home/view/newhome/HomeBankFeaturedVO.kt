/*
 * Input for HomeBankFeaturedRV.setupViewData: the cards plus a layout flag.
 */
package com.brivarex.fintechapp.journey.home.view.newhome

import androidx.annotation.Keep

@Keep
data class HomeBankFeaturedVO(
    val items: List<HomeBankFeaturedBankCardInfo>,
    val useLinearLayoutManager: Boolean = false,
)
