/*
 * Holds mutable, nullable pet details, some with non-null defaults.
 */
package com.brivarex.fintechapp.journey.account.beans.request

/**
 * Defaults differ: petId and otherType start as empty strings, gender and sort as 0, and the rest
 * as null; dateOfBirth is a Long here, not a String.
 */
class UpdatePetReq @JvmOverloads constructor(
    /**
     * 昵称
     */
    var nickName: String? = null,
    /**
     * 性别
     */
    var gender: Int? = 0,
    /**
     * 类型
     */
    var type: Int? = null,
    /**
     * 宠物id
     */
    var petId: String? = "",
    /**
     * 其他
     */
    var otherType: String? = "",
    /**
     * 排序
     */
    var sort: Int? = 0,
    /**
     * 年龄
     */
    var age: Int? = null,
    /**
     * 出生日期
     */
    var dateOfBirth: Long? = null
)
