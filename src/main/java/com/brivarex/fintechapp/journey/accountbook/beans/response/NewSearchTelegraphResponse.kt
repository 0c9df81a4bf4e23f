/*
 * Holds one page of telegraph search results, its paging counters and an optional recommendation
 * block.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import com.brivarex.fintechapp.journey.home.beans.Telegraph
import java.util.ArrayList

/**
 * Both data and telegraphRecommend are nullable.
 */
data class NewSearchTelegraphResponse(var pageIndex: Int, val pageSize: Int, var data: ArrayList<Telegraph>?,
                                      var totalPage: Int, var totalRow: Int, var telegraphRecommend: TelegraphRecommendData?) : BaseSearchBean()
