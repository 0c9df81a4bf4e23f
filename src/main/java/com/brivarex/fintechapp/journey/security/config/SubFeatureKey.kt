/*
 * Each constant carries the string used as its key in FeatureConfig's sub-feature map.
 */
package com.brivarex.fintechapp.journey.security.config

enum class SubFeatureKey(val subFeatureKey: String) {
    ALLOW_SHOW_SCREEN_CAPTURE_DIALOG("ALLOW_SHOW_SCREEN_CAPTURE_DIALOG"),
}
