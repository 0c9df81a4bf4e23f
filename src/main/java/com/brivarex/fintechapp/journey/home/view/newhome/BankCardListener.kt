/*
 * Callbacks that HomeBankFeaturedRV installs to turn card clicks, image clicks and card exposures
 * into tracking events, the latter two with kkvo and position.
 */
package com.brivarex.fintechapp.journey.home.view.newhome

import com.brivarex.fintechapp.journey.home.view.newhome.adapter.BankFeatureKKVO

interface BankCardListener {
    fun onItemClick(item: HomeBankFeaturedBankCardInfo)
    fun onImageClick(
        item: HomeBankFeaturedBankCardInfo,
        kkvo: BankFeatureKKVO,
        position: Int,
    )

    fun onItemExposed(
        item: HomeBankFeaturedBankCardInfo,
        kkvo: BankFeatureKKVO,
        position: Int,
    )
}
