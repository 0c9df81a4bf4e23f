/*
 * Describes one redeemable award: its image, point cost, sale price, jump link and exchange count.
 * Every field is nullable and defaults to null, so partial data still constructs.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.models

import androidx.annotation.Keep

@Keep
data class AwardInfo(
    // 奖品id
    val awardId: String? = null,
    // 奖品名称
    val awardName: String? = null,
    // 奖品图
    val awardImageUrl: String? = null,
    // 消耗积分
    val awardPoint: String? = null,
    // 原价
    val awardSale: String? = null,
    // 跳转链接
    val awardJumpUrl: String? = null,
    // 兑换人数
    val awardExchangeNumber: Int? = null,
    // 兑换描述
    val awardExchangePointDesc: String? = null,
    // 优惠价格
    val awardExchangeDiscountPoint: String? = null,
    val topNumber: Int? = null,
    // 奖品类型
    val awardType: Int? = null,
    // 兑换券图片
    val awardCouponImageUrl: String? = null,
)
