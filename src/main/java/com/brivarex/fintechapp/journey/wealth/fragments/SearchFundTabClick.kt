/*
 * On a click, asks the parent SearchRootFragment to select tab 1 and passes the fragment's
 * currentType. A null or other parent is ignored.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import android.widget.TextView
import kotlin.jvm.internal.Lambda

internal class SearchFundTabClick(
    private val fragment: SearchFragment
) : Lambda<Unit>(1), (TextView) -> Unit {
    override fun invoke(it: TextView) {
        val parentFragment = fragment.parentFragment
        if (parentFragment is SearchRootFragment) {
            parentFragment.selectTabAndTrack(
                1,
                fragment.currentType
            )
        }
    }
}
