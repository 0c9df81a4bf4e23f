package com.brivarex.fintechapp.journey.home.view.newhome.models

import androidx.annotation.Keep

//用户等级专属权益
@Keep
data class RightInfo(
    val lvlBenefitId: String?,
    val benefitCategoryId: String?,
    val parentCategoryId: String?,
    val id: String?,
    val icon: String?,
    val name: String?,
    val label: String?,
    val lock: Boolean?,
    val levelCode: Int?,
    val achieveType: Int?,
    val achieveTypeList: List<Int>?,
    val benefitImg: String?,
    val hotWord: String?,
    val benefitSellingPoint: String?,
    val receiveType: Int?,
    val certAgreeFlag: Boolean?
)
