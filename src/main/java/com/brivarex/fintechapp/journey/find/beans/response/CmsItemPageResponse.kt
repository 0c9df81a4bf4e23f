/*
 * Carries paging counters plus column display text and images around a nullable PageList of
 * CmsItemDataResponse entries.
 */
package com.brivarex.fintechapp.journey.find.beans.response

import com.brivarex.fintechapp.journey.common.arch.bean.PageList

/**
 * Paging counters default to null when omitted.
 */
data class CmsItemPageResponse(
    val pageIndex: Int? = null,
    val totalPage: Int? = null,
    val pageSize: Int? = null,
    val totalRow: Int? = null,
    val divExtParam: String,
    val columnName: String,
    val columnDescribe: String,
    val columnImg: String?,
    val listImg: String,
    val cmsItemData: PageList<CmsItemDataResponse>?,
)
