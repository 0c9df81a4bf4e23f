/*
 * Declares the callbacks for taps and purchases on VAS package items, for marketing items being
 * shown or clicked, for a "more" tap, a page refresh and a URL open. Item arguments may be null.
 */
package com.brivarex.fintechapp.journey.vip.benefit

import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.vip.beans.VasPackageInfo

interface BenefitListener {
    fun onVasPackageClick(item: VasPackageInfo?, position: Int)
    fun onVasPackageBuy(item: VasPackageInfo?, position: Int)
    fun onMoreClick()
    fun onPageRefresh()
    fun onMarketingShow(item: MarketingResponse?, position: Int)
    fun onMarketingClick(item: MarketingResponse?, position: Int)
    fun onUrlOpen(url: String?)
}
