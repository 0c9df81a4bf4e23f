/*
 * Groups a category's type, name and summary with an optional list of YingMiSmallTargetInfo
 * entries.
 */
package com.brivarex.fintechapp.journey.home.beans

data class TargetData(
    val categoryType: Int,
    val categoryName:String?,
    val summaryDesc:String?,
    val yingMiSmallTargetInfo:ArrayList<YingMiSmallTargetInfo>?
)
