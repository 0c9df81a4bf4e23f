/*
 * Paging request whose pageSize, pageIndex and mediaContentType all stay null when unset.
 */
package com.brivarex.fintechapp.journey.account.beans.request

data class CollectReq(
    val pageSize: Int? = null,
    val pageIndex: Int? = null,
    val mediaContentType: Int? = null
)
