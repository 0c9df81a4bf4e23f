/*
 * Holds one page of topic search results, its paging counters and a non-null recommendation block.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.util.ArrayList

data class NewSearchTopicResponse(var pageIndex: Int, val pageSize: Int, val data: ArrayList<SearchTopic>, var totalPage: Int, var totalRow: Int, val topicRecommend: TopicData) :BaseSearchBean()
