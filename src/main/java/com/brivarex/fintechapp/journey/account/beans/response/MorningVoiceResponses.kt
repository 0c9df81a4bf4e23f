/*
 * Holds one morning voice article with text, audio URL and images; every field is nullable and
 * defaults to null except selectType, which defaults to 0.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class MorningVoiceResponses(
    val articleId: Int? = null,
    val audioUrl: String? = null,
    val author: String? = null,
    val brief: String? = null,
    val content: String? = null,
    val favorType: Int? = null,
    val imageList: List<String>? = null,
    val publishTime: Int? = null,
    val title: String? = null,
    val upvoteType: Int? = null,
    val selectType: Int? = 0
)
