/*
 * Holds active and basic task lists, each null unless supplied.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class VipCenterTask(
    val activeTaskList: List<TaskBean>? = null,
    val basicTaskList: List<TaskBean>? = null
)
