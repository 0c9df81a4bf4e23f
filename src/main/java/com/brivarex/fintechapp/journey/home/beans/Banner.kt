/*
 * Carries one banner entry as immutable data whose properties are all non-null.
 */
package com.brivarex.fintechapp.journey.home.beans

/**
 * displayCountLimit and targetCustomerGroups are typed Any, so their contents go unchecked.
 */
data class Banner(
    val adId: String,
    val adPriority: Int,
    val displayCountLimit: Any,
    val duration: Int,
    val elementContent: String,
    val endTime: String,
    val id: String,
    val photoTypeFile: List<PhotoTypeFileX>,
    val startTime: String,
    val targetCustomerGroups: Any,
    val targetLinkLoginFlag: Int,
    val targetLinkType: Int,
    val title: String,
    val urlPath: String
)
