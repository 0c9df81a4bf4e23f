/*
 * Carries one item's display, timing and count values as a Java-serializable data class whose only
 * mutable field is globalState.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

/**
 * Fields typed Any serialize only if their runtime values are Serializable, otherwise
 * NotSerializableException is thrown; globalState defaults to 100 and, as a constructor var,
 * changes equals and hashCode when reassigned.
 */
data class Data(
    val bigImageUrl: List<String>?,
    val catagory: String,
    val collectedCount: Any,
    val desc: String,
    val eventId: String?,
    val focusCount: Any,
    val forwardUrl: String?,
    val guestInfo: List<Any>,
    val holdingStartTime: Long,
    val isFavor: Any,
    val isParticipate: Int?,
    val isPlayback: Int,
    val isUpvote: Any,
    val isfocus: Any,
    val joinedCount: Any,
    val location: String,
    val appCoverImage: String?,
    val registrationEndTime: Any,
    val registrationStartTime: Any,
    val replayFlag: Int,
    val smallImageUrl: Any,
    val status: Int,
    val tag: String,
    val title: String,
    val type: Int,
    val upvotedCount: Any,
    val watchedCount: Any,
    val publishedTime: Long,
    var globalState: Int? = 100
) : Serializable
