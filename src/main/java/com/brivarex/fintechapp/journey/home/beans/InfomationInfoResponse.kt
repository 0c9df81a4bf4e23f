/*
 * Holds one information article's author, cover, title, labels, timestamps and like, collect,
 * reader and upvote figures as a single record that can go through Java serialization.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

/**
 * Only readerTotal and upvoteTotal are var and nullable, so they may be absent or updated after
 * construction. Every other field is fixed once the object is built.
 */
data class InfomationInfoResponse(
    val authorFileId: String,
    val authorName: String,
    val collectFlag: Boolean,
    val createTime: Long,
    val createTime1: String,
    val elementContent: String,
    val favorTotal: Int,
    val informationCoverFileId: String,
    val informationCreateTime: Long,
    val informationCreateTime1: String,
    val informationId: String,
    val informationLabelOne: String,
    val informationLabelTwo: String,
    val informationTitle: String,
    val inforupvoteTotal: Int,
    val likeFlag: Boolean,
    var readerTotal: Int?,
    var upvoteTotal: Int?,
    val authorFileUrl: String,
    val informationCoverFileUrl: String
) : Serializable {
}
