/*
 * Nullable option flags for share, copy-URL, refresh and go-home, plus custom entries; refresh and
 * go-home default to true.
 */
package com.brivarex.fintechapp.journey.common.bean

import java.util.ArrayList

data class MoreData(
    val share: Boolean?,
    val shareMoment: Boolean?,
    val screenshotShare: Boolean?,
    val copyUrl: Boolean?,
    val custom: ArrayList<Custom>?,
    val refresh: Boolean? = true,
    val goBackToHome: Boolean? = true,
    val title: String? = null
)
