package com.brivarex.fintechapp.journey.find.beans.response

/**
 * 子女信息
 *
 * @param name 姓名
 * @param eduPlan 教育规划
 * @param costType 费用类型
 */
data class Child(
    val name: String,
    val eduPlan: String,
    val costType:String
)
