/*
 * On a click, asks the parent SearchRootFragment to select tab 3, SearchCategoryClick's index for
 * tools, and passes currentType. Other parents are ignored.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import android.widget.TextView
import kotlin.jvm.internal.Lambda

internal class SearchToolTabClick(
    private val fragment: SearchFragment
) : Lambda<Unit>(1), (TextView) -> Unit {
    override fun invoke(it: TextView) {
        val parentFragment = fragment.parentFragment
        if (parentFragment is SearchRootFragment) {
            parentFragment.selectTabAndTrack(
                3,
                fragment.currentType
            )
        }
    }
}
