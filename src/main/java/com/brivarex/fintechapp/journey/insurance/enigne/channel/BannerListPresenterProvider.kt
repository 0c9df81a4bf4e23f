/*
 * Builds a banner list presenter for marketing responses as a stateless singleton function object.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.channel

import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.wealth.presenter.BannerListPresenter

/** Lazy initializer of the activity's banner list presenter. */
internal object BannerListPresenterProvider : Function0<BannerListPresenter<MarketingResponse>> {
    override fun invoke(): BannerListPresenter<MarketingResponse> {
        // Converts 4 dp to whole pixels, then passes that value as a float; each call creates a
        // new presenter.
        return BannerListPresenter(dpToPxInt(4).toFloat())
    }
}
