/*
 * Holds one event record as an immutable data class, with generated equality and copy, so callers
 * can read its title, times, flags and counts together.
 */
package com.brivarex.fintechapp.journey.account.beans.response

/**
 * Many fields are typed Any, so readers must check or cast them before use; appCoverImage is the
 * only field with a default, null.
 */
data class MyEventInfoResponse(
    val bigImageUrl: List<String>,
    val appCoverImage: String?= null,
    val catagory: String,
    val collectedCount: Any,
    val desc: String,
    val eventId: String,
    val forwardUrl: String,
    val guestInfo: List<Any>,
    val holdingStartTime: Long,
    val isFavor: Any,
    val isParticipate: Int,
    val isPlayback: Int,
    val isUpvote: Any,
    val joinedCount: Any,
    val location: String,
    val registrationEndTime: Any,
    val registrationStartTime: Any,
    val smallImageUrl: Any,
    val status: String,
    val tag: String,
    val title: String,
    val type: String,
    val upvotedCount: Any,
    val watchedCount: Any
)
