/*
 * Holds one video record as a data class, so equals, hashCode, toString and copy are generated
 * from every constructor property, including the mutable ones, which are set after construction.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

/**
 * Properties typed Any accept any non-null value and must be cast or type-checked before use. The
 * seven trailing var properties (a watch count and URL strings) are nullable and can be filled in
 * later. For Java serialization to succeed, every stored value must itself be serializable.
 */
data class VideoVOList(
        val authorAvatarFileId: String?,
        val createTime: Any,
        val creator: String,
        val elementContent: Any,
        val favorTotalCount: Int,
        val forwardTotalCount: Int,
        val homepageRecommendFlag: Any,
        val id: Int?,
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
        val videoLabelOne: String?,
        val videoLabelThree: String?,
        val videoLabelTwo: String?,
        val videoLength: Int,
        val videoPictureBig: String,
        val videoPictureNormal: String,
        val videoPictureSmall: String,
        val videoSorting: Any,
        val videoStatus: Int,
        val videoTitle: String,
        val videoUrl: String,
        var watchTotalCount: Int?,
        var authorAvatarFileUrl: String?,
        var videoPictureSmallUrl: String?,
        var videoPictureNormalUrl: String?,
        var videoPictureBigUrl: String?,
        var videoCoverFileUrl: String?,
        var recommendCoverFileUrl: String?
): Serializable
