package com.brivarex.fintechapp.journey.account.beans

import java.util.ArrayList

//我的授权——签名生效 明细接口
data class MineAuthorDetailRsp(
    val userSignAuthorizationInfos: ArrayList<SignAuthorizationInfo>? = null,
    val effectiveBcsAgreement: EffectiveBcsAgreement? = null,
)
