/*
 * Groups search results by content category, each category in its own nullable field.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

/**
 * The first seven fields are var and can be reassigned after construction, while telegraph and
 * interactive are val.
 */
data class NewQueryAllBean(
    //基金
    var fund: SearchNewFundResponse?,
    //保险
    var insurance: NewSearchInsuranceResponse?,
    //计算器
    var tool: NewSearchToolResponse?,
    //新闻
    var news: NewSearchNewsResponse?,
    //专题
    var topic: NewSearchTopicResponse?,
    //视频
    var video: NewSearchVideoResponse?,
    //活动
    var event: NewSearchEventResponse?,
    //财经电报
    val telegraph: NewSearchTelegraphResponse?,

    //互动
    val interactive: NewSearchInteractive?

)
