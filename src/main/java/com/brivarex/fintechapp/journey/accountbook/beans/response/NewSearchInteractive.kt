/*
 * Holds one page of interactive search results, with paging counts, an optional recommended item
 * and an offset.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import com.brivarex.fintechapp.journey.accountbook.beans.request.InteractiveOffset

/**
 * The recommendation has the same type as the list items, and the offset uses the request-side
 * InteractiveOffset type.
 */
data class NewSearchInteractive(
    var pageIndex: Int,
    val pageSize: Int,
    var data: ArrayList<SearchInteractiveResult>?,
    var totalPage: Int,
    var totalRow: Int,
    var interactiveRecommend: SearchInteractiveResult?,
    var interactiveOffset: InteractiveOffset?
) : BaseSearchBean()
