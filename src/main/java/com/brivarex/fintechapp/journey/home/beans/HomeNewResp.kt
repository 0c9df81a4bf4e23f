/*
 * Carries one home layout division with its child division list; fields typed Any accept any
 * value.
 */
package com.brivarex.fintechapp.journey.home.beans

data class HomeNewResp(
    val childLayoutDivDataList: ArrayList<ChildLayoutDivData>,
    val divCategory: Any,
    val divCode: String,
    val divId: String,
    val divTitle: String,
    val divTitleFlag: Any,
    val divType: Int,
    val divVersion: Int,
    val layoutDivConfigInfoList: Any,
    val parentDivId: Any,
    val sharePageFlag: Any,
    var temp: String
)
