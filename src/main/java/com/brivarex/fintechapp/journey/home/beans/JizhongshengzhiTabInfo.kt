/*
 * Holds one tab's product and sales details; all fields are fixed except returnValue, which can be
 * reassigned and, like returnTypeCn, defaults to null.
 */
package com.brivarex.fintechapp.journey.home.beans

data class JizhongshengzhiTabInfo(
    val selectionId: String,
    val mainTitle: String,
    val divExtParam: String,
    val subTitle: String,
    val productName: String,
    val productCode: String,
    val prodType: String,
    val salesType: String,
    val salesTypeDesc: String,
    val windCode: String,
    val returnTypeCn: String? = null,
    var returnValue: String? = null,
    val juyuanCode: String?
)
