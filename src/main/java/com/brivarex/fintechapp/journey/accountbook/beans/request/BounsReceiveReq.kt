/*
 * Carries a paging request: pageIndex and pageSize are required, and taskMark may be null.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.request

data class BounsReceiveReq(
    val pageIndex: Int,
    val pageSize: Int,
    val taskMark: String?
)
