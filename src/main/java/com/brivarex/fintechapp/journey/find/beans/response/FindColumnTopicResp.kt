/*
 * Wraps a paged topic list with its total row and page counts; topicList stays null unless set.
 */
package com.brivarex.fintechapp.journey.find.beans.response

import com.brivarex.fintechapp.journey.common.arch.bean.PageList

class FindColumnTopicResp(
        var totalRow: Int = 0,//数据总数
        var totalPage: Int = 0,
        var topicList: PageList<FindColumnTopic>? = null
)
