package com.brivarex.fintechapp.journey.account.beans.response

/**
 * @Description: 注销参数
 */
data class DeleteUserInfoReq(
    // 设备类型
    val deviceType: Int? = null,
    // 设备型号
    val deviceModel: String? = null,
    // 系统版本
    val osName: String? = null,
    // 应用版本
    val appVersion: String? = null,
    // 验证码
    val verificationCode: String? = null,
    // 苹果认证码
    val appleAuthorizationCode: String? = null,
    // 标识
    val flag :Boolean? = null
)
