package com.brivarex.fintechapp.journey.account.beans

//我的授权————全部
data class MineAuthorRsp(
    val userAuthorizationEntityInfos: java.util.ArrayList<UserSignAuthorizationInfo>? = null,
)
