/*
 * Holds a list of DingpanInfo entries, and the list itself may be null.
 */
package com.brivarex.fintechapp.journey.leek.beans

data class DingPanInfoListData(
    val dingPanInfoList: List<DingpanInfo>?
)
