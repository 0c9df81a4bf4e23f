/*
 * Reruns a past search when its history tag is tapped. The term is reported to both trackers, then
 * written into the search box before the search button's click is triggered, so the search reads
 * the new text.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import app.tracking.WealthPreSearchTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.SearchTracker
import com.brivarex.fintechapp.journey.find.beans.response.HistoryData

/**
 * Click handler for a search history tag
 */
internal class SearchTagClickHandler(
    private val searchData: HistoryData,
    private val activity: SearchAllActivity
) : (android.widget.FrameLayout) -> Unit {
    override fun invoke(vm: android.widget.FrameLayout) {
        SearchTracker.trackSearchHistoryClick(searchData.searchTermWord ?: "")
        WealthPreSearchTracker.trackSearchHistoryClick(searchData.searchTermWord ?: "")
        activity.mViewBinding.tvCompleteAuto.setText(searchData.searchTermWord)
        activity.mViewBinding.tvSearch.callOnClick()
    }
}
