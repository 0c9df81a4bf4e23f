/*
 * Follows the topic listener's flow with other codes: on a tap, the search-all page reports the
 * click to two trackers and asks its root fragment to switch tabs. The TextView passed in is
 * ignored.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

import android.widget.TextView
import com.brivarex.fintechapp.journey.common.buryingpoint.SearchTracker
import com.brivarex.fintechapp.journey.wealth.fragments.SearchAllRootFragment
import app.tracking.WealthPreSearchTracker

internal class VideoTabSwitchListener(private val fragment: SearchNewAllFragment) : Function1<TextView,Unit> {
    override fun invoke(p1: TextView) {
        val parentFragment = fragment.parentFragment
        // Acts only when the parent is SearchAllRootFragment. Both trackers log code 4, then tab
        // type 6 opens.
        if(parentFragment is SearchAllRootFragment){
            // The count comes from the owning fragment, not from the tapped view.
            SearchTracker.trackCategoryMoreClick(4, fragment.count);
            WealthPreSearchTracker.trackSearchResultMore(4, fragment.count);
            parentFragment.selectTabByType(6)
        }
    }
}
