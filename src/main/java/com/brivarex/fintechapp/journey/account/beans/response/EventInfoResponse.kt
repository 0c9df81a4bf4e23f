/*
 * Holds one event's details as mostly nullable, read-only fields; every property has a default, so
 * an instance can be built with no arguments, and status and type start as empty strings.
 */
package com.brivarex.fintechapp.journey.account.beans.response

/**
 * Fields typed Any? have no fixed type, so readers must check or cast them; selectType is the only
 * mutable field and starts at 0.
 */
data class EventInfoResponse(
    val bigImageUrl: List<String>? = null,
    val catagory: String? = null,
    val collectedCount: Any? = null,
    val desc: String? = null,
    val eventId: String? = null,
    val forwardUrl: String? = null,
    val guestInfo: List<Any?>? = null,
    val holdingStartTime: Long? = null,
    val isFavor: Any? = null,
    val isParticipate: Int? = 0,
    val isPlayback: Int? = null,
    val isUpvote: Any? = null,
    val joinedCount: Any? = null,
    val location: String? = null,
    val appCoverImage: String? = null,
    val registrationEndTime: Any? = null,
    val registrationStartTime: Any? = null,
    val smallImageUrl: Any? = null,
    val status: String? = "",
    val tag: String? = null,
    val title: String? = null,
    val type: String? = "",
    val upvotedCount: Any? = null,
    val watchedCount: Any? = null,
    var selectType: Int = 0,
)
