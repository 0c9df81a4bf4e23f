package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

internal class KeywordSearchListener15(private val fragment: SearchNewAllFragment) : Function1<String?,Unit> {
    override fun invoke(p1: String?) {
        // The keyword, null allowed, goes unchanged to queryTargetLink.
        fragment.mViewModel.queryTargetLink(p1)
    }
}
