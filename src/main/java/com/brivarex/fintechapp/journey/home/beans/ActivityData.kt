/*
 * Carries one activity record as immutable data, with only the equality, copy and destructuring a
 * data class generates.
 */
package com.brivarex.fintechapp.journey.home.beans

/**
 * Every property is nullable without a default, so all must be passed in and each read checked for
 * null.
 */
data class ActivityData(
    val eventId: String?,
    val title: String?,
    val description: String?,
    val bigImageUrl: List<String>?,
    val smallImageUrl: String?,
    val forwardUrl: String?,
    val publishedTime: Long?,
    val joinedCount: Int?,
    val guestInfo: List<Any>?,
    val type: Int?,
    val catagory: Int?,
    val location: String?,
    val status: Int?,
    val readCount: Int?,
    val upvotedCount: Int?,
    val favorCount: Int?,
    val watchedCount: Int?,
    val isUpvote: Int?,
    val isFavor: Int?,
    val isEnrolled: Int?,
    val replayFlag: Int?,
    val appCoverImage: String?,
    val appDetailImage: String?,
    val tag: String?,
    val isParticipate: Int?,
    val holdingStartTime: Long?
)
