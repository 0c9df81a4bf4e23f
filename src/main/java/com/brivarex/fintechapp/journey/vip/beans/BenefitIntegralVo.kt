package com.brivarex.fintechapp.journey.vip.beans

import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

/**
 * 功能：我的-权益-我的积分
 */
data class BenefitIntegralVo(val targetLinkInfo: TargetLinkInfo?, val list: ArrayList<BenefitIntegralItemVo>)
