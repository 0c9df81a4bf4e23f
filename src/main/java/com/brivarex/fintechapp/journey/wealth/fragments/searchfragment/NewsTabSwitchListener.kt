/*
 * Reacts to a tap on a section label in the combined search tab. The more-click goes to both
 * trackers first, and only then is the parent root fragment asked to show another category tab.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

import android.widget.TextView
import com.brivarex.fintechapp.journey.common.buryingpoint.SearchTracker
import com.brivarex.fintechapp.journey.wealth.fragments.SearchAllRootFragment
import app.tracking.WealthPreSearchTracker

internal class NewsTabSwitchListener(private val fragment: SearchNewAllFragment) : Function1<TextView, Unit> {
    override fun invoke(p1: TextView) {
        val parentFragment = fragment.parentFragment
        // Acts only under SearchAllRootFragment. Tracking uses code 6, but the tab selected is
        // type 5.
        if (parentFragment is SearchAllRootFragment) {
            // fragment.count holds the tab type this fragment was created with (0 by default), not
            // a result count. Both tracker calls receive it unchanged.
            SearchTracker.trackCategoryMoreClick(6, fragment.count);
            WealthPreSearchTracker.trackSearchResultMore(6, fragment.count);
            parentFragment.selectTabByType(5)
        }
    }
}
