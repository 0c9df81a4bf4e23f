/*
 * Handles a login prompt visibility result. It stores the flag on the fragment and shows the
 * prompt again when the flag is false and the home tab is selected. In every case it then hides
 * the prompt binding's root, if one exists.
 */
package com.brivarex.fintechapp.journey.home.fragments

import com.brivarex.fintechapp.journey.common.extension.setGone

internal class LoginPromptVisibilityCallback(
    private val fragment: HomeFragment,
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        fragment.isLoginPromptDismissed = isVisible
        if (!isVisible) {
            if (fragment.isHomeTabSelected) {
                fragment.showLoginPrompt()
            }
        }
        fragment.loginPromptBinding?.root?.setGone()
    }
}
