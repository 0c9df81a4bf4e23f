/*
 * Holds mutable, nullable details of a family member, with the numeric fields mostly given
 * defaults.
 */
package com.brivarex.fintechapp.journey.account.beans.request

/**
 * A default-built request carries 0 for gender, relation, sort and studyAbroadPlanFlag but null
 * for age, type and every string field, so those zeros are present unless replaced.
 */
class UpdateMemberReq @JvmOverloads constructor(
    /**
     * 名字呢称
     */
    var nickName: String? = null,
    /**
     * 自定义关系
     */
    var customRelation: String? = null,
    /**
     * 成员id
     */
    var memberId: String? = null,
    /**
     * 性别
     */
    var gender: Int? = 0,
    /**
     * 关系
     */
    var relation: Int? = 0,
    /**
     * 出生日期
     */
    var dateOfBirth: String? = null,
    /**
     * 电话号码
     */
    var phoneNumber: String? = null,
    /**
     * 排序
     */
    var sort: Int? = 0,
    /**
     * 年龄
     */
    var age: Int? = null,
    /**
     * 类型
     */
    var type: Int? = null,

    /**
     * 是否制定了留学规划 0：否 1：是
     */
    var studyAbroadPlanFlag: Int?=0
)
