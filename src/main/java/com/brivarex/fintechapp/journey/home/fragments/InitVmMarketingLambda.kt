/*
 * Stores a received MarketingResponse on the fragment and uses its themeColour to pick light or
 * dark styling for the navigation, the status bar and the location header.
 */
package com.brivarex.fintechapp.journey.home.fragments

import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.home.presenter.HomeNavigationPresenter

internal class InitVmMarketingLambda(
    private val ref: HomeFragment
) : (MarketingResponse)->Unit{

    override fun invoke(data: MarketingResponse) {
        ref.run {
            marketingResponse = data

            // Any colour other than exactly "#000000" counts as light: "#FFFFFF" gives true, and
            // "#000000" gives false.
            if (!isCollapsed) {
                // Without an activity, only the navigation theming is skipped; the status bar and
                // location updates still run.
                activity?.let {
                    HomeNavigationPresenter.applyTheme(mViewBinding,
                        data.themeColour != "#000000", it)
                }
                secondFloorPresenter?.setLightStatusBars(marketingResponse?.themeColour != "#000000")
                homeLocationPresenter.updateThemeStyle(data.themeColour != "#000000")
            } else {
                // When collapsed, the status bars are forced light and the marketing colour is
                // ignored.
                secondFloorPresenter?.setLightStatusBars(true)
            }
        }
    }

}
