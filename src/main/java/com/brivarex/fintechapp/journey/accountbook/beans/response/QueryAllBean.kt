/*
 * Bundles the results of one combined search, with a separate nullable field for each category:
 * funds, insurance, news, tools, topics, video and events.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class QueryAllBean(
    var searchFundResponse: SearchFundResponse?,
    var searchInsuranceResponse: SearchInsuranceResponse?,
    var searchNewsResponse: SearchNewsResponse?,
    var searchToolResponse: SearchToolResponse?,
    var searchTopicResponse: SearchTopicResponse?,
    var video: SearchVideoResponse?,
    var event: SearchEventResponse?
)
