/*
 * Idea body: content is required, images defaults to null, and lottery defaults to 1.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.request

data class AddIdeaReq(
    var content: String,
    var images: List<String>? = null,
    val lottery: Int = 1
)
