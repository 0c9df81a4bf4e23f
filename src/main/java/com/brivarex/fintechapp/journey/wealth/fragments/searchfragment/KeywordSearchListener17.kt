package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

internal class KeywordSearchListener17(private val fragment: SearchNewAllFragment) : Function1<String?,Unit> {
    override fun invoke(p1: String?) {
        // Sends the keyword, even when null, to queryTargetLink.
        fragment.mViewModel.queryTargetLink(p1)
    }
}
