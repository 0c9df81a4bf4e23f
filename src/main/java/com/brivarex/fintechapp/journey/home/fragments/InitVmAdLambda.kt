/*
 * A callback that copies the received flag into isTabSelected and then sets isFeedsReady to true,
 * whatever the flag is.
 */
package com.brivarex.fintechapp.journey.home.fragments

internal class InitVmAdLambda(
    private val ref: HomeFragment
) : (Boolean)->Unit {

    override fun invoke(data: Boolean) {
        ref.run {
            isTabSelected = data

            isFeedsReady = true
        }
    }

}
