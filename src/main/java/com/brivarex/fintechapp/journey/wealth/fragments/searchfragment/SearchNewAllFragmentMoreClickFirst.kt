/*
 * Handles a tap on the first section's "more" link by logging it with two trackers and switching
 * the parent's tab, but only when the parent is SearchAllRootFragment.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

import android.widget.TextView
import com.brivarex.fintechapp.journey.common.buryingpoint.SearchTracker
import com.brivarex.fintechapp.journey.wealth.fragments.SearchAllRootFragment
import kotlin.jvm.internal.Lambda
import app.tracking.WealthPreSearchTracker

internal class SearchNewAllFragmentMoreClickFirst(
    private val fragment: SearchNewAllFragment
) : Lambda<Unit>(1), (TextView) -> Unit {
    override fun invoke(it: TextView) {
        val parent = fragment.parentFragment
        // Under any other parent the tap is ignored, including the tracking.
        if (parent is SearchAllRootFragment) {
            // The tracked section index is zero-based (0), while the tab type passed below is one
            // higher (1).
            SearchTracker.trackCategoryMoreClick(0, fragment.count)
            WealthPreSearchTracker.trackSearchResultMore(0, fragment.count)
            parent.selectTabByType(1)
        }
    }
}
