/*
 * Holds third-party settings: three nullable Int values and a nullable app id.
 */
package com.brivarex.fintechapp.journey.common.bean.response

data class CheckThirdPartyBean(
    val middlePageCarryUserInfoFlag: Int?,
    val middlePageDuration: Int?,
    val middlePageFlag: Int?,
    val thirdPartyAppId: String?
)
