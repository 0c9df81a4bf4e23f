/*
 * Holds one layout block's settings as an immutable, Serializable data class with equals, hashCode
 * and copy across its fifteen properties.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

/**
 * Nine properties are typed Any, so callers must cast them before use; only divExtParam and
 * divTitle accept null.
 */
data class LayoutDivConfigInfo(
    val cmsItemDetailList: Any,
    val divCategory: Int,
    val divCode: String,
    val divExtParam: String?,
    val divShowMore: Any,
    val divShowStyle: Any,
    val divSorting: Int,
    val divTitle: String?,
    val divType: Int,
    val filePath: Any,
    val fileSorting: Any,
    val iconText: Any,
    val itemType: Any,
    val marketingResponseList: Any,
    val resourceBitResponseList: Any
    ): Serializable
