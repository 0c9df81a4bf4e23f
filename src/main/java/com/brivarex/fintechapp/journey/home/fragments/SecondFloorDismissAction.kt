/*
 * Action that asks the home fragment to show its login prompt each time it is invoked.
 */
package com.brivarex.fintechapp.journey.home.fragments

internal class SecondFloorDismissAction(
    private val fragment: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.showLoginPrompt()
    }
}
