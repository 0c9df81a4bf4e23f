/*
 * Pairs a list of AwardInfo with a type value choosing single or multiple display, named by
 * ITEM_SINGLE and ITEM_MULTIPLE.
 */
package com.brivarex.fintechapp.journey.vip.beans

import com.brivarex.fintechapp.journey.home.view.newhome.models.AwardInfo

/**
 * 功能：我的-权益-我的积分item
 */
data class BenefitIntegralItemVo (
        val type:Int = 0,  //0=单个显示，1=多个显示
        val awardList: ArrayList<AwardInfo>
        ) {
    companion object {
        const val ITEM_SINGLE = 0
        const val ITEM_MULTIPLE = ITEM_SINGLE + 1
    }
}
