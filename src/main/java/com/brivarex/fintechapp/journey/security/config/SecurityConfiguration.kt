/*
 * Wraps the screen-capture feature flags and answers whether the screen-capture dialog sub-feature
 * is on.
 */
package com.brivarex.fintechapp.journey.security.config

import androidx.annotation.Keep

@Keep
data class SecurityConfiguration(val screenCapture: FeatureConfig) {
    /**
     * Checks only the sub-feature key; the screen-capture feature's own top-level flag is not
     * consulted.
     */
    fun isAllowScreenCaptureDialog(): Boolean {
        return screenCapture.isSubFeatureEnable(
            SubFeatureKey.ALLOW_SHOW_SCREEN_CAPTURE_DIALOG
        )
    }

    companion object {
        private val DEFAULT =
            SecurityConfiguration(
                FeatureConfig(
                    true,
                    mapOf(
                        SubFeatureKey.ALLOW_SHOW_SCREEN_CAPTURE_DIALOG.subFeatureKey to true
                    )
                )
            )
    }
}
