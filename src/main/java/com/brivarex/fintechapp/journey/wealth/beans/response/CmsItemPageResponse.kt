/*
 * Holds one page of CmsItemDataResponse items with paging counters; only the item list may be
 * null.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class CmsItemPageResponse(
    val pageIndex: Long, val totalPage: Long, val pageSize: Long,
    val totalRow: Long, val divExtParam: String,val columnName: String, val columnDescribe: String,val columnImg: String, val listImg: String,
    val cmsItemData: List<CmsItemDataResponse>?
)
