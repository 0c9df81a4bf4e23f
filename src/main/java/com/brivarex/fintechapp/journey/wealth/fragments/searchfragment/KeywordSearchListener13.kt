package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

internal class KeywordSearchListener13(private val fragment: SearchNewAllFragment) : Function1<String?,Unit> {
    override fun invoke(p1: String?) {
        // Hands the keyword, possibly null, straight to queryTargetLink.
        fragment.mViewModel.queryTargetLink(p1)
    }
}
