/*
 * Carries one event's data as a value object whose only mutable property is globalState.
 */
package com.brivarex.fintechapp.journey.find.beans.response

/**
 * Only appCoverImage and globalState have defaults (null and 100); Any-typed fields still reject
 * null, and equals and copy include the mutable globalState.
 */
data class EventInfoResponse(
    val bigImageUrl: List<String>,
    val appCoverImage: String? = null,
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
    val watchedCount: Int,
    var globalState: Int? = 100
)
