/*
 * Describes one layout section with its identifiers, type, version, parent id and child list;
 * fields typed Any need casting before use.
 */
package com.brivarex.fintechapp.journey.home.beans

/**
 * Only divTitle and divDescription may be null.
 */
data class ChildLayoutDivData(
    val childLayoutDivDataList: ArrayList<ChildLayoutDivDataX>,
    val divCategory: Int,
    val divCode: String,
    val divId: String,
    val divTitle: String?,
    val divTitleFlag: Any,
    val divType: Int,
    val divVersion: Int,
    val layoutDivConfigInfoList: Any,
    val parentDivId: String,
    val sharePageFlag: Any,
    val divDescription: String? = null
)
