/*
 * Reacts to a share entity code by asking the live fragment's view model to load new activity
 * detail.
 */
package com.brivarex.fintechapp.journey.live.fragment.opt

import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2
import com.brivarex.fintechapp.journey.live.viewmodel.LiveFragmentViewModel

private class ShareDetailCallback(
    private val fragment: WatchLiveFragment,
    private val detail: ActivityDataV2
) : (String?) -> Unit {
    override fun invoke(entityCode: String?) {
        // The view model is fetched through the companion helper on each call rather than cached.
        val model: LiveFragmentViewModel = WatchLiveFragment.getLiveFragmentViewModelOf(fragment)
        // A null code from the callback or from the detail is replaced via orEmpty before the
        // call.
        model.getNewActiveDetail(entityCode.orEmpty(), detail.entityCode.orEmpty())
    }
}
