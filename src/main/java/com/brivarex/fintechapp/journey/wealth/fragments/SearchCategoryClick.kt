/*
 * Maps a clicked category label to a tab index on the activity's search root fragment. It does
 * this by comparing the label with localized string resources.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import com.brivarex.fintechapp.journey.R
import kotlin.jvm.internal.Lambda

internal class SearchCategoryClick(
    private val fragment: SearchFragment
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        fragment.run {
            // Labels must equal the current locale's resource text exactly, and a label that
            // matches none of the strings selects no tab. For example, the fund string selects tab
            // 1 and the news string selects tab 5.
            if (it == getString(R.string.fund)) {
                searchActivity.searchRootFragment.selectTab(1)
            } else if (it == getString(R.string.insurance)) {
                searchActivity.searchRootFragment.selectTab(2)
            } else if (it == getString(R.string.tool)) {
                searchActivity.searchRootFragment.selectTab(3)
            } else if (it == getString(R.string.topic_title)) {
                searchActivity.searchRootFragment.selectTab(4)
            } else if (it == getString(R.string.collectActivity)) {
                // The indexes do not follow branch order: activity is 7, video 6 and news 5. The
                // tab click classes in this package pass these same numbers to selectTabAndTrack.
                searchActivity.searchRootFragment.selectTab(7)
            } else if (it == getString(R.string.find_video)) {
                searchActivity.searchRootFragment.selectTab(6)
            } else if (it == getString(R.string.news_title)) {
                searchActivity.searchRootFragment.selectTab(5)
            }
        }

    }
}
