package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

internal class KeywordSearchListener11(private val fragment: SearchNewAllFragment) : Function1<String?,Unit> {
    override fun invoke(p1: String?) {
        // Forwards the keyword, which may be null, to queryTargetLink.
        fragment.mViewModel.queryTargetLink(p1)
    }
}
