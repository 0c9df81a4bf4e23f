/*
 * Every field defaults to null, and only tasks is a var, so it can be reassigned after
 * construction.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class VipNewTask(
    val assetValue: Int? = null,
    val missionValue: Int? = null,
    val achieveTypeName: String? = null,
    val showTabs: ArrayList<ShowTabs>? = null,
    var tasks: List<TaskBean>? = null
)
