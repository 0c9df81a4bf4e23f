/*
 * Reports a "more" tap from the search-all page and then moves its root fragment to another tab.
 * It is invoked as a function of the tapped TextView, which is never read.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

import android.widget.TextView
import com.brivarex.fintechapp.journey.common.buryingpoint.SearchTracker
import com.brivarex.fintechapp.journey.wealth.fragments.SearchAllRootFragment
import app.tracking.WealthPreSearchTracker

internal class TopicTabSwitchListener(private val fragment: SearchNewAllFragment) : Function1<TextView,Unit> {
    override fun invoke(p1: TextView) {
        val parentFragment = fragment.parentFragment
        // Does nothing unless the parent is SearchAllRootFragment. Both trackers log code 5, while
        // tab type 4 is selected.
        if(parentFragment is SearchAllRootFragment){
            SearchTracker.trackCategoryMoreClick(5, fragment.count);
            WealthPreSearchTracker.trackSearchResultMore(5, fragment.count);
            // Runs after both tracking calls, each of which reads fragment.count when the tap
            // happens.
            parentFragment.selectTabByType(4)
        }
    }
}
