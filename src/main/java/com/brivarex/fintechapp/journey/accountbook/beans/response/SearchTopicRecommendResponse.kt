/*
 * Page of TopicData items; only the four paging counters are var and may change after
 * construction.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.util.ArrayList

data class SearchTopicRecommendResponse(
    val data: ArrayList<TopicData>,
    var pageIndex: Int,
    var pageSize: Int,
    var totalPage: Int,
    var totalRow: Int,
    val searchRecommendListType: Int
)
