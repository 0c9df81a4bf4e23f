/*
 * Handles a keyword click by passing the keyword, which may be null, unchanged to the view model's
 * queryTargetLink.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

import kotlin.jvm.internal.Lambda

internal class SearchNewAllFragmentKeywordClickFirst(
    private val fragment: SearchNewAllFragment
) : Lambda<Unit>(1), (String?) -> Unit {
    override fun invoke(keyword: String?) {
        fragment.mViewModel.queryTargetLink(keyword)
    }
}
