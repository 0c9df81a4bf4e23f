/*
 * Serializable pair of nullable integer codes: app store and publish status.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

data class AppStoreInfo(
    val appStore: Int?,
    val publishStatus: Int?
): Serializable
