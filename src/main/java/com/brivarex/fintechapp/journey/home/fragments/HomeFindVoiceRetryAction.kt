/*
 * Retry action that calls queryFindVoice on the home fragment's view model again.
 */
package com.brivarex.fintechapp.journey.home.fragments

internal class HomeFindVoiceRetryAction(
    private val fragment: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.queryFindVoice()
    }
}
