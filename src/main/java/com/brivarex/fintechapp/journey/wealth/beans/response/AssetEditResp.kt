/*
 * Pairs a platform list and a target list, both holding AssetPlatformTargetInitialInfo elements.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class AssetEditResp constructor(
    val platformList: List<AssetPlatformTargetInitialInfo>,
    val targetList: List<AssetPlatformTargetInitialInfo>
)
