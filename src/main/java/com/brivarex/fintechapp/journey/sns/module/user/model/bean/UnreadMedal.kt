package com.brivarex.fintechapp.journey.sns.module.user.model.bean

//勋章
data class UnreadMedal(
    val medalId: String? = null,
    val medalCode: String? = null,
    val medalName: String? = null,
    val ruleDescription: String? = null,
    val achieveTime: String? = null,
    val wearStatus: String? = null,
    val achieveStatus: Int? = null,
    val rootCategoryCode: String? = null,
    val localAchieveTime: String? = null,
)
