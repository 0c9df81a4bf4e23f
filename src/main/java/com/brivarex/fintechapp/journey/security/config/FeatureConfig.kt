/*
 * Holds optional feature and sub-feature flags, reading a null flag, null map or missing key as
 * disabled.
 */
package com.brivarex.fintechapp.journey.security.config

import androidx.annotation.Keep

@Keep
data class FeatureConfig(
    private val isFeatureEnable: Boolean?,
    private val subFeatureMap: Map<String, Boolean>?
) {

    fun isFeatureEnable(): Boolean = isFeatureEnable == true

    fun isSubFeatureEnable(key: SubFeatureKey): Boolean {
        // The lookup uses the enum's string value, so map keys must match that string exactly.
        return subFeatureMap?.get(key.subFeatureKey) == true
    }
}
