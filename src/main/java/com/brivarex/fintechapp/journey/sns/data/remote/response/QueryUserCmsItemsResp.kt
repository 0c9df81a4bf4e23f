/*
 * Holds one page of user CMS items; each paging counter defaults to null, and the list may be
 * null.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.response

import com.brivarex.fintechapp.journey.sns.data.bean.StarOrIPUserCMSItemBean

data class QueryUserCmsItemsResp(
    val pageIndex: Int?=null,
    val pageSize: Int?=null,
    val totalPage: Int?=null,
    val totalRow: Int?=null,
    val list: List<StarOrIPUserCMSItemBean>?
)
