package com.brivarex.fintechapp.journey.account.beans.request

/**
 * desc   : 用户授权信息
 */
class UserAuthorizationInfoReq(
    /**
     * 用户授权类型
     */
    var authorizationScene: Int = 101
)
