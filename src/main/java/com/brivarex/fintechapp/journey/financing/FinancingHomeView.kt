/*
 * Contract for a financing home screen: a loading indicator shown and hidden as a pair, plus one
 * render method each for marketing, buoy, banner and recommended-product data, the last also
 * taking an Int visibility value.
 */
package com.brivarex.fintechapp.journey.financing

import com.brivarex.fintechapp.journey.home.beans.BuoyData
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.wealth.beans.response.Banner
import com.brivarex.fintechapp.journey.wealth.beans.response.RecommendProduct

interface FinancingHomeView {

    fun showMarketing(decorationsData: MarketingResponse)

    fun showLoading()

    fun hideLoading()

    fun showBuoy(buoyData: BuoyData)

    fun showBanner(bannerData: Banner)

    fun showRecommendProduct(recommendProductData: RecommendProduct, visible: Int)
}
