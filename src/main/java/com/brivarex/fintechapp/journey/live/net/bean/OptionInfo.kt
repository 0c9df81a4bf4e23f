/*
 * One topic option; selected and description stay mutable after construction.
 */
package com.brivarex.fintechapp.journey.live.net.bean

data class OptionInfo(
    val title: String? = "",
    val id: Int? = null,
    val ratio: String? = null,
    var selected: Int? = 0,
    var description: String? = null,
)
