package com.brivarex.fintechapp.journey.accountbook.beans.response

//动画信息
data class AnimationInfo(
    val keywordBannerAnimationType: String?,
    val animationInfo: Int?,
    val adAnimationId: String?,
    val targetLinkId: String?
)
