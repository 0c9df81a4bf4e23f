package com.brivarex.fintechapp.journey.account.engine.pagesetting.beans

/**
 * @property userSignAgreementInfos 个人授权书
 */
data class PersonAgreementRsp(
    val userSignAgreementInfos: MutableList<UserSignAgreementInfo>? = null
)
