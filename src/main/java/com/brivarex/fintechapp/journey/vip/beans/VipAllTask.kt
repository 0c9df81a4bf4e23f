/*
 * Holds one named group of tasks and a mutable show-more flag.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class VipAllTask(
    val typeName: String? = null,
    val tasks: List<TaskBean>? = null,
    var isShowMore: Boolean = false
)
