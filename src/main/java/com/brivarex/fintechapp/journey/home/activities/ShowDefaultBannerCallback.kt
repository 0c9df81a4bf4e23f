/*
 * A callback that ignores its text and index arguments and tells the activity's top banner
 * presenter to show its default banner.
 */
package com.brivarex.fintechapp.journey.home.activities

internal class ShowDefaultBannerCallback(private val activity: ActivityListActivity) : (String, Int) -> Unit {
    override fun invoke(text: String, index: Int) {
        val topBannerPresenter = activity.activityListTopBannerPresenter
        topBannerPresenter.showDefaultBanner()
    }
}
