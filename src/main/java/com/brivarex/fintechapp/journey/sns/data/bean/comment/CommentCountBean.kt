/*
 * Pairs a video id with its comment count as an immutable value.
 */
package com.brivarex.fintechapp.journey.sns.data.bean.comment

data class CommentCountBean(
    val videoId: String, val commentCount: Long
)
