/*
 * Handles a tap on one section's text in the combined search tab. Both trackers log the same
 * more-click with the fragment's count, and then the enclosing root fragment switches to the
 * matching category tab.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

import android.widget.TextView
import com.brivarex.fintechapp.journey.common.buryingpoint.SearchTracker
import com.brivarex.fintechapp.journey.wealth.fragments.SearchAllRootFragment
import app.tracking.WealthPreSearchTracker

internal class EventTabSwitchListener(private val fragment: SearchNewAllFragment) : Function1<TextView, Unit> {
    override fun invoke(p1: TextView) {
        val parentFragment = fragment.parentFragment
        // Nothing happens outside SearchAllRootFragment. Tracking code 3 is logged, and tab type 7
        // is selected.
        if(parentFragment is SearchAllRootFragment){
            // count is read at click time. initView fills it from the currentType argument, or 0
            // when that is missing, so it holds a tab type rather than a number of results.
            SearchTracker.trackCategoryMoreClick(3, fragment.count);
            WealthPreSearchTracker.trackSearchResultMore(3, fragment.count);
            parentFragment.selectTabByType(7)
        }
    }
}
