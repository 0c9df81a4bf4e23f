/*
 * Pairs a total count with a PageList of MyUpvoteInfo; both fields are mutable and default to zero
 * and a new PageList.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import com.brivarex.fintechapp.journey.common.arch.bean.PageList

class UpvoteResp(
    var total: Int = 0,
    var videoList: PageList<MyUpvoteInfo> = PageList()
)
