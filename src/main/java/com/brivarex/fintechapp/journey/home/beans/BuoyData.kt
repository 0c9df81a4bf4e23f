/*
 * Holds one button's name, position, image, time window and link targets; every field is nullable.
 */
package com.brivarex.fintechapp.journey.home.beans

/**
 * The last four fields default to null, so callers may omit them.
 */
data class BuoyData(
    val buttonId: String?,
    val buttonName: String?,
    val buttonPosition: String?,
    val imageUrl: String?,
    val startTime: Long?,
    val endTime: Long?,
    val elementContent: String?,
    val urlPath: String?,
    val loginFlag: Int?,
    val androidDownloadUrl: String? = null,
    val targetLinkId: String? = null,
    val targetLinkUrl: String? = null,
    val targetLinkType: String? = null
)
