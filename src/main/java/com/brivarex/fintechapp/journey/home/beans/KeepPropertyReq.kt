package com.brivarex.fintechapp.journey.home.beans

/**
 * @des 保存confir配置项的参数
 */
data class KeepPropertyReq(
    val landingPageId: String? = null,
    val wealthRequirement: String? = null,
    val consentIdList: List<Int?>?,
)
