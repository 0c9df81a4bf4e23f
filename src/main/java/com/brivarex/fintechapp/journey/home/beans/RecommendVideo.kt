/*
 * Holds one recommended video record, with its author, cover, labels, counters, status fields and
 * a nested list, in read-only properties that Java serialization can write and read.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

/**
 * Fields typed Any accept any value supplied and must be cast before use. Only videoTitle may be
 * null. Serializing an instance throws NotSerializableException unless every VideoVOList element
 * is serializable too.
 */
data class RecommendVideo(
    val authorAvatarFileId: String,
    val createTime: Any,
    val creator: String,
    val columnTitle: String,
    val elementContent: Any,
    val favorTotalCount: Any,
    val forwardTotalCount: Any,
    val homepageRecommendFlag: Any,
    val id: Int,
    val isVideoRecommend: Any,
    val mediaColumnId: String,
    val modifiedTime: Any,
    val modifier: String,
    val recordStatus: Int,
    val topicTitle: String,
    val upvoteTotalCount: Any,
    val userFavorStatus: Any,
    val userVoteStatus: Any,
    val videoAuthor: String,
    val videoCoverFileId: String,
    val videoHomePicture: Any,
    val videoId: String,
    val videoIntroduction: String,
    val videoLabelOne: String,
    val videoLabelThree: String,
    val videoLabelTwo: String,
    val videoLength: Int,
    val videoPictureBig: String,
    val videoPictureNormal: String,
    val videoPictureSmall: String,
    val videoSorting: Any,
    val videoStatus: Int,
    val videoTitle: String?,
    val videoUrl: String,
    val watchTotalCount: Any,
    val recommendCoverFileUrl: String,
    val authorAvatarFileUrl: String,
    val videoVOList: ArrayList<VideoVOList>
):Serializable
