/*
 * Tab fields are read-only and nullable, except isCheck, which is mutable and false by default.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class ShowTabs(
    val tabName: String? = null,
    val achieveType: Int? = null,
    val sort: Int? = null,
    val customerChanel: String? = null,
    var isCheck: Boolean = false
)
