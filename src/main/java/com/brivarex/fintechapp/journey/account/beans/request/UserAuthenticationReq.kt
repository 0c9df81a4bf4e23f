package com.brivarex.fintechapp.journey.account.beans.request

/**
 * desc   : 用户认证
 */
class UserAuthenticationReq @JvmOverloads constructor(
    /**
     * 用户名全称
     */
    var fullName: String = "",
    /**
     * 验证码
     */
    var verificationCode: String = "",
    /**
     * 认证方式
     */
    var idType: Int = 1,
    /**
     * id number
     */
    var idNumber: String = ""
)
