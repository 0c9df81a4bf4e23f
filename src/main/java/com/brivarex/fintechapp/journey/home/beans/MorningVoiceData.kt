/*
 * Describes one article or audio entry as an immutable value that Java serialization can write.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

/**
 * Every property is nullable with a null default, so construction never needs any argument.
 */
data class MorningVoiceData(
    val articleId: String? = null,
    val audioUrl: String? = null,
    val author: String? = null,
    val brief: String? = null,
    val content: String? = null,
    val favorType: Int? = null,
    val imageList: List<String>? = null,
    val publishTime: Int? = null,
    val title: String? = null,
    val upvoteType: Int? = null,
    val marketReportFloorType: Int? = null,
    val informationId: Long? = null,
    val informationTitle: String? = null,
):Serializable
