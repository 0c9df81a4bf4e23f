/*
 * Holds a nullable add-WeChat flag that defaults to null when not given.
 */
package com.brivarex.fintechapp.journey.home.beans

data class PwpWechatRsp(
    val addWeChatFlag: Boolean? = null
)
