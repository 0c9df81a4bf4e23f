/*
 * Holds one page of video search results with paging counters, and its recommendation sits in
 * newsRecommend.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.util.ArrayList

data class NewSearchVideoResponse(var pageIndex: Int, val pageSize: Int, val data: ArrayList<SearchVideo>,
                                  var totalPage: Int, var totalRow: Int, val newsRecommend: VideoRecommendData) : BaseSearchBean()
