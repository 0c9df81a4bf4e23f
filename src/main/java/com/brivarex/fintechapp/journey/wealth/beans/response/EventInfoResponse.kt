/*
 * Holds one event's fields as a single immutable value, with equality, hashing and copy built from
 * all twenty-seven properties.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

/**
 * Every property is non-null, and those typed Any have no declared shape, so code that reads them
 * must check or cast them first.
 */
data class EventInfoResponse(
    val bigImageUrl: List<String>,
    val catagory: Any,
    val city: Any,
    val collectedCount: Int,
    val desc: String,
    val eventId: String,
    val focusCount: Int,
    val forwardUrl: Any,
    val guestInfo: List<Any>,
    val holdingStartTime: Long,
    val isFavor: Any,
    val isParticipate: Int,
    val isPlayback: Int,
    val isUpvote: Any,
    val isfocus: Int,
    val joinedCount: Int,
    val location: String,
    val registrationEndTime: Any,
    val registrationStartTime: Any,
    val replayFlag: Int,
    val smallImageUrl: Any,
    val status: Int,
    val tag: String,
    val title: String,
    val type: Int,
    val upvotedCount: Int,
    val watchedCount: Int
)
