/*
 * Holds one layout division's ids, title, type and version; nested lists and flags are typed Any,
 * so callers must cast them.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.util.ArrayList

data class ChildLayoutDivDataX(
    val childLayoutDivDataList: ArrayList<Any?>,
    val divCategory: Int,
    val divCode: String,
    val divId: String,
    val divTitle: String,
    val divTitleFlag: Any,
    val divType: Int,
    val divVersion: Int,
    val layoutDivConfigInfoList: Any,
    val parentDivId: String,
    val sharePageFlag: Any
)
