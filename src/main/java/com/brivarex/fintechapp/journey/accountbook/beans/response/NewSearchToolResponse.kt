/*
 * Holds one page of tool search results with paging counters.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.util.ArrayList

/**
 * Here data and toolRecommend are declared non-null.
 */
data class NewSearchToolResponse(var pageIndex: Int, val pageSize: Int, val data: ArrayList<SearchTool>,
                                 var totalPage: Int, var totalRow: Int, var toolRecommend: ToolData) : BaseSearchBean()
