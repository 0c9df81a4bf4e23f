package com.brivarex.fintechapp.journey.find.beans.request

/**
 * @param type 行为类型
 * @param mediaContentType 资源类型
 * @param mediaContentId 资源id
 * @param eventMode 行为模式
 */
data class UserBehaviorReq (
    val type: Int,
    val mediaContentType: Int,
    val mediaContentId: String,
    val eventMode: Int?
)
