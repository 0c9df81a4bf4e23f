/*
 * Groups three Boolean flags and four lists; all default to null, so readers must handle absent
 * values.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class VipNewInfo(
    val openFlag: Boolean? = null,
    val certAgreeFlag: Boolean? = null,
    val lackInshCertFlag: Boolean? = null,
    val navigationBars: List<NavigationBar>? = null,
    val lvlInfos: List<LvlInfo>? = null,
    val achieves: List<Achieves>? = null,
    val categoryList: List<VipCategory>? = null
)
