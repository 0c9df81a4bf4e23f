package com.brivarex.fintechapp.journey.vip.beans

import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo
import com.brivarex.fintechapp.journey.home.view.newhome.models.AwardInfo

/**
 * 功能：我的-权益-我的积分响应
 */
data class BenefitIntegralResp(
        val totalRow:Int,
        val awardList: ArrayList<AwardInfo>,
        val targetLinkInfo: TargetLinkInfo
)
