/*
 * Holds one level's data as a data class whose constructor fields are all nullable and default to
 * null, so partial input still builds. Two mutable level fields are added after construction.
 */
package com.brivarex.fintechapp.journey.vip.beans

import java.util.ArrayList

data class LvlInfo(
    val currentFlag: Boolean? = null,
    val name: String? = null,
    val capableBenefitCnt: Int? = null,
    val enableBenefitCount: Int? = null,
    val benefits: ArrayList<BenefitBean>? = null,
    val code: Int? = null,
    val desc: String? = null,
    val certFlag: Boolean? = null,
    val type: Int? = null,
    val popUp:Boolean? = null,
    val popUpText:String? = null,
    val nextDiff: Long? = null,
    val currentValues: Long? = null,


    ) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore this and currentLvCode;
     * both start at -1.
     */
    var currentLv: Int = -1

    /**
     * 当前等级code
     */
    var currentLvCode: Int = -1

    /**
     * Three ordered integer markers, -1 below 0 below 1.
     */
    companion object {
        const val LOW_CURRENT: Int = -1
        const val CURR_CURRENT: Int = 0
        const val HIGH_CURRENT: Int = 1
    }
}
