/*
 * Serializable home section holding nullable title fields, an Int type, a non-null ArrayList of
 * layout configs and a mutable temp string.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

data class HomeAllData(
    val divTitle: String?,
    val divType: Int,
    val divTitleFlag: String?,
    val layoutDivConfigInfoList: ArrayList<LayoutDivConfigInfo>,
    var temp: String
) : Serializable
