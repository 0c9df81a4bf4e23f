/*
 * Describes an achievement panel entry; all five fields default to null.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class VipPanelAchieveBean(
    val type: Int? = null,
    val lvlCode: Int? = null,
    val name: String? = null,
    val desc: String? = null,
    val btnTxt: String? = null
)
