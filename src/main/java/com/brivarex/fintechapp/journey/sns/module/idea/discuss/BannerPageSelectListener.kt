/*
 * Runs when a banner page becomes selected: it logs the position and bean, then reports a banner
 * exposure to TopicTracker along with the banner view.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss

import analytics2.TopicTracker
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.sns.data.bean.idea.SnsBannerBean
import com.brivarex.fintechapp.journey.sns.module.widget.Banner

internal class BannerPageSelectListener(private val banner: Banner) :
    Function2<Int, SnsBannerBean?, Unit> {
    override fun invoke(position: Int, data: SnsBannerBean?) {
        Logger2.logDebug(msg = "banner PageSelect pos: $position ,banner:${data} ")
        // A null bean or a null title is still tracked, using an empty title.
        TopicTracker
            .trackBannerExposure(data?.title ?: "", position, banner)
    }
}
