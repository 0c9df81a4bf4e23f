/*
 * Holds nine read-only properties; six are typed Any, so callers must cast them before use.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class LayoutDivConfigInfo(
    val cmsItemDetailList: Any,
    val divCategory: Int,
    val divExtParam: String,
    val divShowMore: Any,
    val divShowStyle: Any,
    val divTitle: String,
    val itemType: Any,
    val marketingResponseList: Any,
    val resourceBitResponseList: Any
)
