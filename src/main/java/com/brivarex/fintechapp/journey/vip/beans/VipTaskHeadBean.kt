/*
 * Holds a required type and title; isCheck is mutable and starts false.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class VipTaskHeadBean(
    val type: Int,
    val title: String,
    var isCheck: Boolean = false
)
