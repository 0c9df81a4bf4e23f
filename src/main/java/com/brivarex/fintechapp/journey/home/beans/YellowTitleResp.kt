/*
 * Notification bar title, button text and target link; only targetLinkInfo is nullable, and it
 * defaults to null.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

data class YellowTitleResp(
    val notificationBarId: String,
    val title: String,
    val urlPathUrl: String,
    val targetLinkType: String,
    val targetLinkLoginFlag: Int,
    val buttonText: String,
    val targetLinkInfo: TargetLinkInfo? = null
) : Serializable
