/*
 * Serializable request holding an optional activity id and an optional channel id.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

data class AndroidCdnUrlRequest(
    val androidActivityId: String?,
    val androidChannelId: String?
): Serializable
