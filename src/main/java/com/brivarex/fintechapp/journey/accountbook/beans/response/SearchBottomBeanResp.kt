/*
 * Groups five nullable, mutable search result sections, so readers must null-check each one.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class SearchBottomBeanResp(
        var news: SearchNewsResponse?,
        var topic: SearchTopicResponse?,
        var video: SearchVideoResponse?,
        var event: SearchEventResponse?,
        var telegraph: SearchTelegraphResponse?
)
