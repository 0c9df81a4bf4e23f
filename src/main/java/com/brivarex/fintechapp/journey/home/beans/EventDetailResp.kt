/*
 * Carries the details of one event as a Kotlin data class; most properties are val, but focusCount
 * and isfocus are var, so focus state can be changed in place while other changes need copy().
 */
package com.brivarex.fintechapp.journey.home.beans

/**
 * The defaults (0 counts, empty title, globalState 100, needOnlineCode false) apply only when an
 * argument is omitted; an explicit null stays null, so callers must still handle null.
 */
data class EventDetailResp(
    val eventId: String,
    val appCoverImage: String?,
    val appDetailImage: String?,
    val bigImageUrl: List<String>?,
    val catagory: Int,
    val city: String?,
    val collectedCount: Int?=0,
    val desc: String?,
    var focusCount: Int?=0,
    val forwardUrl: String?,
    val guestInfo: List<Any>?,
    val holdingStartTime: Long?,
    val holdingEndTime: Long?,
    val isFavor: Int?,
    val isParticipate: Int?,
    val isPlayback: Int?,
    val isUpvote: Int?,
    var isfocus: Int?,
    val joinedCount: Int?=0,
    val location: String?,
    val registrationEndTime: Long?,
    val registrationStartTime: Long?,
    val replayFlag: Int?,
    val smallImageUrl: String?,
    val status: Int?,
    val tag: String?,
    val title: String?="",
    val type: Int?,
    val upvotedCount: Any?,
    val userBelongActivityCityFlag: Int?,
    val watchedCount: Int?=0,
    val liveOutsideApp: Boolean?,
    val globalState :Int?=100,
    val needOnlineCode:Boolean?=false
)
