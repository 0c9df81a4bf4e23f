package com.brivarex.fintechapp.journey.leek.beans

/**
 * 股票资讯标签相关数据
 *
 * @param cmsTagCode 标签名称编号 -plus
 * @param cmsTagName 标签TEXT
 * @param weight 标签weight -plus
 */

data class InformationLabelDetail(
    val cmsTagCode: String?,
    val cmsTagName: String?,
    val weight: Double?
)
