/*
 * Holds one video record: its ids, creator and author details, file ids with matching URLs for the
 * cover, home and sized pictures, titles, labels, counts, status values and timestamps. It
 * implements Serializable so whole instances can go through Java serialization, and as a data
 * class it gets equality, hashing and copy over every constructor property.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

/**
 * Only id, topicTitle, videoAuthor and the three videoLabel fields accept null. The fields typed
 * Any keep whatever non-null value they are given, so callers must cast them, and serializing
 * fails with NotSerializableException if one holds a value that is not itself serializable.
 */
data class VideoVO(
        val authorAvatarFileId: String,
        val createTime: Long,
        val creator: String,
        val elementContent: Any,
        val favorTotalCount: Any,
        val forwardTotalCount: Any,
        val homepageRecommendFlag: Int,
        val id: Int?,
        val isVideoRecommend: Any,
        val mediaColumnId: String,
        val modifiedTime: Long,
        val modifier: String,
        val recordStatus: Int,
        val topicTitle: String?,
        val upvoteTotalCount: Any,
        val userFavorStatus: Any,
        val userVoteStatus: Any,
        val videoAuthor: String?,
        val videoCoverFileId: String,
        val videoHomePicture: String,
        val videoId: String,
        val videoIntroduction: String,
        val videoLabelOne: String?,
        val videoLabelThree: String?,
        val videoLabelTwo: String?,
        val videoLength: Int,
        val videoPictureBig: String,
        val videoPictureNormal: Any,
        val videoPictureSmall: Any,
        val videoSorting: Any,
        val videoStatus: Int,
        val videoTitle: String,
        val videoUrl: String,
        val watchTotalCount: Any,
        val authorAvatarFileUrl: String,
        val videoPictureSmallUrl: String,
        val videoPictureNormalUrl: String,
        val videoPictureBigUrl: String,
        val videoCoverFileUrl: String,
        val recommendCoverFileUrl: String,
        val videoHomePictureUrl:String
) : Serializable
