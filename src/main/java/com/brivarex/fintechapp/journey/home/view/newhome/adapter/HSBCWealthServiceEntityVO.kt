package com.brivarex.fintechapp.journey.home.view.newhome.adapter

import androidx.annotation.Keep

import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

/**
 * @param cover         背景图
 * @param des           name
 * @param routerLink    跳转链接
 * @param jumpUrl       小程序链接
 * @param loginFlag     是否登录
 * */
@Keep
data class HSBCWealthServiceEntityVO(
    val cover: String? = null,
    val des: String? = null,
    val routerLink: String? = null,
    val jumpUrl: String? = null,
    val loginFlag: Int? = null,
    val targetLinkInfo: TargetLinkInfo? = null,
    val isFooter: Boolean = false
)
