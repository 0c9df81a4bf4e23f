/*
 * Closes the hosting activity, logs a more-results click with category 8 and the fragment's count
 * to both search trackers, then opens the discuss feed list in the app's web view.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

import android.widget.TextView
import app.home.nav.MainRouter
import app.tracking.WealthPreSearchTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.SearchTracker

internal class DiscussFeedsOpenListener(private val fragment: SearchNewAllFragment) : Function1<TextView,Unit> {
    override fun invoke(p1: TextView) {
        fragment.requireActivity().finish()
        SearchTracker.trackCategoryMoreClick(8, fragment.count)
        WealthPreSearchTracker.trackSearchResultMore(8, fragment.count)
        MainRouter.openWebView(fragment.requireContext(), "app://feeds/list?type=discuss")
    }
}
