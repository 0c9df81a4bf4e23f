/*
 * Carries a nullable list of CmsItemData together with column text fields and paging counters;
 * only the item list may be null, while every other field must be supplied.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class FindInformationResp(
    val cmsItemData: List<CmsItemData>?,
    val columnDescribe: String,
    val columnImg: String,
    val columnName: String,
    val divExtParam: String,
    val listImg: String,
    val pageIndex: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalRow: Int,
    val topCmsColumnCode: String
)
