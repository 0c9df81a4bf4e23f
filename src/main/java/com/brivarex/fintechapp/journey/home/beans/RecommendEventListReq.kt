package com.brivarex.fintechapp.journey.home.beans

/**
 * Request with a single scene string that falls back to a fixed constant when omitted.
 */
data class RecommendEventListReq(
    val recommendScene: String = "APP_FRONT_PAGE_EVEN_RECOMMEND"
)
