/*
 * Page of SearchTopic results plus one TopicData; only pageIndex and searchTopicTotalPage can be
 * reassigned.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.util.ArrayList

data class SearchTopicResponse(
    var pageIndex: Int,
    val pageSize: Int,
    val searchTopicList: ArrayList<SearchTopic>,
    val searchTopicTotalCount: Int,
    var searchTopicTotalPage: Int,
    val topicRecommend: TopicData
)
