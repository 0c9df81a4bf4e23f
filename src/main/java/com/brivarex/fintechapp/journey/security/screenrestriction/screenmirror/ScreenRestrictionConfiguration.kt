/*
 * Mirroring counts as blocked only if a model exists with blockScreenMirroring true.
 */
package com.brivarex.fintechapp.journey.security.screenrestriction.screenmirror

class ScreenRestrictionConfiguration(
    private val enabled: ScreenRestrictionModel?
) {
    val isScreenMirroringBlocked: Boolean
        get() = enabled?.blockScreenMirroring ?: false
}
