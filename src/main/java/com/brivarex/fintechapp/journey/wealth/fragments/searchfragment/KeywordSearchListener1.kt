package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

internal class KeywordSearchListener1(private val fragment: SearchNewAllFragment) : Function1<String?,Unit> {
    override fun invoke(p1: String?) {
        // Passes the keyword unchanged, null included, to queryTargetLink.
        fragment.mViewModel.queryTargetLink(p1)
    }
}
