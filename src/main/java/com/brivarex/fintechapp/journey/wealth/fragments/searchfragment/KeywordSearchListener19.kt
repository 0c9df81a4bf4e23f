package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

internal class KeywordSearchListener19(private val fragment: SearchNewAllFragment) : Function1<String?,Unit> {
    override fun invoke(p1: String?) {
        // Forwards the possibly null keyword as is to queryTargetLink.
        fragment.mViewModel.queryTargetLink(p1)
    }
}
