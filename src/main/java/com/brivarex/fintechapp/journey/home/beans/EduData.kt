/*
 * Bundles an ArrayList of InfomationInfoResponse items with three Int values: pageIndex, pageSize
 * and totalSize.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.util.ArrayList

data class EduData(
    val infomationInfoResponseList : ArrayList<InfomationInfoResponse>,
    val pageIndex : Int,
    val pageSize : Int,
    val totalSize : Int,
)
