/*
 * Immutable record for one event entry. Fields typed Any accept values of any non-null type, so
 * callers must cast before use; only three fields are nullable.
 */
package com.brivarex.fintechapp.journey.home.beans

data class EventListData(
    val appCoverImage: String? = null,
    val appDetailImage: Any,
    val bigImageUrl: List<String>,
    val catagory: Int,
    val city: Any,
    val collectedCount: Any,
    val desc: Any,
    val eventId: String?,
    val focusCount: Any,
    val forwardUrl: Any,
    val guestInfo: List<Any>,
    val holdingStartTime: Long,
    val isFavor: Any,
    val isParticipate: Int?,
    val isPlayback: Int,
    val isUpvote: Any,
    val isfocus: Any,
    val joinedCount: Any,
    val location: String,
    val registrationEndTime: Any,
    val registrationStartTime: Any,
    val replayFlag: Int,
    val smallImageUrl: Any,
    val status: Int,
    val tag: String,
    val title: String,
    val type: Int,
    val upvotedCount: Any,
    val watchedCount: Any
)
