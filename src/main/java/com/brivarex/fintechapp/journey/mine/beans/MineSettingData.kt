/*
 * Settings data: an optional employee flag plus an optional list of item beans.
 */
package com.brivarex.fintechapp.journey.mine.beans

data class MineSettingData(
    val isEmployeeValidate: Boolean? = null,
    val dynamicList:List<MineSettingItemBean>? = null
)
