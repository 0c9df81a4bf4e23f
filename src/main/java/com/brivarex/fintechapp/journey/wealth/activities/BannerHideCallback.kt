/*
 * Hides both the small banner and the big banner root on every call, ignoring both arguments.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import com.brivarex.fintechapp.journey.common.extension.setGone

/** Callback that hides the banners */
internal class BannerHideCallback(private val activity: SearchAllActivity) : (String, Int) -> Unit {
    override fun invoke(p1: String, p2: Int) {
        activity.mViewBinding.ivSmallBanner.setGone()
        activity.mViewBinding.flBigBannerRoot.setGone()
    }
}
