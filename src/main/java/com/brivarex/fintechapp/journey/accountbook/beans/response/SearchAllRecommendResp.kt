/*
 * Carries recommendation, record and keyword lists; records stay untyped as Any.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class SearchAllRecommendResp(
    val recommendList: List<SearAllRecommendList>?,
    val recordList: Any?,
    var keywordList: List<KeyWordResponse>?
)
