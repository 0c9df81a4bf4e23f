/*
 * Holds one page of SearchTool matches with counts and a single ToolData recommendation.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.util.ArrayList

/**
 * pageIndex, searchToolTotalPage and toolRecommend are var, so they can be reassigned after
 * construction.
 */
data class SearchToolResponse(
        var pageIndex: Int,
        val pageSize: Int,
        val searchToolList: ArrayList<SearchTool>,
        val searchToolTotalCount: Int,
        var searchToolTotalPage: Int,
        var toolRecommend: ToolData
)
