/*
 * Version details with app store entries; it is Serializable, and downloadUrl is its only mutable
 * field.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

data class VersionData(
    var downloadUrl: String?,
    val isNecessary: Int?,
    val message: String?,
    val version: String?,
    val appStoreInfoList: List<AppStoreInfo>
) : Serializable
