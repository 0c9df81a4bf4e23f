package com.brivarex.fintechapp.journey.home.fragments

import com.brivarex.fintechapp.journey.common.extension.setGone

internal class LoginPromptVisibilityCallback(
    private val fragment: HomeFragment,
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        fragment.setLoginPromptDismissed(isVisible)
        // On false the prompt is re-run, but only while the home tab is selected.
        if (!isVisible) {
            if (fragment.isHomeTabSelected()) {
                fragment.runShowLoginPrompt()
            }
        }
        fragment.loginPromptBinding?.root?.setGone()
    }
}
