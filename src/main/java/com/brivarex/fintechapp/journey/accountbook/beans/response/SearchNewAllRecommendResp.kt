/*
 * Groups search recommendations, an untyped record list and keywords; any may be null.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class SearchNewAllRecommendResp(
        val recommendList: List<SearNewAllRecommendList>?,
        val recordList: Any?,
        var keywordList: List<KeyWordResponse>?
)
