/*
 * When invoked with a clicked item's string key, passes it to the view model to load its
 * information video detail.
 */
package com.brivarex.fintechapp.journey.leek.fragments

class BadAdapterItemClick(
    private val fragment: ResearchOnLeekStarFragment,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.mViewModel.loadInformationVideoDetail(it)
    }
}
